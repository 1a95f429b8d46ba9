/*
 * Lists folders with a single red check mark and, when the user taps an unchecked folder, moves
 * the project named by projectId into that folder through LtNewPresenter. The tap checks the new
 * folder before the request is sent and remembers the previously checked one. If projectId is
 * blank or the request fails, uncheck uses that memory to restore the old selection. On success
 * the adapter shows a toast, posts a refresh event on the default EventBus and calls close.
 */
package com.bm.ltlq.revision.view.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.FileCategoryVo
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo
import org.greenrobot.eventbus.EventBus

class SelectFolderAdapter(
    var projectId: String?,
    var close: () -> Unit
) : BaseQuickAdapter<FileCategoryVo, BaseViewHolder>(R.layout.adapter_select_folder) {
    override fun convert(helper: BaseViewHolder, item: FileCategoryVo) {
        helper.setText(R.id.titleTV, item.name)
        helper.setText(R.id.timeTV, "${item.count}个项目   ·    ${item.createDate}")
        val checkIv = helper.getView<ImageView>(R.id.checkIV)
        if (item.checked) {
            checkIv.setImageResource(R.drawable.icon_business_checked_red)
        } else {
            checkIv.setImageResource(R.drawable.icon_business_unchecked_red)
        }
        helper.getView<View>(R.id.itemRL).setOnClickListener {
            // A tap on the folder that is already checked sends no request.
            if (item.checked) {
                return@setOnClickListener
            }
            // Captured before every flag is cleared, because it is the only record of the
            // selection to restore on failure.
            val prev = data.find { it.checked }
            data.forEach { it.checked = false }
            item.checked = true
            notifyDataSetChanged()
            moveFolder(item.id, prev)
        }
    }

    private fun moveFolder(folderId: String, prev: FileCategoryVo?) {
        if (StringUtils.isTrimEmpty(projectId)) {
            ToastUtils.showShort("项目id不能为空")
            uncheck(folderId, prev)
            return
        }
        // The non-null assertion relies on the isTrimEmpty check above, which returns early for
        // null.
        LtNewPresenter(mContext).moveFolder(true, "PROJECT", folderId, projectId!!, object: RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                ToastUtils.showShort("操作成功")
                EventBus.getDefault().post(EventBusVo<Any>("刷新项目列表数据"))
                close.invoke()
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
                uncheck(folderId, prev)
            }
        })
    }

    private fun uncheck(folderId: String, prev: FileCategoryVo?) {
        // Finds the first item with that id. If no folder was checked before, prev is null and the
        // list ends with nothing checked.
        data.find { it.id == folderId }?.checked = false
        prev?.checked = true
        notifyDataSetChanged()
    }
}

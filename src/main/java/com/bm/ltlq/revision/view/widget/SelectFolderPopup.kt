/*
 * Shows a popup listing the project's file categories and marks the one whose id equals folderId
 * as checked. initViewAndData finds the list and wires the create-folder row to open
 * AddFolderDialog, whose callback reloads the list. init must run afterwards: it attaches the
 * layout manager and adapter, then loads data. getFileCategoryList writes into the lateinit
 * adapter, so calling it before init would fail.
 */
package com.bm.ltlq.revision.view.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.model.vo.FileCategoryVo
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.bm.ltlq.revision.view.adapter.SelectFolderAdapter
import com.lib.base.view.popup.BasePopupWindow
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class SelectFolderPopup constructor(var projectId: String, var folderId: String, context: Context) :
    BasePopupWindow(context) {

    private var recyclerView: RecyclerView? = null

    private lateinit var adapter: SelectFolderAdapter

    override fun contentViewResId(): Int {
        return R.layout.popup_select_folder
    }

    override fun initViewAndData() {
        // 初始化
        recyclerView = contentView.findViewById(R.id.recyclerView)
        // 点击事件
        contentView.findViewById<View>(R.id.createFolderLL).setOnClickListener {
            // Once a folder is added, the list is fetched again so the new folder appears.
            val dialog = AddFolderDialog(context) {
                getFileCategoryList()
            }
            dialog.show()
        }
    }

    /**
     * 初始化
     */
    fun init() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // Picking an entry in the adapter dismisses the popup.
        adapter = SelectFolderAdapter(projectId) {
            this.dismiss()
        }
        recyclerView?.adapter = adapter

        // This first load must follow the adapter assignment above, because the success callback
        // uses adapter.
        getFileCategoryList()
    }

    internal fun getFileCategoryList() {
        LtNewPresenter(context).getFileCategoryList(
            true,
            "PROJECT",
            object : RequestListener<List<FileCategoryVo>> {
                override fun onRequestSuccess(data: RequestResult<List<FileCategoryVo>>) {
                    //设置选中状态
                    if (!StringUtils.isTrimEmpty(folderId)) {
                        if (data.data != null && (data.data as Collection<*>).isNotEmpty()) {
                            (data.data as Iterable<FileCategoryVo>).forEach {
                                it.checked = it.id == folderId
                            }
                        }
                    }

                    // The whole list is replaced, and a null result is passed on as is.
                    adapter.setNewData(data.data as List<FileCategoryVo>?)
                }

                override fun onRequestFailure(error: String?, e: Throwable?) {
                    // On failure only a toast is shown, and the list already displayed stays.
                    ToastUtils.showShort(error)
                }
            })
    }
}

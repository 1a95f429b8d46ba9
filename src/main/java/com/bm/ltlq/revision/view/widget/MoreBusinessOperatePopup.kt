/*
 * Popup menu for moving a project into, between or out of project folders. The caller constructs
 * it with a projectId and calls init(), which asks LtNewPresenter for the project's current
 * folder, stores its id and shows either the join option or the remove and move options. Each
 * option dismisses the popup and logs a button event. It then either calls the presenter or posts
 * an EventBus message for a receiver to handle. Successful folder changes post a refresh message
 * for the project list.
 */
package com.bm.ltlq.revision.view.widget

import android.content.Context
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.burial.point.BurialPointUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.PopupMoreBusinessOperateBinding
import com.bm.ltlq.revision.model.vo.FileCategoryVo
import com.bm.ltlq.revision.presenter.LtNewPresenter
import com.lib.base.view.popup.BasePopupWindow
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.EventBusVo

import org.greenrobot.eventbus.EventBus

class MoreBusinessOperatePopup : BasePopupWindow {


    private lateinit var binding: PopupMoreBusinessOperateBinding
    /**
     * Filled only when getFolderInfo finds a folder; otherwise it stays null, and the move option
     * sends it as null.
     */
    private var folderId: String? = null
    var projectId: String?

    constructor(projectId: String?,context: Context) : super(context) {
        this.projectId = projectId
    }

    override fun contentViewResId(): Int {
        return R.layout.popup_more_business_operate
    }

    override fun initViewAndData() {
        binding = PopupMoreBusinessOperateBinding.inflate(inflater)
        // Sets the binding root as the popup content, so the listeners and visibility changes
        // below act on the views that are shown.
        contentView = binding.getRoot()

        binding.joinTV.setOnClickListener {//加入文件夹事件监听
            dismiss()
            BurialPointUtils.button("button_30019",null)

            getFileCategoryList()
        }

        binding.moveOtherTV.setOnClickListener {//移动到其他文件夹事件监听
            dismiss()
            BurialPointUtils.button("button_30021",null)

            //通知移动到其它文件夹
            val paramMap=HashMap<String,String?>()
            paramMap["projectId"]=projectId
            paramMap["folderId"]=folderId
            EventBus.getDefault().post(EventBusVo("移动到其他文件夹",paramMap))
        }

        binding.removeTV.setOnClickListener {// 移除事件监听
            dismiss()
            BurialPointUtils.button("button_30020",null)

            removeFolder()
        }
    }

    /**
     * Must be called after construction; until getFolderInfo succeeds, option visibility is
     * whatever the layout declares.
     */
    fun init() {
        getFolderInfo()
    }

    // 请求项目所在文件夹信息
    private fun getFolderInfo() {
        // A null, empty or blank projectId stops here with a toast, before any request is sent.
        if (StringUtils.isTrimEmpty(projectId)) {
            ToastUtils.showShort("项目id不能为空")
            return
        }
        val presenter = LtNewPresenter(context)
        presenter.getFolderInfo(true, "PROJECT", projectId!!, object :RequestListener<FileCategoryVo> {
            override fun onRequestSuccess(data: RequestResult<FileCategoryVo>) {
                // A null result means the project is in no folder, so only joining is offered;
                // otherwise only removal and moving are offered.
                if (data.data==null) {//当前项目没有加入文件夹
                    binding.joinTV.visibility = View.VISIBLE
                    binding.removeTV.visibility = View.GONE
                    binding.moveOtherTV.visibility = View.GONE
                } else {
                    folderId=data.data.id
                    binding.joinTV.visibility =  View.GONE
                    binding.removeTV.visibility = View.VISIBLE
                    binding.moveOtherTV.visibility =  View.VISIBLE
                }
            }

            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }

        })
    }

    // 从文件夹移除
    private fun removeFolder() {
        if (StringUtils.isTrimEmpty(projectId)) {
            ToastUtils.showShort("项目id不能为空")
            return
        }
        val presenter = LtNewPresenter(context)
        presenter.moveFolder(true, "PROJECT", "", projectId!!, object : RequestListener<Any> {
                    override fun onRequestSuccess(data: RequestResult<Any>) {
                        // On success only a toast and a refresh message follow; this popup's
                        // folderId and option visibility stay as they were.
                        ToastUtils.showShort("操作成功")
                        //刷新项目列表数据
                        EventBus.getDefault().post(EventBusVo<Any>("刷新项目列表数据"))
                    }

                    override fun onRequestFailure(error: String?, e: Throwable?) {
                        ToastUtils.showShort(error)
                    }
                })
    }

     // 获取项目文件夹列表
    private fun getFileCategoryList() {
        val presenter = LtNewPresenter(context)
        presenter.getFileCategoryList(false, "PROJECT", object : RequestListener<List<FileCategoryVo>> {
                    override fun onRequestSuccess(data: RequestResult<List<FileCategoryVo>>) {
                        // Exactly one folder skips the choice and joins it directly; zero or
                        // several folders post the projectId under the join message for a receiver
                        // to handle.
                        if (data.data.size == 1) {//文件夹只有一个，直接加入文件夹
                            moveFolder(data.data[0].id, projectId)
                        } else {   //否则进入文件夹列表 - 加入文件夹
                            EventBus.getDefault().post(EventBusVo("加入文件夹", projectId))
                        }
                    }

                    override fun onRequestFailure(error: String?, e: Throwable?) {
                        ToastUtils.showShort(error)
                    }
                })
    }

     //加入文件夹
    private fun moveFolder(folderId: String?, projectId: String?) {
        if (StringUtils.isTrimEmpty(projectId)) {
            ToastUtils.showShort("项目id不能为空")
            return
        }
        val presenter = LtNewPresenter(context)
        presenter.moveFolder(true, "PROJECT", folderId!!, projectId!!, object : RequestListener<Any> {
                    override fun onRequestSuccess(data: RequestResult<Any>) {
                        ToastUtils.showShort("操作成功")
                        //刷新项目列表数据
                        EventBus.getDefault().post(EventBusVo<Any>("刷新项目列表数据"))
                        dismiss()
                    }

                    override fun onRequestFailure(error: String?, e: Throwable?) {
                        ToastUtils.showShort(error)
                    }
                })
    }
}

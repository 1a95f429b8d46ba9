/*
 * Drives the life-case business-type screen by loading an article banner image, a list of service
 * plates, and a chat with a duty lawyer, each through an asynchronous request whose callback
 * updates the passed-in views. The banner request stores the first banner entry in a field, and
 * the banner click handler reads that field. So a click only opens an article after a banner
 * request has succeeded. The plate request is sent without a progress indicator and without
 * binding to the Rx lifecycle.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.LawyerVo
import com.bm.law.firm.mode.vo.ResourceVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.view.adapter.PlateAdapter
import com.lib.base.util.AppUtil
import com.lib.glide.GlideUtil
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.network.RequestServer
import com.lib.presenter.BasePresenter
import com.lib.provider.user.UserManager
import com.rennolix.xun.ChatManager
import io.reactivex.Observable
import unnamed.LtNewApi

/**
 *<pre>
 *  生活办案-业务类型的presenter
 *</pre>
 */

class LifeCausePresenter : BasePresenter {

    constructor(context: Context?) : super(context)

    /**
     * First entry of the most recent successful banner response; stays null until then and keeps
     * its old value if a later request fails.
     */
    private var articleBannerVo : ResourceVo.DetailBean? = null

    /**
     * 根据不同的类型展示文章的图片
     */
    fun showArticleBanner(lawFirmPresenter:LawFirmPresenter, imageView: ImageView, type:String){
        // "CAUSE" selects the industry banner key; any other type, including an unknown one, falls
        // back to the citizen banner key.
        var bizType = if ("CAUSE" == type) {
            "LAWYER_INDUSTRY_ARTICLE_BANNER"
        } else {
            "LAWYER_CITIZEN_ARTICLE_BANNER"
        }
        lawFirmPresenter.getBannerList(bizType, object :RequestListener<ResourceVo>{
            override fun onRequestSuccess(data: RequestResult<ResourceVo>) {
                try {
                    // Only a non-null, non-empty detail list shows the image; an empty list, a
                    // failure, or any exception while binding hides the view so no blank space
                    // remains.
                    if(data.data != null && data.data.detail != null && data.data.detail.size>0){
                        imageView.visibility = View.VISIBLE
                        articleBannerVo = data.data.detail[0]
                        GlideUtil.loadImage(context, articleBannerVo?.url, imageView, R.drawable.shape_default)
                    }else{
                        imageView.visibility = View.GONE
                    }
                }catch (e:Exception){
                    imageView.visibility = View.GONE
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                imageView.visibility = View.GONE
            }
        })
    }

    /**
     * 点击文章图片跳转
     */
    fun clickArticleBanner(){
        // A logged-out user is sent to login and the article is not opened.
        if(!UserManager.getInstance().isLogin){
            UserManager.goLoginActivity()
            return
        }
        // Nothing happens until showArticleBanner has stored a banner.
        if(articleBannerVo!=null){
            /**跳转到文章详情*/
            AppUtil.startArticleWithUrl(articleBannerVo?.title,articleBannerVo?.action)
        }
    }

    /**
     * Loads the plates for the given menu value into the adapter and toggles the divider line with
     * them.
     */
    fun getServicePlateList(menu:Int, plateAdapter: PlateAdapter, plateThickLine: View){
        val requestListener :RequestListener<Any> = object  :RequestListener<Any>{
            // The payload is cast to a collection and then to a PlateVo list, so the server must
            // return a list here.
            override fun onRequestSuccess(data: RequestResult<Any>) {
                //判断是否有过数据
                if(data.data != null && (data.data as Collection<*>).isNotEmpty()){
                    plateAdapter.setNewData(data.data as MutableList<com.bm.ltlq.revision.model.vo.PlateVo>)
                    plateThickLine.visibility = View.VISIBLE
                }else{
                    // An empty or null result clears the adapter so plates from an earlier menu do
                    // not linger.
                    plateAdapter.setNewData(mutableListOf())
                    plateThickLine.visibility = View.GONE
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }
        }
        val abstractRequestFunc = object : AbstractRequestFunc<LtNewApi>(context,requestListener){
            override fun getRequestInterfaceClass(): Class<LtNewApi> {
                return LtNewApi::class.java
            }

            override fun getObservable(api: LtNewApi): Observable<*>? {
                // The only request parameter is the menu value.
                val params  = HashMap<String, Any>(4).apply {
                    this["menu"] = menu
                }
                return api.getServicePlateList(params)
            }

        }
        abstractRequestFunc.setShowProgress(false)
        abstractRequestFunc.setBindRxLifecycle(false)
        RequestServer.getInstance().request(abstractRequestFunc)
    }
    /**
     * 不登录聊天
     */
    fun toChat(){
        // A fresh LawFirmPresenter is built for each call, so no login is needed before chatting.
        LawFirmPresenter(context).getDutyLawyerByTypeNoLogin(true, "8",object :RequestListener<Any>{
            override fun onRequestSuccess(data: RequestResult<Any>) {
                // The first lawyer in the returned list is the chat target; an empty list only
                // shows a toast.
                if(data.data != null && (data.data as Collection<*>).isNotEmpty()){
                    ChatManager.getInstance().startChatActivity(context, (data.data as List<LawyerVo>)[0].imUsername)
                }else{
                    ToastUtils.showShort("没有获取到值班信息")
                }
            }

            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }
        })
    }
}

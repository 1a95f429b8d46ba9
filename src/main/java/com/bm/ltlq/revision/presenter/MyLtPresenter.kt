package com.bm.ltlq.revision.presenter

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bm.ltlq.revision.view.widget.LawyerCard
import com.bm.ltlq.revision.view.widget.LawyerCardNoData
import com.company.office.presenter.OfficePresenter
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.network.RequestServer
import com.lib.presenter.BasePresenter
import com.lib.provider.user.UserManager
import com.lib.provider.vo.LawyerVo
import io.reactivex.Observable
import unnamed.LtNewApi

class MyLtPresenter(context: Context) : BasePresenter(context) {
    fun getMyLawyer(officePresenter: OfficePresenter, lawyerCardNoData: LawyerCardNoData, lawyerCard: LawyerCard) {
        if (!UserManager.getInstance().isLogin) {
            lawyerCard.visibility= View.GONE
            lawyerCardNoData.visibility=View.VISIBLE
            return
        }
        officePresenter.getMyMemberLawyerNew(false,object :RequestListener<LawyerVo>{
            /**
             * 请求成功
             *
             * @param data 返回数据
             */
            override fun onRequestSuccess(data: RequestResult<LawyerVo>) {
                if (data.data!=null){
                    lawyerCard.visibility= View.VISIBLE
                    lawyerCardNoData.visibility=View.GONE
                    lawyerCard.setLawyerInfo(data.data!!)
                }else{
                    lawyerCard.visibility= View.GONE
                    lawyerCardNoData.visibility=View.VISIBLE
                }
            }

            /**
             * 请求失败
             *
             * @param error 请求错误提示
             * @param e     请求异常e
             */
            override fun onRequestFailure(error: String?, e: Throwable?) {
                ToastUtils.showShort(error)
            }

        })

    }


    fun getServiceCount(view: View) {
        if (!UserManager.getInstance().isLogin) {
            view.visibility= View.GONE
            return
        }
        val func = object : AbstractRequestFunc<LtNewApi>(this.context, object : RequestListener<Int> {
            /**
             * 请求成功
             *
             * @param data 返回数据
             */
            override fun onRequestSuccess(data: RequestResult<Int>) {
                if (data.data!! > 0) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }

            /**
             * 请求失败
             *
             * @param error 请求错误提示
             * @param e     请求异常e
             */
            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }

        }) {
            /**
             * 获取Observable
             *
             * @param iRequestServer 请求服务
             */
            override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
                return iRequestServer.getUnreadFeedbackCount()
            }

            /**
             * 获取请求接口类
             *
             * @return 返回请求接口类
             */
            override fun getRequestInterfaceClass(): Class<LtNewApi> {
                return LtNewApi::class.java
            }
        }
        func.setShowProgress(false)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    fun getServiceReportCount(view: View) {
        if (!UserManager.getInstance().isLogin) {
            view.visibility= View.GONE
            return
        }

        val func = object : AbstractRequestFunc<LtNewApi>(this.context, object : RequestListener<Int> {
            /**
             * 请求成功
             *
             * @param data 返回数据
             */
            override fun onRequestSuccess(data: RequestResult<Int>) {
                if (data.data!! > 0) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }

            /**
             * 请求失败
             *
             * @param error 请求错误提示
             * @param e     请求异常e
             */
            override fun onRequestFailure(error: String, e: Throwable) {
                ToastUtils.showShort(error)
            }

        }) {
            /**
             * 获取Observable
             *
             * @param iRequestServer 请求服务
             */
            override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
                return iRequestServer.getUnreadFeedbackCount()
            }

            /**
             * 获取请求接口类
             *
             * @return 返回请求接口类
             */
            override fun getRequestInterfaceClass(): Class<LtNewApi> {
                return LtNewApi::class.java
            }
        }
        func.setShowProgress(false)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

}

/*
 * Shows one lawyer's card and handles its taps. setLawyerInfo fills in the avatar, name and field
 * list from a LawyerVo and keeps that object. onClick then reads the object's lawyerId, or
 * lawyerId and imUsername, to open the lawyer's page or to start a consult through the shared
 * ConsultPresenter. setLawyerInfo must run before any tap is handled.
 */
package com.bm.ltlq.revision.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.ViewLawyerCardBinding
import com.company.office.presenter.ConsultPresenter
import com.lib.base.util.AppUtil
import com.lib.glide.GlideUtil
import com.lib.provider.vo.LawyerVo

class LawyerCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener{

    /**
     * Built once with the view's context and reused by every consult button.
     */
    private val consultPresenter= ConsultPresenter(context)
    private lateinit var binding:ViewLawyerCardBinding
    /**
     * Set only by setLawyerInfo; because it is lateinit, reading it in onClick before then throws.
     */
    private lateinit var lawyerVo:LawyerVo


    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Attaches the card layout to this FrameLayout, so the ids handled in onClick belong to
        // its children.
        binding= ViewLawyerCardBinding.inflate(LayoutInflater.from(context),this,true)

        binding.lawNameIV.setOnClickListener(this)
        binding.onlineConsultLL.setOnClickListener(this)
        binding.phoneConsultLL.setOnClickListener(this)
        binding.videoConsultLL.setOnClickListener(this)
        binding.preConsultLL.setOnClickListener(this)

    }

    //设置律师名片信息
    fun setLawyerInfo(lawyerVo:LawyerVo){
        this.lawyerVo=lawyerVo

        GlideUtil.loadImage(context,lawyerVo.avatar,binding.lawNameIV,R.drawable.icon_lt_lawyer_default)
        binding.lawNameTV.text=lawyerVo.lawyerName

        // A null or empty professionalFields gives "-"; otherwise the entries are joined with "、",
        // so ["A","B"] shows as 擅长：A、B.
        val sbConcept:String?= lawyerVo.professionalFields?.takeIf { it.size>0 }?.joinToString("、")?:"-"
        binding.conceptTV.text= "擅长：$sbConcept"

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.lawNameIV ->{//律师头像事件监听
                AppUtil.goSpacePage(lawyerVo.lawyerId)
            }
            R.id.onlineConsultLL -> {//在线咨询事件监听
                consultPresenter.handlerOnlineConsult(lawyerVo.lawyerId,lawyerVo.imUsername)
            }
            R.id.phoneConsultLL -> {//电话咨询事件监听
               // The three order buttons share goConsultOrder and differ only in the integer
               // passed: 1 for phone, 2 for video and 3 for appointment.
               consultPresenter.goConsultOrder(lawyerVo.lawyerId,1)
            }
            R.id.videoConsultLL -> {//视频咨询事件监听
                consultPresenter.goConsultOrder(lawyerVo.lawyerId,2)
            }
            R.id.preConsultLL -> {//预约咨询事件监听
                consultPresenter.goConsultOrder(lawyerVo.lawyerId,3)
            }
        }
    }

}

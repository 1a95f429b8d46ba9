/*
 * Binds a list of LawyerVo items into banner pages, each showing one lawyer card with an avatar, a
 * name, a list of fields and four consultation buttons. onCreateHolder inflates the card layout,
 * and MyViewHolder looks up its views. onBindView then styles the card by app type, fills in the
 * lawyer's data and attaches click listeners. Each listener first records a tracking event chosen
 * by isDutyLawyer and app type. It then sends a logged-out user to login, or otherwise opens chat,
 * a lawyer page, a web page or a JoinSecurityPlanDialog. The two public flags are read when a
 * button is tapped, not when the card is bound.
 */
package com.bm.ltlq.revision.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.burial.point.BurialPointUtils
import com.bm.ltlq.revision.R
import com.company.office.presenter.CheckChatStatusPresenter
import com.company.office.view.widget.JoinSecurityPlanDialog
import com.custom.banner.adapter.BannerAdapter
import com.lib.base.util.AppUtil
import com.lib.config.EnvConfig
import com.lib.glide.GlideUtil
import com.lib.provider.user.UserManager
import com.lib.provider.vo.LawyerVo
import com.rennolix.xun.ChatManager

/**
 * list goes to the BannerAdapter base constructor, and each of its LawyerVo items later reaches
 * onBindView as item.
 */
class LtLawCardBannerAdapter(var context: Context?, list: List<LawyerVo>) :
    BannerAdapter<LawyerVo, LtLawCardBannerAdapter.MyViewHolder>(list) {
    /**
     * One presenter is created per adapter and shared by every card. Only the online consult
     * button calls it, for users who are members and not on a duty-lawyer card.
     */
    private var checkChatStatusPresenter: CheckChatStatusPresenter = CheckChatStatusPresenter(context)
    /**
     * When true, every button logs the duty-lawyer event codes, and online consult opens chat
     * directly. It is checked before isMember in every branch, so it wins when both are true.
     */
    var isDutyLawyer: Boolean = false
    /**
     * This is read only when isDutyLawyer is false. True sends online consult to the presenter and
     * the other three buttons to the web page, while false shows JoinSecurityPlanDialog. Both
     * flags default to false, so cards shown without setting them open the dialog.
     */
    var isMember: Boolean = false
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyViewHolder {
        // Inflating with no parent drops the root layout params from the XML. The next line
        // therefore sets MATCH_PARENT explicitly so the card fills the banner page.
        val view = View.inflate(context, R.layout.adapter_law_card_banner_lt, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MyViewHolder(view)
    }

    /**
     * This runs on every bind, so all styling and listeners are set on each call. Each
     * setOnClickListener replaces the previous one and captures the new item, so a recycled holder
     * never acts for an earlier lawyer.
     */
    override fun onBindView(holder: MyViewHolder, item: LawyerVo, position: Int, size: Int) {

        // Only app type "2" gets the logo and white text. Every other type hides the logo and uses
        // black text on the new background. Both branches set all four properties, so a recycled
        // holder is fully reset.
        if ("2" == AppUtil.getAppType()) {
            holder.layoutCard.setBackgroundResource(R.drawable.icon_home_lt_law_bg)
            holder.logoIV.visibility = View.VISIBLE
            holder.lawNameTV.setTextColor(Color.parseColor("#ffffff"))
            holder.conceptTV.setTextColor(Color.parseColor("#ffffff"))
        } else {
            holder.layoutCard.setBackgroundResource(R.drawable.icon_home_lt_law_bg_new)
            holder.logoIV.visibility = View.GONE
            holder.lawNameTV.setTextColor(Color.parseColor("#000000"))
            holder.conceptTV.setTextColor(Color.parseColor("#000000"))
        }

        // Loads the avatar into lawNameIV and passes icon_lt_lawyer_default as the default
        // drawable.
        GlideUtil.loadImage(context, item.getAvatar(), holder.lawNameIV, R.drawable.icon_lt_lawyer_default)
        holder.lawNameTV.text = item.lawyerName
        val types: String?
        if (item.professionalFields != null && item.professionalFields.size > 0) {
            types = item.professionalFields.joinToString("、")
        } else {
            types = "-"
        }
        holder.conceptTV.text = "擅长：$types"

        // Tapping the avatar opens LawyerSpaceActivity at tab 0 for this lawyer. It needs only
        // login, with no duty or membership check.
        holder.lawNameIV.setOnClickListener {
            // The event code depends on both isDutyLawyer and whether the app type is "4", which
            // gives four possible codes per button. The same pattern repeats in every listener
            // below.
            if (!isDutyLawyer) {
                if ("4" == AppUtil.getAppType()) {
                    BurialPointUtils.button("button_300014", null)
                } else {
                    BurialPointUtils.button("button_20011_0", null)
                }
            } else {
                //值班律师
                if ("4" == AppUtil.getAppType()) {
                    BurialPointUtils.button("button_300019", null)
                } else {
                    BurialPointUtils.button("button_20015_0", null)
                }
            }

            // The tracking event is sent before this check, so a tap by a logged-out user is still
            // recorded. Returning here skips navigation, and the user must tap again after logging
            // in.
            if (!UserManager.getInstance().isLogin()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/CloudOfficeRoute/LawyerSpaceActivity")
                .withString("userId", item.lawyerId)
                .withInt("tabIndex", 0)
                .navigation()
        }
        //在线咨询
        holder.onlineConsultLL.setOnClickListener {
            if (!isDutyLawyer) {
                if ("4" == AppUtil.getAppType()) {
                    BurialPointUtils.button("button_300015", null)
                } else {
                    BurialPointUtils.button("button_20011", null)
                }
            } else {
                //值班律师
                if ("4" == AppUtil.getAppType()) {
                    BurialPointUtils.button("button_300020", null)
                } else {
                    BurialPointUtils.button("button_20015", null)
                }
            }
            if (!UserManager.getInstance().isLogin()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            // The duty-lawyer and member branches are the same in both app-type arms. Only the
            // dialog's second argument differs: 1 for app type "4" and 2 otherwise.
            if ("4" == AppUtil.getAppType()) {
                if (isDutyLawyer) {
                    // Duty lawyers skip the membership check and open chat directly with the
                    // lawyer's IM username and id.
                    ChatManager.getInstance()
                        .startChatActivity(context, item.imUsername, item.lawyerId)
                } else if (isMember) {
                    // Members go through the presenter's isConsultTeamMember call with the lawyer
                    // id, the IM username and 0. What follows is decided inside the presenter.
                    checkChatStatusPresenter.isConsultTeamMember(
                        item.lawyerId,
                        item.imUsername,
                        0)
                } else {
                    JoinSecurityPlanDialog(context!!, 1, item).show()
                }
            } else {
                if (isDutyLawyer) {
                    ChatManager.getInstance()
                        .startChatActivity(context, item.imUsername, item.lawyerId)
                } else if (isMember) {
                    checkChatStatusPresenter.isConsultTeamMember(
                        item.lawyerId,
                        item.imUsername,
                        0
                    )
                } else {
                    JoinSecurityPlanDialog(context!!, 2, item).show()
                }
            }
        }

        //电话咨询
        holder.phoneConsultLawLL.setOnClickListener {
            if (!isDutyLawyer) {
                if ("4" == AppUtil.getAppType()) {
                    BurialPointUtils.button("button_300016", null)
                } else {
                    BurialPointUtils.button("button_20012", null)
                }
            } else {
                //值班律师
                if ("4" == AppUtil.getAppType()) {
                    BurialPointUtils.button("button_300021", null)
                } else {
                    BurialPointUtils.button("button_20016", null)
                }
            }
            if (!UserManager.getInstance().isLogin()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            // The phone, video and appointment buttons all open the same H5 page in
            // CloudWebViewActivity and differ only in tabIndex: 1 here, 2 for video and 3 for
            // appointment. Duty lawyers and members reach the same URL. Only users who are neither
            // see the dialog, always with argument 2 whatever the app type.
            if (isDutyLawyer) {
                // The URL is EnvConfig.getH5MainCloud() followed by a hash route. For example,
                // lawyerId 88 gives
                // <base>/#/pages/consultation-products/index?lawyerId=88&tabIndex=1.
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?lawyerId=" + item.lawyerId + "&tabIndex=1"
                    ).navigation()
            } else if (isMember) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?lawyerId=" + item.lawyerId + "&tabIndex=1"
                    ).navigation()
            } else {
                JoinSecurityPlanDialog(context!!, 2, item).show()
            }
        }

        //视频咨询
        holder.videoConsultLawLL.setOnClickListener {
            if (!isDutyLawyer) {
                if ("4" == AppUtil.getAppType()) {
                    BurialPointUtils.button("button_300017", null)
                } else {
                    BurialPointUtils.button("button_20013", null)
                }
            } else {
                //值班律师
                if ("4" == AppUtil.getAppType()) {
                    BurialPointUtils.button("button_300022", null)
                } else {
                    BurialPointUtils.button("button_20017", null)
                }
            }
            if (!UserManager.getInstance().isLogin()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            // This follows the same flow as the phone button, with tabIndex=2 in the H5 URL.
            if (isDutyLawyer) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?lawyerId=" + item.lawyerId + "&tabIndex=2"
                    ).navigation()
            } else if (isMember) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?lawyerId=" + item.lawyerId + "&tabIndex=2"
                    ).navigation()
            } else {
                JoinSecurityPlanDialog(context!!, 2, item).show()
            }
        }

        holder.preConsultLL.setOnClickListener {
            //预约咨询
            if (!isDutyLawyer) {
                if ("4" == AppUtil.getAppType()) {
                    BurialPointUtils.button("button_300018", null)
                } else {
                    BurialPointUtils.button("button_20014", null)
                }
            } else {
                //值班律师
                if ("4" == AppUtil.getAppType()) {
                    BurialPointUtils.button("button_300023", null)
                } else {
                    BurialPointUtils.button("button_20018", null)
                }
            }

            if (!UserManager.getInstance().isLogin()) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }
            // This follows the same flow again, with tabIndex=3.
            if (isDutyLawyer) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?lawyerId=" + item.lawyerId + "&tabIndex=3"
                    ).navigation()
            } else if (isMember) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString(
                        "h5Url",
                        EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?lawyerId=" + item.lawyerId + "&tabIndex=3"
                    ).navigation()
            } else {
                JoinSecurityPlanDialog(context!!, 2, item).show()
            }
        }

    }


    /**
     * Looks up the card's views once per holder, so onBindView can style them and attach listeners
     * without repeated lookups. Every id must exist in adapter_law_card_banner_lt, or findViewById
     * returns null and assigning it to a non-null property throws when the holder is built.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layoutCard:LinearLayout = itemView.findViewById(R.id.layoutCard)
        var logoIV:ImageView = itemView.findViewById(R.id.logoIV)
        var lawNameIV: ImageView = itemView.findViewById(R.id.lawNameIV)
        var lawNameTV: TextView = itemView.findViewById(R.id.lawNameTV)
        var conceptTV: TextView = itemView.findViewById(R.id.conceptTV)
        var onlineConsultLL: LinearLayout = itemView.findViewById(R.id.onlineConsultLL)
        var phoneConsultLawLL: LinearLayout = itemView.findViewById(R.id.phoneConsultLawLL)
        var videoConsultLawLL: LinearLayout = itemView.findViewById(R.id.videoConsultLawLL)
        var preConsultLL: LinearLayout = itemView.findViewById(R.id.preConsultLL)
        var callConsultIV: ImageView = itemView.findViewById(R.id.callConsultIV)
        var callConsultTV: TextView = itemView.findViewById(R.id.callConsultTV)
        var videoConsultIV: ImageView = itemView.findViewById(R.id.videoConsultIV)
        var videoConsultTV: TextView = itemView.findViewById(R.id.videoConsultTV)
        var preConsultIV: ImageView = itemView.findViewById(R.id.preConsultIV)
        var preConsultTV: TextView = itemView.findViewById(R.id.preConsultTV)
    }
}

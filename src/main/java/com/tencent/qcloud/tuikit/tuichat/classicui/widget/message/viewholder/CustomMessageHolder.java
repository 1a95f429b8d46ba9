/*
 * Renders custom chat messages as cards. The custom element's extension string picks the card, and
 * the element's JSON data fills it. layoutVariableViews first hides the shared containers, then
 * calls one show method. That method detaches its container from any earlier parent, adds it to
 * the message content frame, parses the payload with Gson into a value object, and binds text,
 * images and click listeners. The view fields are looked up once in the constructor and reused on
 * every bind, so each show method must set everything it depends on. Clicks open app screens
 * through ARouter, open H5 pages under the configured base URL, start meeting actions, or post
 * EventBus events.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.common.presenter.CommonPresenter;
import com.bm.tencent.meeting.MeetingManager;
import com.bm.tencent.meeting.presenter.ConsultVo;
import com.bm.tencent.meeting.presenter.MeetingPresenter;
import com.google.gson.Gson;
import com.lib.base.util.AppManager;
import com.lib.base.util.AppUtil;
import com.lib.base.util.NumberUtil;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.tuicore.extra.vo.AiContent;
import com.tencent.qcloud.tuicore.extra.vo.ArticleInfo;
import com.tencent.qcloud.tuicore.extra.vo.Consult;
import com.tencent.qcloud.tuicore.extra.vo.DiscountCoupon;
import com.tencent.qcloud.tuicore.extra.vo.LawyerCard;
import com.tencent.qcloud.tuicore.extra.vo.NextConsult;
import com.tencent.qcloud.tuicore.extra.vo.Order;
import com.tencent.qcloud.tuicore.extra.vo.Problem;
import com.tencent.qcloud.tuicore.extra.vo.ProjectWork;
import com.tencent.qcloud.tuicore.extra.vo.SecondSpace;
import com.tencent.qcloud.tuicore.extra.vo.ServiceEngine;
import com.tencent.qcloud.tuicore.extra.vo.ServiceInfo;
import com.tencent.qcloud.tuicore.extra.vo.ServiceMeeting;
import com.tencent.qcloud.tuicore.extra.vo.ServiceReport;
import com.tencent.qcloud.tuicore.extra.vo.Work;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.ProblemItemAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.DateTimeUtil;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;
import io.noties.markwon.linkify.LinkifyPlugin;

import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;

/**
 * One holder serves every custom message type. Its single inflated layout holds all the cards, and
 * each bind attaches and shows the card that the current message's extension selects.
 */
public class CustomMessageHolder extends MessageContentHolder {
    /**
     * Plain text view shared by the default, service engine, online consultation and next consult
     * cards. Only some of these set a click listener, so hideAllViews clears it on every bind.
     */
    private final TextView msgText;

    /**
     * Lawyer card: avatar, name line, area and practice fields. A click on the whole container
     * opens the lawyer's space.
     */
    private final LinearLayout contentLL;
    private final TextView nicknameTV;
    private final ImageView headerIV;
    private final TextView lawyerProfessionalFieldTV;
    private final TextView lawyerAreaTV;

    /**
     * Coupon card. goUseTV is shown only when the coupon status is 1.
     */
    private final RelativeLayout couponContainerRL;
    private final ImageView imageView;
    private final TextView priceTV;
    private final TextView nameTV;
    private final TextView tagTV;
    private final TextView expirationTimeTV;
    private final TextView goUseTV;

    /**
     * Room card. It sets no click listener, and its time line comes from the message timestamp,
     * not from the payload.
     */
    private final LinearLayout secondSpaceLL;
    private final ImageView spaceIV;
    private final TextView spaceTitleTV;
    private final TextView spaceDescTV;
    private final TextView spacePriceTV;
    private final TextView spaceTimeTV;
    private final TextView spaceHintTV;

    /**
     * Article card. Only articleDetailTV reacts to clicks.
     */
    private final LinearLayout articleInfoLL;
    private final ImageView articleIV;
    private final TextView articleTitleTV;
    private final TextView articleDescTV;
    private final TextView articleDetailTV;

    /**
     * One card serves all the resource, entrust, contract, fee and service extensions. The
     * extension decides which payload field fills reportContentTV and what the detail link opens.
     */
    private final ShapeLinearLayout serviceReportLL;
    private final TextView reportTitleTV;
    private final TextView reportContentTV;
    private final TextView reportNameTV;
    private final TextView reportTypeTV;
    private final TextView queryServiceReportDetailTV;

    /**
     * Card with no payload. A click opens the assessment type H5 page.
     */
    private final ShapeLinearLayout evaluateLL;

    /**
     * Work card. Its detail link checks the payload's web type before navigating.
     */
    private final ShapeLinearLayout workLL;
    private final TextView workTitleTV;
    private final TextView workDescTV;
    private final TextView workDetailTV;

    /**
     * Problem list card: a RecyclerView of questions plus a refresh row that asks for the next
     * page.
     */
    private final LinearLayout problemLL;

    private final LinearLayout refreshProblemLL;
    /**
     * Built in the constructor and kept for the holder's lifetime. Each bind replaces its rows
     * through setNewData instead of creating a new adapter.
     */
    private ProblemItemAdapter problemItemAdapter;

    /**
     * Meeting card with title, service, type and start time, plus an optional service time row and
     * an enter button.
     */
    private final ShapeLinearLayout meetingLL;

    private final TextView serviceTitleTV;
    private final TextView serviceNameTV;
    private final TextView serviceTypeTV;
    private final LinearLayout serviceTimeLL;
    private final TextView serviceTimeTV;
    private final TextView meetingTimeTV;
    private final TextView enterMeetingTV;

    /**
     * Card showing a service number, with a button that checks for an ongoing consultation before
     * opening the consultation products page.
     */
    private final ShapeLinearLayout continueConsultLL;

    private final TextView serviceNumTV;
    private final TextView continueTV;

    /**
     * Unpaid order card: type and lawyer, duration, unit price and total, and a button that opens
     * the order detail page.
     */
    private final ShapeLinearLayout waitPayOrderLL;

    private final TextView orderTypeTV;
    private final TextView orderTimeTV;
    private final TextView orderPriceTV;
    private final TextView payTotalPriceTV;
    private final TextView goPayTV;

    /**
     * Card with no payload whose button opens the choose assessment type H5 page.
     */
    private final ShapeLinearLayout quicklyEvaluateLL;
    private final TextView quicklyEvaluateQuickEvaluateTV;

    /**
     * Assessment fee card filled from a ServiceInfo payload. Its detail link opens the service
     * detail page by service id.
     */
    private final ShapeLinearLayout evaluateCostWaitPayOrderLL;
    private final TextView evaluateCostWaitPayOrderDetailTV;
    private final TextView evaluateCostWaitPayOrderTypeTV;
    private final TextView evaluateCostWaitPayOrderTitleTV;
    private final TextView evaluateCostWaitPayOrderMsgTV;

    /**
     * The group project and group work cards sit side by side in the layout, so each of their show
     * methods hides the other one.
     */
    private final LinearLayout groupProjectLL;
    private final TextView groupProjectWithProjectNameTV;
    private final TextView groupProjectWithNicknameTV;
    private final TextView groupProjectWithTimeTV;
    private final LinearLayout groupWorkLL;
    private final TextView groupWorkWithProjectNameTV;
    private final TextView groupWorkWithWorkNameTV;
    private final TextView groupWorkWithNicknameTV;
    private final TextView groupWorkWithTimeTV;

    /**
     * Card for AI replies, rendered from Markdown into aiMsgTV.
     */
    private final LinearLayout aiMsgLL;
    private final TextView aiMsgTV;

    /**
     * Looks up every card container and child view once, so a bind only sets content, visibility
     * and listeners and never searches the tree again.
     */
    public CustomMessageHolder(View itemView) {
        super(itemView);
        msgText = itemView.findViewById(R.id.msgText);

        contentLL = itemView.findViewById(R.id.contentLL);
        nicknameTV = itemView.findViewById(R.id.nicknameTV);
        headerIV = itemView.findViewById(R.id.headerIV);
        lawyerProfessionalFieldTV = itemView.findViewById(R.id.lawyerProfessionalFieldTV);
        lawyerAreaTV = itemView.findViewById(R.id.lawyerAreaTV);

        couponContainerRL = itemView.findViewById(R.id.couponContainerRL);
        imageView = itemView.findViewById(R.id.imageView);
        priceTV = itemView.findViewById(R.id.priceTV);
        nameTV = itemView.findViewById(R.id.nameTV);
        tagTV = itemView.findViewById(R.id.tagTV);
        expirationTimeTV = itemView.findViewById(R.id.expirationTimeTV);
        goUseTV = itemView.findViewById(R.id.goUseTV);

        secondSpaceLL = itemView.findViewById(R.id.secondSpaceLL);
        spaceIV = itemView.findViewById(R.id.spaceIV);
        spaceTitleTV = itemView.findViewById(R.id.spaceTitleTV);
        spaceDescTV = itemView.findViewById(R.id.spaceDescTV);
        spacePriceTV = itemView.findViewById(R.id.spacePriceTV);
        spaceTimeTV = itemView.findViewById(R.id.spaceTimeTV);
        spaceHintTV = itemView.findViewById(R.id.spaceHintTV);

        articleInfoLL = itemView.findViewById(R.id.articleInfoLL);
        articleIV = itemView.findViewById(R.id.articleIV);
        articleTitleTV = itemView.findViewById(R.id.articleTitleTV);
        articleDescTV = itemView.findViewById(R.id.articleDescTV);
        articleDetailTV = itemView.findViewById(R.id.articleDetailTV);

        serviceReportLL = itemView.findViewById(R.id.serviceReportLL);
        reportTitleTV = itemView.findViewById(R.id.reportTitleTV);
        reportContentTV = itemView.findViewById(R.id.reportContentTV);
        reportNameTV = itemView.findViewById(R.id.reportNameTV);
        reportTypeTV = itemView.findViewById(R.id.reportTypeTV);
        queryServiceReportDetailTV = itemView.findViewById(R.id.queryServiceReportDetailTV);

        evaluateLL = itemView.findViewById(R.id.evaluateLL);

        workLL = itemView.findViewById(R.id.workLL);
        workTitleTV = itemView.findViewById(R.id.workTitleTV);
        workDescTV = itemView.findViewById(R.id.workDescTV);
        workDetailTV = itemView.findViewById(R.id.workDetailTV);

        problemLL = itemView.findViewById(R.id.problemLL);

        refreshProblemLL = itemView.findViewById(R.id.refreshProblemLL);
        // The RecyclerView is kept only as a local. Once its layout manager and adapter are set,
        // the holder reaches the list through problemItemAdapter alone.
        RecyclerView problemRecyclerView = itemView.findViewById(R.id.problemRV);
        if (problemItemAdapter == null) {
            // LinearLayoutManager defaults to a vertical list, so the problem items stack top to
            // bottom.
            problemRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            problemItemAdapter = new ProblemItemAdapter();
            problemRecyclerView.setAdapter(problemItemAdapter);
        }

        meetingLL = itemView.findViewById(R.id.meetingLL);

        serviceTitleTV = itemView.findViewById(R.id.serviceTitleTV);
        serviceNameTV = itemView.findViewById(R.id.serviceNameTV);
        serviceTypeTV = itemView.findViewById(R.id.serviceTypeTV);
        serviceTimeLL = itemView.findViewById(R.id.serviceTimeLL);
        serviceTimeTV = itemView.findViewById(R.id.serviceTimeTV);
        meetingTimeTV = itemView.findViewById(R.id.meetingTimeTV);
        enterMeetingTV = itemView.findViewById(R.id.enterMeetingTV);

        continueConsultLL = itemView.findViewById(R.id.continueConsultLL);
        serviceNumTV = itemView.findViewById(R.id.serviceNumTV);
        continueTV = itemView.findViewById(R.id.continueTV);

        waitPayOrderLL = itemView.findViewById(R.id.waitPayOrderLL);

        orderTypeTV = itemView.findViewById(R.id.orderTypeTV);
        orderTimeTV = itemView.findViewById(R.id.orderTimeTV);
        orderPriceTV = itemView.findViewById(R.id.orderPriceTV);
        payTotalPriceTV = itemView.findViewById(R.id.payTotalPriceTV);
        goPayTV = itemView.findViewById(R.id.goPayTV);

        quicklyEvaluateLL = itemView.findViewById(R.id.quicklyEvaluateLL);
        quicklyEvaluateQuickEvaluateTV = itemView.findViewById(R.id.quicklyEvaluateQuickEvaluateTV);

        evaluateCostWaitPayOrderLL = itemView.findViewById(R.id.evaluateCostWaitPayOrderLL);
        evaluateCostWaitPayOrderDetailTV = itemView.findViewById(R.id.evaluateCostWaitPayOrderDetailTV);
        evaluateCostWaitPayOrderTypeTV = itemView.findViewById(R.id.evaluateCostWaitPayOrderTypeTV);
        evaluateCostWaitPayOrderTitleTV = itemView.findViewById(R.id.evaluateCostWaitPayOrderTitleTV);
        evaluateCostWaitPayOrderMsgTV = itemView.findViewById(R.id.evaluateCostWaitPayOrderMsgTV);

        groupProjectLL = itemView.findViewById(R.id.groupProjectLL);
        groupProjectWithProjectNameTV = itemView.findViewById(R.id.groupProjectWithProjectNameTV);
        groupProjectWithNicknameTV = itemView.findViewById(R.id.groupProjectWithNicknameTV);
        groupProjectWithTimeTV = itemView.findViewById(R.id.groupProjectWithTimeTV);

        groupWorkLL = itemView.findViewById(R.id.groupWorkLL);
        groupWorkWithProjectNameTV = itemView.findViewById(R.id.groupWorkWithProjectNameTV);
        groupWorkWithWorkNameTV = itemView.findViewById(R.id.groupWorkWithWorkNameTV);
        groupWorkWithNicknameTV = itemView.findViewById(R.id.groupWorkWithNicknameTV);
        groupWorkWithTimeTV = itemView.findViewById(R.id.groupWorkWithTimeTV);

        aiMsgLL = itemView.findViewById(R.id.aiMsgLL);
        aiMsgTV = itemView.findViewById(R.id.aiMsgTV);

    }

    /**
     * Supplies the layout resource whose views the constructor looks up by id. Every card in this
     * class lives inside it.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_custom;
    }

    /**
     * Binds one message. It zeroes the bubble padding, hides the main containers, then sends the
     * custom element to the show method chosen by its extension.
     */
    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Padding is zeroed for every card. The coupon, room and online consultation cards then
        // also switch the bubble background to the left-hand shape.
        setMessageBubbleZeroPadding();
        try {
            // Hiding runs before dispatch because the holder is recycled. Without it, a card shown
            // for an earlier message could stay visible beside the new one.
            hideAllViews();

            V2TIMCustomElem elem = msg.getV2TIMMessage().getCustomElem();
            // The extension bytes are decoded with the platform's default charset and matched
            // exactly and case-sensitively. "ONlINE_CONSULTATION" and "NEXT_CONSULTATIO" therefore
            // match only as spelled here.
            final String type = new String(elem.getExtension());
            switch (type) {
                case "LAWYER_CARD":
                    showLawyerCardMessage(msg, elem);
                    break;
                case "COUPONS":
                    showCouponMessage(msg, elem);
                    break;
                case "ROOM":
                    showSecondSpaceMessage(msg, elem);
                    break;
                case "SERVICE_ENGINE":
                    showServiceEngineMessage(msg, elem);
                    break;
                case "ONlINE_CONSULTATION":
                    showOnlineConsultationMessage(msg, elem);
                    break;
                case "ARTICLE":
                    showArticleMessage(msg, elem);
                    break;
                case "PROBLEM":
                    showProblemMessage(msg, elem);
                    break;
                // All of these extensions share one card layout. The extension is passed along
                // because it decides the content field and the click target inside
                // showMultipleServiceMessage.
                case "RESOURCE_EXAMINE_RESULT":
                case "RESOURCE_APPLY":
                case "RESOURCE_APPLY_RESULT":
                case "RESOURCE_MEET":
                case "RESOURCE_ASSESSMENT_REPORT":
                case "RESOURCE_CALL_CENTER_HELP":
                case "RESOURCE_LAWYER_FEEDBACK":
                case "RESOURCE_CONTRACT_CONFIRM":
                case "serviceReportLL":
                case "RESOURCE_SERVICE_REPORT":
                case "ENTRUST_REPORT":
                case "ENTRUST_CONTRACT":
                case "CONTRACT_DEPLOY":
                case "ASSESSMENT_FEE":
                case "SERVICE_FEE":
                case "SERVICE_COMMON":
                case "SERVICE_WORK":
                case "SERVICE_MEET":
                    showMultipleServiceMessage(msg, elem, type);
                    break;
                case "EVALUATE":
                    showEvaluateMessage(msg, elem);
                    break;
                case "WORK":
                    showWorkMessage(msg, elem);
                    break;
                case "NEXT_CONSULTATIO":
                    showNextConsultMessage(msg, elem);
                    break;
                case "CONSULT_SERVICE_MEET":
                    showConsultServiceMeetMessage(msg, elem);
                    break;
                case "ONE_MORE_CONSULTATION":
                    showMoreConsultMessage(msg, elem);
                    break;
                case "LATER_PAY_ORDER":
                    showPayOrderMessage(msg, elem);
                    break;
                case "DEEP_AND_FAST_ASSESSMENT":
                    showFastAssessmentMessage(msg, elem);
                    break;
                case "DEEP_ASSESSMENT_FEE":
                    showDeepAssessmentMessage(msg, elem);
                    break;
                case "IM_GROUP_PROJECT":
                    showGroupProjectInfo(msg, elem);
                    break;
                case "IM_GROUP_WORK":
                    showGroupWorkInfo(msg, elem);
                    break;
                case "AI_REPLY":
                    showAiChat(msg, elem);
                    break;
                // Any extension not listed above, including none at all, falls back to showing the
                // element's description as plain text.
                default:
                    showDefaultMessage(msg, elem);
                    break;
            }
        } catch (Exception e) {
            // Any exception from a branch is printed and swallowed, for example Gson failing on
            // malformed JSON or a null field being dereferenced. The row then keeps whatever state
            // that branch reached.
            e.printStackTrace();
        }
    }

    /**
     * Shows the continue consult card. On click it checks whether a consultation with this peer is
     * already running before opening the product page.
     */
    private void showMoreConsultMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        // A child view can have only one parent, and addView throws if it still has one. Clearing
        // the old parent, usually this frame from an earlier bind, also removes any card that bind
        // attached.
        if (continueConsultLL.getParent() != null) {
            ((ViewGroup) continueConsultLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(continueConsultLL);
        continueConsultLL.setVisibility(View.VISIBLE);

        // The payload is the element's data bytes as JSON. Missing fields come back as Gson
        // defaults, for example 0 for the numeric type used below.
        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        Consult consult = gson.fromJson(descriptionStr, Consult.class);

        serviceNumTV.setText(consult.getServiceNo());
        // The listener captures this bind's consult and msg, and binding again replaces it.
        continueTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a logged-in user the click does nothing, because the duration query
                // needs the user's IM name.
                UserVo userVo = UserManager.getInstance().queryLoginUser();
                if (userVo == null) {
                    return;
                }
                MeetingPresenter meetingPresenter = new MeetingPresenter(continueTV.getContext());
                // The request pairs the logged-in user's IM name with the other party's user id.
                // Its result arrives later through the callback, not on this call stack.
                meetingPresenter.getConsultDuration(userVo.getImUserName(), msg.getUserId(), new RequestListener<ConsultVo>() {
                    @Override
                    public void onRequestSuccess(RequestResult<ConsultVo> result) {
                        // A positive remaining duration in seconds means a consultation is in
                        // progress, so a toast is shown and no navigation happens. A null result
                        // counts as no consultation.
                        if (result.getData() != null && result.getData().getSecond() > 0) {
                            ToastUtils.showShort("正在咨询中");
                        } else {
                            // Consult types are one-based and tabs are zero-based. Type 3 gives
                            // tabIndex 2, and type 0 or a negative type falls back to tab 0.
                            int tabIndex = consult.getType() > 0 ? consult.getType() - 1 : 0;
                            ARouter.getInstance().build("/app/CloudWebViewActivity")
                                    .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/consultation-products/index?lawyerId=" + consult.getLawyerId() + "&tabIndex=" + tabIndex)
                                    .navigation();
                        }
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable throwable) {
                        // Here msg is the failure text from the request, which shadows the outer
                        // message bean. It is shown as a short toast.
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });
    }

    /**
     * Resets the listed containers to GONE so that only the card chosen by the current bind
     * becomes visible.
     */
    private void hideAllViews() {
        msgText.setVisibility(View.GONE);
        // The dial and event listeners set on msgText by earlier binds would otherwise fire on a
        // row that now shows different content.
        msgText.setOnClickListener(null);
        contentLL.setVisibility(View.GONE);
        problemLL.setVisibility(View.GONE);
        couponContainerRL.setVisibility(View.GONE);
        secondSpaceLL.setVisibility(View.GONE);
        articleInfoLL.setVisibility(View.GONE);
        serviceReportLL.setVisibility(View.GONE);
        evaluateLL.setVisibility(View.GONE);
        workLL.setVisibility(View.GONE);
        meetingLL.setVisibility(View.GONE);
        continueConsultLL.setVisibility(View.GONE);
        waitPayOrderLL.setVisibility(View.GONE);
        evaluateCostWaitPayOrderLL.setVisibility(View.GONE);
        aiMsgLL.setVisibility(View.GONE);
    }

    /**
     * Fallback card that shows the element's description, not its data bytes, as plain text, and
     * colours it by sender.
     */
    private void showDefaultMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (msgText.getParent() != null) {
            ((ViewGroup) msgText.getParent()).removeAllViews();
        }
        msgContentFrame.addView(msgText);
        msgText.setVisibility(View.VISIBLE);

        String descriptionStr = elem.getDescription();
        if (msg.isSelf()) {
            // For the sender's own messages, a leading "向" is removed. For example, "向X" becomes
            // "X", while text without that prefix is left unchanged.
            if (descriptionStr.startsWith("向")) {
                descriptionStr = descriptionStr.substring(1);
            }
        }
        this.msgText.setText(descriptionStr);
        // Own messages use white text, presumably over the sender's bubble colour. Received
        // messages use the thin dark text colour.
        if (msg.isSelf()) {
            this.msgText.setTextColor(ContextCompat.getColor(this.msgText.getContext(), R.color.white));
        } else {
            this.msgText.setTextColor(ContextCompat.getColor(this.msgText.getContext(), R.color.thin_dark_text));
        }
        // The click reads the extension again and posts a NEXT_CONSULTATIO EventBus event only for
        // that type. Any other extension makes the click do nothing.
        msgText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String type = new String(elem.getExtension());
                    switch (type) {
                        case "NEXT_CONSULTATIO":
                            EventBus.getDefault().post(new EventBusVo<>("NEXT_CONSULTATIO"));
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Lawyer card from a LawyerCard payload. The name gets an office suffix, the avatar loads
     * through Glide with a default drawable, and area and practice fields are shown.
     */
    private void showLawyerCardMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (contentLL.getParent() != null) {
            ((ViewGroup) contentLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(contentLL);
        contentLL.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        LawyerCard lawyerCard = gson.fromJson(descriptionStr, LawyerCard.class);

        nicknameTV.setText(lawyerCard.getName() + "律师-在线办公室");
        GlideUtil.loadImage(headerIV.getContext(), lawyerCard.getAvatar(), headerIV, R.drawable.icon_chat_lawyer_header_default);
        // The area line is shown only when both province and city are non-blank after trimming. It
        // then reads as province-city, for example "A-B". Otherwise the whole line is hidden.
        if (!StringUtils.isTrimEmpty(lawyerCard.getProvince()) && !StringUtils.isTrimEmpty(lawyerCard.getCity())) {
            lawyerAreaTV.setVisibility(View.VISIBLE);
            String areaStr = StringUtils.null2Length0(lawyerCard.getProvince()) + "-" + StringUtils.null2Length0(lawyerCard.getCity());
            lawyerAreaTV.setText(areaStr);
        } else {
            lawyerAreaTV.setVisibility(View.GONE);
        }

        // Practice fields are joined with "、". For example, ["A","B"] shows "擅长：A、B", and a null
        // or empty list shows "擅长：-".
        String professionalStr = "-";
        if (lawyerCard.getProfessionalName() != null && lawyerCard.getProfessionalName().size() > 0) {
            professionalStr = String.join("、", lawyerCard.getProfessionalName());
        }
        lawyerProfessionalFieldTV.setText("擅长：" + professionalStr);
        // The lawyer id is passed as a string under "userId", and the space screen opens on tab 0.
        contentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/CloudOfficeRoute/LawyerSpaceActivity")
                        .withString("userId", String.valueOf(lawyerCard.getLawyerId()))
                        .withInt("tabIndex", 0)
                        .navigation();
            }
        });
    }

    /**
     * Coupon card: picture, price, name, category and validity, with a click that opens the coupon
     * detail page flagged as coming from chat.
     */
    private void showCouponMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (couponContainerRL.getParent() != null) {
            ((ViewGroup) couponContainerRL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(couponContainerRL);
        couponContainerRL.setVisibility(View.VISIBLE);
        setMessageBubbleBackground(R.drawable.shape_chat_item_left);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        DiscountCoupon discountCoupon = gson.fromJson(descriptionStr, DiscountCoupon.class);

        GlideUtil.loadImage(imageView.getContext(), discountCoupon.getPic(), imageView, R.drawable.icon_coupon_default);
        priceTV.setText(discountCoupon.getPrice());
        nameTV.setText(discountCoupon.getName());
        tagTV.setText(discountCoupon.getCategory());
        // Validity reads as start-end, using the payload's start and end values exactly as sent,
        // with no date formatting here.
        expirationTimeTV.setText("有效期：" + discountCoupon.getStart() + "-" + discountCoupon.getEnd());
        // The use button shows only for status 1. Any other status, including a missing one that
        // Gson reads as 0, hides it.
        if (discountCoupon.getCouponStatus() == 1) {
            goUseTV.setVisibility(View.VISIBLE);
        } else {
            goUseTV.setVisibility(View.GONE);
        }
        // The whole container is clickable and passes the coupon id plus fromChat=true to the
        // detail route.
        couponContainerRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/coupon/CouponDetailActivity")
                        .withString("couponId", discountCoupon.getId())
                        .withBoolean("fromChat", true)
                        .navigation();
            }
        });
    }

    /**
     * Room card from a SecondSpace payload: picture, name, hotel address, a price formatted by
     * NumberUtil, and the message time.
     */
    private void showSecondSpaceMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (secondSpaceLL.getParent() != null) {
            ((ViewGroup) secondSpaceLL.getParent()).removeAllViews();
        }
        mContentLayout.addView(secondSpaceLL);
        secondSpaceLL.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        SecondSpace secondSpace = gson.fromJson(descriptionStr, SecondSpace.class);

        GlideUtil.loadRadiusLeftTopImage(spaceIV.getContext(), secondSpace.getPic(), spaceIV, 7, 7, 0, 0, R.drawable.icon_second_space_default);
        spaceTitleTV.setText(secondSpace.getName());
        spaceDescTV.setText(secondSpace.getHotelAddress());
        spacePriceTV.setText("¥" + NumberUtil.subZeroAndDot(secondSpace.getPrice()));
        // The message time is treated as seconds and multiplied by 1000 to get the milliseconds
        // that Date expects, then formatted by DateTimeUtil.
        String timeFormat = DateTimeUtil.getTimeFormatText(new Date(msg.getMessageTime() * 1000L));
        spaceTimeTV.setText(timeFormat);
        setMessageBubbleBackground(R.drawable.shape_chat_item_left);
    }

    /**
     * Service engine card. The template text has {key} placeholders that are replaced by
     * blue-highlighted values, and the sign is prepended before HTML rendering.
     */
    private void showServiceEngineMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (msgText.getParent() != null) {
            ((ViewGroup) msgText.getParent()).removeAllViews();
        }
        msgContentFrame.addView(msgText);
        msgText.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        ServiceEngine serviceEngine = gson.fromJson(descriptionStr, ServiceEngine.class);
        // Each parameter replaces every {key} in the text. For example, "Call {mobile}" with
        // mobile=123 becomes "Call  <font color=\"#0066FF\">123</font> ". Placeholders with no
        // matching parameter stay as literal braces.
        List<ServiceEngine.Desc> param = serviceEngine.getParam();
        String desc = serviceEngine.getText();
        if (param != null && param.size() > 0) {
            for (ServiceEngine.Desc d : param) {
                // The braces are escaped for the regex, but the key text goes into the pattern as
                // it is. quoteReplacement keeps $ and \ in the value literal, and escapeText keeps
                // its HTML characters as plain text.
                desc = desc.replaceAll("\\{" + d.getKey() + "\\}", Matcher.quoteReplacement(" <font color=\"#0066FF\">" + escapeText(d.getValue()) + "</font> "));
            }
        }

        // The sign is prepended without escaping, so Html.fromHtml parses any markup in it along
        // with the highlighted values.
        msgText.setText(Html.fromHtml(serviceEngine.getSign() + desc));
    }

    /**
     * Same placeholder substitution as the service engine card, but without the sign. When
     * parameters exist, tapping the text opens the dialer.
     */
    private void showOnlineConsultationMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (msgText.getParent() != null) {
            ((ViewGroup) msgText.getParent()).removeAllViews();
        }
        msgContentFrame.addView(msgText);
        msgText.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        ServiceEngine serviceEngine = gson.fromJson(descriptionStr, ServiceEngine.class);
        List<ServiceEngine.Desc> param = serviceEngine.getParam();
        String desc = serviceEngine.getText();
        if (param != null && param.size() > 0) {
            for (ServiceEngine.Desc d : param) {
                desc = desc.replaceAll("\\{" + d.getKey() + "\\}", Matcher.quoteReplacement(" <font color=\"#0066FF\">" + escapeText(d.getValue()) + "</font> "));
            }
        }
        msgText.setText(Html.fromHtml(desc));
        setMessageBubbleBackground(R.drawable.shape_chat_item_left);
        // The dial listener is attached only when there are parameters. Otherwise the listener
        // stays cleared from hideAllViews and tapping does nothing.
        if (param != null && param.size() > 0) {
            msgText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The number is the value of the first parameter whose key is "mobile". If no
                    // key matches, the dial intent gets an empty number.
                    String mobile = "";
                    for (ServiceEngine.Desc d : param) {
                        if ("mobile".equals(d.getKey())) {
                            mobile = d.getValue();
                            break;
                        }
                    }
                    Intent intent = IntentUtils.getDialIntent(mobile);
                    msgText.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Article card from an ArticleInfo payload: image, title and synopsis. Only the detail text
     * opens the article.
     */
    private void showArticleMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (articleInfoLL.getParent() != null) {
            ((ViewGroup) articleInfoLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(articleInfoLL);
        articleInfoLL.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        ArticleInfo articleInfo = gson.fromJson(descriptionStr, ArticleInfo.class);

        GlideUtil.loadImage(articleInfoLL.getContext(), articleInfo.getImg(), articleIV, R.drawable.icon_banner_default);
        articleTitleTV.setText(articleInfo.getTitle());
        articleDescTV.setText(articleInfo.getSynopsis());
        // Opening an article needs both its title and id, which are passed to AppUtil.
        articleDetailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.startArticleWithArticleId(articleInfo.getTitle(), articleInfo.getId());
            }
        });
    }

    /**
     * Fills the shared report card from a ServiceReport payload. The extension chooses the body
     * text and where the detail link leads.
     */
    private void showMultipleServiceMessage(TUIMessageBean msg, V2TIMCustomElem elem, String extension) {
        if (serviceReportLL.getParent() != null) {
            ((ViewGroup) serviceReportLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(serviceReportLL);
        serviceReportLL.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        ServiceReport serviceReport = gson.fromJson(descriptionStr, ServiceReport.class);

        reportTitleTV.setText(serviceReport.getTitle());
        reportNameTV.setText(serviceReport.getName());
        reportTypeTV.setText(serviceReport.getType());
        // The three SERVICE_ types show the payload's msg field. Every other extension routed here
        // shows desc.
        if ("SERVICE_COMMON".equals(extension) || "SERVICE_WORK".equals(extension) || "SERVICE_MEET".equals(extension)) {
            reportContentTV.setText(serviceReport.getMsg());
        } else {
            reportContentTV.setText(serviceReport.getDesc());
        }
        queryServiceReportDetailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two meet types open the meeting detail for the payload's room number. All
                // others open an H5 page at the base URL followed by the payload's relative url.
                if ("RESOURCE_MEET".equals(extension) || "SERVICE_MEET".equals(extension)) {
                    MeetingManager.getInstance().startMeetingDetailActivity(serviceReportLL.getContext(), serviceReport.getRoomNo());
                } else {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + serviceReport.getUrl())
                            .navigation();
                }
            }
        });
    }

    /**
     * Shows the static evaluate card. The payload is not read.
     */
    private void showEvaluateMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (evaluateLL.getParent() != null) {
            ((ViewGroup) evaluateLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(evaluateLL);
        evaluateLL.setVisibility(View.VISIBLE);
        evaluateLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/service-assess-type")
                        .navigation();
            }
        });
    }

    /**
     * Work card from a Work payload: work name and message, with a detail link that depends on the
     * web type.
     */
    private void showWorkMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (workLL.getParent() != null) {
            ((ViewGroup) workLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(workLL);
        workLL.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        Work work = gson.fromJson(descriptionStr, Work.class);

        workTitleTV.setText(work.getWorkName());
        workDescTV.setText(work.getMsg());
        workDetailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only web type "4" opens the H5 work list. Any other value, or null, shows a
                // toast telling the user to open the message in the lawyer app.
                if ("4".equals(work.getWebType())) {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/work/list")
                            .navigation();
                } else {
                    ToastUtils.showShort("请登录律师端查看消息详情");
                }
            }
        });
    }

    /**
     * Next consult card. Part of the message is highlighted in red, delimited by the payload's
     * mark.
     */
    private void showNextConsultMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (msgText.getParent() != null) {
            ((ViewGroup) msgText.getParent()).removeAllViews();
        }
        msgContentFrame.addView(msgText);
        msgText.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        NextConsult nextConsult = gson.fromJson(descriptionStr, NextConsult.class);

        // The mark is a regex, and limit -1 keeps trailing empty pieces. For example, "A#B#" with
        // mark "#" splits into ["A","B",""]. Fewer than two marks leave split[1] or split[2]
        // missing, which throws and is caught in layoutVariableViews.
        String[] split = nextConsult.getMsg().split(nextConsult.getMark(), -1);
        // Each piece is HTML-escaped before wrapping, so only the font tag added here is parsed.
        // The text between the two marks shows in red.
        String desc = escapeText(split[0]) + "<font color=\"#C9141F\">" + escapeText(split[1]) + "</font>" + escapeText(split[2]);
        msgText.setText(Html.fromHtml(desc));
    }

    /**
     * Problem card. The payload's current page of questions fills the list, and the refresh row
     * asks the screen to load the next page.
     */
    private void showProblemMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (problemLL.getParent() != null) {
            ((ViewGroup) problemLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(problemLL);
        problemLL.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        Problem problem = gson.fromJson(descriptionStr, Problem.class);

        // The page and its list are read without null checks. A payload with no page throws here
        // and is handled by the catch in layoutVariableViews.
        List<Problem.PageBean.ListBean> problemList = problem.getPage().getList();
        problemItemAdapter.setNewData(problemList);

        // The listener captures this bind's page numbers. The next page is computed from the
        // message as it was when received, not from any later refresh.
        refreshProblemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserVo userVo = UserManager.getInstance().queryLoginUser();
                if (userVo == null) {
                    return;
                }

                // Next page, wrapping back to the first one after the last
                int currPage = problem.getPage().getCurrPage();
                int totalPage = problem.getPage().getTotalPage();
                // With 3 pages, page 1 goes to 2 and page 3 wraps to 1. If totalPage is 0 or
                // missing, any page at or above 0 becomes 1.
                if (currPage < totalPage) {
                    currPage++;
                } else {
                    currPage = 1;
                }

                // The event name depends on the current activity's simple class name, so the host
                // screen can tell a refresh from the main activity apart from one elsewhere. Both
                // events carry the new page number.
                if ("LtsqMainActivity".equals(AppManager.getAppManager().getCurrentActivity().getClass().getSimpleName())) {
                    EventBus.getDefault().post(new EventBusVo<>("主界面刷新问题", currPage));
                } else {
                    EventBus.getDefault().post(new EventBusVo<>("刷新问题", currPage));
                }
            }
        });
    }

    /**
     * Meeting card from a ServiceMeeting payload. The enter button joins the meeting room with the
     * payload's password.
     */
    private void showConsultServiceMeetMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (meetingLL.getParent() != null) {
            ((ViewGroup) meetingLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(meetingLL);
        meetingLL.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        ServiceMeeting serviceMeeting = gson.fromJson(descriptionStr, ServiceMeeting.class);

        serviceTitleTV.setText(serviceMeeting.getTitle());
        serviceNameTV.setText(serviceMeeting.getServiceName());
        serviceTypeTV.setText(serviceMeeting.getType());
        meetingTimeTV.setText(serviceMeeting.getStartDate());
        // The service time row shows only when that value is non-blank after trimming. Otherwise
        // the whole row is hidden, not just left empty.
        if (!StringUtils.isTrimEmpty(serviceMeeting.getServiceTime())) {
            serviceTimeLL.setVisibility(View.VISIBLE);
            serviceTimeTV.setText(serviceMeeting.getServiceTime());
        } else {
            serviceTimeLL.setVisibility(View.GONE);
        }

        enterMeetingTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joining uses the room number and password exactly as the payload supplied them,
                // both captured at bind time.
                MeetingManager.getInstance().joinRoom(enterMeetingTV.getContext(), serviceMeeting.getRoomNo(), serviceMeeting.getMeetPassword());
            }
        });
    }

    /**
     * Unpaid order card from an Order payload: type and lawyer, duration, unit price in yuan per
     * minute, and total amount.
     */
    private void showPayOrderMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (waitPayOrderLL.getParent() != null) {
            ((ViewGroup) waitPayOrderLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(waitPayOrderLL);
        waitPayOrderLL.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        Order order = gson.fromJson(descriptionStr, Order.class);

        // The header joins the order type and the lawyer's name with a full-width bar, adding the
        // lawyer suffix.
        orderTypeTV.setText(order.getType() + " ｜ " + order.getLawyerName() + "律师");
        String durationStr = "";
        // Zero parts are left out. For example, 1 hour and 30 minutes gives "1小时30分钟", 0 hours and
        // 45 minutes gives "45分钟", and both zero leave only the "服务时长：" prefix.
        if (order.getHour() > 0) {
            durationStr += order.getHour() + "小时";
        }
        if (order.getMinute() > 0) {
            durationStr += order.getMinute() + "分钟";
        }
        orderTimeTV.setText("服务时长：" + durationStr);
        // price and realMoney are objects converted through getYuan. A null object throws and is
        // caught in layoutVariableViews.
        orderPriceTV.setText("服务单价：" + order.getPrice().getYuan() + "元/分钟");
        payTotalPriceTV.setText(order.getRealMoney().getYuan() + "元");

        // The order id is appended to the order-center detail path under the H5 base URL.
        goPayTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/order-center/details?id=" + order.getOrderId())
                        .navigation();
            }
        });
    }

    /**
     * Shows the quick assessment card. There is no payload to parse, so only the button listener
     * is set.
     */
    private void showFastAssessmentMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (quicklyEvaluateLL.getParent() != null) {
            ((ViewGroup) quicklyEvaluateLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(quicklyEvaluateLL);
        quicklyEvaluateLL.setVisibility(View.VISIBLE);

        quicklyEvaluateQuickEvaluateTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/assess/chooseAssessType")
                        .navigation();
            }
        });
    }

    /**
     * Assessment fee card filled from ServiceInfo type, title and message. The detail link opens
     * the service page for the payload's service id.
     */
    private void showDeepAssessmentMessage(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (evaluateCostWaitPayOrderLL.getParent() != null) {
            ((ViewGroup) evaluateCostWaitPayOrderLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(evaluateCostWaitPayOrderLL);
        evaluateCostWaitPayOrderLL.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        ServiceInfo serviceInfo = gson.fromJson(descriptionStr, ServiceInfo.class);

        evaluateCostWaitPayOrderTypeTV.setText(serviceInfo.getType());
        evaluateCostWaitPayOrderTitleTV.setText(serviceInfo.getTitle());
        evaluateCostWaitPayOrderMsgTV.setText(serviceInfo.getMsg());
        evaluateCostWaitPayOrderDetailTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/detail?id=" + serviceInfo.getServiceId())
                        .navigation();
            }
        });
    }

    /**
     * Group project card from a ProjectWork payload: project name, leader and delivery time. A
     * click checks project permission before opening the project page.
     */
    private void showGroupProjectInfo(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (groupProjectLL.getParent() != null) {
            ((ViewGroup) groupProjectLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(groupProjectLL);
        groupProjectLL.setVisibility(View.VISIBLE);
        // The work card shares the layout with this card, so it is hidden explicitly to keep only
        // the project card visible.
        groupWorkLL.setVisibility(View.GONE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        ProjectWork projectWork = gson.fromJson(descriptionStr, ProjectWork.class);

        groupProjectWithProjectNameTV.setText("项目名称：" + projectWork.getProjectName());
        groupProjectWithNicknameTV.setText("负责人：" + projectWork.getLeaderName());
        groupProjectWithTimeTV.setText("交付时间：" + projectWork.getEndTime());
        groupProjectLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPresenter commonPresenter = new CommonPresenter(groupProjectLL.getContext());
                // Permission is checked through CommonPresenter on each click, and the answer
                // arrives asynchronously in the listener.
                commonPresenter.checkUserHasProjectPermission(true, projectWork.getProjectId(), new RequestListener<Boolean>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Boolean> result) {
                        // On a true result the H5 page opens at the base URL plus the payload's
                        // relative url. A false result shows a no-permission toast.
                        if (result.getData()) {
                            ARouter.getInstance().build("/app/CloudWebViewActivity")
                                    .withString("h5Url", EnvConfig.getH5MainCloud() + projectWork.getUrl())
                                    .navigation();
                        } else {
                            ToastUtils.showShort("无权限查看");
                        }
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable throwable) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });
    }

    /**
     * Group work card from the same ProjectWork payload type. It shows project, work, trustee and
     * delivery time, and a click checks work permission before opening the work.
     */
    private void showGroupWorkInfo(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (groupWorkLL.getParent() != null) {
            ((ViewGroup) groupWorkLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(groupWorkLL);
        groupWorkLL.setVisibility(View.VISIBLE);
        // The project card is hidden here for the same reason the work card is hidden in
        // showGroupProjectInfo.
        groupProjectLL.setVisibility(View.GONE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        ProjectWork projectWork = gson.fromJson(descriptionStr, ProjectWork.class);

        // A null project name shows "所属项目：-". The other fields are concatenated as they are, so a
        // null shows as the text "null".
        groupWorkWithProjectNameTV.setText("所属项目：" + (projectWork.getProjectName() == null ? "-" : projectWork.getProjectName()));
        groupWorkWithWorkNameTV.setText(projectWork.getWorkName());
        groupWorkWithNicknameTV.setText("承办人：" + projectWork.getTrusteeLawyerName());
        groupWorkWithTimeTV.setText("交付时间：" + projectWork.getEndTime());
        groupWorkLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonPresenter commonPresenter = new CommonPresenter(groupWorkLL.getContext());
                commonPresenter.checkUserHasWorkPermission(true, projectWork.getWorkId(), new RequestListener<Boolean>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Boolean> result) {
                        if (result.getData()) {
                            // The work detail call receives whether the project type is exactly
                            // "EXTERNAL", together with the work id.
                            AppUtil.goWorkDetail("EXTERNAL".equals(projectWork.getProjectType()), projectWork.getWorkId());
                        } else {
                            ToastUtils.showShort("无权限查看");
                        }
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable throwable) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });
    }

    /**
     * AI reply card. The payload's content is rendered as Markdown into aiMsgTV.
     */
    private void showAiChat(TUIMessageBean msg, V2TIMCustomElem elem) {
        if (aiMsgLL.getParent() != null) {
            ((ViewGroup) aiMsgLL.getParent()).removeAllViews();
        }
        msgContentFrame.addView(aiMsgLL);
        aiMsgLL.setVisibility(View.VISIBLE);

        String descriptionStr = new String(elem.getData());
        Gson gson = new Gson();
        AiContent aiContent = gson.fromJson(descriptionStr, AiContent.class);
        // A new Markwon instance is built on every bind, with plugins for inline HTML, linkified
        // URLs, Glide-loaded images and tables.
        Markwon markwon = Markwon.builder(aiMsgTV.getContext())
                .usePlugin(HtmlPlugin.create())
                .usePlugin(LinkifyPlugin.create())
                .usePlugin(GlideImagesPlugin.create(aiMsgTV.getContext()))
                .usePlugin(TablePlugin.create(aiMsgTV.getContext()))
                .build();
        // setMarkdown parses the content and sets the styled result on the view, replacing the
        // text from any earlier bind.
        markwon.setMarkdown(aiMsgTV, aiContent.getContent());
    }

    /**
     * Escapes a value for inclusion in text passed to Html.fromHtml, so characters such as < and &
     * display literally.
     */
    private static String escapeText(String text) {
        // Null becomes the literal text "null", the same result string concatenation would give,
        // so callers never pass null to escapeHtml.
        return text == null ? "null" : Html.escapeHtml(text);
    }

}

/*
 * Popup that offers two ways to share a meeting into a WeChat chat session through the WeChat open
 * SDK. One button sends a webpage card whose link opens the meeting's H5 page by room number and
 * platform. The other sends a plain-text invitation with the inviter's name, subject, time range,
 * the same link and the room number. Both handlers do nothing when meetingVo is null, and they
 * close the popup once the request has been handed to the SDK.
 */
package com.bm.tencent.meeting.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bm.tencent.meeting.R;
import com.bm.tencent.meeting.presenter.MeetingVo;
import com.lib.base.util.PlatformUtil;
import com.lib.base.view.popup.BasePopupWindow;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareMeetingPopup extends BasePopupWindow {

    /**
     * Meeting to share, set once in the constructor; when it is null, neither button does
     * anything.
     */
    private MeetingVo meetingVo;

    public ShareMeetingPopup(Context context, MeetingVo meetingVo) {
        super(context);
        this.meetingVo = meetingVo;
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_share_meeting;
    }

    @Override
    public void initViewAndData() {

        contentView.findViewById(R.id.weiXinShareLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (meetingVo != null) {

                    String description = "会议快开始了，请尽快加入会议\n";
                    try {
                        description += "会议号：" + meetingVo.getRoomNo();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
                    WXWebpageObject webpage = new WXWebpageObject();
                    // The link puts the room number in meetNo and adds the platform type, both
                    // appended to the environment's H5 base address; the text share builds the
                    // same link.
                    webpage.webpageUrl = EnvConfig.getH5MainCloud() + "/#/pages/wechat/meeting?meetNo=" +
                            meetingVo.getRoomNo()
                            + "&meetingPlatform=" + PlatformUtil.getPlatformType();
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = meetingVo.getRoomName();
                    msg.description = description;
                    // The card thumbnail is decoded from a bundled drawable on every tap.
                    Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_share_meetign_video);
                    msg.setThumbImage(thumb);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.message = msg;
                    // The current time in milliseconds serves as the transaction id that tells
                    // requests apart.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    // The session scene sends to a chat rather than to the timeline.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                    // dismiss runs right after sendReq returns, not after WeChat reports a result.
                    dismiss();
                }
            }
        });

        contentView.findViewById(R.id.copyLinkLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (meetingVo != null) {
                    String description = "";
                    if (!StringUtils.isTrimEmpty(meetingVo.getPassword())) {
                        description = meetingVo.getPassword();
                    }
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
                    WXTextObject textObject = new WXTextObject();
                    // Text body: the inviter name from UserManager, the subject, start~end time,
                    // the join link and the room number, with blank lines between the sections.
                    textObject.text = UserManager.getInstance().getUsername() + " 邀请您参加在线会议" +
                            "\n\n" +
                            "会议主题：" +
                            meetingVo.getRoomName() +
                            "\n" +
                            "会议时间：" +
                            meetingVo.getStartTime() +
                            "~" +
                            meetingVo.getEndTime() +
                            "\n\n点击链接，加入会议：\n" +
                            EnvConfig.getH5MainCloud() + "/#/pages/wechat/meeting?meetNo=" +
                            meetingVo.getRoomNo()
                            + "&meetingPlatform=" + PlatformUtil.getPlatformType()
                            + "\n\n" +
                            "会议号：" +
                            meetingVo.getRoomNo();
                    // A text message carries its content in mediaObject and has no thumbnail; the
                    // room name goes in description.
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = textObject;
                    msg.description = meetingVo.getRoomName();
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    api.sendReq(req);
                    dismiss();
                }


            }
        });
    }
}

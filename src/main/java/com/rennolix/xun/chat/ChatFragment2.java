package com.rennolix.xun.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.rennolix.xun.ChatManager;
import com.rennolix.xun.databinding.ChatFragmentLtBinding;
import com.rennolix.xun.network.presenter.ChatPresenter;
import com.rennolix.xun.network.vo.DutyLawyerVo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.extra.vo.Problem;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页：标题栏 (咨询记录入口和未读红点) 和坐席聊天界面。
 * seatType and businessCode name the advisory seat this page chats with; they are set before the
 * page is added. The chat with the seat (getDutyLawyer(businessCode)) is listed through IM; a typed
 * question goes to the seat through sendReply, and the question and the seat's answer come back as
 * messages of that chat. A question tapped on the seat's common-problems card ("发送答案") is asked
 * the same way, while this page is the one in front (a chat screen over it sends it into its own chat).
 */
public class ChatFragment2 extends Fragment {

    private ChatFragmentLtBinding binding;
    private ChatPresenter chatPresenter;

    // 坐席类型
    private int seatType;
    // 业务编码
    private String businessCode;

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ChatFragmentLtBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No consult is running when the page opens, so the consult time bar stays hidden.
        binding.consultTimeLL.setVisibility(View.GONE);
        //点击消息
        binding.msgRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录
                if (!UserManager.getInstance().isLogin()) {
                    UserManager.goLoginActivity();
                    return;
                }
                //跳转会话界面
                ChatManager.getInstance().startConversationActivity(getContext(), "咨询记录");
            }
        });
        chatPresenter = new ChatPresenter(getContext());
        binding.chatLayout.getInputLayout().setMessageHandler(msg -> sendQuestion(msg.getExtra()));
        showSeatChat();
        EventBus.getDefault().register(this);
    }

    /**
     * 坐席会话: the seat on duty for the business, its chat shown
     */
    private void showSeatChat() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        chatPresenter.getDutyLawyer(businessCode, new RequestListener<DutyLawyerVo>() {
            @Override
            public void onRequestSuccess(RequestResult<DutyLawyerVo> result) {
                if (binding == null) {
                    return;
                }
                if (result.getData() == null) {
                    ToastUtils.showShort("未获取到坐席信息");
                    return;
                }
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(ChatInfo.TYPE_C2C);
                chatInfo.setId(result.getData().getImUsername());
                binding.chatLayout.setChatInfo(chatInfo);
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable e) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /**
     * 向坐席提问
     */
    private void sendQuestion(String msg) {
        UserVo user = UserManager.getInstance().queryLoginUser();
        ChatInfo chatInfo = binding.chatLayout.getChatInfo();
        if (user == null) {
            UserManager.goLoginActivity();
            return;
        }
        if (chatInfo == null) {
            ToastUtils.showShort("未获取到坐席信息");
            return;
        }
        chatPresenter.sendReply(chatInfo.getId(), businessCode, null, user.getUserSig(), msg,
                String.valueOf(seatType), new RequestListener<Object>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Object> result) {
                    }

                    @Override
                    public void onRequestFailure(String errorMsg, Throwable e) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        showMsgRedPoint();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showMsgRedPoint();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    /**
     * 显示会话红点
     */
    private void showMsgRedPoint() {
        if (binding == null) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            binding.redPointMsgTV.setVisibility(View.INVISIBLE);
            return;
        }
        ChatManager.getInstance().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long unReadMsgCount) {
                binding.redPointMsgTV.setVisibility(unReadMsgCount > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        if ("接收新的腾讯消息".equals(eventBusVo.getTag()) || "登录成功".equals(eventBusVo.getTag())
                || "侧边栏退出登录".equals(eventBusVo.getTag())) {
            showMsgRedPoint();
        }
        if ("登录成功".equals(eventBusVo.getTag())) {
            showSeatChat();
        }
        if ("发送答案".equals(eventBusVo.getTag()) && isResumed()) {
            sendQuestion(((Problem.PageBean.ListBean) eventBusVo.getContent()).getTitle());
        }
    }
}

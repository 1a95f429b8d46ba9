package com.rennolix.xun.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.rennolix.xun.ChatManager;
import com.rennolix.xun.databinding.ChatFragmentLtBinding;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页：标题栏 (咨询记录入口和未读红点) 和坐席聊天界面。
 * seatType and businessCode name the advisory seat this page chats with; they are set before the
 * page is added.
 */
public class ChatFragment2 extends Fragment {

    private ChatFragmentLtBinding binding;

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
        EventBus.getDefault().register(this);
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
    }
}

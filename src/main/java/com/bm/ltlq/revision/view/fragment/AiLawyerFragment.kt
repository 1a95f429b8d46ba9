/*
 * Hosts a chat child fragment under a title bar, shows a red dot for unread messages, and keeps
 * the chat area above the soft keyboard. initViewAndData pads the title for the status bar, adds
 * the ChatFragment, wires the clicks, and installs a global layout listener. That listener
 * measures how much of the content container the keyboard covers and applies that amount as a
 * bottom margin on the chat container. onResume and onHiddenChanged set the window's soft input
 * mode again and refresh the red dot; while the fragment is hidden, the window pans and the margin
 * is forced to 0. EventBus tags either refresh the red dot or replace the chat fragment with a new
 * instance.
 */
package com.bm.ltlq.revision.view.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.FragmentAiLawyerBinding
import com.lib.base.view.BaseFragment
import com.lib.provider.user.UserManager
import com.lib.provider.vo.EventBusVo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment
import com.rennolix.xun.ChatManager
import com.rennolix.xun.chat.ChatFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiLawyerFragment : BaseFragment<FragmentAiLawyerBinding>() {
    /**
     * Becomes true after the first add, so recreateChatFragment knows there is an old instance to
     * remove.
     */
    private var isChatAdded = false
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Replaced by recreateChatFragment, so callers holding an older reference keep the instance
     * that was removed.
     */
    var chatFragment: ChatFragment = ChatFragment()
        private set

    override fun initViewAndData() {
        //标题栏顶部加上状态栏高度
        viewBinding.titleContainerLL.setPadding(
            viewBinding.titleContainerLL.paddingStart,
            BarUtils.getStatusBarHeight() + viewBinding.titleContainerLL.paddingTop,
            viewBinding.titleContainerLL.paddingEnd,
            viewBinding.titleContainerLL.paddingBottom,
        )

        // The chat fragment must be added before showChatView calls show on it.
        initChatFragment()
        initClick()
        initKeyboardResizeCompat()

        //显示聊天界面
        showChatView()

        //注册订阅者
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        updateSoftInputMode()
        showMsgRedPoint()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateSoftInputMode()
        showMsgRedPoint()
    }

    override fun onDestroy() {
        super.onDestroy()
        //解除订阅者
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // The listener is removed before super so that viewBinding is still usable.
        clearKeyboardResizeCompat()
        super.onDestroyView()
    }

    /**
     * chatFragment
     */
    private fun initChatFragment() {
        // commit() runs later, so isChatAdded is already true before the transaction has actually
        // run.
        childFragmentManager.beginTransaction()
            .add(R.id.chatContainerFL, chatFragment)
            .commit()
        isChatAdded = true
    }

    /**
     * 事件
     */
    private fun initClick() {
        //点击消息
        viewBinding.msgRL.setOnClickListener {
            //判断是否登录
            if (!UserManager.getInstance().isLogin) {
                UserManager.goLoginActivity()
                return@setOnClickListener
            }

            //跳转会话界面
            ChatManager.getInstance().startConversationActivity(context, "咨询记录")
        }

        //网络不可用
        viewBinding.networkView.setClickListener {
            if (NetworkUtils.isConnected()) {
                viewBinding.networkView.visibility = View.GONE
            } else {
                ToastUtils.showShort("网络不可用，请检查网络状态")
            }
        }
    }

    /**
     * 显示聊天界面
     */
    private fun showChatView() {
        //设置标志位
        TUIBaseChatFragment.showChatView = true

        //显示chatView
        viewBinding.chatContainerFL.visibility = View.VISIBLE
        childFragmentManager.beginTransaction().show(chatFragment).commit()
    }

    /**
     * 根据软键盘遮挡高度调整聊天区域底部间距。
     */
    private fun initKeyboardResizeCompat() {
        val rootView = viewBinding.root
        val resizeRootView = viewBinding.contentContainerFL
        // Example: the container's top is at 200 px and its height is 1600, so its bottom is 1800;
        // with the visible frame bottom at 1100, the inset is 700. At a density of 3 the threshold
        // is 360, so a margin of 700 is applied. A gap of 100 px stays below the threshold and
        // becomes 0.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect()
            rootView.getWindowVisibleDisplayFrame(visibleFrame)
            val location = IntArray(2)
            resizeRootView.getLocationInWindow(location)
            val resizeRootBottom = location[1] + resizeRootView.height
            val keyboardInset = resizeRootBottom - visibleFrame.bottom
            val imeThreshold = (120 * rootView.resources.displayMetrics.density).toInt()
            val visibleKeyboardInset =
                if (!isHidden && keyboardInset > imeThreshold) keyboardInset else 0

            applyKeyboardInset(visibleKeyboardInset.coerceAtLeast(0))
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        keyboardLayoutListener = listener
    }

    private fun clearKeyboardResizeCompat() {
        val listener = keyboardLayoutListener
        // ViewTreeObserver throws IllegalStateException when it is used after it is no longer
        // alive, so the check comes first.
        if (listener != null && viewBinding.root.viewTreeObserver.isAlive) {
            viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        keyboardLayoutListener = null
    }

    /**
     * 根据显示状态切换软键盘模式，隐藏时清除底部间距。
     */
    private fun updateSoftInputMode() {
        val window = activity?.window ?: return
        // While the fragment is visible the window resizes for the keyboard; while it is hidden
        // the shared activity window pans instead.
        window.setSoftInputMode(
            if (isHidden) {
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            } else {
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            },
        )
        if (isHidden) {
            applyKeyboardInset(0)
        }
    }

    private fun applyKeyboardInset(bottomInset: Int) {
        // This checks isHidden again, so a layout pass that runs while the fragment is hidden
        // still gives 0.
        val targetBottomInset = if (isHidden) 0 else bottomInset
        val contentContainer = viewBinding.chatContainerFL
        setBottomInset(contentContainer, targetBottomInset)
    }

    /**
     * 设置底部间距，未变化时不重新布局。
     */
    private fun setBottomInset(contentContainer: View, bottomInset: Int) {
        val params = contentContainer.layoutParams as FrameLayout.LayoutParams
        // Assigning layoutParams requests a new layout, which fires the global layout listener
        // again. Returning early when the margin is unchanged stops that from repeating.
        if (params.bottomMargin == bottomInset) return

        params.bottomMargin = bottomInset
        contentContainer.layoutParams = params
    }

    /**
     * 显示会话红点
     */
    private fun showMsgRedPoint() {
        try {
            //判断是否登录
            if (!UserManager.getInstance().isLogin) {
                // When the user is logged out, the dot is hidden and the unread count is not
                // requested.
                viewBinding.redPointMsgTV.visibility = View.INVISIBLE
                return
            }

            ChatManager.getInstance()
                .getTotalUnreadMessageCount(object : V2TIMValueCallback<Long?> {
                    override fun onSuccess(unReadMsgCount: Long?) {
                        viewBinding.redPointMsgTV.visibility =
                            if (unReadMsgCount!! > 0) View.VISIBLE else View.INVISIBLE
                    }

                    // On an error the dot keeps its last visibility.
                    override fun onError(code: Int, desc: String) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 刷新聊天界面
     */
    fun recreateChatFragment() {
        try {
            val transaction = childFragmentManager.beginTransaction()
            // The old fragment is removed and the new one added in one transaction;
            // commitAllowingStateLoss lets this run even after the state has been saved.
            if (isChatAdded) {
                transaction.remove(chatFragment)
            }
            chatFragment = ChatFragment()
            transaction.add(R.id.chatContainerFL, chatFragment)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun watchEvent(eventBusVo: EventBusVo<Any>) {
        // A null tag returns and unknown tags are ignored. The refresh, new-message and login tags
        // update the red dot, while the two logout-type tags rebuild the chat fragment.
        when (eventBusVo.tag ?: return) {
            "刷新tab法律管理" -> showMsgRedPoint()
            "接收新的腾讯消息" -> showMsgRedPoint()
            "登录成功" -> showMsgRedPoint()
            "侧边栏退出登录",
            "您的帐号已在其它终端登录",
                -> recreateChatFragment()
        }
    }
}

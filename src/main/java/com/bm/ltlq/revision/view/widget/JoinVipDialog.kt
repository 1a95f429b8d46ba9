/*
 * A dialog with two actions, and each of them dismisses it and then calls dialogDismiss on the
 * listener. The close icon first calls closeDialog. The vip image afterwards routes through
 * ARouter to the cloud web view activity, passing an h5Url made of EnvConfig.getH5MainCloud() plus
 * the member-center page path.
 */
package com.bm.ltlq.revision.view.widget

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.databinding.DialogJoinVipBinding
import com.lib.base.view.dialog.BaseDialog
import com.lib.config.EnvConfig

class JoinVipDialog(context: Context, private val joinVipListener: JoinVipListener) : BaseDialog(context) {
    interface JoinVipListener{
        fun closeDialog()
        fun dialogDismiss()
    }
    private lateinit var binding:DialogJoinVipBinding
    override fun contentViewResId(): Int {
        return R.layout.dialog_join_vip
    }

    override fun initViewAndData() {
        binding = DialogJoinVipBinding.inflate(inflater)
        setContentView(binding.root)
        // Back presses and outside taps cannot close the dialog, so only the two icons end it and
        // the listener is always told.
        setCancelable(false)
        binding.closeIV.setOnClickListener {
            joinVipListener.closeDialog()
            dismiss()
            joinVipListener.dialogDismiss()
        }
        binding.vipIV.setOnClickListener {
            dismiss()
            joinVipListener.dialogDismiss()
            ARouter.getInstance()
                .build("/app/CloudWebViewActivity")
                .withString("h5Url",EnvConfig.getH5MainCloud() + "/#/pages/memberCenter/memberCenter")
                .navigation()
        }
    }


}

/*
 * Dialog that shows a caller-supplied title; its one button runs the caller's callback, closes the
 * dialog and opens the member-center page in the cloud web view.
 */
package com.company.office.view.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.company.office.R
import com.lib.base.view.dialog.BaseDialog
import com.lib.config.EnvConfig

class LookGuaranteeDialog(context: Context, var title: String, var callback: () -> Unit) :
    BaseDialog(context) {
    override fun contentViewResId(): Int = R.layout.dialog_look_guarantee

    override fun initViewAndData() {
        contentView.findViewById<TextView>(R.id.titleTV).text = title
        // The callback runs before dismiss and navigation, so the caller acts while the dialog is
        // still showing.
        contentView.findViewById<View>(R.id.lookTV).setOnClickListener {
            callback()
            dismiss()
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString(
                    "h5Url",
                    EnvConfig.getH5MainCloud() + "/#/pages/memberCenter/memberCenter"
                ).navigation()
        }
    }
}

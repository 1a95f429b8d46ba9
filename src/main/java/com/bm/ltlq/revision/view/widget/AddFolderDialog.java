/*
 * Collects a folder name, rejects a blank one with a prompt, and sends it to the presenter as a
 * new folder request; only a successful answer closes the dialog and then notifies the caller, in
 * that order.
 */
package com.bm.ltlq.revision.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.presenter.LtNewPresenter;
import com.lib.base.view.dialog.BaseDialog;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;

/**
 * 新建文件夹: asks for a folder name and creates a project folder with it. The listener runs once
 * the folder is created, so the caller can reload its folder list; a failed request keeps the
 * dialog open.
 */
public class AddFolderDialog extends BaseDialog {

    public interface OnAddFolderListener {
        void onAddFolder();
    }

    /**
     * Called with no arguments after each successful creation; it is not null-checked, so the
     * caller must pass one.
     */
    private final OnAddFolderListener listener;

    public AddFolderDialog(Context context, OnAddFolderListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int contentViewResId() {
        return R.layout.dialog_add_folder;
    }

    @Override
    public void initViewAndData() {
        final EditText nameET = contentView.findViewById(R.id.nameET);
        contentView.findViewById(R.id.cancelTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.sureTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so leading and trailing spaces never reach the request, e.g. "
                // 合同 " is sent as "合同".
                String name = nameET.getText().toString().trim();
                if (StringUtils.isTrimEmpty(name)) {
                    ToastUtils.showShort("请输入文件夹名称");
                    return;
                }
                addFolder(name);
            }
        });
    }

    private void addFolder(String name) {
        // A fresh presenter is made for each request, and the string "PROJECT" is passed to it
        // alongside the trimmed name.
        new LtNewPresenter(getContext()).addFolder(true, "PROJECT", name, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                ToastUtils.showShort("操作成功");
                dismiss();
                listener.onAddFolder();
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                // Failure only shows the message; the dialog and the typed name stay, so the user
                // can tap confirm again.
                ToastUtils.showShort(msg);
            }
        });
    }
}

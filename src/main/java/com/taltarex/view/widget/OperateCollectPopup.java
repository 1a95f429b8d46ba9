/*
 * Popup offering edit, delete and cancel actions for one CollectVo. The constructor stores the
 * CollectVo and hides the delete row for default entries, and initViewAndData wires the three
 * buttons to onClick. Delete goes through a confirm dialog first. Only after confirmation does
 * deleteCollect send the request via SettingPresenter. On success it shows a toast and posts an
 * EventBus message.
 */
package com.taltarex.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.view.dialog.AppDialog;
import com.lib.base.view.popup.BasePopupWindow;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.taltarex.R;
import com.taltarex.model.vo.CollectVo;
import com.taltarex.presenter.SettingPresenter;

import org.greenrobot.eventbus.EventBus;

public class OperateCollectPopup extends BasePopupWindow implements View.OnClickListener {
    
    private CollectVo collectVo;
    
    public OperateCollectPopup(Context context, CollectVo collectVo) {
        super(context);
        this.collectVo = collectVo;
        LinearLayout deleteLayout = (LinearLayout) contentView.findViewById(R.id.deleteLL);
        // An isDefault value of 1 hides the whole delete row. Any other value, or a null
        // CollectVo, leaves it visible.
        if (collectVo != null && collectVo.getIsDefault() == 1) {
            deleteLayout.setVisibility(View.GONE);
        } else {
            deleteLayout.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public int contentViewResId() {
        return R.layout.popup_operate_collect;
    }
    
    @Override
    public void initViewAndData() {
        contentView.findViewById(R.id.editCollectTV).setOnClickListener(this);
        contentView.findViewById(R.id.deleteTV).setOnClickListener(this);
        contentView.findViewById(R.id.cancelTV).setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.editCollectTV) {
            // Each branch dismisses the popup first, so it does not stay on top of the next screen
            // or the confirm dialog.
            dismiss();
            // Passes the id as a string extra under collectId to CreateCollectActivity.
            ARouter.getInstance()
                    .build("/setting/CreateCollectActivity")
                    .withString("collectId", String.valueOf(collectVo.getId()))
                    .navigation();
        } else if (id == R.id.deleteTV) {
            dismiss();
            AppDialog appDialog = new AppDialog(context);
            appDialog.title("确认要删除吗？")
                    .negativeBtn("取消", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            // The request is sent only after the user confirms; the negative
                            // button just closes the dialog.
                            dialog.dismiss();
                            deleteCollect();
                        }
                    })
                    .positiveBtnColor("#CD4040")
                    .show();
        } else if (id == R.id.cancelTV) {
            dismiss();
        }
    }
    
    private void deleteCollect() {
        SettingPresenter presenter = new SettingPresenter(context);
        presenter.deleteCollect(true, String.valueOf(collectVo.getId()), new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                ToastUtils.showShort("删除成功");
                // Subscribers to EventBusVo receive the same success text and can react to the
                // deletion. A failure only shows the returned error message as a toast.
                EventBus.getDefault().post(new EventBusVo<String>("删除成功"));
            }
            
            @Override
            public void onRequestFailure(String errorMessage, Throwable exception) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }
}

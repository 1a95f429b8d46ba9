/*
 * Shows a ready list of notices with a count in its title; nothing is fetched here, because the
 * caller supplies both the rows and the total. The rows go to a shared adapter. The footer link
 * and the close icon both dismiss the dialog, and the link then opens the to-do page in the web
 * view.
 */
package com.bm.ltlq.revision.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.model.vo.NoticeVo;
import com.bm.ltlq.revision.view.adapter.WaitCauseAdapter;
import com.lib.base.view.dialog.BaseDialog;
import com.lib.config.EnvConfig;

import java.util.List;

/**
 * 服务通知: the unread service notices of the user (the first page of them) with their total. Each
 * row opens its notice as the to-do list of the office does; "查看全部" opens the whole to-do list.
 */
public class ServiceNoticeDialog extends BaseDialog {

    private final List<NoticeVo> list;
    /**
     * Shown as given in the title and not tied to the list size, so it may be larger than the
     * number of rows shown.
     */
    private final int total;

    public ServiceNoticeDialog(Context context, List<NoticeVo> list, int total) {
        super(context);
        this.list = list;
        this.total = total;
    }

    @Override
    public int contentViewResId() {
        return R.layout.dialog_service_notice;
    }

    @Override
    public void initViewAndData() {
        TextView titleTV = contentView.findViewById(R.id.titleTV);
        // For a total of 12 the title reads "您有12条服务通知".
        titleTV.setText("您有" + total + "条服务通知");

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        WaitCauseAdapter adapter = new WaitCauseAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);

        contentView.findViewById(R.id.lookAllTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed first, so the dialog is gone when the user returns from the to-do page.
                dismiss();
                ARouter.getInstance().build("/app/CloudWebViewActivity")
                        .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/office/my-toDoList")
                        .navigation();
            }
        });
        contentView.findViewById(R.id.closeIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

package com.bm.ltlq.revision.view.adapter;

import android.view.View;

import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.model.vo.WorkLogVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.util.AppUtil;

/**
 * 工作日志: one row per logged work of the chosen period (title, content, time). A tap opens the
 * work's detail page.
 */
public class WorkLogAdapter extends BaseQuickAdapter<WorkLogVo, BaseViewHolder> {

    public WorkLogAdapter() {
        super(R.layout.adapter_work_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, final WorkLogVo item) {
        helper.setText(R.id.titleTV, item.getTitle());
        helper.setText(R.id.contentTV, item.getContent());
        helper.setText(R.id.timeTV, item.getCreateDate());

        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.goWorkDetail(false, item.getId());
            }
        });
    }
}

package com.bm.ltlq.revision.view.adapter;

import android.view.View;

import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.model.vo.ProjectVo;
import com.bm.ltlq.revision.view.widget.MoreBusinessOperatePopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.util.AppUtil;

/**
 * Projects of the business-management tab. A tap opens the project's detail page; the more icon
 * opens the folder actions of the project (join a folder, move to another, remove), which post
 * their results over EventBus to the tab.
 */
public class BusinessProjectAdapter extends BaseQuickAdapter<ProjectVo, BaseViewHolder> {

    public BusinessProjectAdapter() {
        super(R.layout.adapter_business_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProjectVo item) {
        helper.setText(R.id.nameTV, item.getName());

        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.goProjectDetail(false, item.getId());
            }
        });
        helper.getView(R.id.moreIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreBusinessOperatePopup popup = new MoreBusinessOperatePopup(item.getId(), mContext);
                popup.init();
                popup.showBottom(v);
            }
        });
    }
}

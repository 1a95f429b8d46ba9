/*
 * Fills each recycled cell from one LawyerVo in convert. The tap handler is set anew on every
 * bind, so it captures the lawyer now shown.
 */
package com.bm.ltlq.revision.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bm.ltlq.revision.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.util.AppUtil;
import com.lib.provider.vo.LawyerVo;

/**
 * 招募律师 / 推荐律师: one cell per recommended lawyer (avatar, name, level, firm). A tap opens the
 * lawyer's space.
 */
public class HireLawyerAdapter extends BaseQuickAdapter<LawyerVo, BaseViewHolder> {

    public HireLawyerAdapter() {
        super(R.layout.adapter_hire_lawyer);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LawyerVo item) {
        ImageView headerIV = helper.getView(R.id.headerIV);
        // The avatar goes through the head-image loader rather than the plain image loader.
        AppUtil.loadHeadImage(mContext, item.getAvatar(), headerIV);
        helper.setText(R.id.nameTV, item.getLawyerName());
        helper.setText(R.id.levelTV, item.getLawyerLevelDesc());
        helper.setText(R.id.companyTV, item.getCompanyName());

        // item is final so the listener can capture it; a recycled view never keeps an earlier
        // lawyer's handler.
        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.goSpacePage(item.getLawyerId());
            }
        });
    }
}

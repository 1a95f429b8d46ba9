package com.bm.ltlq.revision.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.model.vo.IconInfoVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.lib.umeng.UmengManager;

/**
 * Icon grid of the news tab: a local icon (or the icon address when there is none) and the title.
 * The item's menuId is its click event id. "公民权利树" (lt_news_information_1) opens the civil-rights
 * tree page; the other entries have no page of their own in this program and only report the click.
 */
public class LtIconInfoAdapter extends BaseQuickAdapter<IconInfoVo, BaseViewHolder> {

    public LtIconInfoAdapter() {
        super(R.layout.adapter_lt_icon_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IconInfoVo item) {
        ImageView imageView = helper.getView(R.id.imageView);
        if (item.getResId() != 0) {
            imageView.setImageResource(item.getResId());
        } else {
            GlideUtil.loadImage(mContext, item.getIcon(), imageView, R.drawable.icon_shape_default);
        }
        helper.setText(R.id.titleTV, item.getTitle());

        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengManager.onEventObject(mContext, item.getMenuId(), new String[]{"title", item.getTitle()});
                if ("lt_news_information_1".equals(item.getMenuId())) {
                    ARouter.getInstance()
                            .build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/service-engine/civil-rights-tree")
                            .navigation();
                }
            }
        });
    }
}

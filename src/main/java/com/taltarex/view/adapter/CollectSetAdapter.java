package com.taltarex.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.glide.GlideUtil;
import com.lib.provider.user.UserManager;
import com.taltarex.R;
import com.taltarex.model.vo.CollectVo;
import com.taltarex.view.widget.OperateCollectPopup;

/**
 * The collect folders the user created: cover, name, content count and whether the folder is
 * public. A tap opens the folder; the more button opens its edit/delete sheet.
 */
public class CollectSetAdapter extends BaseQuickAdapter<CollectVo, BaseViewHolder> {

    public CollectSetAdapter() {
        super(R.layout.adapter_collect_set);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectVo item) {
        ImageView imageView = helper.getView(R.id.imageView);
        GlideUtil.loadImage(mContext, item.getImage(), imageView, R.drawable.icon_collect_default);
        helper.setText(R.id.nameTV, item.getName());
        // Same labels as the folder's detail page: 1 is public, anything else private.
        helper.setText(R.id.infoTV, item.getCount() + "个内容 · " + (item.getIsOpen() == 1 ? "公开" : "私密"));

        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/setting/CollectDetailActivity")
                        .withString("userId", UserManager.getInstance().getUserId())
                        .withString("collectId", String.valueOf(item.getId()))
                        .navigation();
            }
        });
        helper.getView(R.id.moreIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new OperateCollectPopup(mContext, item).showBottom(v);
            }
        });
    }
}

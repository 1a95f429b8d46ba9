/*
 * Renders lecture entries as list rows with a picture, a title and a view count; tapping a row
 * opens the detail screen for that item's id.
 */
package com.taltarex.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.glide.GlideUtil;
import com.taltarex.R;

public class LectureAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {
    
    public LectureAdapter() {
        super(R.layout.adapter_lecture_setting);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, ArticleVo item) {
        ImageView imageView = holder.getView(R.id.imageView);
        GlideUtil.loadImage(mContext, item.getPictureUrl(), imageView, R.drawable.icon_shape_default);
        holder.setText(R.id.titleTV, item.getTitle());
        // A null view count shows as 0, so views 12 gives "12人观看" and null gives "0人观看".
        holder.setText(R.id.lookCountTV, (item.getViews() == null ? 0 : item.getViews()) + "人观看");
        //点击监听
        holder.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes by path to BigBoardDetailActivity, passing the item id as an int extra
                // under "id".
                ARouter.getInstance()
                        .build("/app/BigBoardDetailActivity")
                        .withInt("id", item.getId())
                        .navigation();
            }
        });
    }
    
}

/*
 * Renders lecture entries as list rows showing a picture, a title and a publish date; tapping a
 * row opens the detail screen for that item's id.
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

public class LectureItemAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {
    
    public LectureItemAdapter() {
        super(R.layout.adapter_lecture_item);
    }
    
    @Override
    protected void convert(BaseViewHolder holder, ArticleVo item) {
        ImageView imageView = holder.getView(R.id.imageView);
        GlideUtil.loadImage(mContext, item.getPictureUrl(), imageView, R.drawable.icon_shape_default);
        holder.setText(R.id.titleTV, item.getTitle());
        // The publish date is shown as the string the item holds, with no formatting here.
        holder.setText(R.id.timeTV, item.getPublishDate());
        //点击监听
        holder.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same route and extra as the other lecture list: BigBoardDetailActivity
                // with the id as an int under "id".
                ARouter.getInstance()
                        .build("/app/BigBoardDetailActivity")
                        .withInt("id", item.getId())
                        .navigation();
            }
        });
    }
    
}

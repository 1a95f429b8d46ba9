/*
 * Binds each ArticleVo to a title and a picture, using shenghuo_list as the placeholder. Clicking
 * the row opens the article by its title and its id converted to a string.
 */
package com.caldalia.zhonghuei.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bm.law.firm.mode.vo.ArticleVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldalia.zhonghuei.R;
import com.lib.base.util.AppUtil;
import com.lib.glide.GlideUtil;

public class FamilyCategoryChildAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {

    public FamilyCategoryChildAdapter() {
        super(R.layout.version_business_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticleVo item) {
        helper.setText(R.id.title, item.getTitle());
        ImageView itemImageView = helper.getView(R.id.itemImage);
        GlideUtil.loadImage(mContext, item.getPictureUrl(), itemImageView, R.drawable.shenghuo_list);
        helper.getView(R.id.itemRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.startArticleWithArticleId(item.getTitle(), String.valueOf(item.getId()));
            }
        });
    }
}

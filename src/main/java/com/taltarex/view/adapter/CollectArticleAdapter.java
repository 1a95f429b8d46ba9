/*
 * Binds each collected item (ArticleVo) into a list row with a title, a coloured source badge, an
 * optional image and a click handler. The row's look and its click target both depend on the
 * item's bizType name. USER_DYNAMIC, ARTICLE and LEGAL_MANAGEMENT are handled specially, and any
 * other name gets a default badge style. Taps on dynamics navigate through ARouter to a web
 * screen; taps on everything else go through AppUtil.
 */
package com.taltarex.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.util.AppUtil;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.lib.base.vo.TypeDescVo;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.taltarex.R;

public class CollectArticleAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {
    public CollectArticleAdapter() {
        super(R.layout.adapter_collect_article);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleVo item) {
        helper.setText(R.id.titleTV, item.getTitle());
        // Only the first row passes false to setGone for topLine, and every other row passes true.
        // Both branches are needed because holders are recycled, so a holder that once showed row
        // 0 must have its line state reset.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.topLine, false);
        } else {
            helper.setGone(R.id.topLine, true);
        }
        ShapeTextView fromSourceTV = helper.getView(R.id.fromSourceTV);
        ImageView imageView = helper.getView(R.id.imageView);
        TypeDescVo typeDescVo = item.getBizType();
        // When bizType is null, the badge text, badge colours and image visibility are all left as
        // the recycled holder last had them.
        if (item.getBizType() != null) {
            fromSourceTV.setText("来源：" + item.getBizType().getMsg());
            // Dynamics show the image only when its URL is non-blank after trimming. Every other
            // type always shows the image view and loads the URL with the collect placeholder.
            if ("USER_DYNAMIC".equals(typeDescVo.getName())) {
                if (!StringUtils.isTrimEmpty(item.getImage())) {
                    imageView.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mContext, item.getImage(), imageView, R.drawable.icon_collect_default);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                imageView.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mContext, item.getImage(), imageView, R.drawable.icon_collect_default);
            }
            // Each known type name gets its own fill and text colour pair. Every branch calls
            // setUseShape after setting both colours.
            if ("ARTICLE".equals(typeDescVo.getName())) {
                fromSourceTV.setShapeSolidColor(Color.parseColor("#E5FEFB"));
                fromSourceTV.setTextColor(Color.parseColor("#1CC09B"));
                fromSourceTV.setUseShape();
            } else if ("LEGAL_MANAGEMENT".equals(typeDescVo.getName())) {
                fromSourceTV.setShapeSolidColor(Color.parseColor("#FFF0F0"));
                fromSourceTV.setTextColor(Color.parseColor("#E02020"));
                fromSourceTV.setUseShape();
            } else if ("USER_DYNAMIC".equals(typeDescVo.getName())) {
                fromSourceTV.setShapeSolidColor(Color.parseColor("#FEEFE5"));
                fromSourceTV.setTextColor(Color.parseColor("#FA6400"));
                fromSourceTV.setUseShape();
            } else {
                fromSourceTV.setShapeSolidColor(Color.parseColor("#FFF8E8"));
                fromSourceTV.setTextColor(Color.parseColor("#F7B500"));
                fromSourceTV.setUseShape();
            }
        }
        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dynamics open the web screen with an H5 URL built on the environment base. For
                // example, bizId 42 gives base +
                // /#/pages/contentpage/contentpage?id=42&articleType=dynamic&isShowRecommend=1,
                // and bizId is also passed as dynamicId. Everything else, including a null
                // bizType, goes through startArticleWithArticleId.
                if (item.getBizType() != null && "USER_DYNAMIC".equals(item.getBizType().getName())) {
                    ARouter.getInstance().build("/app/ArticleWebActivity")
                            .withBoolean("isDynamic", true)
                            .withString("url", EnvConfig.getH5MainCloud() + "/#/pages/contentpage/contentpage?id=" + item.getBizId() + "&articleType=dynamic&isShowRecommend=1")
                            .withString("dynamicId", item.getBizId())
                            .navigation();
                } else {
                    AppUtil.startArticleWithArticleId(item.getTitle(), item.getBizId(), true);
                }
            }
        });
    }
}

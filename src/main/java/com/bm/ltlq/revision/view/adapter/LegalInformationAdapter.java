package com.bm.ltlq.revision.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.ltlq.revision.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.util.AppUtil;
import com.lib.umeng.UmengManager;

/**
 * 法律资讯: one row per article (picture, title, date). A tap reports the click under the page's
 * event id with the article title, then opens the article within the menu set through menuId
 * (0 until it is set).
 */
public class LegalInformationAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {

    private final String eventId;

    private int menuId;

    public LegalInformationAdapter(String eventId) {
        super(R.layout.adapter_legal_information);
        this.eventId = eventId;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticleVo item) {
        helper.setText(R.id.titleTV, item.getTitle());
        helper.setText(R.id.timeTV, item.getCreateDate());
        ImageView imageView = helper.getView(R.id.imageView);
        AppUtil.loadImage(mContext, item.getPictureUrl(), imageView);

        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengManager.onEventObject(mContext, eventId, new String[]{"title", item.getTitle()});
                AppUtil.startArticleWithArticleId(item.getTitle(), String.valueOf(item.getId()), menuId);
            }
        });
    }
}

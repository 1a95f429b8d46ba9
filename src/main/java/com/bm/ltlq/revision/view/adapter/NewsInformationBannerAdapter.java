/*
 * Adapts ResourceVo.DetailBean items to the custom banner widget. onCreateHolder inflates one
 * full-size page, and onBindView loads the picture with a default placeholder. It also sets a tap
 * handler that first reports the click and then opens the item's action by title. The context and
 * page type are fixed at construction.
 */
package com.bm.ltlq.revision.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.law.firm.mode.vo.ResourceVo;
import com.bm.ltlq.revision.R;
import com.custom.banner.adapter.BannerAdapter;
import com.lib.base.util.AppUtil;
import com.lib.glide.GlideUtil;
import com.lib.umeng.UmengManager;

import java.util.List;

/**
 * Top banner of the news tab: one picture per banner item; a tap reports the click with the page
 * kind (type, e.g. "LIFE") and opens the item's action.
 */
public class NewsInformationBannerAdapter extends BannerAdapter<ResourceVo.DetailBean, NewsInformationBannerAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Sent as the type attribute of every click event, so pages that share this adapter report
     * their clicks apart.
     */
    private final String type;

    public NewsInformationBannerAdapter(Context context, List<ResourceVo.DetailBean> list, String type) {
        super(list);
        this.context = context;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without parent, so the page gets explicit MATCH_PARENT params to fill the banner.
        View view = View.inflate(context, R.layout.adapter_banner_news_information, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new MyViewHolder(view);
    }

    @Override
    public void onBindView(MyViewHolder holder, final ResourceVo.DetailBean data, int position, int size) {
        // banner_default_pic is passed as the placeholder drawable for the picture.
        GlideUtil.loadImage(context, data.getUrl(), holder.bannerIV, R.drawable.banner_default_pic);
        holder.bannerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported before the action page is opened.
                UmengManager.onEventObject(context, "zhls_bannerClick",
                        new String[]{"title", data.getTitle(), "type", type});
                AppUtil.startBannerWithUrl(data.getTitle(), data.getAction());
            }
        });
    }

    /**
     * Keeps the page's one image view so onBindView need not look it up on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView bannerIV;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerIV = itemView.findViewById(R.id.bannerIV);
        }
    }
}

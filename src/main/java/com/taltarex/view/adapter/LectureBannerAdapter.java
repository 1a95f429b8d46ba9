/*
 * Feeds a banner component with ResourceVo.DetailBean entries. Each page is an inflated image view
 * that loads the bean's URL and, when tapped, opens the bean's action as an article under its
 * title. The Context given to the constructor is used for inflation and image loading.
 */
package com.taltarex.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.law.firm.mode.vo.ResourceVo;
import com.custom.banner.adapter.BannerAdapter;
import com.lib.base.util.AppUtil;
import com.lib.glide.GlideUtil;
import com.taltarex.R;

import java.util.List;

public class LectureBannerAdapter extends BannerAdapter<ResourceVo.DetailBean, LectureBannerAdapter.MyViewHolder> {
    private Context context;
    
    public LectureBannerAdapter(Context context, List<ResourceVo.DetailBean> detailBeans) {
        super(detailBeans);
        this.context = context;
    }
    
    @Override
    public MyViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent leaves the root with no layout params, so they are set here
        // to fill the banner page in both directions.
        View view = View.inflate(context, R.layout.adapter_lecture_banner, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new LectureBannerAdapter.MyViewHolder(view);
    }
    
    @Override
    public void onBindView(MyViewHolder holder, ResourceVo.DetailBean data, int position, int size) {
        GlideUtil.loadImage(context, data.getUrl(), holder.imageView, R.drawable.icon_shape_default);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.startArticleWithUrl(data.getTitle(), data.getAction());
            }
        });
    }
    
    /**
     * Holds the single ImageView, looked up once when a page is created, so onBindView does not
     * search the view tree again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        
        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
        }
    }
}

/*
 * Shows each string from the constructor's list as the image of one banner page. A tap on any page
 * turns every path in the list into LocalMedia entries and opens PictureSelector's full-screen
 * preview at the tapped position. The shared context is used to inflate pages, load images and
 * start the preview.
 */
package com.company.cloud.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.company.cloud.R;
import com.custom.banner.adapter.BannerAdapter;
import com.lib.base.util.GlideEngine;
import com.lib.glide.GlideUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class TeamBuildBannerAdapter extends BannerAdapter<String, TeamBuildBannerAdapter.MyViewHolder> {

    /**
     * Cast to Activity on every tap, so a non-Activity context makes the click throw
     * ClassCastException.
     */
    private Context context;

    public TeamBuildBannerAdapter(Context context, List<String> mData) {
        super(mData);
        this.context = context;
    }


    @Override
    public TeamBuildBannerAdapter.MyViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.adapter_team_build_banner, null);
        // The view is inflated without a parent and so has no layout params; they are set here so
        // the page fills the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new TeamBuildBannerAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindView(TeamBuildBannerAdapter.MyViewHolder holder, String data, int position, int size) {
        // The placeholder drawable shows until the image at this path has loaded.
        GlideUtil.loadImage(context, data, holder.imageView, R.drawable.icon_shape_default);

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from mDatas on each tap, so the preview shows the list as it is at tap
                // time, in page order; position indexes into this list.
                List<LocalMedia> localMedias = new ArrayList<>();
                for (String path: mDatas) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(path);
                    localMedias.add(localMedia);
                }
                PictureSelector.create((Activity) context).themeStyle(R.style.picture_default_style).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, localMedias);
            }
        });

    }



    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
        }
    }
}

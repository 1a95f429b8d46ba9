package com.caldalia.zhonghuei.util;

import android.content.Context;
import android.widget.ImageView;

import com.lib.glide.GlideUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * The banner's image loader: each page's image (a URL or resource) is loaded with Glide.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtil.loadImage(context, path, imageView);
    }
}

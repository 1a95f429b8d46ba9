/*
 * Configures the Universal Image Loader singleton and builds display options. initImageLoader sets
 * three loader threads, a single size per image in the memory cache, and memory plus disk caching
 * by default. getDefaultOption builds a new options object on each call, with one placeholder used
 * for the loading, empty and failed states.
 */
package com.caldalia.zhonghuei.config;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 说明 图片加载配置 (Universal Image Loader): initImageLoader once at start, then
 * getDefaultOption(placeholder) for each displayImage.
 */
public class ImageLoaderConfig {

    /**
     * 初始化ImageLoader
     */
    public static void initImageLoader(Context context) {
        // The application context is taken so the singleton holds no Activity.
        // denyCacheImageMultipleSizesInMemory keeps a single decoded size per image in the memory
        // cache.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                .threadPoolSize(3)
                .denyCacheImageMultipleSizesInMemory()
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .build())
                .build();
        // The library applies only the first configuration it receives; a later init is ignored
        // with a warning unless the loader is destroyed first.
        ImageLoader.getInstance().init(configuration);
    }

    /**
     * 默认显示配置: the placeholder shows while loading, for an empty url and when loading fails
     */
    public static DisplayImageOptions getDefaultOption(int placeholderResId) {
        // Per-call options replace the defaults, so caching is set again here. RGB_565 uses 2
        // bytes per pixel instead of 4 for ARGB_8888, so a 1000x1000 image takes about 2 MB rather
        // than 4 MB, at the cost of alpha.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholderResId)
                .showImageForEmptyUri(placeholderResId)
                .showImageOnFail(placeholderResId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
}

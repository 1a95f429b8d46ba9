package com.lib.glide;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载 (Glide)
 * <p>
 * model is whatever Glide can load: a url or path string, or a drawable resource id. Radii are in
 * dp.
 */
public class GlideUtil {

    private GlideUtil() {
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context)
                .load(model)
                .into(imageView);
    }

    /**
     * placeholder is shown while loading and stays when the load fails.
     */
    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder) {
        Glide.with(context)
                .load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Center-cropped with all four corners rounded by radius dp.
     */
    public static void loadRadiusImage(Context context, Object model, ImageView imageView, int radius, int placeholder) {
        Glide.with(context)
                .load(model)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius))))
                .into(imageView);
    }

    /**
     * Center-cropped with each corner rounded by its own radius in dp: left-top, right-top,
     * left-bottom, right-bottom.
     */
    public static void loadRadiusLeftTopImage(Context context, Object model, ImageView imageView,
                                              int leftTop, int rightTop, int leftBottom, int rightBottom,
                                              int placeholder) {
        Glide.with(context)
                .load(model)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .transform(new CenterCrop(), new GranularRoundedCorners(
                                SizeUtils.dp2px(leftTop), SizeUtils.dp2px(rightTop),
                                SizeUtils.dp2px(rightBottom), SizeUtils.dp2px(leftBottom))))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, Object model, ImageView imageView) {
        Glide.with(context)
                .load(model)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }
}

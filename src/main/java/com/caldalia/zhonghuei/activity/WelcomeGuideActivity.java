/*
 * Builds one full-screen, center-cropped ImageView per entry of guideImages up front and hands
 * them to a ViewPager through an inline PagerAdapter that adds and removes those same views. Only
 * the last view gets a click listener, so the earlier pages can only be swiped past. The click
 * saves the current version name under "first_open", then opens StartActivity and finishes this
 * screen.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.utils.MyUtils;
import com.caldalia.zhonghuei.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎引导页: shown by StartActivity on the first open of a new version. The guide pages are swiped
 * through; a tap on the last page records this version as opened ("first_open") and goes back to
 * the start screen, which then goes on as usual.
 */
public class WelcomeGuideActivity extends BaseActivity {

    /**
     * 引导页图片
     */
    private final int[] guideImages = {R.mipmap.yindao1, R.mipmap.yindao2, R.mipmap.yindao3, R.mipmap.yindao4};

    /**
     * Built once in initLayout, in the order of guideImages. The adapter's positions index
     * straight into this list, so its size is the page count.
     */
    private final List<View> guideViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    /**
     * Finds welcome_guide_pager by id, so it relies on the guide layout already being set.
     */
    @Override
    public void initLayout() {
        ViewPager viewPager = findViewById(R.id.welcome_guide_pager);
        for (int image : guideImages) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewPager.LayoutParams());
            imageView.setImageResource(image);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            guideViews.add(imageView);
        }
        // Index size() - 1 picks the fourth page with the four images given. At least one image is
        // needed, or get(-1) throws.
        guideViews.get(guideViews.size() - 1).setOnClickListener(v -> {
            // Saved before leaving, so the record is already in place when the next screen starts.
            SharedPreferencesUtil.setVersion(WelcomeGuideActivity.this, "first_open", MyUtils.getLocalVersionName(WelcomeGuideActivity.this));
            startActivity(new Intent(WelcomeGuideActivity.this, StartActivity.class));
            // finish() keeps the guide off the back stack, so Back from the start screen does not
            // come back here.
            finish();
        });
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guideViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The same kept view is added each time. A view can have only one parent, so
                // destroyItem must remove it before it can be added again.
                container.addView(guideViews.get(position));
                return guideViews.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(guideViews.get(position));
            }
        });
    }
}

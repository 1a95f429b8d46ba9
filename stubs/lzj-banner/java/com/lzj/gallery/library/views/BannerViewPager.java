/* Stand-in for lzj ViewPagerGallery's BannerViewPager (not served): an image banner built by a config chain (initBanner ... finishConfig), loading each URL with Glide, paging automatically, with dot indicators from the given drawables and page clicks reported to OnClickBannerListener. */
package com.lzj.gallery.library.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }

    private final List<String> urls = new ArrayList<>();
    private final List<ImageView> points = new ArrayList<>();
    private ViewPager viewPager;
    private LinearLayout pointLayout;
    private OnClickBannerListener bannerListener;
    private int pageMargin;
    private int sideWidth;
    private int roundCorners;
    private int timerSeconds;
    private int defaultImg;
    private int pointSelectedRes;
    private int pointNormalRes;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (viewPager != null && urls.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % urls.size());
                postDelayed(this, timerSeconds * 1000L);
            }
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts a new configuration with these image URLs. gallery: the library's 3D gallery look; the
     * code only passes false, and this stand-in always shows flat pages.
     */
    public BannerViewPager initBanner(List<String> urlList, boolean gallery) {
        removeCallbacks(autoPlay);
        urls.clear();
        if (urlList != null) {
            urls.addAll(urlList);
        }
        pageMargin = 0;
        sideWidth = 0;
        roundCorners = 0;
        timerSeconds = 0;
        defaultImg = 0;
        bannerListener = null;
        return this;
    }

    /** Gap between pages and the width (dp) of the neighbouring pages left visible at each side. */
    public BannerViewPager addPageMargin(int pageMargin, int sideWidth) {
        this.pageMargin = pageMargin;
        this.sideWidth = sideWidth;
        return this;
    }

    /** Corner radius (dp) of the images. */
    public BannerViewPager addRoundCorners(int radius) {
        this.roundCorners = radius;
        return this;
    }

    /** Seconds between automatic page changes; 0 or less: no automatic paging. */
    public BannerViewPager addStartTimer(int seconds) {
        this.timerSeconds = seconds;
        return this;
    }

    /** Drawable shown while an image loads and when it fails. */
    public BannerViewPager addDefaultImg(int resId) {
        this.defaultImg = resId;
        return this;
    }

    /** Builds the pages from the configuration and starts the timer. */
    public BannerViewPager finishConfig() {
        removeCallbacks(autoPlay);
        if (viewPager != null) {
            removeView(viewPager);
        }
        viewPager = new ViewPager(getContext());
        viewPager.setPageMargin(dp(pageMargin));
        viewPager.setPadding(dp(sideWidth), 0, dp(sideWidth), 0);
        viewPager.setClipToPadding(false);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = createPage(position);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints(position);
            }
        });
        addView(viewPager, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        startTimer();
        return this;
    }

    /** Dot indicators of the given size (dp), drawn with the selected and normal drawables. */
    public BannerViewPager addPoint(int pointSize, int selectedRes, int normalRes) {
        this.pointSelectedRes = selectedRes;
        this.pointNormalRes = normalRes;
        if (pointLayout != null) {
            removeView(pointLayout);
        }
        points.clear();
        pointLayout = new LinearLayout(getContext());
        pointLayout.setOrientation(LinearLayout.HORIZONTAL);
        int size = dp(pointSize);
        pointLayout.setPadding(0, 0, 0, size * 2);
        for (int i = 0; i < urls.size(); i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            pointLayout.addView(point, params);
            points.add(point);
        }
        addView(pointLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        updatePoints(viewPager != null ? viewPager.getCurrentItem() : 0);
        return this;
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    @Override
    public void removeAllViews() {
        removeCallbacks(autoPlay);
        super.removeAllViews();
        viewPager = null;
        pointLayout = null;
        points.clear();
    }

    private ImageView createPage(final int position) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerListener != null) {
                    bannerListener.onBannerClick(position);
                }
            }
        });
        // The application context: a load must not fail because the screen that asked is gone.
        RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext()).load(urls.get(position));
        if (defaultImg != 0) {
            request = request.placeholder(defaultImg).error(defaultImg);
        }
        if (roundCorners > 0) {
            request = request.transform(new CenterCrop(), new RoundedCorners(dp(roundCorners)));
        }
        request.into(imageView);
        return imageView;
    }

    private void updatePoints(int selected) {
        for (int i = 0; i < points.size(); i++) {
            int res = i == selected ? pointSelectedRes : pointNormalRes;
            if (res != 0) {
                points.get(i).setImageResource(res);
            }
        }
    }

    private void startTimer() {
        removeCallbacks(autoPlay);
        if (timerSeconds > 0 && urls.size() > 1 && isAttachedToWindow()) {
            postDelayed(autoPlay, timerSeconds * 1000L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

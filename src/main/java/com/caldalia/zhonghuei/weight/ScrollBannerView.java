/*
 * Shows a horizontally paged banner with one page per address given to setImageResources, and can
 * turn the pages on a timer. Each page's ImageView is made when the pager asks for it; the
 * ImageCycleViewListener fills it from its address and hears taps along with the page position.
 * startImageCycle and pushImageCycle add and remove one self-reposting task on a main-thread
 * handler, and that task advances the pager.
 */
package com.caldalia.zhonghuei.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: one page per image address; the listener loads each image and hears taps.
 * startImageCycle turns the pages every 3 seconds, pushImageCycle stops that.
 */
public class ScrollBannerView extends FrameLayout {

    /**
     * Milliseconds between page turns, and also the wait before the first turn after
     * startImageCycle.
     */
    private static final long CYCLE_DELAY = 3000;
    private final ViewPager viewPager;
    /**
     * Bound to the main looper, so cycleTask runs on the UI thread, where the pager may be
     * changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Addresses behind the adapter; getCount and instantiateItem read this field, so they see the
     * list from the latest setImageResources call.
     */
    private final List<String> imageUrls = new ArrayList<>();
    private ImageCycleViewListener listener;

    private final Runnable cycleTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one image nothing moves, but the task below still reschedules itself.
            if (imageUrls.size() > 1) {
                // Wraps to the first page: with 3 images, from item 2 the next item is (2 + 1) % 3
                // = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageUrls.size());
            }
            // Reposts itself, so the loop keeps running until pushImageCycle or startImageCycle
            // removes it.
            handler.postDelayed(this, CYCLE_DELAY);
        }
    };

    public ScrollBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pager is built in code and fills the whole frame, so the layout needs no child for
        // it.
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 设置图片
     *
     * @param imageDescList 每张图的描述 (与地址一一对应)
     * @param urlList       图片地址
     */
    public void setImageResources(ArrayList<String> imageDescList, ArrayList<String> urlList, ImageCycleViewListener imageCycleViewListener) {
        listener = imageCycleViewListener;
        imageUrls.clear();
        imageUrls.addAll(urlList);
        // A fresh adapter on each call makes the pager build its pages again from the replaced
        // address list.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // A new view per page; position is captured here, so a tap reports the page this
                // view was made for.
                final ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onImageClick(position, imageView);
                    }
                });
                // The pager shows only views added to the container, and the view returned below
                // is the key that isViewFromObject compares by identity.
                container.addView(imageView);
                listener.displayImage(imageUrls.get(position), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The key is the page view itself, so removing it undoes what instantiateItem
                // added.
                container.removeView((View) object);
            }
        });
    }

    /**
     * 开始轮播
     */
    public void startImageCycle() {
        // Removing the task first keeps just one pending, so repeated calls do not stack timers
        // and speed up the turning.
        handler.removeCallbacks(cycleTask);
        handler.postDelayed(cycleTask, CYCLE_DELAY);
    }

    /**
     * 暂停轮播
     */
    public void pushImageCycle() {
        handler.removeCallbacks(cycleTask);
    }

    public interface ImageCycleViewListener {

        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);
    }
}

/*
 * Shows a swipeable sequence of four full-screen images and then hands off to login. initView
 * builds one ImageView per resource into _viewList, and the anonymous PagerAdapter serves those
 * prebuilt views instead of inflating new ones. Tapping the last image sets the preference
 * APP_START_RUN to "false", opens LoginActivity with IS_MAINLOGIN set to true, and closes this
 * screen. The list must be filled before the adapter is attached, because the adapter reads its
 * size and items directly.
 */
package com.caldalia.zhonghuei.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity{

    /**
     * 滑动页面的容器
     */
    private ViewPager _view_pager;
    /**
     * 四个页面的资源Id
     */
    private int[] _resourceArray={R.mipmap.yindao1,R.mipmap.yindao2,R.mipmap.yindao3,R.mipmap.yindao4};
    /**
     * 辅助小圆点的层
     */
    private LinearLayout _layout_points;
    /**
     * 装载view的集合
     */
    private List<View> _viewList=new ArrayList<>();
    /**
     * Holds this activity so the click listener inside the adapter can write the preference.
     */
    private Context _context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        _context=this;
        // Runs after setContentView, because the lookups in initView need the inflated layout.
        initView();
    }

    private void initView(){
        _view_pager= (ViewPager) findViewById(R.id.view_pager);
        _layout_points= (LinearLayout) findViewById(R.id.layout_points);
        ImageView itemView=null;
        // Builds one view per resource, in array order, so page 0 shows yindao1 and page 3 shows
        // yindao4; CENTER_CROP fills the page and crops the overflow.
        for (int view : _resourceArray) {
            itemView = new ImageView(this);
            ViewPager.LayoutParams lp=new ViewPager.LayoutParams();
            itemView.setLayoutParams(lp);
            itemView.setImageResource(view);
            itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            _viewList.add(itemView);

        }
        // Attached only after the loop, so the first getCount already sees all four views.
        _view_pager.setAdapter(pagerAdapter);
    }

    private PagerAdapter pagerAdapter=new PagerAdapter() {

        @Override
        public int getCount() {
            return _viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view==object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the same instance stays in _viewList and is added again when
            // the page comes back.
            container.removeView(_viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View targetView=_viewList.get(position);
            container.addView(targetView);
            // Only the final page gets the listener, and it is set again each time that page is
            // instantiated, which replaces the earlier listener.
            if (position == _viewList.size()-1){
                targetView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SPUtils.setSPData(_context, "APP_START_RUN", "false");
                        Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                        intent.putExtra("IS_MAINLOGIN", true);
                        startActivity(intent);
                        // Finishing here keeps the guide off the back stack behind the login
                        // screen.
                        finish();
                    }
                });
            }
            return _viewList.get(position);
        }

    };

}

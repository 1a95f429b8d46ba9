/*
 * Shows two pages of activity lists in a pager, with two radio buttons acting as tabs. initData
 * builds parallel fragment and title lists for WorkViewPagerAdapter: index 0 is the
 * FinishedFragment page with the first title, and index 1 is the ToBeInvolvedFragment page with
 * the second. Tapping a radio button moves the pager and sets which button is checked. Each page
 * change, from a tap or a swipe, colours the current button blue and the other black.
 */
package com.caldalia.zhonghuei.activity;

import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.WorkViewPagerAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.office.fragment.FinishedFragment;
import com.caldalia.zhonghuei.office.fragment.ToBeInvolvedFragment;

import java.util.ArrayList;

/**
 * 我的活动
 */
public class MyActivitiesActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.vp_activitypager)
    ViewPager vpActivitypager;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;
    /**
     * These are found with findViewById in initData, not by ButterKnife, so they stay null until
     * initData runs.
     */
    private RadioButton rb1;
    private RadioButton rb2;
    /**
     * Positions in these two lists must match, because the adapter pairs each fragment with the
     * title at the same index.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    ArrayList<String> titleList = new ArrayList<>();
    FragmentManager fm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_activities;
    }

    @Override
    public void initLayout() {
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        fm = getSupportFragmentManager();
        rb1 = (RadioButton) findViewById(R.id.activity_rb_rb1);
        rb2 = (RadioButton) findViewById(R.id.activity_rb_rb2);
        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
        fragmentList.add(new FinishedFragment());
        fragmentList.add(new ToBeInvolvedFragment());
        titleList.add("待参与");
        titleList.add("已结束");
        // The page listener fires only when the page changes, so the starting page 0 gets its
        // colour here.
        rb1.setTextColor(Color.parseColor("#1081DE"));
        WorkViewPagerAdapter myAdapter = new WorkViewPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);

        vpActivitypager.setAdapter(myAdapter);
        vpActivitypager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only positions 0 and 1 exist, matching the two fragments added above.
                switch (position) {
                    case 0:
                        rb1.setTextColor(Color.parseColor("#1081DE"));
                        rb2.setTextColor(Color.BLACK);
                        break;
                    case 1:
                        rb1.setTextColor(Color.BLACK);
                        rb2.setTextColor(Color.parseColor("#1081DE"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Set after bind, because headTvTitle is null until ButterKnife assigns it.
        headTvTitle.setText("我的活动");
    }

    @OnClick(R.id.head_tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_rb_rb1:
                // If the pager is on page 1, moving it to 0 fires onPageSelected, which handles
                // the colours; this method sets only the checked state.
                vpActivitypager.setCurrentItem(0);
                rb1.setChecked(true);
                rb2.setChecked(false);
                break;
            case R.id.activity_rb_rb2:
                vpActivitypager.setCurrentItem(1);
                rb1.setChecked(false);
                rb2.setChecked(true);
                break;

        }
    }
}

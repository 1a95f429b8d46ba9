/*
 * Base screen for tabbed pages. Subclasses supply the tab count, titles and fragments, and this
 * class shows them in a ViewPager linked to a TabLayout under a title bar. onCreate inflates and
 * binds the layout, sets the status bar and then runs initView, which styles the bars by stored
 * login state and installs the adapter. setCurrentTab moves to a tab and marks one tab that cannot
 * stay selected: choosing it calls selectOutTab and returns to the tab shown before.
 */
package com.caldalia.zhonghuei.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.material.tabs.TabLayout;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.utils.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;

/**
 * 带Tab的Activity
 */
public abstract class TabCommActivity extends BaseActivity {
    /**
     * The adapter reads this for its page count, and initView also uses it as the offscreen page
     * limit.
     */
    protected abstract int getItemCount();

    protected abstract String getItemTitle(int position);

    protected abstract Fragment getItemFragment(int position);
    private String TAG = "zhls_TabCommActivity";

    @BindView(R.id.title_bar_back)
    TextView titleBarBack;
    @BindView(R.id.title_bar_title)
    TextView titleBarTitle;
    @BindView(R.id.title_bar_right)
    TextView titleBarRight;
    @BindView(R.id.title_bar)
    View titleBarView;

    @BindView(R.id.tab_backview)
    View tabBackView;

    @BindView(R.id.tab_bar)
    TabLayout tabBar;
    @BindView(R.id.tab_pager)
    ViewPager tabPager;
    @BindView(R.id.tab_split_line)
    View tabSplitLine;

    private TabCommActivity activity;
    private int oldPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_comm);
        ButterKnife.bind(this);
        // Login state "1" asks for dark status bar icons; other states keep the default icon
        // color.
        if(SPUtils.getIsLogin(TabCommActivity.this).equals("1"))
        {
            StatusBarCompat.setStatusBarColor(this,Color.TRANSPARENT,true);
        }
        else
        {
            StatusBarCompat.setStatusBarColor(this,Color.TRANSPARENT);
        }

        activity = this;
        initView();

    }

    protected void initView() {
        // Top padding equal to the status bar height keeps the title content below the transparent
        // status bar.
        titleBarView.setPadding(0, MyUtils.getStatusBarHeight(this), 0, 0);
        // Login state "2" gets the blue tab style; every other state gets a grey background and
        // hides the split line.
        if(SPUtils.getIsLogin(TabCommActivity.this).equals("2"))
        {
            StatusBarCompat.setStatusBarColor(this, Color.TRANSPARENT);
            tabBackView.setBackgroundColor(Color.parseColor("#eaeffe"));
            titleBarView.setBackgroundResource(R.drawable.background_gradient_zhls);
            tabBar.setTabTextColors(Color.BLACK,Color.parseColor("#1081DE"));
            tabBar.setSelectedTabIndicatorColor(Color.parseColor("#1081DE"));
        }
        else
        {
            tabBackView.setBackgroundColor(Color.parseColor("#f2f2f2"));
            tabSplitLine.setVisibility(View.GONE);
        }

        // A limit equal to the tab count keeps every tab's fragment alive while the user switches
        // tabs.
        tabPager.setOffscreenPageLimit(getItemCount());
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager and calls
        // getItem only for a position that has no fragment yet.
        tabPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return getItemTitle(position);
            }

            @Override
            public Fragment getItem(int position) {
                return getItemFragment(position);
            }

            @Override
            public int getCount() {
                return getItemCount();
            }
        });
        // Builds the tabs from the adapter's page titles and keeps the selected tab and the
        // current page in step.
        tabBar.setupWithViewPager(tabPager);
    }

    public void setTitle(String title) {
        titleBarTitle.setText(title);
    }

    public void setRight(String right, View.OnClickListener listener) {
        titleBarRight.setText(right);
        titleBarRight.setOnClickListener(listener);
    }

    @OnClick(R.id.title_bar_back)
    public void onBackClick() {
        finish();
    }

    /**
     * @param position    要显示的Tab位置
     * @param outPosition 不可停留的Tab位置(选中时回调selectOutTab并跳回之前的页面)
     */
    public void setCurrentTab(int position, final int outPosition) {
        // The pager moves before the listeners are added, so landing on outPosition here does not
        // call selectOutTab.
        tabPager.setCurrentItem(position);

        // Each call adds another pair of listeners on top of any added by earlier calls.
        tabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Records the tab being left; onPageSelected uses it to jump back.
                oldPosition = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: while tab 1 is shown and outPosition is 3, choosing tab 3 stores 1 in
                // oldPosition, calls selectOutTab, then sets the pager back to tab 1.
                if (position == outPosition) {
                    selectOutTab();
                    tabPager.setCurrentItem(oldPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Does nothing here; a subclass overrides it to act when the out tab is chosen.
     */
    public void selectOutTab() {

    }
}

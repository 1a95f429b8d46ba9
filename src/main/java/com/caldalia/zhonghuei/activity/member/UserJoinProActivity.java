/*
 * Hosts three pages of UserJoinProFragment behind a tab bar, one page per title in couponsTitle.
 * initFragment must run before initUI, because the pager adapter is built from fragment_list. Each
 * fragment gets a ProTag argument equal to its index (0, 1, 2), so tab position, title and tag
 * line up. Tapping a tab moves the pager, and changing the page moves the selected tab.
 */
package com.caldalia.zhonghuei.activity.member;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.androidkun.xtablayout.XTabLayout;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.VPAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.fragment.UserJoinProFragment;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;

import java.util.ArrayList;
import java.util.List;

public class UserJoinProActivity extends BaseActivity {


    private ImageView img_back;
    public ViewPager viewPager;
    private XTabLayout mTitleLayout;
    /**
     * Titles in tab order: index i labels the fragment whose ProTag is i.
     */
    public String[] couponsTitle = {"待审核", "待参与", "已结束"};
    private List<Fragment> fragment_list;
    private VPAdapter vpAdapter;
    private Fragment finishFramgent;
    private Fragment waitJoinFragment;
    private Fragment waitAuditFragment;
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_join_programe);
        mActivity = this;
        initFragment();
        initUI();
    }

    private void initFragment() {
        fragment_list = new ArrayList<>();
        waitAuditFragment = new UserJoinProFragment();
        Bundle waitBundle = new Bundle();
        waitBundle.putInt("ProTag", 0);
        waitAuditFragment.setArguments(waitBundle);
        waitJoinFragment = new UserJoinProFragment();
        Bundle waitJoinBundle = new Bundle();
        waitJoinBundle.putInt("ProTag", 1);
        waitJoinFragment.setArguments(waitJoinBundle);
        finishFramgent = new UserJoinProFragment();
        Bundle finishBundle = new Bundle();
        finishBundle.putInt("ProTag", 2);
        finishFramgent.setArguments(finishBundle);
        // The order of adding sets the page order and must match couponsTitle.
        fragment_list.add(waitAuditFragment);
        fragment_list.add(waitJoinFragment);
        fragment_list.add(finishFramgent);
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 10, 10, 10, 10);
        mTitleLayout = (XTabLayout) findViewById(R.id.title_tablayout);
        viewPager = (ViewPager) findViewById(R.id.tab_viewpager);
        // With three pages, a limit of 2 keeps all of them alive, so switching tabs does not
        // rebuild a page. Example: from page 0, both pages 1 and 2 stay in memory.
        viewPager.setOffscreenPageLimit(2);
        vpAdapter = new VPAdapter(getSupportFragmentManager(), fragment_list, couponsTitle);
        mTitleLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Moves the pager to the tapped tab's index, which is also that fragment's ProTag.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        viewPager.setAdapter(vpAdapter);
        //将TabLayout和ViewPager关联起来。
        mTitleLayout.setTabsFromPagerAdapter(vpAdapter);
        mTitleLayout.setupWithViewPager(viewPager);
        // This page listener keeps the tab indicator in step with swipes, alongside
        // setupWithViewPager.
        XTabLayout.TabLayoutOnPageChangeListener listener = new XTabLayout.TabLayoutOnPageChangeListener(mTitleLayout);
        viewPager.addOnPageChangeListener(listener);
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 10, 10, 10, 10);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }


}

/*
 * Hosts three WorkPartnerMyFragment pages, one per title, in a NoScrollViewPager paired with an
 * XTabLayout. Each fragment receives its index as "FragmentTag". initFragment must run before
 * initView because the page limit and the VPAdapter both read the fragments list.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.androidkun.xtablayout.XTabLayout;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.VPAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.fragment.WorkPartnerMyFragment;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class WorkPartnerMyWorkActivity extends BaseActivity {

    /**
     * The order of titles fixes each page's index and therefore the FragmentTag its fragment
     * receives.
     */
    private String[] titleArr = { "办理中","待审核","已完成"};
    private XTabLayout xTabLayout;
    private NoScrollViewPager viewPager;
    private VPAdapter adapter;
    private List<Fragment> fragments;

    private XTabLayout title_tablayout;
    private ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_partner_my_work);
        initFragment();
        initView();
    }

    /**
     *创建FragMent
     */
    private void initFragment() {
        int length = titleArr.length;
        fragments = new ArrayList<Fragment>();
        for (int i = 0; i < length; i++) {
            WorkPartnerMyFragment fragmet = new WorkPartnerMyFragment();
            Bundle bundle = new Bundle();
            // Tags 0, 1 and 2 match the indices of titleArr.
            bundle.putInt("FragmentTag", i);
            fragmet.setArguments(bundle);
            fragments.add(fragmet);
        }
    }

    /**
     *初始化VIew
     */
    private void initView() {
        xTabLayout = (XTabLayout) findViewById(R.id.title_tablayout);
        viewPager = (NoScrollViewPager) findViewById(R.id.tab_viewpager);
        img_back = (ImageView) findViewById(R.id.img_back);


        // With a limit equal to the page count (3), all pages stay loaded and tab switches do not
        // rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        adapter = new VPAdapter(getSupportFragmentManager(), fragments, titleArr);

        // Selecting a tab moves the pager to the page with the same index.
        xTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        viewPager.setAdapter(adapter);
        xTabLayout.setTabsFromPagerAdapter(adapter);
        xTabLayout.setupWithViewPager(viewPager);
        XTabLayout.TabLayoutOnPageChangeListener listener = new XTabLayout.TabLayoutOnPageChangeListener(xTabLayout);
        // This listener carries pager page changes back to the tab strip.
        viewPager.addOnPageChangeListener(listener);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The back icon's touch area is enlarged, by 30 on the last side and 20 on the others.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,30);
    }




}

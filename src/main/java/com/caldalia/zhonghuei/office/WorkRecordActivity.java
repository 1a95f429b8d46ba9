/*
 * Screen with a title bar and a three-page ViewPager of fragments, switched either by swiping or
 * by three radio buttons. initData fills the fragment and title lists, attaches the pager adapter
 * and registers a page listener. That listener keeps each button's colour and checked state in
 * step with the selected page. Button clicks move the pager to the matching index, so pages 0, 1
 * and 2 pair with rb1, rb2 and rb3 and with the order of fragmentList.
 */
package com.caldalia.zhonghuei.office;

import android.graphics.Color;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.WorkViewPagerAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.fragment.AchieveFragment;
import com.caldalia.zhonghuei.office.fragment.InterviewFragment;
import com.caldalia.zhonghuei.office.fragment.TelConsultationFragment;
import com.caldalia.zhonghuei.util.MyUtils;

import java.util.ArrayList;

public class WorkRecordActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.vp_recordpager)
    ViewPager vpRecordpager;

    @BindView(R.id.head_tv_back)
    TextView headTvBack;

    @BindView(R.id.head_tv_title)
    TextView headTvTitle;

    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;

    /**
     * These are looked up with findViewById in initData rather than bound, so they stay null until
     * initData runs.
     */
    private RadioButton rb1, rb2, rb3;

    /**
     * The fragment and title lists are filled in the same order, three entries each.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    ArrayList<String> titleList = new ArrayList<>();
    FragmentManager fm;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_record;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {
        headTvBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        headTvTitle.setText("工作记录");
        fm = getSupportFragmentManager();
        rb1 = (RadioButton) findViewById(R.id.record_rb_rb1);
        rb2 = (RadioButton) findViewById(R.id.record_rb_rb2);
        rb3 = (RadioButton) findViewById(R.id.record_rb_rb3);


        rb1.setOnClickListener(this);
        rb2.setOnClickListener(this);
        rb3.setOnClickListener(this);

        fragmentList.add(new TelConsultationFragment());
        fragmentList.add(new InterviewFragment());
        fragmentList.add(new AchieveFragment());
        titleList.add("电话解答");
        titleList.add("面谈预约");
        titleList.add("我的工作");

        // The page listener is registered after the adapter, so the first page's highlight has to
        // be set here by hand.
        rb1.setTextColor(Color.parseColor("#1081DE"));

        WorkViewPagerAdapter myAdapter = new WorkViewPagerAdapter(getSupportFragmentManager(),
                fragmentList, titleList);
        vpRecordpager.setAdapter(myAdapter);
        vpRecordpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Colours the selected page's button #1081DE and the other two black; position 1,
                // for example, turns rb2 blue and rb1 and rb3 black. Any other position changes no
                // colour.
                switch (position) {
                    case 0:
                        rb1.setTextColor(Color.parseColor("#1081DE"));
                        rb2.setTextColor(Color.parseColor("#000000"));
                        rb3.setTextColor(Color.parseColor("#000000"));
                        break;
                    case 1:
                        rb1.setTextColor(Color.parseColor("#000000"));
                        rb2.setTextColor(Color.parseColor("#1081DE"));
                        rb3.setTextColor(Color.parseColor("#000000"));
                        break;
                    case 2:
                        rb1.setTextColor(Color.parseColor("#000000"));
                        rb2.setTextColor(Color.parseColor("#000000"));
                        rb3.setTextColor(Color.parseColor("#1081DE"));
                        break;
                }
                // Checked state is set from the position on each selection, so a swipe also moves
                // the radio selection.
                rb1.setChecked(position == 0);
                rb2.setChecked(position == 1);
                rb3.setChecked(position == 2);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        // Radio clicks select the matching page and set the checked state directly. The back
        // button finishes only when MyUtils.isFastClick returns true.
        switch (v.getId()) {
            case R.id.head_tv_back:
                if (MyUtils.isFastClick()) {
                    finish();
                }
                break;
            case R.id.record_rb_rb1:
                vpRecordpager.setCurrentItem(0);
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                break;
            case R.id.record_rb_rb2:
                vpRecordpager.setCurrentItem(1);
                rb1.setChecked(false);
                rb2.setChecked(true);
                rb3.setChecked(false);
                break;
            case R.id.record_rb_rb3:
                vpRecordpager.setCurrentItem(2);
                rb1.setChecked(false);
                rb2.setChecked(false);
                rb3.setChecked(true);
                break;
        }
    }
}

/*
 * Shows three work-record tabs (phone answers, booked talks, my work), each a fragment in one
 * FrameLayout, switched by radio buttons. The arrays fragments, imgIcons and radioButtons share
 * one index order: 0 is phone answers, 1 is booked talks and 2 is my work. mIndex holds the index
 * currently shown. onCreate needs initUI before initFragment, and both before performClick,
 * because the click handler reads the arrays those two methods fill.
 */
package com.caldalia.zhonghuei.activity.member;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.fragment.MyTalkBookFragment;
import com.caldalia.zhonghuei.fragment.MyTelAnswerFragment;
import com.caldalia.zhonghuei.fragment.MyWorkFragment;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;

/**
 * descr:律师的工作记录
 */

public class LawyerWorkerRecorderActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    private ImageView img_back, img_MyWork, img_BookTalk, img_TelAnswer;
    private RadioButton rd_TelAnswer, rd_BookTalk, rd_MyWork;
    private FrameLayout fl_WorkRecorderContent;
    private Fragment myWorkFragment;
    private Fragment telAnswerFragment;
    private Fragment bookTalkFragment;
    private Fragment[] fragments;
    private ImageView[] imgIcons;
    private RadioButton[] radioButtons;
    /**
     * Starts at 0, matching the phone-answer fragment that initFragment adds. The first tab click
     * therefore leaves setIndexSelected early and only changes the tab styling.
     */
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_recorder);
        context = this;
        initUI();
        initFragment();
        // Fires onClick for the first tab. Because mIndex is already 0, only setItemStyle takes
        // effect here.
        rd_TelAnswer.performClick();
    }

    //初始化UI
    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_MyWork = (ImageView) findViewById(R.id.img_MyWork);
        img_BookTalk = (ImageView) findViewById(R.id.img_BookTalk);
        img_TelAnswer = (ImageView) findViewById(R.id.img_TelAnswer);
        rd_TelAnswer = (RadioButton) findViewById(R.id.rd_TelAnswer);
        rd_BookTalk = (RadioButton) findViewById(R.id.rd_BookTalk);
        rd_MyWork = (RadioButton) findViewById(R.id.rd_MyWork);
        fl_WorkRecorderContent = (FrameLayout) findViewById(R.id.fl_WorkRecorderContent);
        // These orders must match the fragments array, since setItemStyle walks all three arrays
        // with one index bounded by fragments.length.
        imgIcons = new ImageView[]{img_TelAnswer, img_BookTalk, img_MyWork};
        radioButtons = new RadioButton[]{rd_TelAnswer, rd_BookTalk, rd_MyWork};

        rd_TelAnswer.setOnClickListener(this);
        rd_BookTalk.setOnClickListener(this);
        rd_MyWork.setOnClickListener(this);
        img_back.setOnClickListener(this);
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);
    }

    //添加显示的Fragment
    private void initFragment() {
        myWorkFragment = new MyWorkFragment();
        bookTalkFragment = new MyTalkBookFragment();
        telAnswerFragment = new MyTelAnswerFragment();
        // Index order here defines what setIndexSelected(0), (1) and (2) show.
        fragments = new Fragment[]{telAnswerFragment, bookTalkFragment, myWorkFragment};
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Fragments restored by the system into the container are replaced by the new ones.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getId() == R.id.fl_WorkRecorderContent) {
                ft.remove(restored);
            }
        }
        // Only the first tab is added now; setIndexSelected adds the others on their first visit.
        // commitAllowingStateLoss does not throw if the state has already been saved.
        ft.add(R.id.fl_WorkRecorderContent, telAnswerFragment).commitAllowingStateLoss();
    }

    //显示选中的Fragment
    private void setIndexSelected(int index) {
        if(fragments != null){
            // Tapping the tab already shown starts no transaction.
            if(mIndex == index){
                return;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // Hiding instead of replacing keeps each fragment instance and its views alive between
            // switches.
            ft.hide(fragments[mIndex]);
            // For example, going from 0 to rd_MyWork hides fragments[0], adds fragments[2] on its
            // first visit and sets mIndex to 2; a later return to 2 only shows it.
            if(!fragments[index].isAdded()){
                ft.add(R.id.fl_WorkRecorderContent,fragments[index]).show(fragments[index]);
            }else{
                ft.show(fragments[index]);
            }
            ft.commitAllowingStateLoss();
            mIndex = index;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
            break;
            case R.id.rd_BookTalk:
                setIndexSelected(1);
                setItemStyle(rd_BookTalk,img_BookTalk);
            break;
            case R.id.rd_MyWork:
                setIndexSelected(2);
                setItemStyle(rd_MyWork,img_MyWork);
            break;
            case R.id.rd_TelAnswer:
                setIndexSelected(0);
                setItemStyle(rd_TelAnswer,img_TelAnswer);
            break;
        }
    }


    //设置选中条目的样式
    private void setItemStyle(RadioButton rd,ImageView imageView) {
        // Hides every indicator icon first, then shows the one for the tapped tab, so exactly one
        // icon is visible afterwards.
        int length = fragments.length;
        for (int i = 0; i < length; i++) {
            ImageView img_Icon = imgIcons[i];
            RadioButton radioBtn = radioButtons[i];
            img_Icon.setVisibility(View.GONE);
            radioBtn.setTextColor(Color.parseColor("#2C2C2C"));
        }
        imageView.setVisibility(View.VISIBLE);
        rd.setTextColor(Color.parseColor("#2C2C2C"));
    }
}

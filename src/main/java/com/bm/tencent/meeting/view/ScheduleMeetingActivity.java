/*
 * Keeps one list of chosen people, starting from the list in the intent, and shows their names
 * joined in one text view. It swaps in a new list whenever the selection event arrives.
 * initViewAndData fills the list and the views before registering with EventBus, and onDestroy
 * unregisters, so events are handled only while the page is alive.
 */
package com.bm.tencent.meeting.view;

import android.content.Intent;
import android.view.View;

import com.bm.tencent.meeting.databinding.ActivityScheduleMeetingBinding;
import com.bm.tencent.meeting.presenter.PersonVo;
import com.lib.base.view.BaseActivity;
import com.lib.provider.vo.EventBusVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约会议: lists the people chosen for the meeting (the "selectPersonList" extra) and lets them
 * be changed in SelectPersonListActivity, whose choice comes back as the "选择相关人员" event.
 * Booking the meeting itself is done by the meeting service, which is not part of this program.
 */
public class ScheduleMeetingActivity extends BaseActivity<ActivityScheduleMeetingBinding> {

    private List<PersonVo> selectPersonList;

    @Override
    @SuppressWarnings("unchecked")
    public void initViewAndData() {
        selectPersonList = (List<PersonVo>) getIntent().getSerializableExtra("selectPersonList");
        // A missing extra leaves an empty list, so showPersons and the next screen never receive
        // null.
        if (selectPersonList == null) {
            selectPersonList = new ArrayList<>();
        }
        viewBinding.headerBar.getTitleTV().setText("预约会议");
        viewBinding.selectPersonTV.setText("选择参会人员");
        viewBinding.selectPersonTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScheduleMeetingActivity.this, SelectPersonListActivity.class);
                intent.putExtra("selectPersonList", (Serializable) selectPersonList);
                startActivity(intent);
            }
        });
        showPersons();
        EventBus.getDefault().register(this);
    }

    private void showPersons() {
        StringBuilder names = new StringBuilder();
        for (PersonVo personVo : selectPersonList) {
            // A separator goes before every name except the first: for Li and Wang the text is
            // "Li、Wang".
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(personVo.getName());
        }
        viewBinding.personTV.setText(names.length() == 0 ? "未选择参会人员" : names.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        if ("选择相关人员".equals(eventBusVo.getTag())) {
            // The event content must be a List of PersonVo. It is copied into a new ArrayList, so
            // later changes to the sender's list do not alter this page's list, though the
            // PersonVo objects themselves are shared.
            selectPersonList = new ArrayList<>((List<PersonVo>) eventBusVo.getContent());
            showPersons();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

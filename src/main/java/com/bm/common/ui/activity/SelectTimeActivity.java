/*
 * Lets the user pick a start date and an end date on two rows. Each row opens a bottom time picker
 * popup, which writes the formatted date back into the row's text. The end picker only allows
 * dates from the chosen start through the end of 2100. The header's right text checks both rows,
 * posts an EventBus event carrying the two date strings under a key built from taskStatus, then
 * closes the screen. The startTime and endTime extras, when given, prefill the rows.
 */
package com.bm.common.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.common.ui.R;
import com.bm.common.ui.databinding.ActivitySelectTimeBinding;
import com.lib.base.util.DateUtil;
import com.lib.base.view.BaseActivity;
import com.lib.base.view.popup.TimePickerPopup;
import com.lib.provider.router.AppRoute;
import com.lib.provider.vo.EventBusVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = AppRoute.SelectTimeActivity)
public class SelectTimeActivity extends BaseActivity<ActivitySelectTimeBinding> implements View.OnClickListener {

    /**
     * Appended to the posted event's key, with null turned into an empty string, so each status
     * value yields its own key.
     */
    @Autowired
    String taskStatus;
    /**
     * Initial row values; null, empty or the placeholder "请选择" leave the row's existing text
     * untouched.
     */
    @Autowired
    String startTime;
    @Autowired
    String endTime;

    @Override
    public void initViewAndData() {
        viewBinding.headerBar.getRightTV().setOnClickListener(this);
        viewBinding.startUV.setOnClickListener(this);
        viewBinding.endUV.setOnClickListener(this);

        if (!StringUtils.isEmpty(startTime) && !"请选择".equals(startTime))
            viewBinding.startUV.getContentTextView().setText(startTime);
        if (!StringUtils.isEmpty(endTime) && !"请选择".equals(endTime))
            viewBinding.endUV.getContentTextView().setText(endTime);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids other than the two rows and the header's right
        // text do nothing.
        int i = v.getId();
        if (i == R.id.startUV) {
            TimePickerPopup timePickerPopup = new TimePickerPopup(context, new TimePickerPopup.TimePickerListener() {
                @Override
                public void selectTime(Date date) {
                    viewBinding.startUV.getContentTextView().setText(DateUtil.dateToYMDStr2(date));
                }
            });
            timePickerPopup.initPicker();
            timePickerPopup.showBottom(v);
        } else if (i == R.id.endUV) {
            // This local shadows the startTime field and reads the row's current text, so a
            // prefilled or newly picked date both count; the text "请选择" means no start has been
            // picked yet.
            String startTime = viewBinding.startUV.getContentText();
            if ("请选择".equals(startTime)) {
                ToastUtils.showShort("请先选择开始时间");
                return;
            }
            TimePickerPopup timePickerPopup = new TimePickerPopup(context, new TimePickerPopup.TimePickerListener() {
                @Override
                public void selectTime(Date date) {
                    viewBinding.endUV.getContentTextView().setText(DateUtil.dateToYMDStr2(date));
                }
            });
            // The lower bound is the start row's text parsed back into a date, so the end can
            // never be earlier than the start.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(DateUtil.strYMDToDate2(startTime));
            Calendar endCalendar = Calendar.getInstance();
            // Calendar months are zero-based, so 11 is December and the upper bound is 31 December
            // 2100.
            endCalendar.set(2100, 11, 31);

            timePickerPopup.setRangeDate(startCalendar, endCalendar);
            timePickerPopup.initPicker();
            timePickerPopup.showBottom(v);
        } else if (i == R.id.rightTV) {
            // Both rows must hold a picked date; if either still reads "请选择", a toast is shown and
            // the screen stays open.
            String startTime = viewBinding.startUV.getContentText();
            if ("请选择".equals(startTime)) {
                ToastUtils.showShort("请选择开始时间");
                return;
            }
            String endTime = viewBinding.endUV.getContentText();
            if ("请选择".equals(endTime)) {
                ToastUtils.showShort("请选择结束时间");
                return;
            }
            List<String> times = new ArrayList<>();
            times.add(startTime);
            times.add(startTime);
            // Example: with taskStatus "X" the key is "时间选择X"; with taskStatus null it is just
            // "时间选择". The payload is the array {startTime, endTime} read from the rows.
            EventBus.getDefault().post(new EventBusVo("时间选择" + StringUtils.null2Length0(taskStatus), new String[]{startTime, endTime}));
            // The screen closes only after the event has been posted, and only when both checks
            // above have passed.
            finish();
        }


    }

}

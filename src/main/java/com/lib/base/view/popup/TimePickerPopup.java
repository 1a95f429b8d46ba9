/*
 * Shows a date and time wheel picker inside the popup's container and passes the confirmed Date to
 * a listener, then dismisses the popup. timeType decides which wheels appear. A range set with
 * setRangeDate is handed to the builder only inside initPicker, so the order of calls is:
 * setRangeDate, then an initPicker variant, then showBottom. Both initPicker variants build the
 * same picker and differ only in how the confirm button's colour is chosen.
 */
package com.lib.base.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.lib.base.R;

import java.util.Calendar;
import java.util.Date;

public class TimePickerPopup extends BasePopupWindow {

    private TimePickerBuilder timePickerBuilder;
    private TimePickerView timePickerView;

    private Calendar curDate;
    private Calendar startDate;
    private Calendar endDate;

    /**
     * Six flags for the year, month, day, hour, minute and second wheels; the default shows the
     * date wheels only.
     */
    private boolean[] timeType = new boolean[]{true, true, true, false, false, false};
    private TimePickerListener timePickerListener;
    private FrameLayout container;

    public TimePickerPopup(Context context, TimePickerListener timePickerListener) {
        super(context);
        this.timePickerListener = timePickerListener;
    }

    public TimePickerPopup(Context context, boolean[] timeType, TimePickerListener timePickerListener) {
        super(context);
        // The caller's array is kept as given and is not copied.
        this.timeType = timeType;
        this.timePickerListener = timePickerListener;
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_time_picker;
    }

    @Override
    public void initViewAndData() {
        container = contentView.findViewById(R.id.container);
    }

    /**
     * Uses the theme colour resource for the confirm button.
     */
    public void initPicker() {
        timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timePickerListener.selectTime(date);
                dismiss();
            }
        })
                .setType(timeType)
                .setTitleText("时间选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(curDate)
                .setSubmitColor(context.getColor(R.color.theme_color))
                .setCancelColor(Color.parseColor("#868686"))
                .setTitleBgColor(ColorUtils.getColor(R.color.gray_background))
                .setDecorView(container)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        // The range is applied only when both bounds are set; if only one is set, the picker has
        // no range limit.
        if (startDate != null && endDate != null) {
            timePickerBuilder.setRangDate(startDate, endDate);
        }
        // The built view keeps the settings in force at this moment, so a later setRangeDate takes
        // effect only after initPicker is called again.
        timePickerView = timePickerBuilder.build();
    }

    /**
     * Same as initPicker, but the confirm colour comes from a colour string such as "#C9151E";
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void initPicker(String color) {
        timePickerBuilder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timePickerListener.selectTime(date);
                dismiss();
            }
        })
                .setType(timeType)
                .setTitleText("时间选择")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(16)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(curDate)
                .setSubmitColor(Color.parseColor(color))
                .setCancelColor(Color.parseColor("#868686"))
                .setTitleBgColor(ColorUtils.getColor(R.color.gray_background))
                .setDecorView(container)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        if (startDate != null && endDate != null) {
            timePickerBuilder.setRangDate(startDate, endDate);
        }
        timePickerView = timePickerBuilder.build();
    }

    /**
     * Only stores the bounds; they take effect in the next initPicker call.
     */
    public void setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void showBottom(View anchorView) {
        super.showBottom(anchorView);
        // Throws a NullPointerException if neither initPicker variant has run.
        timePickerView.show();
    }

    public interface TimePickerListener {
        void selectTime(Date date);
    }
}

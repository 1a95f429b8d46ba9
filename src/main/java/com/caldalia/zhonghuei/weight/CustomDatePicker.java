/*
 * Builds its dialogs afresh on every show call. The constructor fixes the allowed range from two
 * formatted strings. show opens a DatePickerDialog bounded by that range, then chains a 24-hour
 * TimePickerDialog when showSpecificTime(true) was set. deliver clamps the pick to the range and
 * formats it for the ResultHandler. One Calendar instance carries the pick through both dialogs,
 * and the flag is read inside the date callback, so showSpecificTime must be set before the user
 * picks a date.
 */
package com.caldalia.zhonghuei.weight;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 时间选择: a date dialog limited to [startDate, endDate], then (showSpecificTime) a time dialog;
 * the picked time, held inside the range, goes to the handler as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {

    /**
     * One formatter parses the range bounds and the initial time and formats the result, so every
     * string uses the same pattern; Locale.CHINA fixes the formatting regardless of the device
     * locale.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Context context;
    private final ResultHandler handler;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private boolean specificTime;

    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        // A bound that does not fit the pattern falls back to the current moment; an endDate in
        // another format makes "now" the latest time allowed.
        startCalendar.setTime(parse(startDate, Calendar.getInstance()).getTime());
        endCalendar.setTime(parse(endDate, Calendar.getInstance()).getTime());
    }

    /**
     * 是否选择时和分
     */
    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    /**
     * 是否循环滚动 (the platform dialogs used here do not loop)
     */
    public void setIsLoop(boolean isLoop) {
    }

    /**
     * 显示, 初始为 time
     */
    public void show(String time) {
        // The fallback is a clone, so changing selected never moves startCalendar; an unreadable
        // time opens the dialog at the start of the range.
        final Calendar selected = parse(time, (Calendar) startCalendar.clone());
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker and Calendar both count months from 0, so the month passes through
                // unchanged; hour and minute keep the values parsed from the initial time.
                selected.set(year, month, dayOfMonth);
                if (specificTime) {
                    new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                            selected.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            selected.set(Calendar.MINUTE, minute);
                            deliver(selected);
                        }
                    }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true).show();
                } else {
                    deliver(selected);
                }
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        // The bounds are set before show, so the picker never offers a day outside the range; they
        // limit days only, not hours and minutes.
        dateDialog.getDatePicker().setMinDate(startCalendar.getTimeInMillis());
        dateDialog.getDatePicker().setMaxDate(endCalendar.getTimeInMillis());
        dateDialog.show();
    }

    private void deliver(Calendar selected) {
        // Clamping is still needed because the dialogs bound the day but not the time: picking the
        // start day at 08:00 when the range begins at 09:30 delivers 09:30.
        if (selected.before(startCalendar)) {
            selected.setTime(startCalendar.getTime());
        } else if (selected.after(endCalendar)) {
            selected.setTime(endCalendar.getTime());
        }
        // The pattern drops seconds and milliseconds, so the handler always gets minute precision.
        handler.handle(format.format(selected.getTime()));
    }

    private Calendar parse(String time, Calendar fallback) {
        try {
            Calendar calendar = Calendar.getInstance();
            // The formatter is lenient by default, so a field out of range rolls over: minute 75
            // becomes 15 minutes past the next hour.
            calendar.setTime(format.parse(time));
            return calendar;
        } catch (ParseException e) {
            // The fallback is returned as it is, not copied, so the caller chooses what may be
            // changed; show passes a clone for that reason.
            return fallback;
        }
    }

    public interface ResultHandler {
        void handle(String time);
    }
}

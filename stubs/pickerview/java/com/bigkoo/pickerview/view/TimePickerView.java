/* Stand-in for bigkoo Android-PickerView (not served): wheel columns for year, month, day, hour, minute and second (as the type flags say), kept within the range; submit reports the chosen date. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] columns = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected;
    /** The value each column's index 0 stands for (e.g. the first year listed). */
    private final int[] columnMin = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = Calendar.getInstance();
        end = Calendar.getInstance();
        if (options.startDate != null && options.endDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        } else {
            start.clear();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            end.clear();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        selected = Calendar.getInstance();
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        selected.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < columns.length; i++) {
            boolean shown = options.type != null && i < options.type.length && options.type[i];
            columns[i] = addColumn(shown);
            final int column = i;
            columns[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onColumnChanged(column, newVal);
                }
            });
        }
        refreshColumns();
    }

    private void onColumnChanged(int column, int index) {
        int value = columnMin[column] + index;
        if (FIELDS[column] == Calendar.MONTH || FIELDS[column] == Calendar.YEAR) {
            // Keep the day valid for the new month (31 Jan -> Feb gives the last day of Feb).
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[column], value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[column], value);
        }
        refreshColumns();
    }

    /** Clamps the choice into the range and rebuilds every column's values around it. */
    private void refreshColumns() {
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        // A column's bounds come from the range only while all larger fields sit on the range's edge.
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < columns.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            int value = selected.get(field);
            columnMin[i] = min;
            String[] labels = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                int shownValue = field == Calendar.MONTH ? v + 1 : v;
                labels[v - min] = (shownValue < 10 && field != Calendar.YEAR ? "0" : "") + shownValue + UNITS[i];
            }
            setColumnValues(columns[i], labels, value - min);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), v);
        }
    }
}

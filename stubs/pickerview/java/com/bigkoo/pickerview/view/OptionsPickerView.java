/* Stand-in for bigkoo Android-PickerView (not served): 1 to 3 linked wheel columns (the second lists the children of the first's choice, the third those of the second's); submit reports the three indices. */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * The columns here are Android NumberPicker widgets, whereas the library draws its own WheelView
 * columns.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker column1;
    private final NumberPicker column2;
    private final NumberPicker column3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        column1 = addColumn(true);
        column2 = addColumn(false);
        column3 = addColumn(false);
        column1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillColumn2(0);
                fillColumn3(0);
            }
        });
        column2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillColumn3(0);
            }
        });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        column2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        column3.setVisibility(options3Items != null ? View.VISIBLE : View.GONE);
        setColumnValues(column1, labels(options1Items), 0);
        fillColumn2(0);
        fillColumn3(0);
    }

    private void fillColumn2(int selected) {
        if (options2Items == null) {
            return;
        }
        setColumnValues(column2, labels(childAt(options2Items, column1.getValue())), selected);
    }

    private void fillColumn3(int selected) {
        if (options3Items == null) {
            return;
        }
        List<List<T>> level2 = childAt(options3Items, column1.getValue());
        setColumnValues(column3, labels(level2 == null ? null : childAt(level2, column2.getValue())), selected);
    }

    private static <E> E childAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private static String[] labels(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            // In this stub every label is String.valueOf(item), so a null item shows as "null";
            // the library's wheel instead shows getPickerViewText() for items that implement
            // IPickerViewData.
            labels[i] = String.valueOf(items.get(i));
        }
        return labels;
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            int option2 = options2Items != null ? column2.getValue() : 0;
            int option3 = options3Items != null ? column3.getValue() : 0;
            options.optionsSelectListener.onOptionsSelect(column1.getValue(), option2, option3, v);
        }
    }
}

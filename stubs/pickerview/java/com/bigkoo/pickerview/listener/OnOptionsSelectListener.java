/* Stand-in for bigkoo Android-PickerView (not served): receives the chosen option indices (0 for columns that are not shown). */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

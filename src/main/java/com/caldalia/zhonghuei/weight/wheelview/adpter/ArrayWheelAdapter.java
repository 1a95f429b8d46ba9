/*
 * Adapts an array to WheelViewAdapter: the count is the array length, and each row is a centred
 * one-line TextView showing String.valueOf of its element. Text colour and size are applied only
 * when a TextView is created, so the setters affect rows made after they are called.
 */
package com.caldalia.zhonghuei.weight.wheelview.adpter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数组滚轮适配器: one centred text row per array element.
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private final Context context;
    private final T[] items;
    private int textColor = Color.BLACK;
    /**
     * Passed straight to TextView.setTextSize, which reads a plain number as sp.
     */
    private int textSize = 18;
    private final List<DataSetObserver> observers = new ArrayList<>();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * @param textSize in sp
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // A passed TextView is reused and keeps the colour and size it was made with; anything
        // else, including null, gets a new view.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : newTextView();
        // String.valueOf shows a null element as the text "null".
        textView.setText(String.valueOf(items[index]));
        return textView;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : newTextView();
        // Same row style with no text, for positions that have no element.
        textView.setText("");
        return textView;
    }

    private TextView newTextView() {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        // 8 dp above and below, e.g. 24 px at density 3; together with the text, this padding sets
        // the height a row measures to with no size limit.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setLines(1);
        return textView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}

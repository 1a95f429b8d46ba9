/*
 * Wraps the list passed in by reference, so changes the owner makes to that list show up once the
 * adapter refreshes. The list must not be null, because getCount reads its size.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.DyncmicListBean;

import java.util.List;

/**
 * 我的动态: one row per dynamic (content, time), over the list the screen keeps and updates.
 */
public class DynamicListAdapter extends BaseAdapter {

    private Context context;
    private List<DyncmicListBean.ContentListBean> list;

    public DynamicListAdapter(Context context, List<DyncmicListBean.ContentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view. A recycled row has both TextViews
        // overwritten below, so no old text remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zh_item_lawyer_dynamic, parent, false);
        }
        DyncmicListBean.ContentListBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_DynamicContent)).setText(item.getContent());
        ((TextView) convertView.findViewById(R.id.tv_DynamicTime)).setText(item.getCreateTime());
        return convertView;
    }
}

/*
 * Stand-in for com.custom.banner: hands on to the served youth banner 2.2.3
 * (com.youth.banner.adapter.BannerAdapter, relocated to com.custom.banner.served.adapter):
 * subclasses make pages in onCreateHolder and fill them in onBindView; mDatas holds the data.
 */
package com.custom.banner.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends com.custom.banner.served.adapter.BannerAdapter<T, VH> {

    public BannerAdapter(List<T> datas) {
        super(datas);
    }
}

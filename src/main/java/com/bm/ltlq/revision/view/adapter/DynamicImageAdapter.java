/*
 * Binds a list of picture address strings to square image cells through BaseQuickAdapter; the
 * cells have no click handling.
 */
package com.bm.ltlq.revision.view.adapter;

import android.widget.ImageView;

import com.bm.ltlq.revision.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.util.AppUtil;

/**
 * The pictures of a dynamic, one square cell per picture address.
 */
public class DynamicImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DynamicImageAdapter() {
        super(R.layout.adapter_dynamic_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // Each cell passes the adapter's own mContext and the raw address string to the square
        // loader.
        AppUtil.loadImageSquare(mContext, item, imageView);
    }
}

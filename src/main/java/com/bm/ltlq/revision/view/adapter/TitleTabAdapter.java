package com.bm.ltlq.revision.view.adapter;

import android.graphics.Color;

import com.bm.ltlq.revision.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.app.BaseApplication;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.lib.provider.vo.TabVo;

/**
 * Horizontal tab row (the template cycles of the office tab): the checked tab is red with a
 * stroke and the medium typeface, the others plain black. Selection is left to the item click
 * listener of the page, which sets checked and refreshes the row.
 */
public class TitleTabAdapter extends BaseQuickAdapter<TabVo, BaseViewHolder> {

    public TitleTabAdapter() {
        super(R.layout.adapter_title_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabVo item) {
        ShapeTextView nameTV = helper.getView(R.id.nameTV);
        nameTV.setText(item.getName());
        if (item.isChecked()) {
            nameTV.setShapeStrokeWidth(1).setUseShape();
            nameTV.setTextColor(Color.parseColor("#D71F27"));
            nameTV.setTypeface(BaseApplication.mediumFace);
        } else {
            nameTV.setShapeStrokeWidth(0).setUseShape();
            nameTV.setTextColor(Color.parseColor("#000000"));
            nameTV.setTypeface(BaseApplication.defaultFace);
        }
    }
}

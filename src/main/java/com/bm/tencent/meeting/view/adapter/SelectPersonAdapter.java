package com.bm.tencent.meeting.view.adapter;

import android.widget.ImageView;

import com.bm.tencent.meeting.R;
import com.bm.tencent.meeting.presenter.PersonVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * People found by the search of SelectPersonListActivity: name and a tick that follows checked.
 * Ticking is done by the page's item click listener.
 */
public class SelectPersonAdapter extends BaseQuickAdapter<PersonVo, BaseViewHolder> {

    public SelectPersonAdapter() {
        super(R.layout.adapter_select_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonVo item) {
        helper.setText(R.id.nameTV, item.getName());
        ImageView checkIV = helper.getView(R.id.checkIV);
        checkIV.setImageResource(item.isChecked()
                ? R.drawable.icon_business_checked_red : R.drawable.icon_business_unchecked_red);
    }
}

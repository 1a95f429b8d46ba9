package com.company.workbench.view.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.workbench.R;

/**
 * 项目目标: the targets of a project, one numbered row each. The page adds targets to getData()
 * itself; the delete icon of a row takes that target out again.
 */
public class TargetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TargetAdapter() {
        super(R.layout.adapter_target);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        helper.setText(R.id.indexTV, (helper.getAdapterPosition() + 1) + ".");
        helper.setText(R.id.contentTV, item);
        helper.getView(R.id.deleteIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = helper.getAdapterPosition();
                if (position >= 0 && position < getData().size()) {
                    getData().remove(position);
                    notifyDataSetChanged();
                }
            }
        });
    }
}

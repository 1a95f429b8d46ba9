/*
 * Binds selectable group rows for choosing a transfer target, with only one choice allowed. Each
 * row shows the avatar, the name, and an orange or gray check icon taken from the item's checked
 * flag. Tapping a row clears the flag on every item, sets it on the tapped one, and rebinds the
 * whole list, so only that row shows as checked.
 */
package com.rennolix.xun.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.glide.GlideUtil;
import com.rennolix.xun.R;
import com.rennolix.xun.network.vo.SearchGroupInfoVo;

public class TransferChatGroupAdapter extends BaseQuickAdapter<SearchGroupInfoVo, BaseViewHolder> {

    public TransferChatGroupAdapter() {
        super(R.layout.adapter_transfer_chat_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGroupInfoVo item) {
        ImageView headerIV = helper.getView(R.id.headerIV);
        ImageView checkedIV = helper.getView(R.id.checkedIV);

        GlideUtil.loadImage(mContext, item.getAvatar(), headerIV, R.drawable.icon_logo_circle);

        helper.setText(R.id.nicknameTV, item.getName());

        // The icon follows the model flag alone, so the selection survives view recycling because
        // it lives on the items.
        if (item.isChecked()) {
            checkedIV.setImageResource(R.drawable.icon_checked_orange);
        } else {
            checkedIV.setImageResource(R.drawable.icon_checked_gray);
        }

        helper.getView(R.id.itemRL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every item first keeps at most one item checked at a time.
                for (SearchGroupInfoVo vo : getData()) {
                    vo.setChecked(false);
                }
                item.setChecked(true);
                // A full refresh is needed because the row that was checked before, wherever it
                // sits in the list, must also redraw.
                notifyDataSetChanged();
            }
        });
    }
}

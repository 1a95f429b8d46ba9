package com.bm.ltlq.revision.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bm.ltlq.revision.R;
import com.lib.base.util.AppUtil;
import com.lib.base.view.dialog.BaseDialog;
import com.lib.glide.GlideUtil;
import com.taltarex.model.vo.AdvertisingVo;

/**
 * 首页弹窗广告: the advertising picture with a close button under it. A tap on the picture closes
 * the dialog and opens the advertisement's address (a full address in the web view, a path on the
 * H5 host); an advertisement without address only closes.
 */
public class AdvertisingDialog extends BaseDialog {

    private final AdvertisingVo advertisingVo;

    public AdvertisingDialog(Context context, AdvertisingVo advertisingVo) {
        super(context);
        this.advertisingVo = advertisingVo;
    }

    @Override
    public int contentViewResId() {
        return R.layout.dialog_advertising;
    }

    @Override
    public void initViewAndData() {
        ImageView advertisingIV = contentView.findViewById(R.id.advertisingIV);
        GlideUtil.loadImage(getContext(), advertisingVo.getImage(), advertisingIV, R.drawable.banner_default_pic);
        advertisingIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AppUtil.startBannerWithUrl(advertisingVo.getTitle(), advertisingVo.getUrl());
            }
        });
        contentView.findViewById(R.id.closeIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

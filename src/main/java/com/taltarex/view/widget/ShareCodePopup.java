/*
 * Popup that shows the logged-in user's avatar and a QR code generated from the given path, and
 * can save the popup's appearance as an image. initViewAndData looks up the views and the
 * constructor's init then fills them, so init relies on those fields already being set. Saving
 * hides the close and save controls, renders popupView to a bitmap, and hands it to FileUtil to
 * check permission and save it. The popup is then dismissed.
 */
package com.taltarex.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lib.base.util.BitmapUtil;
import com.lib.base.util.FileUtil;
import com.lib.base.view.popup.BasePopupWindow;
import com.lib.glide.GlideUtil;
import com.lib.provider.user.UserManager;
import com.taltarex.R;
import com.taltarex.util.QrCodeBitmapTool;

public class ShareCodePopup extends BasePopupWindow implements View.OnClickListener {
    
    private String path;
    private ImageView closeIV, headerIV, qrCodeIV;
    private TextView saveTV;
    private View popupView;
    
    public ShareCodePopup(Context context, String path) {
        super(context);
        this.path = path;
        init();
    }
    
    @Override
    public int contentViewResId() {
        return R.layout.popup_share_code;
    }
    
    @Override
    public void initViewAndData() {
        popupView = contentView.findViewById(R.id.popupView);
        closeIV = (ImageView) contentView.findViewById(R.id.closeIV);
        saveTV = (TextView) contentView.findViewById(R.id.saveTV);
        headerIV = (ImageView) contentView.findViewById(R.id.headerIV);
        qrCodeIV = (ImageView) contentView.findViewById(R.id.qrCodeIV);
        
        closeIV.setOnClickListener(this);
        saveTV.setOnClickListener(this);
    }
    
    private void init() {
        // Without a logged-in user, the avatar view keeps whatever its layout defines.
        if (UserManager.getInstance().queryLoginUser() != null) {
            GlideUtil.loadImage(context, UserManager.getInstance().getUserHeadImg(), headerIV, R.drawable.icon_logo_circle_gray);
        }
        // 生成二维码的图片
        Bitmap codeImageBitmap = QrCodeBitmapTool.createQrCodeImageAndLog(SizeUtils.dp2px(120), path, BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_logo_small), SizeUtils.dp2px(22));
        // The sizes are converted from dp to device pixels before generation: 120dp for the code
        // and 22dp for the logo argument.
        qrCodeIV.setImageBitmap(codeImageBitmap);
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeIV) {
            dismiss();
        } else if (id == R.id.saveTV) {
            // The controls are hidden before capture so they are absent from the saved picture.
            // The context must be an Activity for the cast below.
            closeIV.setVisibility(View.INVISIBLE);
            saveTV.setVisibility(View.INVISIBLE);
            Bitmap bitmap = BitmapUtil.viewConversionBitmap2((Activity) context, popupView);
            FileUtil.checkPermissionAndSaveBitmapToPhotos(context, bitmap);
            dismiss();
        }
    }
}

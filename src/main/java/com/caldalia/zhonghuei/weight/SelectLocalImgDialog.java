/*
 * Shows a bottom sheet offering camera, local photo and cancel. The context, the dialog and two
 * callbacks live in static fields and are overwritten by each show. Each show overload sets only
 * its own callback, so a callback from an earlier call of the other overload stays in effect.
 * Camera and photo run permission checks and launch through ImageUtils, then close the sheet and
 * report type 0 or 1. Cancel closes the sheet and calls the cancel callback.
 */
package com.caldalia.zhonghuei.weight;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.utils.ImageUtils;
import com.caldalia.zhonghuei.utils.PermissionsUtils;

public class SelectLocalImgDialog {
	
	
	/**
	 * Cast to Activity for the permission checks and launches, so it must be an Activity.
	 */
	private static Context mContext;
	private static Dialog selectImgDialog;
	private static IDialogCancelCallBack mCallBack;
	private static ISelectedFileTypeCallBack selectdCallback;
	
	
	public interface IDialogCancelCallBack{
		void dialogDismiss();
	}
	
	public interface ISelectedFileTypeCallBack{
		void selectedType(int type);
	}

	
	public static void show(Context context,IDialogCancelCallBack callBack) {
		mContext=context;
		mCallBack=callBack;
		View view = getContextView(context);
		if(view!=null){
		
		selectImgDialog=new Dialog(context, R.style.dialog);
		selectImgDialog.setContentView(view);
		// Only outside taps are blocked. The back key still cancels the dialog, and that path runs
		// neither callback and leaves selectImgDialog set.
		selectImgDialog.setCanceledOnTouchOutside(false);
		Window window = selectImgDialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// Full width and pinned to the bottom of the screen.
		params.gravity = Gravity.BOTTOM;
		window.setAttributes(params);
		window.setWindowAnimations(R.style.dialogAnimation);
		selectImgDialog.show();
		}
	}
	
	
	public static void show(Context context,ISelectedFileTypeCallBack callBack) {
		mContext=context;
		selectdCallback=callBack;
		View view = getContextView(context);
		if(view!=null){
			selectImgDialog=new Dialog(context, R.style.dialog);
			selectImgDialog.setContentView(view);
			selectImgDialog.setCanceledOnTouchOutside(false);
			Window window = selectImgDialog.getWindow();
			WindowManager.LayoutParams params = window.getAttributes();
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.gravity = Gravity.BOTTOM;
			window.setAttributes(params);
			window.setWindowAnimations(R.style.dialogAnimation);
			selectImgDialog.show();
		}
	}
	
	
	
	public static View getContextView(Context context) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.popu_localfile_menu,null);
		TextView tv_Camera = (TextView) contentView.findViewById(R.id.tv_camera);
		TextView tv_LocalImg = (TextView) contentView.findViewById(R.id.tv_LocalHhoto);
		TextView tv_CancelView = (TextView) contentView.findViewById(R.id.tv_cancelView);
		setTextViewOnClickListener(tv_Camera);
		setTextViewOnClickListener(tv_LocalImg);
		setTextViewOnClickListener(tv_CancelView);
		return contentView;
	}

	/**
	 * One listener is shared by all three views and switches on the clicked view's id. A view with
	 * any other id does nothing.
	 */
	private static void setTextViewOnClickListener(TextView textView){
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.tv_camera://拍摄
					// Launch first, then close, then report. Type 0 is reported even when a
					// permission check stops the camera from opening.
					SelectLocalImgDialog.showCamera(mContext);
					dialogDissmiss();
					if(selectdCallback!=null){
						selectdCallback.selectedType(0);
					}
					break;
				case R.id.tv_LocalHhoto://本地图片
					// Type 1 is likewise reported whether or not the read permission allowed the
					// picker to open.
					SelectLocalImgDialog.showLocalPhoto(mContext);
					dialogDissmiss();
					if(selectdCallback!=null){
						selectdCallback.selectedType(1);
					}
					break;
				case R.id.tv_cancelView:
					dialogDissmiss();
					if(mCallBack!=null){
						mCallBack.dialogDismiss();
					}
					break;
				}
			}
		});
	}
	
	private static void dialogDissmiss() {
		if(selectImgDialog!=null&&selectImgDialog.isShowing()){
			selectImgDialog.dismiss();
			// Cleared so a second call finds nothing to dismiss. A dialog that is not showing is
			// left referenced.
			selectImgDialog=null;
		}
	}
	public static void showCamera(Context context){
		
		// Camera permission is checked before write permission, with request codes 102 and 101. If
		// either check returns false, nothing opens.
		boolean isAllowCamera = PermissionsUtils.selfPermissionGranted((Activity)context, Manifest.permission.CAMERA, 102);
		if(!isAllowCamera){
			return ;
		}
		boolean isAllowWrite = PermissionsUtils.selfPermissionGranted((Activity)context, Manifest.permission.WRITE_EXTERNAL_STORAGE, 101);	
		if(!isAllowWrite){
			return ;
		}else{
			ImageUtils.openCameraImage((Activity)context);
		}
	}
	public static void showLocalPhoto(Context context){
		// Uses request code 101, the same code as the write check in showCamera.
		boolean isAuth = PermissionsUtils.selfPermissionGranted((Activity)context, Manifest.permission.READ_EXTERNAL_STORAGE, 101);
		if(isAuth){
			ImageUtils.openLocalImage((Activity)context);
		}
	}
}

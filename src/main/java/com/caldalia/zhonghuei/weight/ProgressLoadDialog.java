/*
 * Shows a borderless loading dialog with an optional spinner and no dimming behind it. Unlike the
 * commit dialog, each showDlg call builds a new instance and overwrites the static reference. An
 * earlier instance therefore stays shown until it is dismissed through its own returned reference.
 * The spinner flag is stored before the view exists and applied in onCreateView.
 */
package com.caldalia.zhonghuei.weight;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseDlgFragment;

public class ProgressLoadDialog extends BaseDlgFragment {
	
	private String  _content="";
	private boolean _showProgressbar;
	private ProgressBar _progressbar;
	/**
	 * Holds only the most recent instance created by showDlg.
	 */
	private static ProgressLoadDialog dlg;
	public static ProgressLoadDialog showDlg(BaseActivity act,boolean showProgressBar){
		if(act==null)return null;
		// Shorthand that leaves the dialog cancelable.
		return  showDlg(act,showProgressBar,true);
	}
	
	public static ProgressLoadDialog showDlg(BaseActivity act,boolean showProgressBar,boolean enableCancel){
		if(act==null)return null;
		// A fresh fragment each time, so the show override below never meets an instance that is
		// already added.
		dlg=new ProgressLoadDialog();
		dlg.showProgressBar(showProgressBar);
		dlg.setCancelable(enableCancel);
		dlg.show(act);
		return  dlg;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		// A fully transparent window background leaves only the layout's own drawing visible.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		View v = inflater.inflate(R.layout.dlg_load_progress, container, false);
		_progressbar=(ProgressBar) v.findViewById(R.id.dlgprogress_progressbar);
		if(_showProgressbar){
			_progressbar.setVisibility(View.VISIBLE);
		}else{
			_progressbar.setVisibility(View.GONE);
		}
		return v;
	}

	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
		final Window window = getDialog().getWindow();
		final WindowManager.LayoutParams windowParams = window.getAttributes();
		// A dimAmount of 0 leaves the screen behind at full brightness.
		windowParams.dimAmount = 0f;
		window.setAttributes(windowParams);
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		FragmentTransaction ft = manager.beginTransaction();
		ft.add(this, tag);
		// Allows the add to commit after the activity saved its state instead of throwing; the
		// dialog may then be missing after a restore.
		ft.commitAllowingStateLoss();
	}
	
	/**
	 * null is stored as an empty string, so getContent never returns null.
	 */
	public void setContent(String content){
		if(content==null){
			_content="";
		}else{
			_content=content;
		}
	}
	
	public void showProgressBar(boolean show){
		_showProgressbar = show;
		if(_progressbar!=null){
			if(_showProgressbar){
				_progressbar.setVisibility(View.VISIBLE);
			}else{
				_progressbar.setVisibility(View.GONE);
			}
		}
	}
	
	public String getContent(){
		return _content;
	}
	
	public void show( BaseActivity context) {
		if(context!=null){
			show(context.getSupportFragmentManager(), "progressDlg");
		}
	}
	

}

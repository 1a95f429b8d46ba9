/*
 * Shows a dimmed dialog with a spinner and a message while something is committed. It then
 * switches to a success or failure icon with a result message and closes itself after 1.5 seconds.
 * The static factory reuses one shared instance, so the content and spinner setters store values
 * that onCreateView applies later, and they also update live views once those exist. show is
 * guarded by isAdded, so calling it again while the dialog is open only refreshes the text and
 * spinner.
 */
package com.caldalia.zhonghuei.weight;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseDlgFragment;

public class ProgressCommitDialog extends BaseDlgFragment {
	
	/**
	 * Runs after the delayed dismissal in dissmissCommitDialog.
	 */
	public interface IdialogDissmissCallBack{
		void dismiss();
	}

	private String  _content="";
	private boolean _showProgressbar;
	private ProgressBar _progressbar;
	private TextView _textContent;
	/**
	 * Created on the first showCommiteDlg and handed back by every later call, even from a
	 * different activity.
	 */
	private static ProgressCommitDialog dlg;
	private ImageView _imgCommitState;
	
	/**
	 * Shorthand that leaves the dialog cancelable.
	 */
	public static ProgressCommitDialog showCommiteDlg(BaseActivity act,String content,boolean showProgressBar){
		if(act==null)return null;
		return  showCommiteDlg(act, content, showProgressBar, true);
	}
	
	public static ProgressCommitDialog showCommiteDlg(BaseActivity act,String content,boolean showProgressBar,boolean enableCancel){
		if(act==null)return null;
		if(dlg==null)
			dlg=new ProgressCommitDialog();
		dlg.setContent(content);
		dlg.showProgressBar(showProgressBar);
		dlg.setCancelable(enableCancel);
		dlg.show(act);
		return  dlg;
	}
	
	/**
	 * Needs onCreateView to have run, since it touches the view fields directly. The spinner turns
	 * INVISIBLE, not GONE, so it keeps its space and the icon and text do not shift.
	 */
	public void dissmissCommitDialog(boolean isCommitSuccess,String resultMsg,final IdialogDissmissCallBack dissmissCallBack){
		_progressbar.setVisibility(View.INVISIBLE);
		_imgCommitState.setVisibility(View.VISIBLE);
		_textContent.setVisibility(View.VISIBLE);
		
		if(isCommitSuccess){
			_imgCommitState.setImageResource(R.mipmap.icon_toast_success_normal);
		}else{
			_imgCommitState.setImageResource(R.mipmap.icon_toast_alert_normal);
		}
		_textContent.setText(resultMsg);
		// new Handler() binds to the calling thread's Looper, so this must be called on a thread
		// that has one, such as the UI thread.
		Handler handler=new Handler();
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				if(dlg!=null){
					// dismissAllowingStateLoss avoids the exception a plain dismiss would throw if
					// the activity saved its state during the 1500 ms wait.
					dlg.dismissAllowingStateLoss();
					if(dissmissCallBack!=null){
						dissmissCallBack.dismiss();
					}
				}
			}
		}, 1500);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, 0);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		// A ColorDrawable with color 0 is fully transparent, so only the layout's own background
		// is drawn.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		View v = inflater.inflate(R.layout.dlg_commit_progress, container, false);
		_progressbar=(ProgressBar) v.findViewById(R.id.dlgprogress_progressbar);
		_textContent=(TextView) v.findViewById(R.id.dlgprogress_text_content);
		_imgCommitState=(ImageView) v.findViewById(R.id.img_CommitState);
		if(_showProgressbar){
			_progressbar.setVisibility(View.VISIBLE);
		}else{
			_progressbar.setVisibility(View.GONE);
		}
		_textContent.setText(_content);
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
		// Dims the screen behind the dialog to 30 percent.
		windowParams.dimAmount = 0.3f;
		window.setAttributes(windowParams);
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// commitAllowingStateLoss lets show run after the activity saved its state without
		// throwing. The dialog may then be missing after a restore. A dialog still added (shown
		// again before it closed) stays as it is, with the content just set.
		if(isAdded())return;
		FragmentTransaction ft = manager.beginTransaction();
		ft.add(this, tag);
		ft.commitAllowingStateLoss();
	}
	
	public void setContent(String content){
		// A null argument only resets the stored field to an empty string. A non-null one is also
		// pushed to the text view if the view already exists.
		if(content==null){
			_content="";
		}else{
			_content=content;
			if(_textContent!=null){
				_textContent.setText(_content);
			}
		}
	}
	
	/**
	 * The flag is stored for onCreateView and applied at once if the view exists. GONE removes the
	 * spinner's space from the layout.
	 */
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
	
	public TextView getTextViewContent(){
		return _textContent;
	}
	
	
	public void show( BaseActivity context) {
		if(context!=null){
			// Uses the same "progressDlg" tag as ProgressLoadDialog.
			show(context.getSupportFragmentManager(), "progressDlg");
		}
	}
	

}

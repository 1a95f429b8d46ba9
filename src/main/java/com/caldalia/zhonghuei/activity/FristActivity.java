/*
 * Splash entry point that either handles a meeting deep link or runs the first-launch privacy
 * consent before handing off to StartActivity. onCreate resets four stored activity flags, then
 * checks for an ACTION_VIEW intent with a non-blank meetingNum query parameter. Logged-in users go
 * to the launch screen and enter the meeting after a delay, and anyone else is routed to login
 * with the meeting details. Every other path calls next(), which reads the stored "isFrist" flag.
 * While that flag is false, next() shows a consent dialog whose agree button saves the flag, so
 * later launches go straight to StartActivity.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.tencent.meeting.MeetingManager;
import com.githang.statusbar.StatusBarCompat;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.lib.base.util.AppManager;
import com.lib.base.view.dialog.AppDialog;
import com.lib.config.EnvConfig;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.UserManager;

public class FristActivity extends BaseActivity {
	private View rootView;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frist);
		// Color 0x0 is a fully transparent ARGB value, so the layout shows through behind the
		// status bar.
		StatusBarCompat.setStatusBarColor(this, 0x0, true);
		rootView = findViewById(R.id.rootView);

		// These four flags are reset to false on every launch, before any branch runs, so no
		// earlier session's values carry over.
		SPUtils.getInstance().put("familyActivity", false);
		SPUtils.getInstance().put("marriageActivity", false);
		SPUtils.getInstance().put("lifeActivity", false);
		SPUtils.getInstance().put("causeActivity", false);

		if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
			Uri uri = getIntent().getData();
			if (uri != null) {
				String meetingNum = uri.getQueryParameter("meetingNum");
				String meetingPassword = uri.getQueryParameter("password");

				// StringUtils.isTrimEmpty treats null and whitespace-only as empty, so a link
				// without a usable meetingNum falls through to next(). meetingPassword may still
				// be null when the link has no password parameter.
				if (!StringUtils.isTrimEmpty(meetingNum)) {
					if (UserManager.getInstance().isLogin()) {
						// The meeting launch is queued 3000 ms later on rootView's handler, while
						// goLaunchActivity runs at once. The launch screen therefore opens first
						// and the meeting is entered after the delay.
						rootView.postDelayed(new Runnable() {
							@Override public void run() {
								MeetingManager.getInstance().launchAppAndEnterMeeting(getApplication(), FristActivity.this, meetingNum, meetingPassword);
							}
						}, 3000);
						UserManager.goLaunchActivity();
					} else {
						ToastUtils.showShort("请先登录app");
						// Both meeting values are passed to the login route as extras named
						// meetingNum and meetingPassword.
						ARouter.getInstance().build("/app/UserLoginActivity").withString("meetingNum", meetingNum).withString("meetingPassword", meetingPassword).navigation();
					}
				} else {
					next();
				}
			} else {
				next();
			}
		} else {
			next();
		}
	}

	private void next() {
		// "isFrist" defaults to false when absent and becomes true only through saveFirstEnterApp.
		// The consent dialog therefore appears on every launch until the user agrees.
		if (!isFirstEnterApp(this)) {
			protocolDialog();
			// The stored loginBg value is cleared whenever the consent dialog is shown.
			SPUtils.getInstance().put("loginBg", "");
		} else {
			startActivity(new Intent(this, StartActivity.class));
			finish();
		}
	}

	/**
	 * The read value is cast to boolean, so the "isFrist" key must hold a boolean, as
	 * saveFirstEnterApp stores it.
	 */
	public static boolean isFirstEnterApp(Context context) {
		return (boolean) com.caldalia.zhonghuei.util.SPUtils.get(context, "isFrist", false);
	}

	public static void saveFirstEnterApp(Context context) {
		com.caldalia.zhonghuei.util.SPUtils.put(context, "isFrist", true);
	}

	/**
	 * Builds an AlertDialog with a custom layout showing the long legal statement. Its agree and
	 * cancel buttons lead to StartActivity or close the activity.
	 */
	private void startDialog(Context context) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();/*创建dialog对象*/
		// show() is called before setContentView because AlertDialog installs its own layout when
		// first shown, which would replace content set earlier.
		alertDialog.show();/*调用show方法，显示dialog*/
		// With cancelable false, back and outside taps are ignored, so only the two buttons close
		// the dialog.
		alertDialog.setCancelable(false);
		Window window = alertDialog.getWindow();/* 设置自定义布局内容*/
		if(window!=null) {
			window.setContentView(R.layout.frist_dialog_intimate);/*设置要加载的自定义界面引用*/
			window.setGravity(Gravity.CENTER);/*设置dialog内容显示位置*/
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));/*设置窗口背景*/

			WindowManager.LayoutParams layoutParams = window.getAttributes();/*设置层的参数*/
			layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//宽
			// Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone.
			// dimAmount 0.5 then darkens what lies behind the dialog by half.
			layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			layoutParams.dimAmount = 0.5f;/*设置外部半透明*/
			window.setAttributes(layoutParams);

			TextView tv1 = window.findViewById(R.id.tv_1);
			TextView tv_cancel = window.findViewById(R.id.tv_cancel);//取消按钮
			TextView tv_agree = window.findViewById(R.id.tv_agree);//确定按钮
			//监听dialog的取消按钮
			tv_cancel.setOnClickListener(v -> finish());
			//监听dialog的确定按钮
			tv_agree.setOnClickListener(v -> {
				Log.e("FristBtnClick", "---------------FristBtnClick");
				// The flag is saved before navigating, so the next launch skips this dialog.
				saveFirstEnterApp(context);
				startActivity(new Intent(context, StartActivity.class));
				finish();
				alertDialog.dismiss();
			});

			String str= "尊敬的用户：\n" +
					"青禾法务APP是由青禾法务中心（以下简称“公司”）为您提供的一款法律服务产品。公司十分尊重您的个人信息和数据，并会尽全力保护您的个人信息和数据的安全可靠。本政策仅适用于青禾法务APP手机和存储的用户信息和数据。\n" +
					"用户在浏览青禾法务平台（以下简称“本平台”）信息、注册本平台会员或接受本平台服务之前，请务必仔细阅读本条款并同意本声明。用户访问本平台的行为以及通过各类方式利用本平台的行为，都将被视作是对本声明全部内容的无异议的认可；如有异议，请立即跟本平台协商，并取得本平台的书面同意意见。 \n" +
					"第一条 用户在从事与本平台相关的所有行为（包括但不限于访问浏览、利用、转载、宣传介绍）时，必须以善意且谨慎的态度行事；用户不得故意或者过失的损害或者弱化本平台的各类合法权利与利益，不得利用本平台以任何方式直接或者间接的从事违反中国法律、国际公约以及社会公德的行为，且用户应当恪守下述承诺： \n" +
					"1、传输和利用信息符合中国法律、国际公约的规定、符合公序良俗； \n" +
					"2、不将本平台以及与之相关的网络服务用作非法用途以及非正当用途； \n" +
					"3、不干扰和扰乱本平台以及与之相关的网络服务； \n" +
					"4、遵守与本平台以及与之相关的网络服务的协议、规定、程序和惯例等。 \n" +
					"第二条 除我们另有明确说明或者中国法律有强制性规定外，本平台用户原创的作品，本平台及作者共同享有版权，其他网站及传统媒体如需使用，须取得本平台的书面授权，未经授权严禁转载或用于其它商业用途。 \n" +
					"第三条 用户在本平台发布任何作品（包括但不限于各类文章、案例、咨询以及评论等），须遵守本平台制定的规章制度以及发布说明，如违反发布，则相关责任发布者自负，与青禾法务无关。\n" +
					"第四条 本平台各类作品（包括但不限于各类文章、评论、律师答复、公众留言等）仅代表作者本人的观点，不代表本平台的观点和看法，与本平台立场无关，因其使用青禾法务网络服务而产生的一切后果由用户自己承担，青禾法务不承担任何相关责任。 \n" +
					"第五条 本平台有权将在本平台内发表的作品用于其他用途，包括网站、电子杂志等，作品有附带版权声明者除外。 \n" +
					"第六条 未经青禾法务和作者共同同意，其他任何机构不得以任何形式侵犯其作品著作权，包括但不限于：擅自复制、链接、非法使用或转载，或以任何方式建立作品镜像。 \n" +
					"第七条 本平台所刊载的各类形式（包括但不仅限于文字、图片、图表）的作品仅供参考使用，并不代表本平台同意其说法或描述。对于用户根据本平台提供的信息所做出的一切行为，除非另有明确的书面承诺文件，否则本平台不承担任何形式的责任。 \n" +
					"第八条 当本平台以链接形式推荐其他网站内容时，本平台并不对这些网站或资源的可用性负责，且不保证从这些网站获取的任何内容、产品、服务或其他材料的真实性、合法性，对于任何因使用或信赖从此类网站或资源上获取的内容、产品、服务或其他材料而造成（或声称造成）的任何直接或间接损失，本平台均不承担任何责任。 \n" +
					"第九条 当政府部门、司法机关等依照法定程序要求本平台披露个人资料时，本平台将根据执法单位之要求或为公共安全之目的提供个人资料。在此情况下之任何披露，本平台均得免责。 \n" +
					"第十一条 由于用户将个人密码告知他人或与他人共享注册账户，由此导致的任何个人资料泄露，本平台不负任何责任。 \n" +
					"第十二条 任何由于计算机问题、黑客攻击、计算机病毒侵入或发作、因政府管制而造成的暂时性关闭等影响网络正常经营的不可抗力而造成的个人资料泄露、丢失、被盗用或被窜改等，本平台均得免责。 \n" +
					"第十三条 由于与本平台链接的其他网站所造成之个人资料泄露及由此而导致的任何法律争议和后果，本平台均得免责。 \n" +
					"第十四条 本平台若因线路及非本公司控制范围外的硬件故障或其它不可抗力而导致暂停服务，于暂停服务期间造成的一切不便与损失，本平台不负任何责任。 \n" +
					"第十五条 除本平台注明之服务条款外，其他一切因使用本平台而引致之任何意外、疏忽、诽谤、版权或知识产权侵犯及其所造成的损失（包括因下载而感染电脑病毒），本平台概不负责，亦不承担任何法律责任。 \n" +
					"第十六条 若因本平台产生任何诉诸于诉讼程序的法律争议，将以本平台所有者所在的法院为管辖法院，除非中国法律对此有强制性规定。 \n" +
					"第十七条 本平台之声明以及其修改权、更新权及最终解释权均属公司所有。 \n" +
					"第十八条 兹有以上网站法律声明于2020年1月1日公布并生效，用户须仔细阅读并同意本声明。 \n";


			tv1.setText(str);


		}
	}

	@Override protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Shows the non-cancelable consent dialog whose message carries two tappable 《隐私政策》 links,
	 * both opening the same privacy page in CloudWebViewActivity.
	 */
	private void protocolDialog() {
		AppDialog dialog = new AppDialog(this);
		String content = "欢迎来到" + AppUtils.getAppName() + "！\n\n为切实保护由青禾法务中心运营（以下统称“律所”或“我们”）的青禾互联网法务中心用户的个人信息，优化用户体验，我们根据现行法规及政策，制定本";
		StringBuilder str = new StringBuilder(content);
		str.append("《隐私政策》");
		str.append("（“本政策”）。您在使用我们的产品和/或服务（以下统称“服务”）时，我们可能会收集和使用您的相关信息。我们通过本政策向您详细说明我们在您使用互联网律所服务时如何收集、使用、保存、共享和转让这些信息，以及您对您的个人信息享有的相关权利。");
		str.append("\n\n更多详情，敬请查阅");
		str.append("《隐私政策》");
		str.append("全文。\n\n点击同意即代表您接受认可隐私协议及用户协议，授权我们向您提供服务。");
		// Both spans are applied to this trimmed copy, and their offsets are counted from the
		// start of content.
		SpannableStringBuilder spannable = new SpannableStringBuilder(str.toString().trim());
		// the second link starts after the 6-char title plus the 128-char text between both titles
		spannable.setSpan(new ClickableSpan() {
			@Override public void onClick(@NonNull View widget) {
				ARouter.getInstance().build(AppRoute.CloudWebViewActivity).withString("title", "隐私政策").withString("h5Url", EnvConfig.getH5Main() + "/privacyAgreementForLvsuo.html").navigation();
			}

			@Override public void updateDrawState(@NonNull TextPaint ds) {
				super.updateDrawState(ds);
				// Opaque ARGB color with the underline removed. The second span uses the same
				// styling.
				ds.setColor(0xff6DA6FC);
				ds.setUnderlineText(false);
			}
		}, content.length(), content.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new ClickableSpan() {
			@Override public void onClick(@NonNull View widget) {
				ARouter.getInstance().build(AppRoute.CloudWebViewActivity).withString("title", "隐私政策").withString("h5Url", EnvConfig.getH5Main() + "/privacyAgreementForLvsuo.html").navigation();
			}

			@Override public void updateDrawState(@NonNull TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(0xff6DA6FC);
				ds.setUnderlineText(false);
			}
		}, content.length() + 6 + 128, content.length() + 6 + 128 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Agree dismisses the dialog, persists the flag and moves to StartActivity. Disagree calls
		// appExit instead, so nothing is saved and the dialog returns on the next launch.
		dialog.title("温馨提示").message(str.toString()).positiveBtn("同意", new AppDialog.OnClickListener() {
			@Override public void onClick(AppDialog dialog) {
				dialog.dismiss();
				FristActivity.saveFirstEnterApp(FristActivity.this);
				startActivity(new Intent(FristActivity.this, StartActivity.class));
				finish();
			}
		}).negativeBtn("不同意", new AppDialog.OnClickListener() {
			@Override public void onClick(AppDialog dialog) {
				dialog.dismiss();
				AppManager.getAppManager().appExit(FristActivity.this);
			}
		});

		// The spannable is applied after the builder's message() call and becomes the message
		// view's text, carrying the two clickable spans.
		dialog.getMessageTV().setText(spannable, TextView.BufferType.NORMAL);
		// LinkMovementMethod routes taps to the ClickableSpans. Without it the links would be
		// drawn but never fire.
		dialog.getMessageTV().setMovementMethod(LinkMovementMethod.getInstance());
		dialog.getMessageTV().setGravity(Gravity.START);
		// Non-cancelable, so the user has to pick agree or disagree.
		dialog.setCancelable(false);
		dialog.show();
	}
}

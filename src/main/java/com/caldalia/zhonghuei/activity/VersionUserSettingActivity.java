/*
 * Runs the user settings screen, where each row opens another screen through ARouter or an Intent.
 * Most rows first check a login flag kept in SPUtils and send a signed-out user to the login page
 * instead. Two actions change account state. Switching to the lawyer identity calls a change
 * endpoint with the stored mobile number and, on success, stores the returned user, token and
 * flags. Logging out asks for confirmation, calls a logout endpoint and, on success, clears the
 * stored session and opens the main screen. onCreate must run initView before initClick, because
 * the listeners are set on fields that initView fills.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bm.upload.UploadManager;
import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.okHttp.MyHttpUrl;
import com.caldalia.zhonghuei.okHttp.OkHttp;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.versionlawyer.versionlawyerlogin.LawyerLoginBean;
import com.caldalia.zhonghuei.zhls.dialog.Mdialog;
import com.lib.base.util.AppUtil;
import com.lib.config.EnvConfig;
import com.lib.provider.user.TokenManager;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.lib.umeng.UmengManager;
import com.rennolix.xun.ChatManager;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * The route path lets other modules open this screen through ARouter by path instead of by class.
 */
@Route(path = AppRoute.VersionUserSettingActivity)
public class VersionUserSettingActivity extends BaseActivity {
  private RelativeLayout version_setting_grzl, version_setting_gzls,
          version_setting_lsdl, version_setting_wdsc, changePasswordLL,
          version_setting_lxwm, version_setting_yjfk;
  private TextView version_setting_logout, aboutTitleTV, versionTV;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_version_user_setting);
    // White status bar with light mode on, so the status bar icons are drawn dark and stay visible
    // on white.
    BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false);
    BarUtils.setStatusBarLightMode(this, true);
    initView();
    initClick();
    // When the caller passes isService true, the collections row and the follow-list row are
    // hidden. The extra defaults to false, so without it all rows show.
    boolean isService = getIntent().getBooleanExtra("isService", false);
    if (isService) {
      version_setting_wdsc.setVisibility(View.GONE);
      version_setting_gzls.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Page start and page end are reported with the same page name, so the analytics library can
    // pair them into one visit.
    UmengManager.onPageStart("设置");
  }

  @Override
  protected void onPause() {
    super.onPause();
    UmengManager.onPageEnd("设置");
  }

  private void initClick() {
    Intent intent = new Intent();
    version_setting_grzl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A stored login flag of "0" means signed out, so the user goes to the login screen
        // instead of the profile editor. The same check guards most of the rows below.
        if (SPUtils.getIsLogin(VersionUserSettingActivity.this).equals("0")) {
          ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
          AppUtil.openEditPersonInfo();
        }
      }
    });

    version_setting_wdsc.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (SPUtils.getIsLogin(VersionUserSettingActivity.this).equals("0")) {
          ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
          ARouter.getInstance().build("/setting/MyCollectsActivity").withString("userId", UserManager.getInstance().getUserId()).withInt("isOpen", -1).navigation();
        }
      }
    });

    version_setting_lxwm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(VersionUserSettingActivity.this, WebViewBtnActivity.class);
        intent.putExtra("web_title", "联系我们");
        // This row needs no login. The page URL is the environment's H5 base plus a fixed contact
        // path.
        intent.putExtra("web_url", EnvConfig.getH5Main() + "/pages/contact/contact");
        startActivity(intent);
      }
    });

    version_setting_yjfk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (SPUtils.getIsLogin(VersionUserSettingActivity.this).equals("0")) {
          ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
          ARouter.getInstance().build("/app/FeedBackActivity").navigation();
        }
      }
    });

    version_setting_gzls.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (SPUtils.getIsLogin(VersionUserSettingActivity.this).equals("0")) {
          ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
          // The follow list is a hash-routed H5 page, so the user id is appended as a query
          // parameter after the # fragment.
          ARouter.getInstance().build("/app/CloudWebViewActivity")
                  .withString("h5Url", EnvConfig.getH5MainCloud() +
                          "/#/pages/office/followList?userId=" +
                          UserManager.getInstance().getUserId())
                  .navigation();
        }
      }
    });

    version_setting_lsdl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only flag "1" starts the identity switch. Any other value, including the "2" that
        // lawyerLoginSuccess stores, opens LoginActivity for a result with request code 200.
        if (SPUtils.getIsLogin(VersionUserSettingActivity.this).equals("1")) {
          switchLogin();
        } else {
          Intent intent = new Intent();
          intent.setClass(VersionUserSettingActivity.this, LoginActivity.class);
          // Request code 200 is matched in onActivityResult, which closes this screen after a
          // successful login.
          startActivityForResult(intent, 200);
        }
      }
    });

    version_setting_logout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        userLogout();
      }
    });

    findViewById(R.id.noticeSettingRL).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ARouter.getInstance().build("/setting/NoticeSettingActivity").navigation();
      }
    });

    findViewById(R.id.aboutRL).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ARouter.getInstance().build("/setting/AboutActivity").navigation();
      }
    });

    changePasswordLL.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Unlike the other rows, this one checks the user record in UserManager instead of the
        // SPUtils flag, so it follows UserManager's state.
        if (!UserManager.getInstance().isLogin()) {
          ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
          ARouter.getInstance().build("/setting/ChangePasswordActivity").navigation();
        }
      }
    });
  }

  private void initView() {
    version_setting_grzl = findViewById(R.id.version_setting_grzl);
    changePasswordLL = findViewById(R.id.changePasswordLL);
    version_setting_lxwm = findViewById(R.id.version_setting_lxwm);
    version_setting_yjfk = findViewById(R.id.version_setting_yjfk);
    version_setting_gzls = findViewById(R.id.version_setting_gzls);
    version_setting_lsdl = findViewById(R.id.version_setting_lsdl);
    version_setting_wdsc = findViewById(R.id.version_setting_wdsc);
    version_setting_logout = findViewById(R.id.version_setting_logout);
    aboutTitleTV = findViewById(R.id.aboutTitleTV);
    versionTV = findViewById(R.id.versionTV);
    // The about row shows the app name and version read from the installed package; for example,
    // version name 2.1 shows as v2.1.
    aboutTitleTV.setText("关于" + AppUtils.getAppName());
    versionTV.setText("v" + AppUtils.getAppVersionName());

    // Logout is hidden for signed-out users. The check runs only from onCreate, so a later login
    // does not show the row again on this instance.
    if (SPUtils.getIsLogin(this).equals("0")) {
      version_setting_logout.setVisibility(View.GONE);
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 is Activity.RESULT_OK. Any other result, such as backing out of login, leaves this screen
    // open.
    if (requestCode == 200 && resultCode == -1) {// 从登录页回来
      finish();
    }
  }

  private void switchLogin() {
    showProgress();
    // Sends the stored lawyer mobile number with type=3 as a GET request. The progress indicator
    // is dismissed on both failure and success.
    OkHttp.getAsync(
            MyHttpUrl.newJavaInterface + "/api/web/change?mobile=" + SPUtils.getLawyerMobiles(VersionUserSettingActivity.this) + "&type=3",
            new OkHttp.DataCallBack() {
              @Override
              public void requestFailure(Request request, IOException e) {
                // A network failure only hides the progress; no message is shown and no state
                // changes.
                dismissProgress();
              }

              @Override
              public void requestSuccess(String result) throws Exception {
                dismissProgress();
                JSONObject jsonObject = new JSONObject(result);
                int code = jsonObject.optInt("code");
                String msg = jsonObject.optString("msg");
                // Code 0 means the switch succeeded, and the raw response is then parsed again as
                // a LawyerLoginBean. Any other code opens LoginActivity with login_status 100.
                // That activity is started without a result, so returning from it does not close
                // this screen.
                if (code == 0) {
                  lawyerLoginSuccess(result);
                } else {
                  Intent intent = new Intent(VersionUserSettingActivity.this, LoginActivity.class);
                  intent.putExtra("login_status", 100);
                  startActivity(intent);
                }
              }
            });
  }

  /**
   * 律师登录成功保存信息
   */
  private void lawyerLoginSuccess(String result) {
    try {
      Gson gson = new Gson();
      LawyerLoginBean lawyerLoginBean = gson.fromJson(result, LawyerLoginBean.class);
      // The code check is repeated on the typed bean, and a non-zero code shows the server's
      // message in a toast.
      if (lawyerLoginBean.getCode() == 0) {
        LawyerLoginBean.DataBean dataBean = lawyerLoginBean.getData();

        String lawyerPhone = dataBean.getUser().getMobile();
        String userName = dataBean.getUser().getName();
        // A blank or whitespace-only name falls back to the phone number; for example, a name made
        // only of spaces stores the mobile number as the user name.
        if (StringUtils.isTrimEmpty(userName)) {
          userName = lawyerPhone;
        }
        String token = dataBean.getToken();
        String uid = dataBean.getUser().getUserId();
        String avatar = dataBean.getUser().getAvatar();
        String defaultRealmId = dataBean.getUser().getImUserName();
        String defaultRealmToken = dataBean.getUser().getUserSig();
        // The token is written both to TokenManager and, further down, to SPUtils, so both stores
        // hold the same value after a successful switch.
        TokenManager.getInstance().setToken(token);
        UserVo userVo = new UserVo(uid, userName, lawyerPhone, avatar,
                2, 2, defaultRealmId,
                defaultRealmToken, dataBean.getUser().getType(),
                dataBean.getUser().getOrgId(),
                dataBean.getUser().getIsCompany()
        );
        UserManager.getInstance().insertOrReplace(userVo);
        UploadManager.getInstance().initOSS();
        SPUtils.setOnceLogin(VersionUserSettingActivity.this, "false");
        // The login flag becomes "2" and the identity becomes 2. From then on the "0" checks treat
        // the user as signed in, while the switch row opens LoginActivity instead of switching
        // again.
        SPUtils.setIsLogin(VersionUserSettingActivity.this, "2");
        SPUtils.setUserName(VersionUserSettingActivity.this, userName);
        SPUtils.setLawyerMobiles(VersionUserSettingActivity.this, lawyerPhone);
        SPUtils.setAvatar(VersionUserSettingActivity.this, avatar);
        SPUtils.setLawyer_id(VersionUserSettingActivity.this, dataBean.getUser().getUserId());
        SPUtils.setIdentity(VersionUserSettingActivity.this, 2);
        SPUtils.setToken(VersionUserSettingActivity.this, token);
      } else {
        Toast.makeText(VersionUserSettingActivity.this, lawyerLoginBean.getMsg(),
                Toast.LENGTH_SHORT).show();
      }

    } catch (Exception ignored) {
      // Any exception, such as a missing data or user object, is only printed. Writes made before
      // it stay in place, and no message is shown.
      ignored.printStackTrace();
    }
  }

  private void userLogout() {
    Mdialog mdialog = new Mdialog(VersionUserSettingActivity.this);
    mdialog.setOperateBtnColor(Color.parseColor("#CE0000"));
    mdialog.setOnExitListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The isShowing check ignores taps that arrive after the dialog has been closed.
        if (mdialog.isShowing()) {

          HashMap map = new HashMap<>();

          OkHttp.postAsync(MyHttpUrl.newJavaInterface + "/api/web/logout", map, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
              // On failure only a log line is written. The dialog stays open and local session
              // data is kept, so the user can tap again.
              Log.i("zhls_outLogin", "requestFailure: ");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
              // On success the steps run in this order: sign out of the chat service, clear local
              // session state, then close the dialog.
              ChatManager.getInstance().logout();
              userLogoutResult(result);
              mdialog.dismiss();
            }
          });
        }
      }
    });

    mdialog.setOnCancelListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mdialog != null) {
          if (mdialog.isShowing()) {
            mdialog.dismiss();
          }
        }
      }
    });
    mdialog.show();
  }

  private void userLogoutResult(String result) {
    try {
      // Clears the session: signs off in analytics, sets the login flag back to "0", empties the
      // token, cookies and mobile, deletes all stored users, then opens the main screen. A thrown
      // exception stops the remaining steps and is only printed.
      MobclickAgent.onProfileSignOff();
      SPUtils.setIsLogin(VersionUserSettingActivity.this, "0");
      SPUtils.setToken(VersionUserSettingActivity.this, "");
      SPUtils.setSso_cookies(VersionUserSettingActivity.this, "");
      SPUtils.setLawyerMobiles(VersionUserSettingActivity.this, "");
      UserManager.getInstance().deleteAllUser();
      ARouter.getInstance().build("/app/MainActivity").navigation();
    } catch (Exception ignored) {
      ignored.printStackTrace();
    }
  }
}

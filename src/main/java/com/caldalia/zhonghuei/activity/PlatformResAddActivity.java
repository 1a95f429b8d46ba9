/*
 * Presents a form for adding a platform resource: a free-text description plus a type, a location
 * and a closeness level, each picked from a dialog, and submits them as a multipart request.
 * initUI binds the widgets and routes their clicks to onClick, which either opens a picker or
 * validates and sends the form. Each picker callback stores its choice in a selected field, writes
 * it into the matching label and calls commitAvailable, which, like the description's text
 * watcher, refreshes the character counter. Submission reads the labels rather than the stored
 * fields, rejects any label still showing the placeholder and closes the screen once the server
 * call succeeds.
 */
package com.caldalia.zhonghuei.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.PlatformItemBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.weight.SelectCityView;
import com.caldalia.zhonghuei.weight.WheelViewDialog;
import com.caldalia.zhonghuei.weight.ProgressCommitDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * 资源id：1 (用户id)
 资源类型：公共部门：（1，公 ） 社会组织（2，社） 企业单位（3，企） 法律资源（4，法） 金融机构（5，金）
 资源所在地：例如：四川成都
 资源紧密度：紧密（1） 一般（2）
 资源描述：就是 个人保险公司 这种描述
  */
public class PlatformResAddActivity extends Activity implements View.OnClickListener {

    /**
     * Both point at this activity and are assigned in onCreate before initUI, so listener code can
     * use them without qualifying the outer class.
     */
    private Context context;
    private Activity activity;

    private RelativeLayout rl_selectedType, rl_selectedAddr, rl_selectedRelation;
    private ImageView img_Back;
    private TextView tv_Commit, tv_type, tv_address, tv_operation, tv_Size;
    private EditText et_resDesc;

    private SelectCityView selectCityView;
    private WheelViewDialog wheelViewDialog;

    private ProgressCommitDialog dlg;

    /**
     * Labels offered by the closeness picker; commitRes maps them in this order to relation codes
     * 1 and 2, while onClick sends the label text itself.
     */
    private String[] operationItems = {"紧密", "一般"};
    /**
     * Labels offered by the type picker, in the order of their codes 1 to 5; onClick and commitRes
     * compare these same strings literally.
     */
    private String[] typeItems = {"公共部门", "社会组织", "企业单位", "法律资源", "金融机构"};

    /**
     * Set only by picker callbacks with a non-empty value, so each stays null until its dialog has
     * returned a choice.
     */
    private String selectedOperation;
    private String selectedResType;
    private String selectedAddr;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView adds content, otherwise the
        // framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置activity全屏显示
        setContentView(R.layout.activity_add_platform_res);
        // The translucent flag covers API M and below; above M it is swapped for a fully
        // transparent status bar that the window draws itself, with the layout extended underneath
        // it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        context = PlatformResAddActivity.this;
        activity = PlatformResAddActivity.this;

        initUI();
    }

    private void initUI() {
        selectCityView = new SelectCityView();
        wheelViewDialog = new WheelViewDialog();

        img_Back = (ImageView) findViewById(R.id.img_Back);
        rl_selectedType = (RelativeLayout) findViewById(R.id.rl_selectedType);
        rl_selectedAddr = (RelativeLayout) findViewById(R.id.rl_selectedAddr);
        rl_selectedRelation = (RelativeLayout) findViewById(R.id.rl_selectedRelation);

        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_operation = (TextView) findViewById(R.id.tv_operation);
        tv_Commit = (TextView) findViewById(R.id.tv_Commit);
        tv_Size = (TextView) findViewById(R.id.tv_Size);

        et_resDesc = (EditText) findViewById(R.id.et_resDesc);

        // Enlarges the back icon's touch area by 20 on every side so the small image is easier to
        // hit.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_Back, 20, 20, 20, 20);
        rl_selectedType.setOnClickListener(this);
        rl_selectedAddr.setOnClickListener(this);
        rl_selectedRelation.setOnClickListener(this);
        img_Back.setOnClickListener(this);
        tv_Commit.setOnClickListener(this);

        et_resDesc.addTextChangedListener(textWatcher);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                finish();
                break;

            case R.id.rl_selectedAddr:
                selectCityView.selectAddress(context, new SelectCityView.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String area) {
                        // An empty result leaves both the stored value and the label unchanged, so
                        // dismissing the picker keeps any earlier choice.
                        if (TextUtils.isEmpty(area)) {
                            return;
                        }

                        selectedAddr = area;
                        tv_address.setText(area);
                        commitAvailable();
                    }
                });
                break;

            case R.id.rl_selectedRelation:
                wheelViewDialog.initWheelViewDialog(context, operationItems, new WheelViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String item) {
                        if (TextUtils.isEmpty(item)) {
                            return;
                        }

                        selectedOperation = item;
                        tv_operation.setText(item);
                        commitAvailable();
                    }
                });
                break;

            case R.id.rl_selectedType:
                wheelViewDialog.initWheelViewDialog(context, typeItems, new WheelViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String item) {
                        if (TextUtils.isEmpty(item)) {
                            return;
                        }

                        selectedResType = item;
                        tv_type.setText(item);
                        commitAvailable();
                    }
                });
                break;

            case R.id.tv_Commit:
                // Validation works on the visible label text: each label is expected to show the
                // placeholder 请选择 until a picker callback replaces it.
                String desc = et_resDesc.getText().toString();
                String textType = tv_type.getText().toString();
                String textAddr = tv_address.getText().toString();
                String textOpera = tv_operation.getText().toString();

                // The description is not trimmed here, so only a completely empty field is
                // rejected at this step.
                if (TextUtils.isEmpty(desc)) {
                    Toast.makeText(context, "请填写资源名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (textType.equals("请选择")) {
                    Toast.makeText(context, "请选择资源类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (textAddr.equals("请选择")) {
                    Toast.makeText(context, "请选择资源所在地", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (textOpera.equals("请选择")) {
                    Toast.makeText(context, "请选择资源所在地紧密度", Toast.LENGTH_SHORT).show();
                    return;
                }

                Map<String, RequestBody> map = new HashMap<String, RequestBody>();
                // Starts at 1 as a fallback; when the label is one of typeItems the matching
                // branch overrides it, e.g. 企业单位 yields 3.
                String type = "1";
                if (textType.equals("公共部门")) {
                    type = "1";
                } else if (textType.equals("社会组织")) {
                    type = "2";
                } else if (textType.equals("企业单位")) {
                    type = "3";
                } else if (textType.equals("法律资源")) {
                    type = "4";
                } else if (textType.equals("金融机构")) {
                    type = "5";
                }
                // Every part is sent as a multipart/form-data body; bool_id carries the numeric
                // type code, whereas type carries the closeness label text unchanged and address
                // the location label.
                map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
                map.put("bool_id", RequestBody.create(MediaType.parse("multipart/form-data"), type));
                map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), textOpera));
                map.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), textAddr));
                map.put("resources_title", RequestBody.create(MediaType.parse("multipart/form-data"), desc));
                // setbool only builds the call; handleResponse reports its outcome through the
                // listener below.
                Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).setbool(map);
                RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
                    @Override
                    public void onSuccess(Object o) {
                        // On success the response is logged, a toast confirms submission and the
                        // screen closes; the failure callback has an empty body, so the form stays
                        // open with its inputs intact.
                        Log.i("devtag5", o.toString());
                        Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFail(Object o) {

                    }
                });
                break;
        }
    }

    /**
     * @desc 是否可提交申请
     */
    private void commitAvailable() {
        // Every value is trimmed, so the counter counts the description without leading or
        // trailing spaces.
        String desc = et_resDesc.getText().toString().trim();
        String textType = tv_type.getText().toString().trim();
        String textOpera = tv_operation.getText().toString().trim();
        String textAddr = tv_address.getText().toString().trim();

        int size = desc.length();

        if (size != 0 && !textType.equals("请选择") && !textOpera.equals("请选择") && !textAddr.equals("请选择")) {
        }

        // Shows the trimmed length against 25, e.g. a description of two spaces, abc and one space
        // displays 3/25.
        tv_Size.setText(new StringBuilder().append(size).append("/25").toString());
    }

    /**
     * Initialised with the instance, before onCreate runs, so it already exists when initUI
     * registers it; only afterTextChanged does any work, after the edit is applied.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            commitAvailable();
        }
    };

    /**
     * @desc 组装资源信息并显示提交进度框
     */
    private void commitRes() {
        // Copies the stored picker choices into a PlatformItemBean, translating labels to the
        // codes listed at the top of the class, then opens the progress dialog.
        PlatformItemBean item = new PlatformItemBean();

        item.setArea(selectedAddr);

        // Closeness label to relation code: 紧密 becomes 1 and 一般 becomes 2; any other text leaves
        // the relation unset.
        switch (selectedOperation) {
            case "紧密":
                item.setRelation("1");
                break;
            case "一般":
                item.setRelation("2");
                break;
        }

        // Stays -1 when the type label matches none of the five cases, and -1 falls through the
        // next switch without setting a type.
        int typePosition = -1;
        switch (selectedResType) {
            case "公共部门":
                typePosition = 0;
                break;
            case "社会组织":
                typePosition = 1;
                break;
            case "企业单位":
                typePosition = 2;
                break;
            case "法律资源":
                typePosition = 3;
                break;
            case "金融机构":
                typePosition = 4;
                break;
        }

        // Each position maps to position plus one as a string, e.g. 法律资源 at position 3 becomes
        // type 4.
        switch (typePosition) {
            case 0:
                item.setType("1");
                break;
            case 1:
                item.setType("2");
                break;
            case 2:
                item.setType("3");
                break;
            case 3:
                item.setType("4");
                break;
            case 4:
                item.setType("5");
                break;
        }

        // The returned dialog is kept in dlg so dialogDissmiss can close it later.
        dlg = ProgressCommitDialog.showCommiteDlg((BaseActivity) context, "", true);
    }

    /**
     * @param isOK      是否提交成功
     * @param noticeMsg 结果通知
     */
    private void dialogDissmiss(boolean isOK, String noticeMsg) {
        // Does nothing when no progress dialog was opened; otherwise the dismissal is posted to
        // the UI thread so the method can be called from a background callback, and the activity
        // finishes once the dialog reports that it has been dismissed.
        if (dlg != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dlg.dissmissCommitDialog(isOK, noticeMsg, new ProgressCommitDialog.IdialogDissmissCallBack() {
                        @Override
                        public void dismiss() {
                            activity.finish();
                        }
                    });
                }
            });
        }
    }
}

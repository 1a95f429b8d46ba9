/*
 * Edits a work invitation tied to the case id passed in the starting Intent, then submits it.
 * onCreate binds the views, registers with EventBus, builds a date-time picker limited to the next
 * ten years and wires the pickers, then calls initData, which fetches the existing invitation and
 * fills the form from it. The start and end times share one picker dialog, and num records which
 * field gets the picked value. The lawyer and city can also be set by EventStringBean events until
 * onDestroy unregisters. Pressing the right header button checks the required fields and posts all
 * values as multipart form fields, closing the screen on success.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.bean.WorkDetailListBean;
import com.caldalia.zhonghuei.pan.bean.EventStringBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.weight.SelectCityView;
import com.caldalia.zhonghuei.weight.WheelViewDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

/**
 * 描述:工作邀请函编辑界面
 *
 */
public class CompileActivity extends BaseActivity implements OnDateSetListener, View.OnClickListener {

    private String TAG = "devlog_MyInviteFunctionActivity";

    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.ed_myinvite_view)
    EditText edMyinviteView;
    @BindView(R.id.ed_function_workmsg)
    EditText edFunctionWorkmsg;
    @BindView(R.id.ed_function_msg)
    EditText edFunctionMsg;
    @BindView(R.id.tv_invite_worktype)
    TextView tvInviteWorktype;
    @BindView(R.id.tv_invite_money)
    EditText tvInviteMoney;
    @BindView(R.id.tv_invite_city)
    TextView tvInviteCity;
    @BindView(R.id.tv_function_msg_text)
    TextView tvFunctionMsgText;
    @BindView(R.id.tv_function_workmsg_text)
    TextView tvFunctionWorkmsgText;
    @BindView(R.id.tv_invite_time)
    TextView tvInviteTime;
    @BindView(R.id.tv_invite_endTime)
    TextView tvInviteEndTime;

    @BindView(R.id.tv_invite_lawyer)
    TextView tvInviteLawyer;
    private EditText myinviteedit;
    /**
     * Found by id in initLayout instead of being bound, and given its click listener only in
     * setListener, so setListener depends on initLayout having run first.
     */
    private LinearLayout lawyer_layout;


    TimePickerDialog mDialogAll;
    /**
     * The three work types offered by the wheel dialog; the chosen text itself, not an index, is
     * later sent as type_id.
     */
    private String[] typeItems = new String[]{"文书诉讼", "诉讼", "非诉业务"};
    private WheelViewDialog wheelViewDialog;
    private SelectCityView selectCityView;

    /**
     * Formats picked times as year-month-day hour:minute in the default locale and time zone; the
     * same text is later sent as startTime and endTime.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Tells onDateSet which field gets the picked time: 1 means start, 2 means end, and while it
     * is still 0 a pick changes nothing.
     */
    private int num = 0;
    @BindView(R.id.ll_invite_Lawyer)
    LinearLayout llInviteLawyer;
    /**
     * Id of the chosen lawyer, set from the loaded invitation or from a zdls event, and sent as
     * the lawyer field.
     */
    String lawyer_id;
    /**
     * Invitation id from the starting Intent, used both to load the details and in the submitted
     * form; it is null if the extra is absent.
     */
    private String cases_id;
    private boolean btntype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding relies on the layout being in place once super.onCreate returns, since every
        // bound view is required.
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; onMessageEvent is the subscriber method EventBus
        // finds on this class.
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        cases_id = getIntent().getStringExtra("cases_id");
        headTvTitle.setText("发布工作邀请");
        headTvRight.setText("发布");

        wheelViewDialog = new WheelViewDialog();
        selectCityView = new SelectCityView();

        // Ten years in milliseconds, ignoring leap days: 10 × 365 × 86,400,000 = 315,360,000,000.
        // This fits only because the first factor is a long; in int arithmetic the product would
        // overflow.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // Times can be picked from now up to ten years ahead, with the wheel starting at the
        // current moment; there are labelled wheels from year down to minute.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSize(12)
                .build();

        initView();
        // Runs after cases_id has been read, since the detail request sends it as id.
        initData();
        //工作内容的EditText
        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the character count against a 500 limit, for example 12/500 after twelve
                // characters; the counter only displays the limit.
                tvFunctionMsgText.setText(edFunctionMsg.getText().toString().length() + "/500");
            }
        };
        //工作要求的EditText
        TextWatcher mTextWatchers = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvFunctionWorkmsgText.setText(edFunctionWorkmsg.getText().toString().length() + "/500");
            }
        };
        // Attached after initData is called; any setText on these boxes from this point on also
        // updates the counters.
        edFunctionMsg.addTextChangedListener(mTextWatcher);
        edFunctionWorkmsg.addTextChangedListener(mTextWatchers);
    }

    private void initView() {

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.times, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        tvInviteEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the shared picker for the end time before showing it.
                num = 2;
                mDialogAll.show(getSupportFragmentManager(), "all");
            }
        });

        tvInviteWorktype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A wheel dialog with the three typeItems is set up on each tap; an empty
                // selection keeps the previous type text.
                wheelViewDialog.initWheelViewDialog(CompileActivity.this, typeItems, new WheelViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String selectedItems) {
                        if (!TextUtils.isEmpty(selectedItems)) {
                            tvInviteWorktype.setText(selectedItems);
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }


    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        // All eight checked fields must have non-blank text after trimming; one blank field shows
        // the toast and nothing is sent. The work type is not among the checked fields.
        if (edMyinviteView.getText().toString().trim().length() == 0 || edFunctionWorkmsg.getText().toString().trim().length() == 0
                || edFunctionMsg.getText().toString().trim().length() == 0 || tvInviteMoney.getText().toString().trim().length() == 0
                || tvInviteCity.getText().toString().trim().length() == 0 || tvInviteLawyer.getText().toString().trim().length() == 0
                || tvInviteTime.getText().toString().trim().length() == 0 || tvInviteEndTime.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "输入与选择内容不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Values are sent as typed, without trimming; each map entry becomes one multipart
            // part named by its key.
            Map<String, RequestBody> map = new HashMap<>();
            //获取律师id
            map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
            //我的邀请函标题
            map.put("caseName", RequestBody.create(MediaType.parse("multipart/form-data"), edMyinviteView.getText().toString()));
            //工作内容
            map.put("caseContent", RequestBody.create(MediaType.parse("multipart/form-data"), edFunctionMsg.getText().toString()));
            //工作要求
            map.put("assessmentIndex", RequestBody.create(MediaType.parse("multipart/form-data"), edFunctionWorkmsg.getText().toString()));
            //开始时间
            map.put("startTime", RequestBody.create(MediaType.parse("multipart/form-data"), tvInviteTime.getText().toString()));
            //结束时间
            map.put("endTime", RequestBody.create(MediaType.parse("multipart/form-data"), tvInviteEndTime.getText().toString()));
            //律师费用
            map.put("caseMoney", RequestBody.create(MediaType.parse("multipart/form-data"), tvInviteMoney.getText().toString()));
            //指定律师
            map.put("lawyer", RequestBody.create(MediaType.parse("multipart/form-data"), lawyer_id));
            //地址
            map.put("address", RequestBody.create(MediaType.parse("multipart/form-data"), tvInviteCity.getText().toString()));
            //类型
            map.put("type_id", RequestBody.create(MediaType.parse("multipart/form-data"), tvInviteWorktype.getText().toString()));
            //案件id
            map.put("cases_id", RequestBody.create(MediaType.parse("multipart/form-data"), cases_id));
            Log.e(TAG, "lawyer_id: " + lawyer_id);
            //获取接口管理类
            Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).releasejoboffer(map);
            //处理响应
            RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
                @Override
                public void onSuccess(Object response) {
                    // Success closes the screen; failure only shows a toast and leaves the form
                    // open for another attempt.
                    Toast.makeText(CompileActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFail(Object msg) {
                    Toast.makeText(CompileActivity.this, "修改失败", Toast.LENGTH_SHORT).show();

                }
            });

        }
    }

    @OnClick(R.id.tv_invite_city)
    public void onTvInviteCityClicked() {
        // Picks a city through SelectCityView; an empty result leaves the current city text
        // unchanged.
        selectCityView.selectAddress(this, new SelectCityView.ISelectedCallBack() {
            @Override
            public void selectedItem(String selectedItems) {
                if (!TextUtils.isEmpty(selectedItems)) {
                    tvInviteCity.setText(selectedItems);
                }
            }
        });
    }


    /**
     * // 单击
     */
    @Override
    public void onClick(View v) {
        // Only the lawyer row is handled here. It opens AppointLawyerListActivity, and no result
        // is read back in this method.
        switch (v.getId()) {
            case R.id.ll_invite_Lawyer:
                Intent intent = new Intent(this, AppointLawyerListActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Subscribe

    //选择律师listview跳转，更新UI
    public void onMessageEvent(EventStringBean stringBean) {
        // Type "zdls" sets both the lawyer name and lawyer_id, "szd" sets only the city text, and
        // any other type is ignored. With the default thread mode this runs on the posting thread,
        // so the view updates need the event to be posted from the main thread.
        String type = stringBean.type.toString();
        Log.e(TAG, "string= " + stringBean.string + "//type=" + stringBean.type + "//id=" + stringBean.getLawyer_id());
        if ("zdls".equals(type)) {
            tvInviteLawyer.setText(stringBean.string);
            lawyer_id = stringBean.getLawyer_id();
        } else if ("szd".equals(type)) {
            tvInviteCity.setText(stringBean.string);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events from reaching a destroyed screen; this relies on the register call in
        // onCreate having run.
        EventBus.getDefault().unregister(this);
    }

    //开始时间监听
    @OnClick(R.id.tv_invite_time)
    public void onViewClicked() {
        // Reuses the same dialog as the end time; num = 1 routes the pick to tvInviteTime.
        mDialogAll.show(getSupportFragmentManager(), "all");
        num = 1;
    }

    //时间Dialog
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        timePickerView.getCurrentMillSeconds();
        // The picked millisecond value is formatted with sf and written into whichever field num
        // names; the value read on the line above is discarded.
        String text = getDateToString(millseconds);
        if (num == 1) {
            tvInviteTime.setText(text);
        } else if (num == 2) {
            tvInviteEndTime.setText(text);
        }
    }

    public String getDateToString(long time) {
        return sf.format(new Date(time));
    }


    @Override
    public int getLayoutId() {
        // Supplies the layout whose views are bound above.
        return R.layout.activity_compile;
    }

    @Override
    public void initLayout() {
        // The lawyer row is looked up here in addition to being bound as llInviteLawyer;
        // setListener uses this lookup.
        lawyer_layout = (LinearLayout) findViewById(R.id.ll_invite_Lawyer);

    }

    @Override
    public void setListener() {
        // Routes taps on the lawyer row to onClick; lawyer_layout must already have been set by
        // initLayout.
        lawyer_layout.setOnClickListener(this);

    }

    @Override
    public void initData() {
        //获取工作函详情
        Map<String, String> map = new HashMap<>();
        //工作函id
        map.put("id", cases_id);
        //律师id
        map.put("lawyer_id", SPUtils.getLawyer_id(this));
        //获取接口管理类
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).myWorkList(map);
        //处理响应
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onSuccess: " + response.toString());
                Gson gson = new Gson();
                // The reply must be a JSON string matching WorkDetailListBean with non-null data
                // and assigned_info, since every field below is read through them.
                WorkDetailListBean workDetailListBean = gson.fromJson((String) response, WorkDetailListBean.class);
                //标题
                edMyinviteView.setText(workDetailListBean.getData().getTitle());
                //姓名
                tvInviteLawyer.setText(workDetailListBean.getData().getAssigned_info().getName());
                // Keeps the assigned lawyer's id, so submitting without picking a lawyer again
                // sends the same one.
                lawyer_id = workDetailListBean.getData().getAssigned_info().getLawyer_id();
                //律师费用
                tvInviteMoney.setText(workDetailListBean.getData().getScore());
                //地址
                tvInviteCity.setText(workDetailListBean.getData().getAddress());
                //开始时间
                tvInviteTime.setText(workDetailListBean.getData().getStart_time());
                //结束时间
                tvInviteEndTime.setText(workDetailListBean.getData().getEnd_time());
                //工作要求
                edFunctionWorkmsg.setText(workDetailListBean.getData().getCriteria());
                //工作内容
                edFunctionMsg.setText(workDetailListBean.getData().getContent());
                //工作类型
                tvInviteWorktype.setText(workDetailListBean.getData().getType_name());

            }

            @Override
            public void onFail(Object msg) {
                // On failure the form is left with whatever the user has entered, and only this
                // log records the failure.
                Log.e(TAG, "onFail11: " + msg);
            }
        });
    }
}

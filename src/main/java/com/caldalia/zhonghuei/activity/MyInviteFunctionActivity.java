/*
 * Builds and submits a work-invitation form. The user types a case name, content, assessment text
 * and amount, and picks a start time, an end time, a city, a work type and a lawyer. Both time
 * fields share one TimePickerDialog, and the num field routes its result to the start or end
 * label. City and work type come from dialog callbacks. The lawyer arrives as an EventBus event,
 * which also stores lawyer_id. The right header button checks that eight inputs are non-blank,
 * packs the values into multipart parts and posts them through RetrofitFactory. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.pan.activity.AppointLawyerListActivity;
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
 * Implements OnDateSetListener so it can be the picker's callback, and View.OnClickListener so it
 * can handle clicks on the lawyer row that setListener registers.
 */
public class MyInviteFunctionActivity extends BaseActivity implements OnDateSetListener, View.OnClickListener {
    private String TAG = "devx_MyInviteFunctionActivity";
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.ed_myinvite_view)
    EditText edMyinviteView;
    @BindView(R.id.ll_invite_Lawyer)
    LinearLayout llInviteLawyer;
    @BindView(R.id.tv_invite_money)
    EditText tvInviteMoney;
    @BindView(R.id.tv_invite_city)
    TextView tvInviteCity;
    @BindView(R.id.ed_function_msg)
    EditText edFunctionMsg;
    @BindView(R.id.tv_function_msg_text)
    TextView tvFunctionMsgText;
    @BindView(R.id.tv_function_workmsg_text)
    TextView tvFunctionWorkmsgText;
    @BindView(R.id.ed_function_workmsg)
    EditText edFunctionWorkmsg;
    @BindView(R.id.tv_invite_lawyer)
    TextView tvInviteLawyer;
    @BindView(R.id.tv_invite_time)
    TextView tvInviteTime;
    @BindView(R.id.tv_invite_endTime)
    TextView tvInviteEndTime;
    @BindView(R.id.tv_function_msg_text2)
    TextView tvFunctionMsgText2;
    @BindView(R.id.tv_function_workmsg_text2)
    TextView tvFunctionWorkmsgText2;
    @BindView(R.id.tv_invite_worktype)
    TextView tvInviteWorktype;
    private LinearLayout lawyer_layout;
    TimePickerDialog mDialogAll;
    private WheelViewDialog wheelViewDialog;
    private SelectCityView selectCityView;
    /**
     * Choices offered by the work-type wheel dialog; the picked string is shown as-is and later
     * sent unchanged as the type_id part.
     */
    private String[] typeItems = {"文书诉讼","诉讼","非诉业务"};
    private EditText myinviteedit;
    /**
     * Set only by an EventStringBean of type "zdls" and sent as the "lawyer" part; it stays null
     * until such an event arrives.
     */
    String lawyer_id;
    private boolean btntype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because the following lines in onCreate read bound views such as
        // headTvTitle and edFunctionMsg.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without that pairing the bus would keep this
        // activity and deliver events to it after it is finished.
        EventBus.getDefault().register(this);
        Window window =  this.getWindow();
        // Keeps the keyboard closed when the screen opens, even though one of the EditText fields
        // may take focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        headTvTitle.setText("发布工作邀请");
        headTvRight.setText("发布");

        selectCityView = new SelectCityView();
        wheelViewDialog = new WheelViewDialog();

        // Ten years in milliseconds, ignoring leap days: 10 × 365 × 86,400,000 = 315,360,000,000.
        // The leading 10L makes the whole product long arithmetic, so it does not overflow int.
        long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
        // One picker serves both time fields. Its range runs from now to ten years ahead, so past
        // times cannot be chosen, and the result comes back to onDateSet through
        // setCallBack(this).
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
        // Shows a live character count for the content box; typing "abc" sets the counter label to
        // "3". Only afterTextChanged does any work.
        TextWatcher mTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvFunctionMsgText.setText(edFunctionMsg.getText().toString().length()+"");
            }
        };
        // Same counting logic for the assessment box, written to its own counter label.
        TextWatcher mTextWatchers = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvFunctionWorkmsgText.setText(edFunctionWorkmsg.getText().toString().length()+"");
            }
        };
        edFunctionMsg.addTextChangedListener(mTextWatcher);
        edFunctionWorkmsg.addTextChangedListener(mTextWatchers);
        initView();
    }
    /**
     * Selects which label onDateSet fills: 1 for the start time and 2 for the end time. It is 0
     * until a time field is tapped, and a time picked while it is 0 is dropped.
     */
    private int num = 0;
    /**
     * Formats picks to minute precision; this string is both what the label shows and what is
     * later sent as startTime and endTime.
     */
    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private void initView() {
        //从资源数组中获取选项值构建adapter
        ArrayAdapter.createFromResource(this,R.array.times, android.R.layout.simple_spinner_item)
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The end-time field sets num to 2 before showing the dialog, so the later callback writes
        // to the end label.
        tvInviteEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = 2;
                mDialogAll.show(getSupportFragmentManager(), "all");
            }
        });

        tvInviteWorktype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is replaced only when the returned string is non-empty, so an empty
                // result keeps the previous work type.
                wheelViewDialog.initWheelViewDialog(MyInviteFunctionActivity.this, typeItems, new WheelViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String selectedItems) {
                        if(!TextUtils.isEmpty(selectedItems)){
                            tvInviteWorktype.setText(selectedItems);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        timePickerView.getCurrentMillSeconds();
        String text = getDateToString(millseconds);
        if(num==1){
            tvInviteTime.setText(text);
        }else if(num == 2){
            tvInviteEndTime.setText(text);
        }
    }

    public String getDateToString(long time) {
        return sf.format(new Date(time));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invite_function;
    }

    @Override
    public void initLayout() {
        // Looks up the same ll_invite_Lawyer view that llInviteLawyer holds. setListener
        // dereferences this field, so this lookup has to run before it.
        lawyer_layout = findViewById(R.id.ll_invite_Lawyer);
    }

    @Override
    public void setListener() {
        lawyer_layout.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        // Each of the eight values is trimmed first, so whitespace-only input counts as empty. If
        // any is empty, a toast is shown and no request is sent.
        if(
            edMyinviteView.getText().toString().trim().length()==0||
            edFunctionWorkmsg.getText().toString().trim().length()==0||
            edFunctionMsg.getText().toString().trim().length()==0||
            tvInviteMoney.getText().toString().trim().length()==0||
            tvInviteCity.getText().toString().trim().length()==0||
            tvInviteLawyer.getText().toString().trim().length()==0||
            tvInviteTime.getText().toString().trim().length()==0||
            tvInviteEndTime.getText().toString().trim().length()==0)
        {
            Toast.makeText(this, "输入与选择内容不能为空", Toast.LENGTH_SHORT).show();
        }else{
            // Each value becomes a multipart text part keyed by the server's field name. "id"
            // comes from SPUtils.getLawyer_id, while "lawyer" is the id stored from the lawyer
            // event.
            Map<String,RequestBody> map=new HashMap<>();
            map.put("id",RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
            map.put("caseName",RequestBody.create(MediaType.parse("multipart/form-data"),edMyinviteView.getText().toString()));
            map.put("caseContent",RequestBody.create(MediaType.parse("multipart/form-data"),edFunctionMsg.getText().toString()));
            map.put("assessmentIndex",RequestBody.create(MediaType.parse("multipart/form-data"),edFunctionWorkmsg.getText().toString()));
            map.put("startTime",RequestBody.create(MediaType.parse("multipart/form-data"), tvInviteTime.getText().toString()));
            map.put("endTime",RequestBody.create(MediaType.parse("multipart/form-data"),tvInviteEndTime.getText().toString()));
            map.put("caseMoney",RequestBody.create(MediaType.parse("multipart/form-data"),tvInviteMoney.getText().toString()));
            map.put("lawyer",RequestBody.create(MediaType.parse("multipart/form-data"),lawyer_id));
            map.put("address",RequestBody.create(MediaType.parse("multipart/form-data"),tvInviteCity.getText().toString()));
            map.put("type_id",RequestBody.create(MediaType.parse("multipart/form-data"),tvInviteWorktype.getText().toString()));
        Log.e(TAG, "lawyer_id: "+lawyer_id);

            // Builds the request from the part map; the listener registered next decides what
            // happens with the response.
            Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).releasejoboffer(map);
            // Success shows a toast and closes the screen. Failure logs and shows a toast, leaving
            // the form filled in for another try.
            RetrofitFactory.getRetrofit(this,call).handleResponse(new RetrofitFactory.ResponseListener() {
                @Override
                public void onSuccess(Object response) {
                    Toast.makeText(MyInviteFunctionActivity.this,"发布成功",Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFail(Object msg) {
                    Log.e(TAG, "onFail: "+msg );
                    Toast.makeText(MyInviteFunctionActivity.this,"发布失败",Toast.LENGTH_SHORT).show();
                }
            });

        }
    }
    @OnClick(R.id.tv_invite_city)
    public void onTvInviteCityClicked() {
        // As with the work type, an empty result leaves the city label unchanged. The city can
        // also be filled by an "szd" event.
        selectCityView.selectAddress(this, new SelectCityView.ISelectedCallBack() {
            @Override
            public void selectedItem(String selectedItems) {
                if(!TextUtils.isEmpty(selectedItems)){
                    tvInviteCity.setText(selectedItems);
                }
            }
        });
    }

    @Subscribe
    public void onMessageEvent(EventStringBean stringBean){
        String s = stringBean.type.toString();
        Log.e(TAG, "string= "+stringBean.string+"//type="+stringBean.type+"//id="+stringBean.getLawyer_id());
        if("zdls".equals(s)){
            tvInviteLawyer.setText(stringBean.string);
            lawyer_id =stringBean.getLawyer_id();
        }else if("szd".equals(s)){
            tvInviteCity.setText(stringBean.string);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_invite_time)
    public void onViewClicked() {
        mDialogAll.show(getSupportFragmentManager(), "all");
        num = 1;
    }

    /**
     * Clicks on the case-name and amount fields reach these handlers, which do nothing; the fields
     * stay editable as usual.
     */
    @OnClick(R.id.ed_myinvite_view)
    public void onEdMyinviteViewClicked() {
    }
    @OnClick(R.id.tv_invite_money)
    public void onTvInviteMoneyClicked() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_invite_Lawyer:
                Intent intent=new Intent(this, AppointLawyerListActivity.class);
                startActivity(intent);
                break;
        }
    }

}

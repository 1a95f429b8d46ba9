/*
 * Review screen where the user approves or rejects a case. Tapping one of the two option rows sets
 * the examine flag and swaps the two selection icons. It also shows the reason box only for
 * rejection. The right header button then sends the decision for the case_id taken from the
 * intent. On success it shows a toast and closes; on failure it only logs, and the screen stays
 * open for another try.
 */
package com.caldalia.zhonghuei.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import com.umeng.socialize.utils.Log;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class ToExamineActivity extends BaseActivity {
    /**
     * Read from the "case_id" intent extra in initData and sent with either decision.
     */
    private String case_id;
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    @BindView(R.id.iv_examine_no_shenhe)
    ImageView ivExamineNoShenhe;
    @BindView(R.id.iv_examine_shenhe)
    ImageView ivExamineShenhe;
    @BindView(R.id.ll_examine_no_shenhe)
    LinearLayout llExamineNoShenhe;
    @BindView(R.id.ll_examine_shenhe)
    LinearLayout llExamineShenhe;
    @BindView(R.id.ed_examine_no_msg)
    EditText edExamineNoMsg;
    /**
     * True selects approval, and it starts true, so confirming without touching either row sends
     * the approval request.
     */
    private boolean examine = true;
    /**
     * Tag for the Log calls below; that Log is the imported socialize utility class, not
     * android.util.Log.
     */
    private String TAG = "panjg_ToExamineActivity";
    @Override
    public int getLayoutId() {
        return R.layout.activity_to_examine;
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initData() {
        case_id = getIntent().getStringExtra("case_id");
        headTvTitle.setText("审核");
        headTvRight.setText("确认");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields and the OnClick handlers; until this runs the fields are null.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    /**
     * Reads examine at click time, so the last option row tapped decides which request is sent.
     */
    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        // Both branches send case_id and lawyer_id; a rejection also sends the typed reason as
        // content. The endpoint and the success toast differ.
        if (examine){
            Map<String, RequestBody> map = new HashMap<>();
            map.put("case_id", RequestBody.create(MediaType.parse("multipart/form-data"), case_id));
            map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(ToExamineActivity.this)));
            // Approval goes to auditcase with only the two ids.
            Call<ResponseBody> boolean_yes = RetrofitFactory.getRetroFactory(this).auditcase(map);
            RetrofitFactory.getRetrofit(this, boolean_yes).handleResponse(new RetrofitFactory.ResponseListener() {
                @Override
                public void onSuccess(Object data) {
                    Log.e(TAG, "onSuccess: " + data.toString());
                    Toast.makeText(ToExamineActivity.this, "审核通过成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFail(Object error) {
                    // On failure nothing is shown to the user, and the screen stays open.
                    Log.e(TAG, "onFail: " + error);
                }
            });
        }else {
            Map<String, RequestBody> map = new HashMap<>();
            map.put("case_id", RequestBody.create(MediaType.parse("multipart/form-data"), case_id));
            map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(ToExamineActivity.this)));
            // The reason is sent as typed, without trimming or an emptiness check, so an empty box
            // sends an empty content part.
            map.put("content", RequestBody.create(MediaType.parse("multipart/form-data"), edExamineNoMsg.getText().toString()));
            // Rejection goes to noauditcase.
            Call<ResponseBody> boolean_yes = RetrofitFactory.getRetroFactory(this).noauditcase(map);
            RetrofitFactory.getRetrofit(this, boolean_yes).handleResponse(new RetrofitFactory.ResponseListener() {
                @Override
                public void onSuccess(Object data) {
                    Log.e(TAG, "onSuccess: " + data.toString());
                    Toast.makeText(ToExamineActivity.this, "审核不通过成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFail(Object error) {
                    Log.e(TAG, "onFail: " + error);
                }
            });
        }
    }

    @OnClick(R.id.ll_examine_shenhe)
    public void onLlExamineShenheClicked() {
        examine = true;
        // Hiding the reason box keeps its text, so if the user switches back to rejection the
        // earlier text is still sent.
        edExamineNoMsg.setVisibility(View.GONE);
        // xuanzhong goes on the chosen row and xuanze on the other; onLlExamineNoShenheClicked
        // sets them the opposite way.
        ivExamineShenhe.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
        ivExamineNoShenhe.setImageDrawable(getResources().getDrawable(R.mipmap.xuanze));
    }

    @OnClick(R.id.ll_examine_no_shenhe)
    public void onLlExamineNoShenheClicked() {
        examine = false;
        edExamineNoMsg.setVisibility(View.VISIBLE);
        ivExamineShenhe.setImageDrawable(getResources().getDrawable(R.mipmap.xuanze));
        ivExamineNoShenhe.setImageDrawable(getResources().getDrawable(R.mipmap.xuanzhong));
    }
}

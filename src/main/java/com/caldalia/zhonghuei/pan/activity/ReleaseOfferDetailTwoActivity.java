/*
 * Shows the details of one work invitation, fetched by the id the launching Intent supplies, and
 * lets the user accept it, reject it, edit it or open its case status. onCreate reads the
 * "detail_type" and "detail_id" extras, binds the views, lets initView shape the header and
 * buttons by type, then calls initDate, which requests the details and fills the views from the
 * response. onRestart calls initDate again, so the screen reloads after another screen closes over
 * it. The load callback sets See_the_case and cases_id, which the row click handler reads, so that
 * row does nothing until a load with status "5" has finished.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.WorkDetailListBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReleaseOfferDetailTwoActivity extends AppCompatActivity {

    @BindView(R.id.release_offer_detail_tv_starus)
    TextView releaseOfferDetailTvStarus;
    @BindView(R.id.release_offer_detail_cv_zdrAvatar)
    CircleImageView releaseOfferDetailCvZdrAvatar;
    @BindView(R.id.release_offer_detail_ll)
    LinearLayout releaseOfferDetailLl;
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.release_offer_detail_cv_avatar)
    CircleImageView releaseOfferDetailCvAvatar;
    @BindView(R.id.release_offer_detail_tv_name)
    TextView releaseOfferDetailTvName;
    @BindView(R.id.release_offer_detail_tv_title)
    TextView releaseOfferDetailTvTitle;
    @BindView(R.id.release_offer_detail_tv_need)
    TextView releaseOfferDetailTvNeed;
    @BindView(R.id.release_offer_detail_tv_content)
    TextView releaseOfferDetailTvContent;
    @BindView(R.id.release_offer_detail_tv_address)
    TextView releaseOfferDetailTvAddress;
    @BindView(R.id.release_offer_detail_tv_time)
    TextView releaseOfferDetailTvTime;
    @BindView(R.id.release_offer_detail_tv_type)
    TextView releaseOfferDetailTvType;
    @BindView(R.id.release_offer_detail_tv_money)
    TextView releaseOfferDetailTvMoney;
    @BindView(R.id.release_offer_detail_tv_num)
    TextView releaseOfferDetailTvNum;
    /**
     * Bound as a TextView despite its name; initDate writes the assigned person's name into it.
     */
    @BindView(R.id.release_offer_detail_rv_recyclerView)
    TextView releaseOfferDetailRvRecyclerView;
    @BindView(R.id.release_offer_detail_tv_yes)
    TextView releaseOfferDetailTvYes;
    @BindView(R.id.release_offer_detail_tv_no)
    TextView releaseOfferDetailTvNo;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
    /**
     * Used by the load and accept logging; the other failure logs use the tag "dev" instead.
     */
    private String TAG = "dev_ReleaseOfferDetailActivity";
    /**
     * Compared with "1" and "2" in initView; any other value leaves the layout's default header
     * and buttons.
     */
    String detail_type;
    /**
     * Sent as "id" when loading, as "case_id" when accepting or rejecting, and as "cases_id" to
     * the edit screen.
     */
    String detail_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_release_offer_detail);
        // The translucent flag is set on every version; the branch below swaps it for a
        // transparent bar only when SDK_INT is above M, so API 23 keeps the translucent bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // transparent status bar with content laid out behind it
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Binding has to follow setContentView, because the views must exist, and precede initView
        // and initDate, which use the bound fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        detail_type = intent.getStringExtra("detail_type");
        detail_id = intent.getStringExtra("detail_id");
        initView();
        initDate();
        // Runs after initView, so even the type "2" edit label stays hidden until a load with
        // status "5" shows it.
        headTvRight.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the status and fields after returning from the edit or case-status screen.
        initDate();
    }

    private void initView() {
        headTvTitle.setText("工作邀请详情");
        // The "detail_type" extra must be present, because equals is called on it directly.
        if (detail_type.equals("1")) {
            headTvRight.setVisibility(View.GONE);
            releaseOfferDetailTvNum.setVisibility(View.GONE);
        } else if (detail_type.equals("2")) {
            headTvRight.setText("编辑");
            releaseOfferDetailTvYes.setVisibility(View.GONE);
            releaseOfferDetailTvNo.setVisibility(View.GONE);
        }
    }
    /**
     * Set only by a successful load and read by onViewClicked; it stays null until a load
     * succeeds.
     */
    String cases_id;
    private void initDate(){
        Map<String,String> map = new HashMap<>();
        map.put("id",detail_id);
        map.put("lawyer_id", SPUtils.getLawyer_id(ReleaseOfferDetailTwoActivity.this));
        // The request runs asynchronously, so initDate returns before any view is filled.
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).myWorkList(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                // The listener hands over the body as a String; it is cast and parsed as JSON into
                // WorkDetailListBean.
                WorkDetailListBean workDetailListBean = new Gson().fromJson((String) response,WorkDetailListBean.class);
                String case_status = workDetailListBean.getData().getAssigned_info().getCase_status();
                String status = workDetailListBean.getData().getAssigned_info().getStatus();
                // Loads the assigned person's avatar and falls back to the touxiang mipmap if
                // loading fails.
                Glide.with(ReleaseOfferDetailTwoActivity.this).load(workDetailListBean.getData().getAssigned_info().getAvatar()).error(R.mipmap.touxiang).into(releaseOfferDetailCvZdrAvatar);
                headTvRight.setVisibility(View.GONE);
                See_the_case = false;
                // Text and colour are chosen from two codes: case_status "0" or "2" decide alone,
                // while "1" defers to status "4", "5" or "6". For example case_status "1" with
                // status "5" gives the green text, while case_status "1" with status "3" matches
                // no branch and keeps whatever text was already shown.
                if (case_status.equals("0")){
                    releaseOfferDetailTvStarus.setText("未接受");
                    releaseOfferDetailTvStarus.setTextColor(Color.parseColor("#1081DE"));
                }else if (case_status.equals("1")){
                    if (status.equals("4")){
                        releaseOfferDetailTvStarus.setText("办理中");
                        releaseOfferDetailTvStarus.setTextColor(Color.parseColor("#1081DE"));
                    }else if (status.equals("5")){
                        // Status "5" unlocks both the edit button and the case-status row; each
                        // reload locks them again first.
                        headTvRight.setVisibility(View.VISIBLE);
                        See_the_case = true;
                        releaseOfferDetailTvStarus.setText("审核中");
                        releaseOfferDetailTvStarus.setTextColor(Color.parseColor("#02B07A"));

                    }else if (status.equals("6")){
                        releaseOfferDetailTvStarus.setText("已完成");
                        releaseOfferDetailTvStarus.setTextColor(Color.parseColor("#1081DE"));
                    }

                }else if (case_status.equals("2")){
                    releaseOfferDetailTvStarus.setText("已拒绝");
                    releaseOfferDetailTvStarus.setTextColor(Color.parseColor("#1081DE"));
                }
                // Kept for the case-status screen that onViewClicked opens.
                cases_id = workDetailListBean.getData().getId();
                releaseOfferDetailRvRecyclerView.setText(workDetailListBean.getData().getAssigned_info().getName());
                releaseOfferDetailTvTitle.setText(workDetailListBean.getData().getTitle());
                // String concatenation turns a null address into the text "null" instead of
                // passing null to setText.
                releaseOfferDetailTvAddress.setText(""+workDetailListBean.getData().getAddress());
                releaseOfferDetailTvNeed.setText(workDetailListBean.getData().getContent());
                // Appends the points suffix to the score, so a score of 50 shows as 50 followed by
                // that suffix.
                releaseOfferDetailTvMoney.setText(workDetailListBean.getData().getScore()+"积分");
                releaseOfferDetailTvContent.setText(""+workDetailListBean.getData().getCriteria());
                releaseOfferDetailTvType.setText(workDetailListBean.getData().getType_name());
                releaseOfferDetailTvTitle.setText(workDetailListBean.getData().getTitle());
                // The name and avatar below come from getRes(), a different record from the
                // assigned_info used above.
                releaseOfferDetailTvName.setText(workDetailListBean.getData().getRes().getName());
                Glide.with(ReleaseOfferDetailTwoActivity.this).load(workDetailListBean.getData().getRes().getAvatar()).error(R.mipmap.touxiang).into(releaseOfferDetailCvAvatar);
            }

            @Override
            public void onFail(Object msg) {
                // On failure the views keep whatever the previous load put in them.
                Log.e(TAG, "onFail11: " + msg);
                Toast.makeText(ReleaseOfferDetailTwoActivity.this,"加载失败",Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Gates the row click; only the status "5" branch of initDate sets it to true.
     */
    boolean See_the_case = false;
    /**
     * Never changed here, so the case-status screen always receives "1".
     */
    String type = "1";

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        // Passes detail_id under the key "cases_id"; the field cases_id is not used here.
        Intent intent = new Intent(ReleaseOfferDetailTwoActivity.this, CompileActivity.class);
        intent.putExtra("cases_id",detail_id);
        startActivity(intent);
    }

    @OnClick(R.id.release_offer_detail_tv_yes)
    public void onReleaseOfferDetailTvYesClicked() {
        // Accepting sends the same detail_id and stored lawyer id that the reject handler sends.
        Map<String,String> map2 = new HashMap<>();
        map2.put("case_id",detail_id);
        map2.put("lawyer_id",SPUtils.getLawyer_id(ReleaseOfferDetailTwoActivity.this));
        Log.e(TAG, "case_id: "+detail_id+"//lawyer_id="+SPUtils.getLawyer_id(ReleaseOfferDetailTwoActivity.this));
        Call<ResponseBody> call2 = RetrofitFactory.getRetroFactory(ReleaseOfferDetailTwoActivity.this).accept(map2);
        RetrofitFactory.getRetrofit(this, call2).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.e(TAG, "onSuccess: "+ response.toString());
                Toast.makeText(ReleaseOfferDetailTwoActivity.this,"接受成功",Toast.LENGTH_SHORT).show();
                // Closing on success means this screen is not reloaded to show the new status.
                finish();
            }

            @Override
            public void onFail(Object msg) {
                Log.e("dev", "onFail11: " + msg);
                Toast.makeText(ReleaseOfferDetailTwoActivity.this,"接受失敗",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.release_offer_detail_tv_no)
    public void onReleaseOfferDetailTvNoClicked() {
        Map<String, String> map1 = new HashMap<>();
        map1.put("case_id", detail_id);
        map1.put("lawyer_id", SPUtils.getLawyer_id(ReleaseOfferDetailTwoActivity.this));
        // Rejecting posts through reject instead of accept, with the same parameters.
        Call<ResponseBody> call1 = RetrofitFactory.getRetroFactory(ReleaseOfferDetailTwoActivity.this).reject(map1);
        RetrofitFactory.getRetrofit(this, call1).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Toast.makeText(ReleaseOfferDetailTwoActivity.this,"拒绝成功",Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(Object msg) {
                // Failure only logs; no toast is shown and the screen stays open.
                Log.e("dev", "onFail11: " + msg);

            }
        });
    }

    @OnClick(R.id.release_offer_detail_ll)
    public void onViewClicked() {
        // Clicks are ignored unless the last load reported status "5"; that load also set
        // cases_id.
        if (See_the_case){
            Intent intent1 = new Intent(ReleaseOfferDetailTwoActivity.this,SeeCaseStatusActivity.class);
            intent1.putExtra("case_id",cases_id);
            intent1.putExtra("type",type);
            startActivity(intent1);
        }
    }
}

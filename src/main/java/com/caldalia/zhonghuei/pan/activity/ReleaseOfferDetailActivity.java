/*
 * Shows the detail of one work invitation and lets the user accept it, reject it, edit it or open
 * its case status. onCreate reads the "detail_type" and "detail_id" extras and adjusts the
 * controls by type. It then wires the pull-to-refresh header and fetches the detail with initDate,
 * which runs again on each pull-to-refresh and on onRestart. initDate's success callback fills the
 * views and sets See_the_case, type and cases_id, which onViewClicked later reads to start
 * SeeCaseStatusActivity. Accept and reject each post detail_id with the stored lawyer id and close
 * the screen on success.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.caldalia.zhonghuei.pan.utils.DynamicTimeFormat;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReleaseOfferDetailActivity extends AppCompatActivity {

    @BindView(R.id.release_offer_detail_tv_starus)
    TextView releaseOfferDetailTvStarus;
    @BindView(R.id.release_offer_detail_cv_zdrAvatar)
    CircleImageView releaseOfferDetailCvZdrAvatar;
    @BindView(R.id.release_offer_detail_ll)
    LinearLayout releaseOfferDetailLl;
    @BindView(R.id.release_offer_detail_refreshlayout)
    SmartRefreshLayout releaseOfferDetailRefreshlayout;
    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.head_tv_right)
    TextView headTvRight;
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
    @BindView(R.id.release_offer_detail_rv_recyclerView)
    TextView releaseOfferDetailRvRecyclerView;
    @BindView(R.id.release_offer_detail_tv_yes)
    TextView releaseOfferDetailTvYes;
    @BindView(R.id.release_offer_detail_tv_no)
    TextView releaseOfferDetailTvNo;
    private String TAG = "panjg_ReleaseOfferDetailActivity";
    /**
     * Both are read from the intent extras in onCreate. detail_type must be present, because
     * initView calls equals on it. detail_id is sent as "id" by the fetch and as "case_id" by
     * accept and reject.
     */
    String detail_type, detail_id;
    private Drawable mDrawableProgress;
    private ClassicsHeader mClassicsHeader;
    /**
     * Starts false, so taps on the detail row do nothing until a loaded case_status of "0", "1" or
     * "2" sets it; no code here sets it back to false.
     */
    boolean See_the_case = false;
    /**
     * Filled from the response's data id in the same callback that sets See_the_case, so it is set
     * whenever onViewClicked acts.
     */
    String cases_id;
    /**
     * Passed to SeeCaseStatusActivity as "type". initDate sets it to "1" only for case_status "1"
     * with status "5"; otherwise it sets "0".
     */
    String type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, so these two calls must keep
        // this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_release_offer_detail);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The translucent status flag added above stays in effect through SDK M. Above M it is
        // cleared and the layout is drawn behind a transparent status bar instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Binding must happen before initView and refresh, because both dereference bound view
        // fields.
        ButterKnife.bind(this);

        // The right header action stays hidden until initDate decides, from the loaded status,
        // whether to show it.
        headTvRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        detail_type = intent.getStringExtra("detail_type");
        detail_id = intent.getStringExtra("detail_id");
        // initView needs detail_type from the extras, refresh needs the bound refresh layout, and
        // the first fetch comes last.
        initView();
        refresh();
        initDate();
    }

    /**
     * Configures the refresh header and installs the refresh listener; it does not trigger a fetch
     * itself.
     */
    public void refresh() {
        Random random = new Random();
        // nextInt returns a value from 0 to 604799999, which is subtracted from the current time;
        // a draw of 60000 makes the header show an update time one minute ago.
        int delta = random.nextInt(604800000);
        mClassicsHeader = (ClassicsHeader) releaseOfferDetailRefreshlayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - delta));
        //设置时间的格式
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        // This DynamicTimeFormat replaces the SimpleDateFormat set on the previous line as the
        // header's time format.
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));
        // progress image of the classic header
        mDrawableProgress = ((ImageView) mClassicsHeader.findViewById(3)).getDrawable();

        // When the header's image holds a LayerDrawable, only its first layer is kept.
        if (mDrawableProgress instanceof LayerDrawable) {
            mDrawableProgress = ((LayerDrawable) mDrawableProgress).getDrawable(0);
        }
        releaseOfferDetailRefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more ends at once because this screen has no further pages.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initDate();
                // finishRefresh runs as soon as initDate returns, without waiting for the
                // request's callback.
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the stopped activity comes back to the front, for example after a
        // screen it launched closes.
        initDate();
    }

    private void initView() {
        headTvTitle.setText("工作邀请详情");
        // Type "1" hides the right action and the count. Type "2" labels the right action 编辑 and
        // hides accept and reject. Any other value changes nothing here.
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
     * Posts "id" and "lawyer_id" through myWorkList. On success it parses the result string with
     * Gson and reads from getData().getAssigned_info(); a null anywhere on that chain, or a null
     * case_status or status, throws inside the callback.
     */
    private void initDate() {
        Map<String, String> map = new HashMap<>();
        map.put("id", detail_id);
        map.put("lawyer_id", SPUtils.getLawyer_id(this));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).myWorkList(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                WorkDetailListBean bean = new Gson().fromJson((String) result, WorkDetailListBean.class);
                String case_status = bean.getData().getAssigned_info().getCase_status();
                String status = bean.getData().getAssigned_info().getStatus();
                // Glide shows the touxiang image if the avatar fails to load.
                Glide.with(ReleaseOfferDetailActivity.this).load(bean.getData().getAssigned_info().getAvatar()).error(R.mipmap.touxiang).into(releaseOfferDetailCvZdrAvatar);
                // Status mapping: case_status "0" shows 未接受 and "2" shows 已拒绝, and both show the
                // right action; "1" depends on status; any other value leaves the status text and
                // See_the_case unchanged.
                if (case_status.equals("0")) {
                    headTvRight.setVisibility(View.VISIBLE);
                    See_the_case = true;
                    type = "0";
                    releaseOfferDetailTvStarus.setText("未接受");
                    releaseOfferDetailTvStarus.setTextColor(Color.parseColor("#1081DE"));
                } else if (case_status.equals("1")) {
                    See_the_case = true;
                    type = "0";
                    if (status.equals("4")) {
                        headTvRight.setVisibility(View.VISIBLE);
                        releaseOfferDetailTvStarus.setText("办理中");
                        releaseOfferDetailTvStarus.setTextColor(Color.parseColor("#1081DE"));
                    } else if (status.equals("5")) {
                        // For case_status "1" and status "5": See_the_case becomes true, type
                        // becomes "1", the text reads 审核中 in #02B07A, and the right action is left
                        // as it was.
                        See_the_case = true;
                        type = "1";
                        releaseOfferDetailTvStarus.setText("审核中");
                        releaseOfferDetailTvStarus.setTextColor(Color.parseColor("#02B07A"));
                    } else if (status.equals("6")) {
                        // For status "6", type keeps the "0" set at the start of this branch and
                        // the right action is not shown here.
                        releaseOfferDetailTvStarus.setText("已完成");
                        releaseOfferDetailTvStarus.setTextColor(Color.parseColor("#1081DE"));

                    }

                } else if (case_status.equals("2")) {
                    See_the_case = true;
                    type = "0";
                    headTvRight.setVisibility(View.VISIBLE);
                    releaseOfferDetailTvStarus.setText("已拒绝");
                    releaseOfferDetailTvStarus.setTextColor(Color.parseColor("#1081DE"));
                }
                cases_id = bean.getData().getId();
                releaseOfferDetailRvRecyclerView.setText(bean.getData().getAssigned_info().getName());
                releaseOfferDetailTvTitle.setText(bean.getData().getTitle());
                // Concatenating with "" shows a null address as the text "null" instead of passing
                // null.
                releaseOfferDetailTvAddress.setText("" + bean.getData().getAddress());
                releaseOfferDetailTvNeed.setText(bean.getData().getContent());
                // The score is followed by 积分; a score of 50 displays as "50积分".
                releaseOfferDetailTvMoney.setText(bean.getData().getScore() + "积分");
                releaseOfferDetailTvContent.setText("" + bean.getData().getCriteria());
                releaseOfferDetailTvType.setText(bean.getData().getType_name());
                releaseOfferDetailTvTitle.setText(bean.getData().getTitle());
                releaseOfferDetailTvName.setText(bean.getData().getRes().getName());
                Glide.with(ReleaseOfferDetailActivity.this).load(bean.getData().getRes().getAvatar()).error(R.mipmap.touxiang).into(releaseOfferDetailCvAvatar);
            }

            @Override
            public void onFail(Object error) {
                // On failure the error is only logged, and the views keep whatever they showed
                // before.
                Log.e(TAG, "onFail11: " + error);
            }
        });
    }

    @OnClick(R.id.head_tv_back)
    public void onHeadTvBackClicked() {
        finish();
    }

    @OnClick(R.id.head_tv_right)
    public void onHeadTvRightClicked() {
        // Edit passes detail_id under the key "cases_id", not the cases_id field loaded by
        // initDate.
        Intent intent = new Intent(this, CompileActivity.class);
        intent.putExtra("cases_id", detail_id);
        startActivity(intent);
    }

    @OnClick(R.id.release_offer_detail_tv_yes)
    public void onReleaseOfferDetailTvYesClicked() {
        Map<String, String> map = new HashMap<>();
        map.put("case_id", detail_id);
        map.put("lawyer_id", SPUtils.getLawyer_id(this));
        // Logs the request values before the call.
        Log.e(TAG, "case_id: " + detail_id + "//lawyer_id=" + SPUtils.getLawyer_id(this));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).accept(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                Log.e(TAG, "onSuccess: " + result.toString());
                Toast.makeText(ReleaseOfferDetailActivity.this, "接受成功", Toast.LENGTH_SHORT).show();
                // On success a toast is shown and the screen closes, so the detail is not reloaded
                // here.
                finish();
            }

            @Override
            public void onFail(Object error) {
                Log.e("panjg", "onFail11: " + error);
                // Accept failure shows a toast, while reject failure below only logs.
                Toast.makeText(ReleaseOfferDetailActivity.this, "接受失敗", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.release_offer_detail_tv_no)
    public void onReleaseOfferDetailTvNoClicked() {
        Map<String, String> map = new HashMap<>();
        map.put("case_id", detail_id);
        map.put("lawyer_id", SPUtils.getLawyer_id(this));
        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).reject(map);
        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object result) {
                Toast.makeText(ReleaseOfferDetailActivity.this, "拒绝成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(Object error) {
                Log.e("panjg", "onFail11: " + error);
            }
        });
    }

    @OnClick(R.id.release_offer_detail_ll)
    public void onViewClicked() {
        // Does nothing until a successful load has set See_the_case.
        if (See_the_case) {
            Intent intent = new Intent(this, SeeCaseStatusActivity.class);
            intent.putExtra("case_id", cases_id);
            intent.putExtra("type", type);
            startActivity(intent);
        }
    }
}

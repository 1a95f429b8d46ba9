/*
 * Lists platform resources filtered by city, relation level and sort order, and fetches the list
 * again from the server whenever one of the three filters changes. The city picker and the two
 * wheel dialogs overwrite three string fields through callbacks. showFilterRequest reads all
 * three, turns them into request parameters, posts them with the getbool call, and then either
 * installs a fresh adapter or shows the empty-state image and text. The first fetch runs from
 * initData with the default city and no relation or sort chosen. A separate search row opens
 * MorePlatformResSearchActivity.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.publicResourceAdapter;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.PublicResourceBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.weight.SelectCityView;
import com.caldalia.zhonghuei.weight.WheelViewDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class MorePlatformResActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.head_tv_back)
    TextView headTvBack;
    @BindView(R.id.head_tv_title)
    TextView headTvTitle;
    @BindView(R.id.rl_title_view)
    RelativeLayout rlTitleView;
    @BindView(R.id.rl_more_searchRes)
    RelativeLayout rlMoreSearchRes;
    @BindView(R.id.tv_more_addr)
    TextView tvMoreAddr;
    @BindView(R.id.rl_more_area)
    RelativeLayout rlMoreArea;
    @BindView(R.id.tv_more_relation)
    TextView tvMoreRelation;
    @BindView(R.id.rl_more_relation)
    RelativeLayout rlMoreRelation;
    @BindView(R.id.tv_more_sort)
    TextView tvMoreSort;
    @BindView(R.id.rl_more_sort)
    RelativeLayout rlMoreSort;
    @BindView(R.id.lv_more_resList)
    RecyclerView lvMoreResList;
    @BindView(R.id.iv_zanwu_resList)
    ImageView ivZanwuResList;
    @BindView(R.id.iv_zanwu_resList_text)
    TextView ivZanwuResListText;
    /**
     * Default city sent in the first request. tvMoreAddr is set only after a pick, so until then
     * the label shows whatever the layout holds.
     */
    private String cityResult="北京";
    /**
     * Null until chosen. showFilterRequest treats null or empty as no relation filter and, for
     * sortsResult, as the default sort.
     */
    private String relationResult;
    private String sortsResult;
    /**
     * Options shown by the wheel dialogs. showFilterRequest compares against these same literals,
     * so changing an entry here requires changing the matching comparison there.
     */
    private String[] operationItems = {"紧密", "一般"};
    private String[] sortsItems = {"时间", "名称"};
    private SelectCityView selectCityView;
    private WheelViewDialog wheelViewDialog;
    private String name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_platform_res;
    }

    @Override
    public void initLayout() {

        // Built here and reused for every pick. onClick dereferences both, so they must exist
        // before any filter row is tapped.
        selectCityView = new SelectCityView();
        wheelViewDialog = new WheelViewDialog();


        headTvTitle.setText("最新资源");
        // Vertical, non-reversed layout. The adapter is attached later by each successful request.
        lvMoreResList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    public void setListener() {
        headTvBack.setOnClickListener(this);
        rlMoreSearchRes.setOnClickListener(this);
        rlMoreArea.setOnClickListener(this);
        rlMoreRelation.setOnClickListener(this);
        rlMoreSort.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showFilterRequest();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.head_tv_back:
                // Each click path acts only when MyUtils.isFastClick() returns true; a false
                // result drops the tap.
                if (MyUtils.isFastClick()) {
                    finish();
                }

                break;
            case R.id.rl_more_area:

                if (MyUtils.isFastClick()) {
                    selectCityView.selectAddress(this, new SelectCityView.ISelectedCallBack() {
                        @Override
                        public void selectedItem(String selectedItems) {
                            // The callback stores the pick, shows it, then fetches again so the
                            // list matches the new filters.
                            cityResult = selectedItems;
                            tvMoreAddr.setText(cityResult);
                            showFilterRequest();
                        }
                    });

                }


                break;
            case R.id.rl_more_relation:
                if (MyUtils.isFastClick()) {
                    wheelViewDialog.initWheelViewDialog(this, operationItems, new WheelViewDialog.ISelectedCallBack() {
                        @Override
                        public void selectedItem(String selectedItems) {
                            relationResult = selectedItems;
                            tvMoreRelation.setText(relationResult);
                            showFilterRequest();
                        }
                    });
                }

                break;
            case R.id.rl_more_searchRes:

                if (MyUtils.isFastClick()) {
                    // Opens the search screen with no extras and without waiting for a result.
                    Intent intent = new Intent(this, MorePlatformResSearchActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_more_sort:

                if (MyUtils.isFastClick()) {
                    wheelViewDialog.initWheelViewDialog(this, sortsItems, new WheelViewDialog.ISelectedCallBack() {
                        @Override
                        public void selectedItem(String selectedItems) {
                            sortsResult = selectedItems;
                            tvMoreSort.setText(sortsResult);
                            showFilterRequest();
                        }
                    });
                }

                break;
        }
    }


    /**
     * Builds the request from the current filter fields and replaces the list contents with the
     * response. It runs once at start and after every filter pick, and each call sends a new
     * request.
     */
    private void showFilterRequest() {

        Log.e("daosen2", "showFilterRequest: ");
        String relationParams = "";
        int sortParams = 1;


        // relationParams stays empty unless the trimmed choice matches one of the two options
        // exactly, so any other value sends an empty type.
        if (!TextUtils.isEmpty(relationResult)) {
            if (relationResult.trim().equals("紧密")) {
                relationParams = "紧密";
            } else if (relationResult.trim().equals("一般")) {
                relationParams = "一般";
            }
        }

        // Maps the sort label to a number: 时间 or no choice gives 1, and 名称 gives 2. For example, a
        // stored " 名称 " trims to 名称 and sends orderby "2".
        if (!TextUtils.isEmpty(sortsResult)) {
            if (sortsResult.trim().equals("时间")) {
                sortParams = 1;
            } else if (sortsResult.trim().equals("名称")) {
                sortParams = 2;
            }
        }
        Map<String, RequestBody> map = new HashMap<>();
        map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(this)));
        // id is always sent as "0", and orderby is sent as the decimal text of sortParams.
        map.put("id", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
        map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), relationParams));
        map.put("address",RequestBody.create(MediaType.parse("multipart/form-data"), cityResult));
        map.put("orderby",RequestBody.create(MediaType.parse("multipart/form-data"),sortParams+""));

        Log.i("daosen2", "relationParams" + relationParams+"address"+cityResult+"orderby"+sortParams);

        Call<ResponseBody> call = RetrofitFactory.getRetroFactory(this).getbool(map);

        RetrofitFactory.getRetrofit(this, call).handleResponse(new RetrofitFactory.ResponseListener() {
            @Override
            public void onSuccess(Object response) {
                Log.i("daosen2", response.toString());
                Gson gson = new Gson();
                // The response is cast to String and parsed as JSON into a PublicResourceBean.
                PublicResourceBean publicResourceBean = gson.fromJson((String) response, PublicResourceBean.class);
                // Non-empty data hides both empty-state views and shows the list. A new adapter is
                // created for each response rather than updating the previous one.
                if (publicResourceBean.getData().size()>0)
                {
                    ivZanwuResList.setVisibility(View.GONE);
                    ivZanwuResListText.setVisibility(View.GONE);
                    lvMoreResList.setVisibility(View.VISIBLE);

                    publicResourceAdapter adapter = new publicResourceAdapter(publicResourceBean, MorePlatformResActivity.this);
                    lvMoreResList.setAdapter(adapter);
                }
                else
                {
                    // An empty result shows the placeholder image and text and hides the list;
                    // onFail below does the same.
                    ivZanwuResList.setVisibility(View.VISIBLE);
                    ivZanwuResListText.setVisibility(View.VISIBLE);
                    lvMoreResList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(Object msg) {
                // A failed request hides the list even if an earlier request had filled it.
                ivZanwuResList.setVisibility(View.VISIBLE);
                ivZanwuResListText.setVisibility(View.VISIBLE);
                lvMoreResList.setVisibility(View.GONE);
            }
        });
    }
}

/*
 * Lists platform resources of one type and lets the user narrow them by area, relation and sort
 * order. The type comes from a PlatformResInfo.ResourceTypeBean intent extra; without one, resType
 * stays 0, which sets a fixed title and shows a type column in each row. onCreate sends an
 * unfiltered getResourceList request, and each filter choice calls showFilterRequest, which sends
 * the request again with all current selections. onSuccess puts a 1037 reply into a new
 * CommonAdapter. Rows open PlatformResDetailActivity, each row's apply text opens
 * PlatformResApplyActivity, and the search bar opens PlatformResSearchActivity with the same
 * resType.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.PlatformItemBean;
import com.caldalia.zhonghuei.bean.PlatformResInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import com.caldalia.zhonghuei.weight.SelectCityView;
import com.caldalia.zhonghuei.weight.WheelViewDialog;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class PlatformResListActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    private ListView lv_resList;

    private ImageView imgBack;

    private Context context;

    /**
     * Null when the extra is missing; initUI then leaves title and resType at their defaults.
     */
    private PlatformResInfo.ResourceTypeBean resInfo;

    /**
     * Latest choices from the filter dialogs; each stays null until its dialog returns a choice.
     */
    private String title, cityResult, relationResult, sortsResult;

    /**
     * 0 is both the default and the value taken from a bean whose type is 0; either way the list
     * is handled as the mixed list with a type column.
     */
    private int resType = 0;

    private WheelViewDialog wheelViewDialog;

    private RequestNetManager netManager;

    private SelectCityView selectCityView;

    /**
     * The order of these labels matters: showFilterRequest maps the first to relation parameter 1
     * and the second to 2.
     */
    private String[] operationItems = {"紧密", "一般"};

    /**
     * Sorting follows the same scheme: the first label maps to sort parameter 1 and the second to
     * 2.
     */
    private String[] sortsItems = {"时间", "名称"};

    private RelativeLayout rl_area, rl_relation, rl_sort, rl_searchRes;

    private TextView tv_addr, tv_relation, tv_sort, tv_Title;

    private BaseEmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_res_list);
        context = this;
        // Read before initUI, because initUI derives title and resType from it, and before the
        // first request, which needs resType.
        resInfo = (PlatformResInfo.ResourceTypeBean) getIntent().getSerializableExtra("PlatformResInfo");
        initUI();
        netManager = RequestNetManager.getInstance();
        // The first load sends an empty city string and 0 for both relation and sort, so no filter
        // is applied.
        netManager.getResourceList(resType, "", 0, 0, this);
    }

    private void initUI() {
        selectCityView = new SelectCityView();
        wheelViewDialog = new WheelViewDialog();

        lv_resList = findViewById(R.id.lv_resList);
        imgBack = findViewById(R.id.img_back);
        tv_Title = findViewById(R.id.tv_Title);
        imgBack.setOnClickListener(this);
        ExpandViewTouchUtil.expandViewTouchDelegate(imgBack, 20, 20, 20, 20);

        rl_area = findViewById(R.id.rl_area);
        rl_relation = findViewById(R.id.rl_relation);
        rl_sort = findViewById(R.id.rl_sort);
        rl_searchRes = findViewById(R.id.rl_searchRes);
        tv_addr = findViewById(R.id.tv_addr);
        tv_relation = findViewById(R.id.tv_relation);
        tv_sort = findViewById(R.id.tv_sort);

        rl_area.setOnClickListener(this);
        rl_relation.setOnClickListener(this);
        rl_sort.setOnClickListener(this);
        rl_searchRes.setOnClickListener(this);

        if (resInfo != null) {
            title = resInfo.getName();
            resInfo.getType();

            if (!TextUtils.isEmpty(title)) {
                tv_Title.setText(title);
            }
            resType = resInfo.getType();
        }

        // Runs after the bean's title is set, so a type of 0 replaces any bean name with the fixed
        // heading.
        if (resType == 0) {
            tv_Title.setText("最新资源信息");
        }

        // Attached to the ListView's parent because setEmptyView only toggles visibility; the
        // ListView shows it whenever the adapter is empty.
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        ViewGroup parentView = (ViewGroup) lv_resList.getParent();
        parentView.addView(emptyView);
        lv_resList.setEmptyView(emptyView);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Both the reply code and the request code must match; other replies leave the list
        // unchanged. The cast is unchecked.
        if (result.getCode() == 10000 && requestCode == 1037) {
            List<PlatformItemBean> list = (List<PlatformItemBean>) result.getData();
            showResItem(list);
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }

    private void showResItem(List<PlatformItemBean> list) {
        if (list != null) {
            // An empty list sets the message first and still installs an adapter, and the zero
            // item count makes the ListView show the empty view.
            if (list.size() == 0) {
                showEmptyView();
            }
            lv_resList.setAdapter(new CommonAdapter<PlatformItemBean>(context, R.layout.item_resinfo, list) {
                @Override
                protected void convert(ViewHolder viewHolder, PlatformItemBean item, int position) {
                    View view = viewHolder.getConvertView();
                    showResItemView(view, item);
                }
            });
        }
    }

    private void showResItemView(View view, PlatformItemBean bean) {
        if (bean != null) {
            TextView tv_resDesc, tv_position, tv_relation, tv_apply, tv_resType;
            LinearLayout ll_ResType;

            tv_resDesc = view.findViewById(R.id.tv_resDesc);
            tv_position = view.findViewById(R.id.tv_position);
            tv_relation = view.findViewById(R.id.tv_relation);
            tv_apply = view.findViewById(R.id.tv_apply);
            tv_resType = view.findViewById(R.id.tv_resType);
            ll_ResType = view.findViewById(R.id.ll_ResType);

            String resource = bean.getResource();
            String position = bean.getArea();
            String relation = bean.getRelation();
            String res_ID = bean.getId();
            String type = bean.getType();

            if (!TextUtils.isEmpty(resource)) {
                tv_resDesc.setText(resource);
            }

            if (!TextUtils.isEmpty(position)) {
                tv_position.setText(position);
            }

            if (!TextUtils.isEmpty(relation)) {
                tv_relation.setText(relation);
            }

            // Type codes "1" to "5" map to fixed labels; any other non-empty code writes an empty
            // label, while a null or empty code leaves the view untouched.
            if (!TextUtils.isEmpty(type)) {
                String resType = "";
                switch (type) {
                    case "1":
                        resType = "公共部门";
                        break;
                    case "2":
                        resType = "社会组织";
                        break;
                    case "3":
                        resType = "企业单位";
                        break;
                    case "4":
                        resType = "法律资源";
                        break;
                    case "5":
                        resType = "金融机构";
                        break;
                    default:
                        break;
                }
                tv_resType.setText(resType);
            }

            // this.resType is the activity field, not the local label string declared above; the
            // type column is shown only in the mixed list, where resType is 0.
            if (this.resType == 0) {
                ll_ResType.setVisibility(View.VISIBLE);
            } else {
                ll_ResType.setVisibility(View.GONE);
            }

            // The apply text has its own listener, so tapping it opens the apply screen while taps
            // elsewhere in the row open the detail screen; both listeners capture this item's id.
            tv_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlatformResApplyActivity.class);
                    intent.putExtra("RES_ID", res_ID);
                    startActivity(intent);
                }
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlatformResDetailActivity.class);
                    intent.putExtra("RES_ID", res_ID);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_area:
                // Each dialog callback stores the choice, shows it and fetches again with every
                // current filter, so picking one filter keeps the others.
                selectCityView.selectAddress(context, new SelectCityView.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String selectedItems) {
                        cityResult = selectedItems;
                        tv_addr.setText(cityResult);
                        showFilterRequest();
                    }
                });
                break;
            case R.id.rl_relation:
                // One WheelViewDialog instance serves both relation and sort; only the item array
                // and the callback differ.
                wheelViewDialog.initWheelViewDialog(context, operationItems, new WheelViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String selectedItems) {
                        relationResult = selectedItems;
                        tv_relation.setText(relationResult);
                        showFilterRequest();
                    }
                });
                break;
            case R.id.rl_sort:
                wheelViewDialog.initWheelViewDialog(context, sortsItems, new WheelViewDialog.ISelectedCallBack() {
                    @Override
                    public void selectedItem(String selectedItems) {
                        sortsResult = selectedItems;
                        tv_sort.setText(sortsResult);
                        showFilterRequest();
                    }
                });
                break;
            case R.id.rl_searchRes:
                Intent intent = new Intent(context , PlatformResSearchActivity.class);
                // Passes resType as an int, so the search screen receives 0 for the mixed list.
                intent.putExtra("ResType" , resType);
                startActivity(intent);
                break;
        }
    }

    /**
     * Example: relation set to the second operationItems label and sort never chosen gives
     * relationParams 2 and sortParams 0. Labels are trimmed before comparison, and any
     * unrecognised label counts as 0.
     */
    private void showFilterRequest() {
        int relationParams = 0;
        int sortParams = 0;
        if (!TextUtils.isEmpty(relationResult)) {
            if (relationResult.trim().equals("紧密")) {
                relationParams = 1;
            } else if (relationResult.trim().equals("一般")) {
                relationParams = 2;
            }
        }
        if (!TextUtils.isEmpty(sortsResult)) {
            if (sortsResult.trim().equals("时间")) {
                sortParams = 1;
            } else if (sortsResult.trim().equals("名称")) {
                sortParams = 2;
            }
        }
        // cityResult stays null until an area is picked, so a relation or sort change before that
        // passes null instead of the empty string sent by the first load.
        netManager.getResourceList(resType, cityResult, relationParams, sortParams, this);
    }

    /**
     * Hides the empty view's button and names the resource in the message using title, the bean's
     * name, rather than the heading text, so the mixed list without a bean gets the generic
     * message.
     */
    private void showEmptyView() {
        emptyView.setEmptyBtnVisible(false);
        if (TextUtils.isEmpty(title)) {
            emptyView.setCenterEmptyMsg("暂无相关资源信息");
        } else {
            emptyView.setCenterEmptyMsg("暂无相关" + title + "信息");
        }
    }
}

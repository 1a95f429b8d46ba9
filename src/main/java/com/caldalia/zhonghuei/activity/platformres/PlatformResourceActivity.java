/*
 * Drives the platform resource home screen, which requests platformResourceInfo once on creation
 * with itself as the callback. A response for request 1036 with code 10000 goes to showResInfo,
 * which fills four count labels, the help-request list and the category grid. A "我的资源" entry is
 * appended to the category list and opens the apply-record screen, while every other category
 * opens PlatformResListActivity with its bean. Help-request rows open PlatformResApplyInfoActivity
 * with "RES_ID" and "IS_SEEK" set to true. onFinish does nothing, so a failed request leaves the
 * screen as the layout draws it.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.PlatformResInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.caldalia.zhonghuei.weight.FullLinearLayoutGridView;
import com.caldalia.zhonghuei.weight.FullLinearLayoutListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class PlatformResourceActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {
    private Context context;
    private ImageView img_back;
    private TextView tv_publishRes;
    private TextView tv_ResAccount;
    private TextView tv_ResWeekNewCount;
    private TextView tv_ResMonthNewCount;
    private TextView tv_ResSeekNewCount;
    private RequestNetManager netManager;
    private LinearLayout ll_LawRes;
    private LinearLayout ll_CustomerRes;
    private LinearLayout ll_GovernmentRes;
    private FullLinearLayoutGridView gridView;
    private FullLinearLayoutListView lv_Seek;
    private ImageLoader imageLoader;
    private RelativeLayout rl_MorePublish;
    private RelativeLayout rl_searchRes;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_resource);
        context = this;
        imageLoader = ImageLoader.getInstance();
        initUI();
        // initData must run after initUI, because the response writes into views that initUI looks
        // up.
        initData();
    }


    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        rl_searchRes = (RelativeLayout) findViewById(R.id.rl_searchRes);
        tv_ResAccount = (TextView) findViewById(R.id.tv_ResAccount);
        tv_ResWeekNewCount = (TextView) findViewById(R.id.tv_ResWeekNewCount);
        tv_ResMonthNewCount = (TextView) findViewById(R.id.tv_ResMonthNewCount);
        tv_ResSeekNewCount = (TextView) findViewById(R.id.tv_ResSeekNewCount);
        tv_publishRes = (TextView) findViewById(R.id.tv_publishRes);
        ll_LawRes = (LinearLayout) findViewById(R.id.ll_LawRes);
        ll_CustomerRes = (LinearLayout) findViewById(R.id.ll_CustomerRes);
        ll_GovernmentRes = (LinearLayout) findViewById(R.id.ll_GovernmentRes);
        rl_searchRes = (RelativeLayout) findViewById(R.id.rl_searchRes);
        rl_MorePublish = (RelativeLayout) findViewById(R.id.rl_MorePublish);
        gridView = (FullLinearLayoutGridView) findViewById(R.id.gv_Catalog);
        lv_Seek = (FullLinearLayoutListView) findViewById(R.id.lv_ResItem);
        tv_publishRes.setOnClickListener(this);
        ll_LawRes.setOnClickListener(this);
        ll_CustomerRes.setOnClickListener(this);
        ll_GovernmentRes.setOnClickListener(this);
        rl_searchRes.setOnClickListener(this);
        img_back.setOnClickListener(this);
        rl_MorePublish.setOnClickListener(this);
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);

    }

    public void initData() {
        // netManager is assigned here, not in onCreate, so it is null until initData runs.
        netManager = RequestNetManager.getInstance();
        netManager.platformResourceInfo(this);

    }


    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // The null check comes before getCode, and the request code must be 1036 before the data
        // is cast to PlatformResInfo.
        if (result != null && result.getCode() == 10000&&requestCode==1036) {
            PlatformResInfo info = (PlatformResInfo) result.getData();
            showResInfo(info);
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    /**
     * 解析绑定数据
     *
     * @param resinfo
     */
    private void showResInfo(PlatformResInfo resinfo) {
        if (resinfo != null) {
            String resAccount = resinfo.getResourceCount();
            String WeekNewCount = resinfo.getResourceWeekNewCount();
            String MonthNewCount = resinfo.getResourceMonthNewCount();
            String SeekCount = resinfo.getResourceSeekCount();
            // Each count label changes only for a non-empty value, so null or empty fields keep
            // the layout's text.
            if (!TextUtils.isEmpty(resAccount)) {
                tv_ResAccount.setText(resAccount);
            }
            if (!TextUtils.isEmpty(WeekNewCount)) {
                tv_ResWeekNewCount.setText(WeekNewCount);
            }
            if (!TextUtils.isEmpty(MonthNewCount)) {
                tv_ResMonthNewCount.setText(MonthNewCount);
            }
            if (!TextUtils.isEmpty(SeekCount)) {
                tv_ResSeekNewCount.setText(SeekCount);
            }
            List<PlatformResInfo.ResourceSeekListBean> resourceSeekList = resinfo.getResourceSeekList();
            showSeekResList(resourceSeekList);
            // The category list from the response is changed in place, and the extra entry has
            // only its name set.
            List<PlatformResInfo.ResourceTypeBean> resourceType = resinfo.getResourceType();
            if (resourceType != null) {
                PlatformResInfo.ResourceTypeBean myResInfo=new PlatformResInfo.ResourceTypeBean();
                myResInfo.setName("我的资源");
                // Appending puts "我的资源" last in the grid. When the server sends no category list,
                // it is not added and the grid keeps no adapter.
                resourceType.add(myResInfo);
            }
            showResTypeView(resourceType);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_publishRes:
                startActivity(new Intent(context, PlatformResAddActivity.class));
                break;
            case R.id.rl_searchRes:
                startActivity(new Intent(context, PlatformResSearchActivity.class));
                break;
            case R.id.rl_MorePublish:
                Intent intent = new Intent(context, PlatformResSeekListActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * 显示求助资源列表
     */
    private void showSeekResList(List<PlatformResInfo.ResourceSeekListBean> resourceSeekList) {
        // A new adapter replaces the old one on each response, and each row binding goes to
        // showResItemView.
        lv_Seek.setAdapter(new CommonAdapter<PlatformResInfo.ResourceSeekListBean>(context, R.layout.item_seek_res_info, resourceSeekList) {
            @Override
            protected void convert(ViewHolder viewHolder, PlatformResInfo.ResourceSeekListBean item, int position) {
                View view = viewHolder.getConvertView();
                showResItemView(view, item);
            }
        });
    }

    /**
     * 显示各种资源类型列表
     *
     * @param resourceType
     */
    private void showResTypeView(final List<PlatformResInfo.ResourceTypeBean> resourceType) {

        if (resourceType != null) {
            // Each row's text colour and click target are chosen from its name when the row is
            // bound.
            gridView.setAdapter(new CommonAdapter<PlatformResInfo.ResourceTypeBean>(context, R.layout.item_res_catalog, resourceType) {
                @Override
                protected void convert(ViewHolder viewHolder, final PlatformResInfo.ResourceTypeBean item, int position) {
                    View view = viewHolder.getConvertView();
                    TextView textView = (TextView) view.findViewById(R.id.tv_catlog);
                    String catalogStr=item.getName();
                    if (!TextUtils.isEmpty(catalogStr)){
                        // The special entry is recognised only by exact name match, so a server
                        // category with the same name would also open the apply-record screen.
                        if (catalogStr.equals("我的资源")){
                            // The colour is parsed as ARGB, so the leading FF makes it fully
                            // opaque.
                            textView.setTextColor(Color.parseColor("#FF2F69AD"));
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(context,PlatformResApplyRecordActivity.class));
                                }
                            });
                        }else {
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent =new Intent(context,PlatformResListActivity.class);
                                    // The whole bean is sent as an extra, which requires
                                    // ResourceTypeBean to be Serializable or Parcelable for
                                    // putExtra to accept it.
                                    intent.putExtra("PlatformResInfo", item);
                                    startActivity(intent);
                                }
                            });
                        }
                        textView.setText(catalogStr);
                    }
                }
            });
        }
    }

    /**
     * 显示求助资源列表项
     *
     * @param view
     * @param seekListBean
     */
    private void showResItemView(View view, PlatformResInfo.ResourceSeekListBean seekListBean) {
        // A null item leaves the row's views untouched and sets no click listener.
        if (seekListBean != null) {
            TextView tv_seekInfo = (TextView) view.findViewById(R.id.tv_seekInfo);
            TextView tv_payScore = (TextView) view.findViewById(R.id.tv_payScore);
            TextView tv_lawyerName = (TextView) view.findViewById(R.id.tv_lawyerName);
            CircleImageView img_LawyrtHead = (CircleImageView) view.findViewById(R.id.img_LawyrtHead);
            String lawyerName = seekListBean.getLawyerName();
            if (!TextUtils.isEmpty(lawyerName)) {
                // The suffix is only added when a name exists; otherwise the label keeps its
                // layout text.
                tv_lawyerName.setText(lawyerName+"律师发布");
            }
            // The id is captured as a final local so the click listener can pass it later, under
            // the same "RES_ID" key the support screen reads.
            final String id = seekListBean.getId();
            int score = seekListBean.getScore();
            // The score is turned into a string first, because TextView.setText(int) would treat
            // the number as a string resource id.
            tv_payScore.setText("" +score);
            String lawyerHeadImgUrl = seekListBean.getLawyerHeadImgUrl();
            // The head image loads from the given URL with options built around the default lawyer
            // head icon.
            imageLoader.displayImage(lawyerHeadImgUrl, img_LawyrtHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
            String resource =seekListBean.getResource();
            if (!TextUtils.isEmpty(resource)){
                tv_seekInfo.setText(resource);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlatformResApplyInfoActivity.class);
                    intent.putExtra("RES_ID",id);
                    // "IS_SEEK" true tells the detail screen the item came from the help-request
                    // list.
                    intent.putExtra("IS_SEEK",true);
                    startActivity(intent);
                }
            });
        }
    }
}

/*
 * Shows the platform resource home screen: a summary of resource counts, a grid of resource
 * categories and a short list of the latest resources. onCreate binds the views and then initData
 * sends two requests that both report back to this activity. onSuccess tells the replies apart by
 * request code and passes the data to showResInfo (counts and category grid) or showResItem (first
 * six resources). Taps on the header, categories and rows open other screens. A downward swipe
 * near the top of the scroll view reveals the search bar. Returning from a screen started with
 * request code 100 fetches the summary again.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.PlatformItemBean;
import com.caldalia.zhonghuei.bean.PlatformResInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.caldalia.zhonghuei.weight.ConfirmDialog;
import com.caldalia.zhonghuei.weight.FullLinearLayoutGridView;
import com.caldalia.zhonghuei.weight.FullLinearLayoutListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * Implements both the request callback and the click listener, so the activity passes itself to
 * the network manager and to every view that registers a click.
 */
public class PlatformResMainActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    private Context context;
    private TextView tv_ResAccount;
    private RelativeLayout rl_searchRes;
    private TextView tv_ResWeekNewCount;
    private TextView tv_ResMonthNewCount;
    private TextView tv_ResSeekNewCount;
    private ImageView img_back;
    private TextView tv_publishRes;
    private LinearLayout ll_LawRes;
    private LinearLayout ll_CustomerRes;
    private LinearLayout ll_GovernmentRes;
    private TextView tv_ResTitle;
    private RelativeLayout rl_MorePublish;
    private FullLinearLayoutGridView gridView;
    private FullLinearLayoutListView lv_Seek;
    private Typeface typeFace;
    private ImageLoader imageLoader;
    private RequestNetManager netManager;
    /**
     * Has the same value, 100, as the request code used for the publish screen, so
     * onActivityResult also refreshes the summary after returning from login.
     */
    private int INTENT_SEEKCODE = 100;
    private RelativeLayout rl_platres_main;
    /**
     * The Y position at ACTION_DOWN; subtracted from mCurPosY at ACTION_UP to tell the swipe
     * direction and distance.
     */
    float mPosY = 0;
    float mCurPosY = 0;
    private ScrollView scrollView;
    private TextView tv_MyRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_resource);
        // Kept so that anonymous listeners and adapters can build intents and dialogs.
        context = this;
        imageLoader = ImageLoader.getInstance();
        initUI();
        // Views must be bound before the requests go out, because the success callbacks write
        // straight into them.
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
        tv_ResTitle = (TextView) findViewById(R.id.tv_ResTitle);
        tv_MyRes = (TextView) findViewById(R.id.tv_MyRes);

        ll_LawRes = (LinearLayout) findViewById(R.id.ll_LawRes);
        ll_CustomerRes = (LinearLayout) findViewById(R.id.ll_CustomerRes);
        ll_GovernmentRes = (LinearLayout) findViewById(R.id.ll_GovernmentRes);
        rl_searchRes = (RelativeLayout) findViewById(R.id.rl_searchRes);
        rl_MorePublish = (RelativeLayout) findViewById(R.id.rl_MorePublish);
        rl_platres_main = (RelativeLayout) findViewById(R.id.rl_platres_main);
        gridView = (FullLinearLayoutGridView) findViewById(R.id.gv_Catalog);
        lv_Seek = (FullLinearLayoutListView) findViewById(R.id.lv_ResItem);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        // Widens the back icon's touch area by 20 on each side, which makes the small icon easier
        // to hit.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
        tv_publishRes.setOnClickListener(this);
        ll_LawRes.setOnClickListener(this);
        ll_CustomerRes.setOnClickListener(this);
        ll_GovernmentRes.setOnClickListener(this);
        rl_searchRes.setOnClickListener(this);
        img_back.setOnClickListener(this);
        rl_MorePublish.setOnClickListener(this);
        tv_MyRes.setOnClickListener(this);
        // 字体转换
        typeFace = Typeface.createFromAsset(getAssets(), "fonts/DINCond-Bold.otf");
        tv_ResAccount.setTypeface(typeFace);
        tv_ResWeekNewCount.setTypeface(typeFace);
        tv_ResSeekNewCount.setTypeface(typeFace);
        tv_ResMonthNewCount.setTypeface(typeFace);
        initScrollView();
    }

    private void initScrollView() {
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        mPosY = event.getY();
                        // Resetting the current Y here means a tap with no MOVE gives a difference
                        // of 0, so a tap never counts as a swipe.
                        mCurPosY = mPosY;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        mCurPosY = event.getY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Example: DOWN at y=100 and UP at y=140 gives 40, which is positive and
                        // above 25, so showSearchView runs. A 20-pixel drag is ignored.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向下滑动
                            showSearchView();
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向上滑动
                        }
                        break;
                    }
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls
                // normally while the swipe is tracked.
                return false;
            }
        });
    }

    private void showSearchView() {
        int scrollY = scrollView.getScrollY();
        // Reveals the search bar only when the content is already within 25 of the top, so a
        // downward swipe in mid-list just scrolls.
        if (scrollY < 25) {
            rl_searchRes.setVisibility(View.VISIBLE);
            scrollView.fullScroll(ScrollView.FOCUS_UP);
        }
    }

    public void initData() {
        netManager = RequestNetManager.getInstance();
        netManager.platformResourceInfo(this);
        // Both requests share this activity as their callback, and onSuccess separates the replies
        // by request code.
        netManager.getResourceList(0, "", 0, 0, this);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        if (result != null) {
            int restultCode = result.getCode();
            // Data is used only when the result code is 10000. For 10001, only the summary request
            // (1036) reacts; a 10001 reply to the list request (1037) is ignored.
            if (restultCode == 10000) {
                if (requestCode == 1036) {
                    // The cast is unchecked and depends on the request code alone: 1036 is read as
                    // PlatformResInfo and 1037 as a list of PlatformItemBean.
                    PlatformResInfo info = (PlatformResInfo) result.getData();
                    showResInfo(info);
                } else if (requestCode == 1037) {
                    List<PlatformItemBean> list = (List<PlatformItemBean>) result.getData();
                    showResItem(list);
                }
            } else if (restultCode == 10001) {
                if (requestCode == 1036) {
                    showLoginIntent();
                }
            }
        }
    }


    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    private void showResInfo(PlatformResInfo resinfo) {
        if (resinfo != null) {
            String resAccount = resinfo.getResourceCount();
            String WeekNewCount = resinfo.getResourceWeekNewCount();
            String MonthNewCount = resinfo.getResourceMonthNewCount();
            String SeekCount = resinfo.getResourceSeekCount();
            // Each counter is overwritten only when its value is non-empty, so a missing count
            // keeps whatever text the layout already shows.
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
            List<PlatformResInfo.ResourceTypeBean> resourceType = resinfo.getResourceType();
            showResTypeView(resourceType);
            // Queued on the view's message queue so it runs after the category grid has been
            // filled. Filling the grid changes the content height, and this keeps the screen at
            // the top.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, 0);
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
            case R.id.rl_MorePublish:
                // Opens the full list without a category extra; a tap on a category cell opens the
                // same screen with that category.
                Intent intent = new Intent(context, PlatformResListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_publishRes:
                Intent intentAdd = new Intent(context, PlatformResAddActivity.class);
                // Started for result with code 100, so coming back from publishing reloads the
                // summary counts.
                startActivityForResult(intentAdd, 100);
                break;
            case R.id.rl_searchRes:
                Intent intent_Search = new Intent(context, PlatformResSearchActivity.class);
                // IS_SEARCHALL=true is the only extra given to the search screen.
                intent_Search.putExtra("IS_SEARCHALL", true);
                startActivity(intent_Search);
                break;
            case R.id.tv_MyRes:
                Intent intent_mashareres = new Intent(context, PlatformResMyShareResActivity.class);
                startActivity(intent_mashareres);
                break;
            default:
                break;
        }
    }


    private void showSeekResList(List<PlatformResInfo.ResourceSeekListBean> resourceSeekList) {
        if (resourceSeekList != null) {
            int size = resourceSeekList.size();
            if (size == 0) {
                tv_ResTitle.setText("暂无最新求助信息");
            }
            gridView.setAdapter(new CommonAdapter<PlatformResInfo.ResourceSeekListBean>(
                    context, R.layout.item_seek_res_info, resourceSeekList) {
                @Override
                protected void convert(ViewHolder viewHolder, PlatformResInfo.ResourceSeekListBean item, int position) {
                    View view = viewHolder.getConvertView();
                    showResItemView(view, item);
                }
            });
        }
    }


    private void showResTypeView(List<PlatformResInfo.ResourceTypeBean> resourceType) {
        if (resourceType != null) {
            // The grid is filled with category cells. A category with an empty name gets neither
            // text nor a click listener.
            gridView.setAdapter(new CommonAdapter<PlatformResInfo.ResourceTypeBean>(
                    context, R.layout.item_res_catalog, resourceType) {
                @Override
                protected void convert(ViewHolder viewHolder, PlatformResInfo.ResourceTypeBean item, int position) {
                    View view = viewHolder.getConvertView();
                    TextView textView = (TextView) view.findViewById(R.id.tv_catlog);
                    String catalogStr = item.getName();
                    if (!TextUtils.isEmpty(catalogStr)) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, PlatformResListActivity.class);
                                // The category bean goes whole into the intent, which compiles
                                // only because it is Serializable or Parcelable.
                                intent.putExtra("PlatformResInfo", item);
                                startActivity(intent);
                            }
                        });
                        textView.setText(catalogStr);
                    }
                }
            });
        }
    }


    //展示item求助信息
    private void showResItemView(View view, PlatformResInfo.ResourceSeekListBean seekListBean) {
        if (seekListBean != null) {
            TextView tv_seekInfo = (TextView) view.findViewById(R.id.tv_seekInfo);
            TextView tv_payScore = (TextView) view.findViewById(R.id.tv_payScore);
            TextView tv_lawyerName = (TextView) view.findViewById(R.id.tv_lawyerName);
            CircleImageView img_LawyrtHead = (CircleImageView) view.findViewById(R.id.img_LawyrtHead);
            String lawyerName = seekListBean.getLawyerName();
            if (!TextUtils.isEmpty(lawyerName)) {
                tv_lawyerName.setText(lawyerName + "律师发布");
            }
            final String id = seekListBean.getId();
            int score = seekListBean.getScore();
            tv_payScore.setText("" + score);
            String lawyerHeadImgUrl = seekListBean.getLawyerHeadImgUrl();
            imageLoader.displayImage(lawyerHeadImgUrl, img_LawyrtHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
            String resource = seekListBean.getResource();
            if (!TextUtils.isEmpty(resource)) {
                tv_seekInfo.setText(resource);
            }
            //点击跳转到详情页
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PlatformResApplyInfoActivity.class);
                    intent.putExtra("RES_ID", id);
                    intent.putExtra("IS_SEEK", true);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Only the summary request is sent again; the resource list keeps its earlier data.
            // The context field is this activity, so the cast gives back the same callback.
            netManager.platformResourceInfo((IRequestResultCallBack) context);
        }
    }

    private void showLoginIntent() {
        ConfirmDialog.initCustomDialog(
                context,
                "提示消息",
                "您当前还未登录，请先登录",
                new ConfirmDialog.IConfirmCommitCallBack() {
                    @Override
                    public void onClickPositiveClick() {
                        Intent intent = new Intent(context, LoginActivity.class);
                        // Login is started with INTENT_SEEKCODE (100), so after the user returns,
                        // onActivityResult asks for the summary again.
                        startActivityForResult(intent, INTENT_SEEKCODE);
                    }
                });
    }

    private void showResItem(List<PlatformItemBean> list) {
        if (list != null) {
            // An empty list replaces the title with the no-resources message and still sets an
            // adapter, which then shows no rows.
            if (list.size() == 0) {
                tv_ResTitle.setText("暂无最新资源信息");
            }
            List<PlatformItemBean> list1;
            // Caps the list at six rows. Example: 10 items gives subList(0, 6), so indices 0–5 are
            // shown. subList returns a view backed by the original list, not a copy.
            if (list.size() > 6) {
                list1 = list.subList(0, 6);
            } else {
                list1 = list;
            }
            lv_Seek.setAdapter(new CommonAdapter<PlatformItemBean>(context, R.layout.item_resinfo, list1) {
                @Override
                protected void convert(ViewHolder viewHolder, PlatformItemBean item, int position) {
                    View view = viewHolder.getConvertView();
                    showResItemView(view, item);
                }
            });
        }

    }

    /**
     * Overload for PlatformItemBean rows; Java picks it over the other overload by the argument's
     * type. Fields that are empty keep the layout's default text.
     */
    private void showResItemView(View view, PlatformItemBean bean) {
        if (bean != null) {
            TextView tv_resDesc = (TextView) view.findViewById(R.id.tv_resDesc);
            TextView tv_position = (TextView) view.findViewById(R.id.tv_position);
            TextView tv_relation = (TextView) view.findViewById(R.id.tv_relation);
            TextView tv_apply = (TextView) view.findViewById(R.id.tv_apply);
            TextView tv_resType = (TextView) view.findViewById(R.id.tv_resType);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_ResType);
            String resource = bean.getResource();
            final String position = bean.getArea();
            String relation = bean.getRelation();
            // Declared final so the anonymous click listeners below can capture it.
            final String res_ID = bean.getId();
            final String type = bean.getType();
            if (!TextUtils.isEmpty(resource)) {
                tv_resDesc.setText(resource);
            }
            if (!TextUtils.isEmpty(position)) {
                tv_position.setText(position);
            }
            if (!TextUtils.isEmpty(relation)) {
                tv_relation.setText(relation);
            }
            if (!TextUtils.isEmpty(type)) {
                String resType = "";
                // Maps type codes "1" to "5" to a display label. Any other non-empty code falls to
                // default and sets empty text.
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
            // The apply button and the whole row open different screens, both with the same
            // RES_ID. The button handles its own tap, so tapping it does not open the detail
            // screen.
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
                    intent.putExtra("RES_ID",res_ID);
                    startActivity(intent);
                }
            });
        }
    }
}

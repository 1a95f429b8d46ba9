/*
 * Presents a two-pane catalogue of services: a left list of categories and a right two-column grid
 * showing the items of the selected category, both fed from one Repository. Choosing a category
 * stores its position in index, marks it selected and swaps the grid's data; the grid's span
 * lookup reads the same index, so the two must stay in step. Tapping a grid item either opens a
 * product detail page or loads an H5 page in WebViewActivity. For H5 pages it builds a URL from
 * the item and stored session values, and it sends users who are not logged in to the login route
 * instead. Page-view start and end are reported around resume and pause.
 */
package com.caldalia.zhonghuei.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.okHttp.MyHttpUrl;
import com.caldalia.zhonghuei.utils.EmptyUtil;
import com.caldalia.zhonghuei.utils.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.versionadapter.LeftAdapter;
import com.caldalia.zhonghuei.versionadapter.Repository;
import com.caldalia.zhonghuei.versionadapter.RightAdapter;
import com.caldalia.zhonghuei.versionadapter.SimpleRecyclerAdapter;
import com.caldalia.zhonghuei.versionadapter.bean.SortBean;
import com.caldalia.zhonghuei.versionadapter.bean.SortItem;
import com.lib.base.util.AppUtil;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.UserManager;
import com.lib.umeng.UmengManager;

/**
 * Registered under this route so it can be opened through ARouter by path as well as by an
 * explicit Intent.
 */
@Route(path = AppRoute.VersionAllServiceActivity)
public class VersionAllServiceActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_topbar)
    RelativeLayout rlTopbar;

    @BindView(R.id.rv_sort_left)
    RecyclerView leftRecyclerView;

    @BindView(R.id.rv_sort_right)
    RecyclerView rightRecyclerView;

    /**
     * Spacer at the top of the layout whose height onCreate sets to the status bar height, so
     * content starts below the status bar.
     */
    @BindView(R.id.version_all_titlebar_view)
    View versionAllTitlebarView;
    /**
     * Single data source for both panes: getLeftList() yields the categories, and each category's
     * list holds the items shown in the grid.
     */
    private final Repository repository = new Repository();
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    private int height;
    private boolean mIsFromClick = false;
    /**
     * Position of the category whose items the grid shows; the span lookup reads it on every
     * layout, so it must change together with the grid's data.
     */
    private int index = 0;

    /**
     * Order matters: the content view must be set before binding, and views must be bound before
     * initView and the spacer sizing touch them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_all_serice);
        ButterKnife.bind(this);
        initView();
        initClick();
        // The cast assumes the spacer's parent is a LinearLayout. The params object is changed in
        // place before the first layout pass, so the new height takes effect when the view is
        // first measured.
        LinearLayout.LayoutParams layoutParams1= (LinearLayout.LayoutParams) versionAllTitlebarView
                .getLayoutParams();
        layoutParams1.height=BarUtils.getStatusBarHeight();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name, so each visible period is
        // reported as one page view.
        UmengManager.onPageStart("所有服务");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengManager.onPageEnd("所有服务");
    }

    /**
     * The left list must be set up first, because initRightRecyclerView calls
     * leftAdapter.setSelectedPosition and would hit a null adapter otherwise.
     */
    private void initView() {
        initLeftRecyclerView();
        initRightRecyclerView();
    }

    private void initLeftRecyclerView() {
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) leftRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        leftAdapter = new LeftAdapter();
        leftAdapter.setListData(repository.getLeftList());
        leftRecyclerView.setAdapter(leftAdapter);
        // A category tap is forwarded with its adapter position, which is also its index in
        // repository.getLeftList().
        leftAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<SortBean>() {
            @Override
            public void onItemClick(SortBean data, int position) {
                // The switch happens only when MyUtils.isFastClick() returns true; when it returns
                // false the tap is ignored and the selection stays as it was.
                if (MyUtils.isFastClick()) {
                    onClickLeftItem(position);
                }
            }
        });
    }

    /**
     * Sets up a two-column grid for the selected category's items, routes item taps to the
     * matching page, and forwards scroll events.
     */
    private void initRightRecyclerView() {
        // Two spans per row. Each item takes either one span (half width) or two (full width), as
        // decided by the lookup below.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (repository.getLeftList().get(index).list.get(position).viewType == 0) {
                    return 2;
                } else if (repository.getLeftList().get(index).list.get(position).viewType == 1) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        rightRecyclerView.setLayoutManager(gridLayoutManager);
        rightAdapter = new RightAdapter();
        // The grid starts on the first category, so the repository must hold at least one; an
        // empty list would throw here. This matches the initial index value of 0.
        rightAdapter.setListData(repository.getLeftList().get(0).list);
        // Highlights the first category to match the initial grid data; this relies on leftAdapter
        // having been created already.
        leftAdapter.setSelectedPosition(0);
        rightRecyclerView.setAdapter(rightAdapter);
        // Taps are matched by exact item name. Each named service runs the same steps and differs
        // only in the hash route it appends to MyHttpUrl.h5ZhongHeiUrl. Any other name falls
        // through to the generic branch at the end, which derives the route from the item id.
        rightAdapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<SortItem>() {
            @Override
            public void onItemClick(SortItem item, int position) {
                // Items with an empty name are ignored, so the equals calls below never run on
                // them.
                if (!EmptyUtil.isEmpty(item.name)) {
                    if (item.name.equals("私人律师")) {
                        // Login state for the named services comes from UserManager. The generic
                        // branch below checks the stored SPUtils flag instead.
                        if (!UserManager.getInstance().isLogin()) {
                            // When the user is not logged in, only the login screen is opened; the
                            // requested page is not opened afterwards by this code.
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            // WebViewActivity receives the id, the full URL, the title (the item
                            // name) and is_company = 1. Every branch that opens an H5 page sets
                            // these same four extras.
                            intent.putExtra("h5_id", item.id);
                            // The query string carries the stored sso cookie, the fixed flag
                            // isApp=true, the stored mobile and the user name. SPUtils reads these
                            // from stored preferences each time; the values are concatenated
                            // directly, with no encoding.
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/privateLawyerPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("聚星计划")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/starProjectPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("产业律师")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/industryLawerPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("云端创业")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/cloudPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("家庭律师进万家")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/familyLawyerPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("重整清算解决方案")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            // Route fragments are case-sensitive path segments of the H5 app, so
                            // each must match the page name exactly, capitals included.
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/RestructuringAndInsolvencyPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("不良资产处置")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            // The route here contains a hyphen, passed through unchanged as part
                            // of the hash fragment.
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/Non-PerformingAssetsPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("专项债券解决方案")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/SpecialLocalGovernmentBondsPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("专项债券管理系统")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            // This route shares a prefix with the previous branch's route but
                            // names a different page; the two items are told apart only by their
                            // exact names.
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/SpecialLocalGovernmentBondsSystemPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("政府法律顾问")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/legalCounselPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("基层社会治理")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/socialGovernancePhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("基金管理")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/fundPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("企业兼并收购")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/mergerPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("资本市场与证券")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/marketAndBondPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("劳动法")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/labourLawPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else if (item.name.equals("新型劳动关系")) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                        } else {
                            Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                            intent.putExtra("h5_id", item.id);
                            intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + "#/newLaborRelationPhone" +
                                    "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                    + "&isApp=true" +
                                    "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                    "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                            intent.putExtra("h5_title", item.name);
                            intent.putExtra("is_company", 1);
                            startActivity(intent);
                        }
                    } else {
                        // Ids without '#' are product ids; others are H5 page routes
                        if (item.id.indexOf("#") == -1) {
                            // Product ids open the shared product detail screen through AppUtil,
                            // with an empty second argument; no login check is made on this path.
                            AppUtil.openProductDetail(item.id, "");
                        } else {
                            // A stored login flag of "0" means logged out. Any other value,
                            // including an empty string, counts as logged in here.
                            if (SPUtils.getIsLogin(VersionAllServiceActivity.this).equals("0")) {
                                ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                            } else {
                                Intent intent = new Intent(VersionAllServiceActivity.this, WebViewActivity.class);
                                intent.putExtra("h5_id", item.id);
                                // The URL is built by appending "Phone" to the id, which already
                                // holds the hash route. Example: an id "#/demo" becomes
                                // h5ZhongHeiUrl + "#/demoPhone?sso_cookie=..." with the same query
                                // parameters as the named branches.
                                intent.putExtra("h5_url", MyHttpUrl.h5ZhongHeiUrl + item.id + "Phone" +
                                        "?sso_cookie=" + SPUtils.getSso_Cookies(VersionAllServiceActivity.this)
                                        + "&isApp=true" +
                                        "&mobile=" + SPUtils.getLawyerMobiles(VersionAllServiceActivity.this) +
                                        "&username=" + SPUtils.getUserName(VersionAllServiceActivity.this));
                                intent.putExtra("h5_title", item.name);
                                intent.putExtra("is_company", 1);
                                startActivity(intent);
                                // Logs the base page URL without the query string, so the session
                                // values are not written to the log.
                                Log.e("url", MyHttpUrl.h5ZhongHeiUrl + item.id + "Phone");
                            }
                        }

                    }
                }
            }
        });
        // Reports every scroll of the grid to onScrollRightListScrolled; onScrolled also fires
        // after layout changes, not only after user drags.
        rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onScrollRightListScrolled();
            }
        });
    }

    private void initClick() {
    }

    /**
     * Switches the grid to a category. index is updated before the data is replaced, so when
     * notifyDataSetChanged triggers a new layout, the span lookup reads spans from the same list
     * the adapter now shows. position must be a valid index into getLeftList().
     */
    private void onClickLeftItem(int position) {
        index = position;
        leftAdapter.setSelectedPosition(position);
        rightAdapter.setListData(repository.getLeftList().get(position).list);
        // A full data refresh is needed because the whole item list is replaced and old and new
        // lists may differ in size and view types.
        rightAdapter.notifyDataSetChanged();
    }

    private void onScrollRightListScrolled() {
    }

    /**
     * The back arrow, bound by ButterKnife, closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}

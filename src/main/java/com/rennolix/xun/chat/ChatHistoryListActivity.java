/*
 * Shows a paged, searchable message history for one group, fetched through ChatPresenter and
 * rendered by ChatHistoryAdapter. Every filter change resets PageUtil's page index and sends a
 * fresh request carrying all current filters. The filters are a search keyword, one of three tabs,
 * a date range picked in another screen and delivered over EventBus, and clearing that range.
 * Scrolling to the end asks for the next page with the same filters. The filter fields are shared
 * state read on each request, so a tab or date change keeps the typed keyword, and a new search
 * keeps the tab and dates.
 */
package com.rennolix.xun.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.util.PageUtil;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.lib.vo.PageVo;
import com.rennolix.xun.R;
import com.rennolix.xun.chat.adapter.ChatHistoryAdapter;
import com.rennolix.xun.network.presenter.ChatPresenter;
import com.rennolix.xun.network.vo.ChatHistoryVo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatHistoryListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Presenter built with this activity; every history request and its callbacks go through it.
     */
    private final ChatPresenter chatPresenter = new ChatPresenter(this);

    private RecyclerView recyclerView;
    private ChatHistoryAdapter adapter;
    private EditText keywordET;
    private View noDataView;

    private LinearLayout allTabLL, imageTabLL, fileTabLL, dateTabLL, dateTabLL2;
    private TextView allTabTV, imageTabTV, fileTabTV, dateRangeTV;
    private ShapeTextView allTabIndicator, imageTabIndicator, fileTabIndicator;
    private View clearDateFL;

    private PageUtil<ChatHistoryVo> pageUtil;
    private String groupId;
    /**
     * Message-type filter sent with each request; switchTab sets it to an empty string for the
     * first tab and to fixed codes for the other two.
     */
    private String msgType = "";
    private int currentTabIndex = 0;
    /**
     * Date range filter in the yyyy/MM/dd form that formatToMonthDay expects; both stay empty
     * until the picker reports a range, and empty values are sent with the request as they are.
     */
    private String messageStartTime = "";
    private String messageEndTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_history_list);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false);
        BarUtils.setStatusBarLightMode(this, true);
        HeaderBar headerBar = findViewById(R.id.headerBar);
        headerBar.getBackIV().setOnClickListener(this);

        keywordET = findViewById(R.id.keywordET);
        noDataView = findViewById(R.id.noDataView);

        initTabs();
        initRecyclerView();
        initSearchListener();

        groupId = getIntent().getStringExtra("groupId");
        // Defaults to the first tab when the caller passed no index.
        int tabIndex = getIntent().getIntExtra("tabIndex", 0);
        // PageUtil needs the adapter, so it is created only after initRecyclerView; it must also
        // exist before switchTab, which resets its page index.
        pageUtil = new PageUtil<>(adapter, null, noDataView);

        // Only registers the load-more listener; the first request is made by switchTab just
        // below, after it has set msgType.
        loadMore();
        switchTab(tabIndex);

        // Registered last, so a date-range event posted before this point is not received;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initTabs() {
        allTabLL = findViewById(R.id.allTabLL);
        imageTabLL = findViewById(R.id.imageTabLL);
        fileTabLL = findViewById(R.id.fileTabLL);
        dateTabLL = findViewById(R.id.dateTabLL);
        dateTabLL2 = findViewById(R.id.dateTabLL2);

        allTabTV = findViewById(R.id.allTabTV);
        imageTabTV = findViewById(R.id.imageTabTV);
        fileTabTV = findViewById(R.id.fileTabTV);

        allTabIndicator = findViewById(R.id.allTabIndicator);
        imageTabIndicator = findViewById(R.id.imageTabIndicator);
        fileTabIndicator = findViewById(R.id.fileTabIndicator);

        dateRangeTV = findViewById(R.id.dateRangeTV);
        clearDateFL = findViewById(R.id.clearDateFL);

        allTabLL.setOnClickListener(this);
        imageTabLL.setOnClickListener(this);
        fileTabLL.setOnClickListener(this);
        dateTabLL.setOnClickListener(this);
        dateRangeTV.setOnClickListener(this);
        clearDateFL.setOnClickListener(this);
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatHistoryAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void initSearchListener() {
        keywordET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts both the keyboard's search action and a hardware Enter press; checking
                // ACTION_DOWN stops the key-up from searching a second time. Other actions return
                // false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    performSearch();
                    KeyboardUtils.hideSoftInput(ChatHistoryListActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    private void performSearch() {
        // Back to the first page so the new keyword's results replace the old list instead of
        // arriving as a later page.
        pageUtil.resetPageIndex();
        loadData(true);
    }

    private void loadData(boolean showProgressDialog) {
        // The keyword is read and captured when the request starts, so the highlight set on
        // success matches these results even if the text changes while the request is in flight.
        final String keyword = keywordET.getText().toString().trim();
        // Each request carries all current filters plus PageUtil's page index and size;
        // showProgressDialog is true for filter changes and false for load-more.
        chatPresenter.getGroupChatHistoryList(showProgressDialog, groupId, pageUtil.getPageIndex(), pageUtil.getPageRows(),
                keyword, msgType, messageStartTime, messageEndTime,
                new RequestListener<PageVo<ChatHistoryVo>>() {
                    @Override
                    public void onRequestSuccess(RequestResult<PageVo<ChatHistoryVo>> result) {
                        pageUtil.loadListSuccess(result.getData().getList());
                        adapter.setSearchKeyword(keyword);
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable error) {
                        ToastUtils.showShort(msg);
                        // Lets PageUtil end its loading state after the error toast.
                        pageUtil.loadListFailed();
                    }
                });
    }

    private void loadMore() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging continues with whatever keyword, type and dates are current, without a
                // progress dialog.
                loadData(false);
            }
        }, recyclerView);
    }

    private void switchTab(int index) {
        currentTabIndex = index;
        int primaryColor = ContextCompat.getColor(this, R.color.theme_color);
        int grayColor = Color.parseColor("#666666");

        // Each case highlights one tab label in the theme color and bold, greys the other two and
        // shows only its own indicator. An index outside 0 to 2 matches no case: msgType and the
        // styling stay as they were, but the list still reloads.
        switch (index) {
            case 0:
                msgType = "";
                allTabTV.setTextColor(primaryColor);
                allTabTV.setTypeface(null, Typeface.BOLD);
                allTabIndicator.setVisibility(View.VISIBLE);

                imageTabTV.setTextColor(grayColor);
                imageTabTV.setTypeface(null, Typeface.NORMAL);
                imageTabIndicator.setVisibility(View.INVISIBLE);

                fileTabTV.setTextColor(grayColor);
                fileTabTV.setTypeface(null, Typeface.NORMAL);
                fileTabIndicator.setVisibility(View.INVISIBLE);
                break;
            case 1:
                msgType = "2";
                allTabTV.setTextColor(grayColor);
                allTabTV.setTypeface(null, Typeface.NORMAL);
                allTabIndicator.setVisibility(View.INVISIBLE);

                imageTabTV.setTextColor(primaryColor);
                imageTabTV.setTypeface(null, Typeface.BOLD);
                imageTabIndicator.setVisibility(View.VISIBLE);

                fileTabTV.setTextColor(grayColor);
                fileTabTV.setTypeface(null, Typeface.NORMAL);
                fileTabIndicator.setVisibility(View.INVISIBLE);
                break;
            case 2:
                msgType = "3";
                allTabTV.setTextColor(grayColor);
                allTabTV.setTypeface(null, Typeface.NORMAL);
                allTabIndicator.setVisibility(View.INVISIBLE);

                imageTabTV.setTextColor(grayColor);
                imageTabTV.setTypeface(null, Typeface.NORMAL);
                imageTabIndicator.setVisibility(View.INVISIBLE);

                fileTabTV.setTextColor(primaryColor);
                fileTabTV.setTypeface(null, Typeface.BOLD);
                fileTabIndicator.setVisibility(View.VISIBLE);
                break;
        }
        // Whichever tab was chosen, results restart from the first page.
        pageUtil.resetPageIndex();
        loadData(true);
    }

    private void showDateRangePicker() {
        // Opens the shared time picker with the current range passed in; the chosen range comes
        // back later through onEventBus, not as an activity result.
        ARouter.getInstance()
                .build("/common/SelectTimeActivity")
                .withString("taskStatus", "CHAT_HISTORY")
                .withString("startTime", messageStartTime)
                .withString("endTime", messageEndTime)
                .navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusVo<String[]> vo) {
        // Only events with this tag are handled; its suffix is the same CHAT_HISTORY value passed
        // as taskStatus to the picker, and every other EventBusVo post is ignored.
        if ("时间选择CHAT_HISTORY".equals(vo.getTag())) {
            String[] timeRange = vo.getContent();
            // Anything other than exactly a start and an end leaves the filter unchanged and
            // triggers no reload.
            if (timeRange != null && timeRange.length == 2) {
                messageStartTime = timeRange[0];
                messageEndTime = timeRange[1];
                updateDateRangeDisplay();
                pageUtil.resetPageIndex();
                loadData(true);
            }
        }
    }

    private void updateDateRangeDisplay() {
        // The range row replaces the plain date tab only when both ends are set; if either one is
        // empty, the plain tab is shown again.
        if (!TextUtils.isEmpty(messageStartTime) && !TextUtils.isEmpty(messageEndTime)) {
            dateTabLL.setVisibility(View.GONE);
            dateTabLL2.setVisibility(View.VISIBLE);
            String startDisplay = formatToMonthDay(messageStartTime);
            String endDisplay = formatToMonthDay(messageEndTime);
            dateRangeTV.setText(startDisplay + "-" + endDisplay);
        } else {
            dateTabLL.setVisibility(View.VISIBLE);
            dateTabLL2.setVisibility(View.GONE);
        }
    }

    /**
     * Turns a yyyy/MM/dd string into month/day without leading zeros; any parse failure is caught,
     * and the original string is displayed unchanged.
     */
    private String formatToMonthDay(String dateStr) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
            SimpleDateFormat outputFormat = new SimpleDateFormat("M/d", Locale.CHINA);
            Date date = inputFormat.parse(dateStr);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return dateStr;
        }
    }

    private void clearDateRange() {
        // Both ends are cleared together, so updateDateRangeDisplay falls back to the plain date
        // tab before the unfiltered reload.
        messageStartTime = "";
        messageEndTime = "";
        updateDateRangeDisplay();
        pageUtil.resetPageIndex();
        loadData(true);
    }

    @Override
    public void onClick(View v) {
        // backIV is the header bar's back button, wired in onCreate.
        if (v.getId() == R.id.backIV) {
            finish();
        } else if (v.getId() == R.id.allTabLL) {
            switchTab(0);
        } else if (v.getId() == R.id.imageTabLL) {
            switchTab(1);
        } else if (v.getId() == R.id.fileTabLL) {
            switchTab(2);
        } else if (v.getId() == R.id.dateTabLL || v.getId() == R.id.dateRangeTV) {
            showDateRangePicker();
        } else if (v.getId() == R.id.clearDateFL) {
            clearDateRange();
        }
    }

    /**
     * Puts the extras under the same keys onCreate reads; tabIndex should be 0, 1 or 2 to select a
     * tab.
     */
    public static void startActivity(Context context, int tabIndex, String groupId) {
        Intent intent = new Intent(context, ChatHistoryListActivity.class);
        intent.putExtra("tabIndex", tabIndex);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }
}

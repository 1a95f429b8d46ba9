/*
 * Runs PageUtil over a real RecyclerView holding a simple quick adapter inside a plain activity.
 * setUp gives the adapter a load-more listener that only counts requests and builds PageUtil with
 * that adapter, null and an empty view. Tests feed pages through loadListSuccess and
 * loadListFailed, then lay the list out so the load-more footer binds. The footer then asks for
 * the next page or shows its end or retry text. The request count, the page index and the data
 * size show how PageUtil counted and merged the pages.
 */
package com.lib.base.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Paging of the list screens: pages replace or append, a short page ends load-more. */
@RunWith(RobolectricTestRunner.class)
public class PageUtilTest {
    private RecyclerView recyclerView;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    private View emptyView;
    private PageUtil<String> pageUtil;
    /**
     * Raised by the load-more listener, so it counts how often the footer asked for another page.
     */
    private int loadMoreRequests;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(recyclerView);
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        recyclerView.setAdapter(adapter);
        // No page is fetched on request; the tests feed each next page themselves.
        adapter.setOnLoadMoreListener(() -> loadMoreRequests++, recyclerView);
        emptyView = new View(activity);
        pageUtil = new PageUtil<>(adapter, null, emptyView);
    }

    /**
     * Builds count rows labelled with their index. In these tests ten rows ask for more and three
     * end the list.
     */
    private static List<String> rows(int count) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add("row " + i);
        }
        return rows;
    }

    /** Lays the list out and runs what its rows post; returns the text of the last row. */
    private String lastRow() {
        // A 20000-pixel height makes every row a laid-out child. The layout is done again after
        // idling the main looper because work posted while binding can change the footer's text.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 20000);
        ShadowLooper.idleMainLooper();
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 20000);
        View last = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        // The footer is either a text view or a group whose first child holds the text.
        return ((TextView) (last instanceof TextView ? last : ((ViewGroup) last).getChildAt(0))).getText().toString();
    }

    @Test
    public void aFullPageAsksForTheNextAndAShortPageEndsTheList() {
        pageUtil.loadListSuccess(rows(10));
        lastRow();
        // After the full first page the footer asked once and the index moved on to page 2.
        assertEquals(1, loadMoreRequests);
        assertEquals(2, pageUtil.getPageIndex());

        pageUtil.loadListSuccess(rows(3));
        assertEquals("没有更多了", lastRow());
        // The short page is appended, 10 + 3 = 13 rows, and the count stays 1 because the footer
        // now shows the end text instead of asking.
        assertEquals(13, adapter.getData().size());
        assertEquals(1, loadMoreRequests);
    }

    @Test
    public void aFailedLaterPageIsAskedForAgain() {
        pageUtil.loadListSuccess(rows(10));
        lastRow();
        pageUtil.loadListFailed();
        assertEquals("加载失败，点击重试", lastRow());
        // After a failed later page, the index stays at 2 and the 10 rows stay, so a retry asks
        // for page 2 again.
        assertEquals(2, pageUtil.getPageIndex());
        assertEquals(10, adapter.getData().size());
    }

    @Test
    public void anEmptyFirstPageShowsTheEmptyViewAndARefreshReplacesTheRows() {
        pageUtil.loadListSuccess(rows(10));
        // Resetting the index makes the next result a first page, which replaces the rows instead
        // of appending them.
        pageUtil.resetPageIndex();
        pageUtil.loadListSuccess(Collections.emptyList());
        assertEquals(0, adapter.getData().size());
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        pageUtil.resetPageIndex();
        pageUtil.loadListSuccess(rows(1));
        // A non-empty first page hides the empty view again and replaces the rows, leaving 1.
        assertEquals(View.GONE, emptyView.getVisibility());
        assertEquals(1, adapter.getData().size());
    }
}

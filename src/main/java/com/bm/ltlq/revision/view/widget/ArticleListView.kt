/*
 * Shows a titled, paged list of articles inside an enclosing NestedScrollView. setup must run
 * first, because it stores the presenter and menuId and creates the adapter that the requests and
 * callbacks use. loadFirstPage then fetches page 1, and setupScrollLoadMore fetches further pages
 * as the scroll nears the bottom. The scroll listener and the request callbacks share pageIndex,
 * hasMore and isLoadingMore, which keep a request from being sent again while one is running or
 * after the list is exhausted. An empty first page hides the whole view.
 */
package com.bm.ltlq.revision.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.bm.law.firm.mode.vo.ArticleVo
import com.bm.law.firm.presenter.LawFirmPresenter
import com.bm.ltlq.revision.R
import com.bm.ltlq.revision.view.adapter.NewsArticleAdapter
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.vo.PageVo

/**
 * 可复用文章列表视图。
 *
 * 直接传入：
 * 1. 标题
 * 2. menuId
 * 3. LawFirmPresenter
 * 4. SwipeRefreshLayout，可选
 *
 * 内部会自己完成：
 * 1. 初始化RecyclerView
 * 2. 首次加载文章
 * 3. 请求成功 / 失败回调
 * 4. 空数据隐藏
 */
class ArticleListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val titleTV: TextView
    private val articleRV: RecyclerView
    private val loadMoreLL: LinearLayout
    private val noMoreDataLL: LinearLayout

    /**
     * These are lateinit, so calling loadFirstPage or scrolling before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NewsArticleAdapter
    private lateinit var lawFirmPresenter: LawFirmPresenter
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var menuId: Int = 0
    /**
     * Page numbers start at 1. loadMore increments this before it requests, and a failed load-more
     * request rolls it back.
     */
    private var pageIndex = 1
    private val pageSize = 10

    private var isLoadingMore = false
    private var hasMore = true

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_article_list, this, true)
        titleTV=findViewById(R.id.titleTV)
        articleRV=findViewById(R.id.articleRV)
        loadMoreLL=findViewById(R.id.loadMoreLL)
        noMoreDataLL=findViewById(R.id.noMoreDataLL)
    }

    /**
     * 初始化文章View。
     *
     * 调用示例：
     * cacheAllPrefectureView.setup(
     *     title = "全市执法记录仪资产分布",
     *     menuId = 0,
     *     presenter = presenter,
     *     swipeRefreshLayout = swipeRefresh
     * )
     */
    fun setup(title: String, menuId: Int, presenter: LawFirmPresenter, swipeRefreshLayout: SwipeRefreshLayout? = null) {
        this.menuId = menuId
        this.lawFirmPresenter = presenter
        this.swipeRefreshLayout = swipeRefreshLayout

        titleTV.text = title

        adapter = NewsArticleAdapter(menuId)
        articleRV.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is turned off so the enclosing NestedScrollView does the scrolling, and
        // setupScrollLoadMore watches that scroll position to trigger paging.
        articleRV.isNestedScrollingEnabled = false
        articleRV.adapter = adapter
    }

    /**
     * 监听父级 NestedScrollView 滚动到底部，自动加载下一页文章。
     */
    fun setupScrollLoadMore(scrollView: NestedScrollView) {
        scrollView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = scrollView.getChildAt(0) ?: return@setOnScrollChangeListener
            val contentHeight = child.measuredHeight
            val recyclerBottom = scrollY + v.height

            val bottomThreshold = 200
            // Example: with content 3000 px high and a viewport 800 px high, scrollY 2000 puts the
            // bottom at 2800, which equals 3000 - 200, so the next page loads. hasMore and
            // isLoadingMore keep the following scroll events from sending more requests.
            if (recyclerBottom >= (contentHeight - bottomThreshold) && hasMore && !isLoadingMore) {
                loadMore()
            }
        }
    }

    /**
     * 首次加载文章，并且不需要滑动
     */
    fun loadFirstPage() {
        resetPaging()
        loadArticle(false)
    }

    /**
     * 重置分页状态，前提：你的页面数据需要刷新，而不是加载更多
     */
    private fun resetPaging() {
        pageIndex = 1
        hasMore = true
        isLoadingMore = false
        loadMoreLL.visibility = View.GONE
        noMoreDataLL.visibility = View.GONE
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        if (isLoadingMore) return
        isLoadingMore = true
        pageIndex++

        loadMoreLL.visibility = View.VISIBLE
        noMoreDataLL.visibility = View.GONE

        loadArticle(true)
    }

    /**
     * 文章接口
     */
    private fun loadArticle(isLoadMore: Boolean){
        lawFirmPresenter.getArticleList(false, pageIndex, pageSize, menuId, object: RequestListener<PageVo<ArticleVo>>{
            override fun onRequestSuccess(data: RequestResult<PageVo<ArticleVo>>) {
                try {
                    swipeRefreshLayout?.isRefreshing = false
                    isLoadingMore = false
                    loadMoreLL.visibility = View.GONE
                    val pageVo = data.data

                    // If a page comes back empty, a first-page load hides the whole view, while a
                    // later page only shows the no-more-data footer. In both cases hasMore becomes
                    // false, so scrolling stops requesting.
                    if (pageVo == null || pageVo.total <= 0) {
                        if (!isLoadMore) {
                            // 第一页无数据，隐藏文章模块
                            visibility = View.GONE
                        }
                        hasMore = false
                        if (isLoadMore) updateNoMoreDataView()
                        return
                    }

                    visibility = View.VISIBLE

                    if (isLoadMore) {
                        adapter.addArticleData(pageVo.list)
                    } else {
                        adapter.setArticleData(pageVo.list)
                    }

                    // Compares the items held with the server total. Example: with 10 per page and
                    // a total of 25, the second page leaves 20 < 25 and paging continues. After
                    // the third page, 25 is not below 25, so hasMore becomes false and the footer
                    // appears.
                    hasMore = adapter.data.size < pageVo.total
                    updateNoMoreDataView()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onRequestFailure(info: String?, err: Throwable?) {
                // Undoes the increment made in loadMore so the same page is asked for again next
                // time. The check against 1 keeps the index from going below the first page.
                if (isLoadMore && pageIndex > 1) pageIndex--
                ToastUtils.showShort(info)
                swipeRefreshLayout?.isRefreshing = false
                isLoadingMore = false
                loadMoreLL.visibility = View.GONE
            }

        })
    }

    private fun updateNoMoreDataView() {
        noMoreDataLL.visibility = if (hasMore) View.GONE else View.VISIBLE
    }

}

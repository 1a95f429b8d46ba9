/*
 * Loading runs two independent requests, the folder list and page 1 of the projects, both keyed by
 * currentFolderId. The page field tracks the last page loaded, so load-more asks for the next one.
 * Pull-to-refresh and the refresh and login events all go through loadData. A folder tap changes
 * currentFolderId and reloads only the projects. The fragment registers with EventBus at the end
 * of setup and unregisters in onDestroy.
 */
package com.bm.ltlq.revision.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.databinding.FragmentBusinessManageTabBinding;
import com.bm.ltlq.revision.model.vo.FileCategoryVo;
import com.bm.ltlq.revision.model.vo.ProjectVo;
import com.bm.ltlq.revision.presenter.LtNewPresenter;
import com.bm.ltlq.revision.view.adapter.BusinessProjectAdapter;
import com.bm.ltlq.revision.view.adapter.FileCategoryAdapter;
import com.bm.ltlq.revision.view.widget.AddFolderDialog;
import com.bm.ltlq.revision.view.widget.SelectFolderPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.view.BaseFragment;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.vo.PageVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业务管理 tab of the company main screen: the user's project folders as tabs ("全部" first) and
 * the projects of the chosen folder in pages of LIMIT. A project opens its detail page; its more
 * icon opens the folder actions (MoreBusinessOperatePopup), whose results come back here as
 * events: "加入文件夹" / "移动到其他文件夹" open the folder list (SelectFolderPopup), "刷新项目列表数据"
 * reloads. The add button creates a folder. Only a logged-in user is loaded (the main screen sends
 * a logged-out user to login before this tab).
 */
public class BusinessManageTabFragment extends BaseFragment<FragmentBusinessManageTabBinding> {

    /**
     * Sent as the folder type of every folder-list request of this tab.
     */
    private static final String FOLDER_TYPE = "PROJECT";
    /**
     * Page size of the project requests; a page with fewer items than this ends load-more.
     */
    private static final int LIMIT = 10;

    private LtNewPresenter presenter;
    private FileCategoryAdapter folderAdapter;
    private BusinessProjectAdapter projectAdapter;

    /**
     * The folder whose projects are listed; "" is "全部".
     */
    private String currentFolderId = "";
    /**
     * The last page applied to the list. It is set only after a page succeeds, so a failed
     * load-more retries the same next page.
     */
    private int page = 1;

    @Override
    public void initViewAndData() {
        // Pads the title container by the status bar height so the title sits below the bar.
        viewBinding.titleContainerLL.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        viewBinding.titleTV.setText("业务管理");
        presenter = new LtNewPresenter(context);

        folderAdapter = new FileCategoryAdapter();
        viewBinding.folderRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.folderRV.setAdapter(folderAdapter);

        projectAdapter = new BusinessProjectAdapter();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerView.setAdapter(projectAdapter);
        // Load-more asks for the page after the last successful one; the listener is bound to the
        // list that scrolls.
        projectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getProjectList(page + 1);
            }
        }, viewBinding.recyclerView);

        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.theme_color_red);
        // A pull reloads both the folders and page 1 of the projects. The spinner stops in either
        // project callback, or at once when logged out.
        viewBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        viewBinding.addFolderIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AddFolderDialog(context, new AddFolderDialog.OnAddFolderListener() {
                    @Override
                    public void onAddFolder() {
                        // Only the folders reload after a new folder is added; the check stays on
                        // the current folder, whose project list is unchanged.
                        getFolderList();
                    }
                }).show();
            }
        });

        // Registered before the first load, so events posted from now on reach watchEvent.
        EventBus.getDefault().register(this);
        loadData();
    }

    private void loadData() {
        // When logged out, the spinner is stopped and nothing is requested, so the tab keeps what
        // it showed.
        if (!UserManager.getInstance().isLogin()) {
            viewBinding.swipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The two requests are independent. If the folder list finds the current folder gone, it
        // issues a second page-1 request for 全部, which may answer after this one.
        getFolderList();
        getProjectList(1);
    }

    /**
     * The folder tabs, "全部" first; the folder listed now stays checked if it still exists,
     * otherwise "全部" is checked and listed.
     */
    private void getFolderList() {
        presenter.getFileCategoryList(false, FOLDER_TYPE, new RequestListener<List<FileCategoryVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<FileCategoryVo>> result) {
                List<FileCategoryVo> list = new ArrayList<>();
                // The 全部 entry comes first and stands for the empty currentFolderId.
                list.add(new FileCategoryVo("", "全部", "", "", false));
                if (result.getData() != null) {
                    list.addAll(result.getData());
                }
                boolean found = false;
                // Checks each entry whose id equals currentFolderId; getId must not be null, or
                // equals throws. Example: current "12" with entries 全部, "7" and "12" gives false,
                // false, true.
                for (FileCategoryVo vo : list) {
                    vo.setChecked(vo.getId().equals(currentFolderId));
                    found |= vo.getChecked();
                }
                // The chosen folder no longer exists, so 全部 is checked. The projects reload only
                // if a folder had been chosen; with 全部 already current, no extra request is made.
                if (!found) {
                    list.get(0).setChecked(true);
                    if (!currentFolderId.isEmpty()) {
                        currentFolderId = "";
                        getProjectList(1);
                    }
                }
                // Replaces the whole tab row, so the checks set above are what shows.
                folderAdapter.setNewData(list);
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                // On failure the old tab row stays as it was.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Page 1 replaces the list, a later page is added to it.
     */
    private void getProjectList(final int requestPage) {
        // The two empty strings are passed unchanged on every request of this tab; requestPage is
        // final so the callback can store it.
        presenter.getFileProjectList(false, requestPage, LIMIT, "", "", currentFolderId,
                new RequestListener<PageVo<ProjectVo>>() {
                    @Override
                    public void onRequestSuccess(RequestResult<PageVo<ProjectVo>> result) {
                        viewBinding.swipeRefreshLayout.setRefreshing(false);
                        PageVo<ProjectVo> pageVo = result.getData();
                        List<ProjectVo> list = pageVo == null ? null : pageVo.getList();
                        // page moves only on success, so the next load-more continues after this
                        // page.
                        page = requestPage;
                        // Page 1 replaces the rows even with a null list, which empties them; a
                        // later page with no list adds nothing.
                        if (requestPage == 1) {
                            projectAdapter.setNewData(list);
                        } else if (list != null) {
                            projectAdapter.addData(list);
                        }
                        // The empty view follows the adapter's whole data, not just this page.
                        boolean empty = projectAdapter.getData().isEmpty();
                        viewBinding.noDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
                        viewBinding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                        // Load-more ends when the page is missing, short, or the total is reached.
                        // Example with LIMIT 10 and a total of 25: pages 1 and 2 give 20 rows and
                        // complete, and page 3 gives 5, which is short, so it ends.
                        if (pageVo == null || list == null || list.size() < LIMIT
                                || projectAdapter.getData().size() >= pageVo.getTotal()) {
                            projectAdapter.loadMoreEnd();
                        } else {
                            projectAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable e) {
                        viewBinding.swipeRefreshLayout.setRefreshing(false);
                        // Marks load-more as failed so the adapter can offer a retry, which calls
                        // getProjectList(page + 1) with page unchanged.
                        projectAdapter.loadMoreFail();
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void showSelectFolder(String projectId, String folderId) {
        SelectFolderPopup popup = new SelectFolderPopup(projectId, folderId, context);
        popup.init();
        // Anchored on the root view, so the popup opens at the bottom of the whole tab.
        popup.showBottom(viewBinding.getRoot());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        String tag = eventBusVo.getTag();
        // These three tags reload everything. 登录成功 is what loads the tab after a login, since
        // loadData does nothing while logged out.
        if ("刷新tab业务管理".equals(tag) || "刷新项目列表数据".equals(tag) || "登录成功".equals(tag)) {
            loadData();
        } else if ("刷新文件夹tab".equals(tag)) {
            // FileCategoryAdapter has already moved the check to the tapped folder.
            currentFolderId = ((FileCategoryVo) eventBusVo.getContent()).getId();
            // Only the projects reload, from page 1, for the tapped folder.
            getProjectList(1);
        } else if ("加入文件夹".equals(tag)) {
            // The project has no folder yet, so the popup gets "" as its current folder.
            showSelectFolder((String) eventBusVo.getContent(), "");
        } else if ("移动到其他文件夹".equals(tag)) {
            Map<?, ?> map = (Map<?, ?>) eventBusVo.getContent();
            Object folderId = map.get("folderId");
            // A missing folderId becomes "", the same as a project with no folder. Both values are
            // cast to String, so the event must carry strings.
            showSelectFolder((String) map.get("projectId"), folderId == null ? "" : (String) folderId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here means no later event reaches the destroyed fragment's views.
        EventBus.getDefault().unregister(this);
    }
}

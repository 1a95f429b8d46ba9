/*
 * Lists the members of the group given by the "groupId" extra so one can be picked as the new
 * owner, then sends that choice to the server. BaseListActivity drives the list through the
 * adapter, RecyclerView and SwipeRefreshLayout returned by the init hooks. initViewAndData reads
 * the group id and loads the members once, and the confirm button sends the first checked member
 * via changeGroupOwner, closing the screen on success.
 */
package com.rennolix.xun.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.view.BaseListActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;
import com.rennolix.xun.chat.adapter.TransferChatGroupAdapter;
import com.rennolix.xun.databinding.ActivityTransferChatGroupListBinding;
import com.rennolix.xun.network.presenter.ChatPresenter;
import com.rennolix.xun.network.vo.SearchGroupInfoVo;

import java.util.List;

public class TransferChatGroupListActivity extends BaseListActivity<ActivityTransferChatGroupListBinding> {

    private ChatPresenter chatPresenter;
    private String groupId;
    private TransferChatGroupAdapter adapter;

    public TransferChatGroupListActivity() {
        this.chatPresenter = new ChatPresenter(this);
    }

    @Override
    public BaseQuickAdapter initAdapter() {
        // Kept in a field so clickSave can read which rows are checked.
        adapter = new TransferChatGroupAdapter();
        return adapter;
    }

    @Override
    public RecyclerView initRecyclerView() {
        return viewBinding.view.recyclerView;
    }

    @Override
    public SwipeRefreshLayout initSwipeRefreshLayout() {
        return viewBinding.view.swipeRefreshLayout;
    }

    @Override
    public void initViewAndData() {
        super.initViewAndData();
        // groupId must be set before loadData, which sends it with the member-list request.
        groupId = getIntent().getStringExtra("groupId");
        loadData();

        viewBinding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewBinding.sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickSave();
            }
        });
    }

    /**
     * An empty list returns silently; otherwise the first checked entry is taken, and if none is
     * checked the user is prompted to pick a member.
     */
    private void clickSave() {
        List<SearchGroupInfoVo> data = adapter.getData();
        if(data.isEmpty()) return;
        SearchGroupInfoVo selected = null;
        for (SearchGroupInfoVo datum : data) {
            if(datum.isChecked()) {
                selected = datum;
                break;
            }
        }
        if(selected == null) {
            ToastUtils.showShort("请选择要转让的群成员");
            return;
        }

        // The whole selected entry is sent; on failure the screen stays open so the user can
        // choose again.
        chatPresenter.changeGroupOwner(true, groupId, selected, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> requestResult) {
                ToastUtils.showShort("操作成功");
                finish();
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                ToastUtils.showShort(msg);
            }
        });
    }


    private void loadData() {
        // 群成员列表
        chatPresenter.getGroupMemberList(true, groupId, new RequestListener<PageVo<SearchGroupInfoVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<SearchGroupInfoVo>> requestResult) {
                // A null page leaves the current list untouched.
                if(requestResult.getData() == null) return;
                adapter.setNewData(requestResult.getData().getList());
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                ToastUtils.showShort(msg);
                // A failed member load closes the screen, since there is nothing to choose from.
                finish();
            }
        });
    }

}

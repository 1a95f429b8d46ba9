/*
 * Lets the user search for people, tick or untick them in a list, and send the ticked set back to
 * the caller. initViewAndData wires up the list, the search key and the header confirm button, and
 * seeds selectPersonList from the intent so that earlier picks carry over. loadData fetches
 * matches for the typed keyword and pre-checks anyone already in selectPersonList, while item taps
 * keep that list in step with the checkboxes. Confirm posts the list on the default EventBus and
 * closes the screen.
 */
package com.bm.tencent.meeting.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.tencent.meeting.databinding.ActivitySelectPersonListBinding;
import com.bm.tencent.meeting.presenter.MeetingPresenter;
import com.bm.tencent.meeting.presenter.PersonVo;
import com.bm.tencent.meeting.view.adapter.SelectPersonAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.base.view.BaseActivity;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectPersonListActivity extends BaseActivity<ActivitySelectPersonListBinding> {

    private SelectPersonAdapter adapter;
    /**
     * Running selection across searches; people picked in an earlier search stay in it even when a
     * later search no longer shows them.
     */
    private List<PersonVo> selectPersonList;
    private MeetingPresenter presenter;

    @Override
    public void initViewAndData() {
        adapter = new SelectPersonAdapter();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.recyclerView.setAdapter(adapter);
        presenter = new MeetingPresenter(context);
        viewBinding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a search and is consumed; returning false
                // for other actions leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(SelectPersonListActivity.this);
                    loadData();
                    return true;
                }
                return false;
            }
        });
        viewBinding.headerBar.getRightTV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty selection the screen stays open with a toast and nothing is
                // posted.
                if (selectPersonList.isEmpty()) {
                    ToastUtils.showShort("请选择相关人员");
                    return;
                }
                // Subscribers receive this same list object under this event key, and then the
                // screen closes.
                EventBus.getDefault().post(new EventBusVo<>("选择相关人员", selectPersonList));
                finish();
            }
        });
        // Unchecked cast of the caller's serialized list; with no extra it starts empty. The
        // listeners above read this field only when they fire, so assigning it after registering
        // them works.
        selectPersonList = (List<PersonVo>) getIntent().getSerializableExtra("selectPersonList");
        if (selectPersonList == null) {
            selectPersonList = new ArrayList<>();
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PersonVo> list = SelectPersonListActivity.this.adapter.getData();
                PersonVo personVo = list.get(position);
                // Toggle the tapped row first, because the loops below read the new checked state.
                personVo.setChecked(!personVo.isChecked());
                SelectPersonListActivity.this.adapter.notifyDataSetChanged();

                // With an existing selection, every visible row is reconciled: a selected person
                // whose row is now unchecked is removed, and an unselected row that is now checked
                // is added. Example: selection [A], rows [A, B], tap B; A is found and still
                // checked so it stays, B is not found and is checked so it is added, giving [A,
                // B].
                if (selectPersonList.size() > 0) {
                    for (PersonVo vo : list) {
                        boolean alreadySelected = false;
                        PersonVo selectedVo = null;
                        for (PersonVo t : selectPersonList) {
                            if (vo.getId().equals(t.getId())) {
                                alreadySelected = true;
                                selectedVo = t;
                                break;
                            }
                        }
                        if (alreadySelected) {
                            if (!vo.isChecked()) {
                                selectPersonList.remove(selectedVo);
                            }
                        } else {
                            if (vo.isChecked()) {
                                selectPersonList.add(vo);
                            }
                        }
                    }

                } else {
                    // With an empty selection only the tapped row is looked at, and it is added if
                    // it is now checked.
                    if (personVo.isChecked()) {
                        selectPersonList.add(personVo);
                    }
                }
            }
        });
    }

    private void loadData() {
        presenter.searchPersonList(true, viewBinding.editText.getText().toString().trim(), new RequestListener<List<PersonVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<PersonVo>> requestResult) {
                // A null or empty result hides the list and shows the empty view; the previous
                // rows stay in the adapter but are not visible.
                if (requestResult.getData() != null && requestResult.getData().size() > 0) {
                    if (selectPersonList.size() > 0) {
                        // Matching by id marks people who are already selected as checked before
                        // the rows are shown.
                        for (PersonVo personVo : requestResult.getData()) {
                            for (PersonVo t : selectPersonList) {
                                if (personVo.getId().equals(t.getId())) {
                                    personVo.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }

                    adapter.setNewData(requestResult.getData());
                    viewBinding.recyclerView.setVisibility(View.VISIBLE);
                    viewBinding.noDataView.setVisibility(View.GONE);
                } else {
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    viewBinding.noDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRequestFailure(String errorMsg, Throwable throwable) {
                // A failed request only shows the message and leaves the current rows and
                // visibility as they were.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

}

/*
 * Shows problem titles in a RecyclerView adapter and, when a row is tapped, posts that row's item
 * on the default EventBus.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.base.util.AppManager;
import com.lib.provider.vo.EventBusVo;
import com.tencent.qcloud.tuicore.extra.vo.Problem;
import com.tencent.qcloud.tuikit.tuichat.R;

import org.greenrobot.eventbus.EventBus;

public class ProblemItemAdapter extends BaseQuickAdapter<Problem.PageBean.ListBean, BaseViewHolder> {

    public ProblemItemAdapter() {
        super(R.layout.adapter_problem_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Problem.PageBean.ListBean item) {
        helper.setText(R.id.problemTV, item.getTitle());

        // The divider is hidden only on the last row. With three items, position 2 hides it, while
        // positions 0 and 1 show it.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event tag depends on whether the foreground activity's simple class name is
                // LtsqMainActivity. Subscribers on that screen and on other screens therefore
                // receive the same item under different tags.
                if ("LtsqMainActivity".equals(AppManager.getAppManager().getCurrentActivity().getClass().getSimpleName())) {
                    EventBus.getDefault().post(new EventBusVo<>("主界面发送答案", item));
                } else {
                    EventBus.getDefault().post(new EventBusVo<>("发送答案", item));
                }
            }
        });
    }
}

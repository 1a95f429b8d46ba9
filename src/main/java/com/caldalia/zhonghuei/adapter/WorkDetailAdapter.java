/*
 * Lists the lawyer_case_info entries of one WorkDetailListBean, one row per entry, showing its
 * content and start time. The bean is fixed at construction, and both the row count and each bind
 * read it again.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.WorkDetailListBean;

public class WorkDetailAdapter extends RecyclerView.Adapter<WorkDetailAdapter.ViewHolder> {
    private Context context;
    private WorkDetailListBean workDetailBean;

    public WorkDetailAdapter(WorkDetailListBean myWorkBean, Context mContext) {
        this.context = mContext;
        this.workDetailBean = myWorkBean;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The position indexes the case list directly. A null data object or null list throws
        // here, as it does in getItemCount.
        holder.message.setText(workDetailBean.getData().getLawyer_case_info().get(position).getContent());
        holder.usertime.setText(workDetailBean.getData().getLawyer_case_info().get(position).getStart_time());


    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size. An empty list shows no rows.
        return workDetailBean.getData().getLawyer_case_info().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView message;
        private final TextView usertime;

        public ViewHolder(View itemView) {
            super(itemView);

            message = (TextView) itemView.findViewById(R.id.item_work_detail_tv_message);
            usertime = (TextView) itemView.findViewById(R.id.item_work_detail_tv_usedtime);
        }
    }
}

/*
 * Shows a RecordBean's data list as rows of item_app_recycleview, with a title, a score and a
 * status label. The label is derived from a numeric status string. Tapping a row opens
 * ApplicationDetailActivity, passing that record's score and reason. Row count and binding both
 * read myResBean.getData() directly, so that list must be non-null.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.ApplicationDetailActivity;
import com.caldalia.zhonghuei.bean.RecordBean;

public class ApplicationRecordAdapter extends RecyclerView.Adapter<ApplicationRecordAdapter.ViewHolder> {
    /**
     * The constructor keeps the reference as given; all reads go through getData() on each call.
     */
    RecordBean myResBean;
    Context context;

    public ApplicationRecordAdapter(RecordBean myResBean, Context context) {
        this.context = context;
        this.myResBean = myResBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_app_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(myResBean.getData().get(position).getResources_title());
        holder.price.setText(myResBean.getData().get(position).getGet_score());
        // Status codes map to labels: "1" gives 待审核 (pending review), "2" gives 审核通过 (approved)
        // and "3" gives 审核拒绝 (rejected). For example, a record with status "2" shows 审核通过. equals
        // is called on status, so it must not be null.
        String status = myResBean.getData().get(position).getStatus();
        if(status.equals("1")){
           holder.state.setText("待审核");
        }else if(status.equals("2")){
            holder.state.setText("审核通过");
        }else if(status.equals("3")){
            holder.state.setText("审核拒绝");
        }
        // The click uses the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ApplicationDetailActivity.class);
                // Only the score and reason travel, under the keys "prices" and "titles"; the
                // title and status are not sent.
                intent.putExtra("prices",myResBean.getData().get(position).getGet_score());
                intent.putExtra("titles",myResBean.getData().get(position).getGet_reason());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per record, and an empty list shows nothing.
        return myResBean.getData().size();
    }

    /**
     * A static holder, so it keeps no adapter reference; its three views are found once per
     * inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView price;
        private final TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_app_name);
            price = (TextView) itemView.findViewById(R.id.tv_app_price);
            state = (TextView) itemView.findViewById(R.id.tv_app_state);
        }
    }
}

/*
 * Lists the entries returned by getData().getIng() of a MyWorkBean as rows. Each row shows a name,
 * score, end time and title, plus an avatar loaded with Glide. Tapping a row opens
 * WorkDetailActivity with work_type "process" and the entry's cases_id. Binding, clicks and the
 * count all go through getData().getIng() each time, so that chain must stay non-null while the
 * adapter is attached.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.WorkDetailActivity;
import com.caldalia.zhonghuei.bean.MyWorkBean;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProcessAdapter extends RecyclerView.Adapter<ProcessAdapter.ViewHolder> {

    private MyWorkBean myWorkBean;
    private Context context;

    public ProcessAdapter(MyWorkBean myWorkBean, Context mContext) {
        this.context = mContext;
        this.myWorkBean = myWorkBean;
    }

    @Override
    public ProcessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_process_recycleview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(myWorkBean.getData().getIng().get(position).getName());
        // The score getter's value goes into the view named price.
        holder.price.setText(myWorkBean.getData().getIng().get(position).getScore());
        holder.time.setText(myWorkBean.getData().getIng().get(position).getEnd_time());
        holder.msg.setText(myWorkBean.getData().getIng().get(position).getTitle());
        // Glide loads the avatar URL into the circular image and shows the touxiang mipmap if the
        // load fails. Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(myWorkBean.getData().getIng().get(position).getAvatar()).error(R.mipmap.touxiang).into(holder.touxiang);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WorkDetailActivity.class);
                // work_type is the fixed string "process" for every row of this adapter, and
                // cases_id identifies the tapped entry.
                intent.putExtra("work_type","process");
                intent.putExtra("cases_id",myWorkBean.getData().getIng().get(position).getCases_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the getIng() list.
        return myWorkBean.getData().getIng().size();
    }

    /**
     * Caches the four TextViews and the CircleImageView, each looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView time;
        private final TextView msg;
        private final CircleImageView touxiang;
        private final TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_process_name);
            time = (TextView) itemView.findViewById(R.id.tv_process_time);
            msg = (TextView) itemView.findViewById(R.id.tv_process_msg);
            touxiang = (CircleImageView) itemView.findViewById(R.id.iv_process_tx);
            price = (TextView) itemView.findViewById(R.id.tv_process_price);
        }
    }
}

/*
 * Binds the getShening() list inside a MyWorkBean to item_process_recycleview rows, the same
 * layout AchieveAdapter uses. Each row shows the name, score, raw end time, title and a
 * Glide-loaded avatar. Tapping a row opens WorkDetailActivity with work_type "audit" and the
 * entry's cases_id only. Every bind and the count read the list fresh from the bean, so getData()
 * and getShening() must be non-null.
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

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.ViewHolder> {
    private  Context context;
    /**
     * Stored by reference; the constructor does not copy it.
     */
    private  MyWorkBean myWorkBean;

    public AuditAdapter(MyWorkBean myWorkBean, Context mContext) {
        context = mContext;
        this.myWorkBean = myWorkBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, as RecyclerView requires.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_process_recycleview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(myWorkBean.getData().getShening().get(position).getName());
        holder.price.setText(myWorkBean.getData().getShening().get(position).getScore());
        // The end time is shown without any label prefix.
        holder.time.setText(myWorkBean.getData().getShening().get(position).getEnd_time());
        holder.msg.setText(myWorkBean.getData().getShening().get(position).getTitle());
        // A failed avatar load falls back to R.mipmap.touxiang.
        Glide.with(context).load(myWorkBean.getData().getShening().get(position).getAvatar()).error(R.mipmap.touxiang).into(holder.touxiang);
        // position is final so the anonymous listener can capture it; a click reads the entry at
        // the index from this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WorkDetailActivity.class);
                // Unlike AchieveAdapter, no name or avatar extras are added, only the type and
                // cases_id.
                intent.putExtra("work_type","audit");
                intent.putExtra("cases_id",myWorkBean.getData().getShening().get(position).getCases_id());
                context.startActivity(intent);

            }
        });

    }



    @Override
    public int getItemCount() {
        // The row count equals the size of the shening list.
        return myWorkBean.getData().getShening().size();
    }


    /**
     * A non-static inner class, so each holder references the adapter; it resolves the same view
     * ids as AchieveAdapter's holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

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

/*
 * Shows one row per invitation in a WorkInviteBean, with name, end time, title, score, a status
 * label and an avatar. Tapping a row opens the offer detail screen with that invitation's id. The
 * bean is fixed at construction, and each bind and getItemCount read its data list again.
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
import com.caldalia.zhonghuei.pan.activity.ReleaseOfferDetailTwoActivity;
import com.caldalia.zhonghuei.pan.bean.WorkInviteBean;
import de.hdodenhof.circleimageview.CircleImageView;

public class WorkInviteAdapter extends RecyclerView.Adapter<WorkInviteAdapter.ViewHolder> {
    private Context context;
    private WorkInviteBean workInviteBean;

    public WorkInviteAdapter(WorkInviteBean myWorkBean, Context mContext) {
        this.context = mContext;
        this.workInviteBean = myWorkBean;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_recycleview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each field is read from the same list entry. setText receives the score as it is
        // returned.
        holder.name.setText(workInviteBean.getData().get(position).getName());
        holder.endtime.setText(workInviteBean.getData().get(position).getEnd_time());
        holder.content.setText(workInviteBean.getData().get(position).getTitle());
        holder.integral.setText(workInviteBean.getData().get(position).getScore());
        String case_status = workInviteBean.getData().get(position).getCase_status();
        // Status codes 4, 5 and 6 map to not accepted, accepted and rejected. Any other code
        // clears the label. case_status must be non-null or equals throws.
        if (case_status.equals("4")) {
            holder.state.setText("未接受");
        }else if (case_status.equals("5")) {
            holder.state.setText("已接受");
        }else if (case_status.equals("6")) {
            holder.state.setText("已拒绝");
        }else {
            holder.state.setText("");
        }
        // Loads the avatar with Glide. If the load fails, the bundled touxiang image is shown
        // instead.
        Glide.with(context).load(workInviteBean.getData().get(position).getAvatar()).error(R.mipmap.touxiang).into(holder.touxiang);

        // The click listener is replaced on every bind, so a recycled holder opens only the
        // invitation it is currently showing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ReleaseOfferDetailTwoActivity.class);
                // Passes detail_type "1" along with the invitation id to the detail screen.
                intent.putExtra("detail_type", "1");
                // Uses the position captured at bind time. If the list changes without a rebind,
                // this can point at a different entry.
                intent.putExtra("detail_id", workInviteBean.getData().get(position).getId());
                //进入详情页面
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of the data list. A null data list throws here.
        return workInviteBean.getData().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView endtime;
        private final TextView integral;
        private final TextView content;
        private final TextView state;
        /**
         * Circular view that receives the Glide-loaded avatar.
         */
        private final CircleImageView touxiang;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_invite_tv_name);
            endtime = (TextView) itemView.findViewById(R.id.item_invite_tv_endTime);
            integral = (TextView) itemView.findViewById(R.id.item_invite_tv_integral);
            content = (TextView) itemView.findViewById(R.id.item_invite_tv_content);
            state = (TextView) itemView.findViewById(R.id.item_invite_tv_state);
            touxiang = (CircleImageView) itemView.findViewById(R.id.item_invite_cv_avatar);
        }
    }
}

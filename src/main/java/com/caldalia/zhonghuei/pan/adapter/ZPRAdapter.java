/*
 * Shows the lawyer entries from getData().getCases_lawyer_info() of a WorkDetailListBean as rows
 * from item_work_zpr, each with avatar, name and a colored status label. getItemCount returns the
 * size of that list and onBindViewHolder reads the entry at the same index. The label comes from
 * the entry's case_status, and for an accepted case its status code can replace it with a later
 * stage.
 */
package com.caldalia.zhonghuei.pan.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.WorkDetailListBean;
import de.hdodenhof.circleimageview.CircleImageView;

public class ZPRAdapter extends RecyclerView.Adapter<ZPRAdapter.ViewHolder> {
    private Context context;
    /**
     * The given bean is stored and read on every count and bind.
     */
    private WorkDetailListBean workDetailBean;

    public ZPRAdapter(WorkDetailListBean myWorkBean, Context mContext) {
        this.context = mContext;
        this.workDetailBean = myWorkBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_zpr, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(workDetailBean.getData().getCases_lawyer_info().get(position).getName());
        String case_status = workDetailBean.getData().getCases_lawyer_info().get(position).getCase_status();
        // case_status "0" means not accepted, "1" accepted and "2" refused; each case sets both
        // the Chinese text and its color.
        if (case_status.equals("0")){
            holder.status.setText("未接受");
            holder.status.setTextColor(Color.parseColor("#1081DE"));
        }else if (case_status.equals("1")){
            holder.status.setText("接受");
            holder.status.setTextColor(Color.parseColor("#02B07A"));

            // Only for an accepted case, status "4" (in progress), "5" (under review) or "6"
            // (completed) overwrites the label and color set just above; for example case_status
            // "1" with status "5" ends with 审核中 in #02B07A, and any other status keeps 接受.
            String status = workDetailBean.getData().getCases_lawyer_info().get(position).getStatus();
            if (status.equals("4")) {
                holder.status.setText("办理中");
                holder.status.setTextColor(Color.parseColor("#1081DE"));
            } else if (status.equals("5")) {
                holder.status.setText("审核中");
                holder.status.setTextColor(Color.parseColor("#02B07A"));
            } else if (status.equals("6")) {
                holder.status.setText("已完成");
                holder.status.setTextColor(Color.parseColor("#1081DE"));
            }

        }else if (case_status.equals("2")){
            holder.status.setText("拒绝");
            holder.status.setTextColor(Color.parseColor("#1081DE"));
        }
        // Glide loads the lawyer's avatar into the circular image and uses R.mipmap.touxiang if
        // loading fails.
        Glide.with(context)
                .load(workDetailBean.getData().getCases_lawyer_info().get(position).getAvatar())
                .error(R.mipmap.touxiang)
                .into(holder.avatar);
    }

    @Override
    public int getItemCount() {
        return workDetailBean.getData().getCases_lawyer_info().size();
    }

    /**
     * Holds the avatar, name and status views, found once when the row is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private final CircleImageView avatar;
        private final TextView name;
        private final TextView status;

        public ViewHolder(View itemView) {
            super(itemView);
            this.avatar = (CircleImageView) itemView.findViewById(R.id.item_work_zpr_cv_avatar);
            this.name = (TextView) itemView.findViewById(R.id.item_work_zpr_tv_name);
            this.status = (TextView) itemView.findViewById(R.id.item_work_zpr_tv_status);
        }
    }
}

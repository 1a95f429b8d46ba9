/*
 * Binds the completed-work list inside a MyWorkBean to rows of item_process_recycleview, one row
 * per entry of getData().getComplete(). Each row shows the name, score, end date, title and a
 * Glide-loaded avatar. Tapping a row opens WorkDetailActivity with work_type "achieve" and the
 * entry's name, avatar and cases_id. The count and every bind read the list through the bean at
 * call time. The bean's data and complete list must therefore be non-null whenever the
 * RecyclerView asks for them.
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

public class AchieveAdapter extends RecyclerView.Adapter<AchieveAdapter.ViewHolder> {
    /**
     * Used to inflate rows, to give Glide its lifecycle and to launch WorkDetailActivity.
     */
    private  Context context;
    /**
     * The constructor stores the bean reference as given, so later changes to its list appear once
     * the caller notifies the adapter.
     */
    private  MyWorkBean myWorkBean;

    public AchieveAdapter(MyWorkBean myWorkBean, Context mContext) {
        context = mContext;
        this.myWorkBean = myWorkBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent with attachToRoot false: the parent supplies the
        // layout params, and RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_process_recycleview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(myWorkBean.getData().getComplete().get(position).getName());
        holder.price.setText(myWorkBean.getData().getComplete().get(position).getScore());
        // Only this adapter prefixes the end time with the "End date:" label; AuditAdapter shows
        // the raw value.
        holder.time.setText("结束日期:" + myWorkBean.getData().getComplete().get(position).getEnd_time());
        holder.msg.setText(myWorkBean.getData().getComplete().get(position).getTitle());
        // If the avatar fails to load, Glide shows R.mipmap.touxiang in its place.
        Glide.with(context).load(myWorkBean.getData().getComplete().get(position).getAvatar()).error(R.mipmap.touxiang).into(holder.touxiang);
        // The listener captures the position from this bind, so a click reads the entry at that
        // index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WorkDetailActivity.class);
                intent.putExtra("name",myWorkBean.getData().getComplete().get(position).getName());
                intent.putExtra("avatar",myWorkBean.getData().getComplete().get(position).getAvatar());
                // AuditAdapter opens the same activity with "audit" and sends no name or avatar.
                intent.putExtra("work_type","achieve");
                intent.putExtra("cases_id",myWorkBean.getData().getComplete().get(position).getCases_id());
                context.startActivity(intent);

            }
        });

    }



    @Override
    public int getItemCount() {
        // An empty complete list gives zero rows.
        return myWorkBean.getData().getComplete().size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The views are
     * looked up once here and reused on every rebind.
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

/*
 * Lists the entries in getData().getEnd() of a ToBeInvolvedBean as read-only rows in the same row
 * layout used for waiting entries. Each bind fills the name, address, time, a count formatted as a
 * limit, and the image through Glide. Entries with status 0 are labeled as completed. No click
 * handling or network calls are made, so the bean list is only read here.
 */
package com.caldalia.zhonghuei.office.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.office.bean.ToBeInvolvedBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class ToBeInvolvedAdapter extends RecyclerView.Adapter<ToBeInvolvedAdapter.ViewHolder> {
    /**
     * Shared with the caller; this adapter never changes it.
     */
    private ToBeInvolvedBean list;
    private Context context;

    public ToBeInvolvedAdapter(ToBeInvolvedBean list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_waiting_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each field is read from getEnd(), the same list whose size getItemCount reports.
        holder.title.setText(list.getData().getEnd().get(position).getLearn_name());
        holder.content.setText(list.getData().getEnd().get(position).getLearn_address());
        holder.time.setText(list.getData().getEnd().get(position).getLearn_time());
        // The count is wrapped in a limit phrase, e.g. a learn_num of "20" shows as "限20人".
        holder.num.setText("限" + list.getData().getEnd().get(position).getLearn_num() + "人");
        // Glide fetches the image asynchronously into the rounded avatar view.
        Glide.with(context).load(list.getData().getEnd().get(position).getLearn_img()).into(holder.avatar);
        // Only status 0 sets the status text; other values leave the status view unchanged by this
        // method.
        if (list.getData().getEnd().get(position).getStatus() == 0) {
            holder.status.setText("已完成");
        }
    }

      @Override
    public int getItemCount() {
        // The row count equals the size of the ended list, so an empty list shows no rows.
        return list.getData().getEnd().size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView avatar;
        private final TextView title;
        private final TextView time;
        private final TextView content;
        private final TextView num;
        private final TextView status;

        /**
         * Uses the item_waiting_view ids because both adapters inflate the same row layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            avatar = (RoundedImageView) itemView.findViewById(R.id.item_waiting_view_iv_avatar);
            title = (TextView) itemView.findViewById(R.id.item_waiting_view_tv_title);
            time = (TextView) itemView.findViewById(R.id.item_waiting_view_tv_time);
            content = (TextView) itemView.findViewById(R.id.item_waiting_view_tv_content);
            num = (TextView) itemView.findViewById(R.id.item_waiting_view_tv_num);
            status = (TextView) itemView.findViewById(R.id.item_waiting_view_tv_status);
        }
    }
}

/*
 * Shows the content list of an SHZRBean as rows inflated from item_shzr_bgs, each with a title, a
 * body text and a relative time. onBindViewHolder reads entries by index from
 * getData().getContent(), the same list whose size getItemCount returns. Rows are display only and
 * have no click handling.
 */
package com.caldalia.zhonghuei.pan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.bean.SHZRBean;
import com.caldalia.zhonghuei.util.MySpannableTextView;

public class SHZRAdapter extends RecyclerView.Adapter<SHZRAdapter.ViewHolder> {

    private Context context;
    /**
     * The bean passed in is kept as is, so the list is read through getData().getContent() again
     * on every count and bind.
     */
    private SHZRBean shzrBean;

    public SHZRAdapter(SHZRBean myWorkBean, Context mContext) {
        this.context = mContext;
        this.shzrBean = myWorkBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shzr_bgs, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(shzrBean.getData().getContent().get(position).getTitle());
        holder.content.setText(shzrBean.getData().getContent().get(position).getContent());
        holder.timeAgo.setText(shzrBean.getData().getContent().get(position).getTime_ago());

    }

    @Override
    public int getItemCount() {
        return shzrBean.getData().getContent().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView title;
        /**
         * The body view is cast to MySpannableTextView, so the view with id item_shzr_content in
         * item_shzr_bgs must be of that type or the cast throws ClassCastException when the row is
         * created.
         */
        private final MySpannableTextView content;
        private final TextView timeAgo;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.item_shzr_title);
            this.content = (MySpannableTextView)itemView.findViewById(R.id.item_shzr_content);
            this.timeAgo = (TextView) itemView.findViewById(R.id.item_shzr_time);
        }
    }
}

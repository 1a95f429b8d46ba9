/*
 * Turns each entry of the offer list in a ReleaseOfferBean into a row inflated from
 * item_invite_recycleview, showing name, end time, title, score and an avatar loaded with Glide.
 * onCreateViewHolder inflates a row and ViewHolder finds its views once; onBindViewHolder reads
 * the entry at the same index of getData() whose size getItemCount reports. Tapping a row opens
 * ReleaseOfferDetailActivity for that entry's id.
 */
package com.caldalia.zhonghuei.pan.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.activity.ReleaseOfferDetailActivity;
import com.caldalia.zhonghuei.pan.bean.ReleaseOfferBean;
import de.hdodenhof.circleimageview.CircleImageView;

public class ReleaseOfferAdapter extends RecyclerView.Adapter<ReleaseOfferAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor stores the given bean itself, and every method calls getData() on it, so the
     * row count and contents match whatever list the bean holds at that call.
     */
    private ReleaseOfferBean releaseOfferBean;

    public ReleaseOfferAdapter(ReleaseOfferBean myWorkBean, Context mContext) {
        this.context = mContext;
        this.releaseOfferBean = myWorkBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_invite_recycleview, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(releaseOfferBean.getData().get(position).getName());
        // The end time is shown after a fixed Chinese label meaning "End date:".
        holder.endtime.setText("结束日期:"+releaseOfferBean.getData().get(position).getEnd_time());
        holder.content.setText(releaseOfferBean.getData().get(position).getTitle());
        holder.integral.setText(releaseOfferBean.getData().get(position).getScore());


        // Glide loads the avatar into the circular image, and if loading fails it shows
        // R.mipmap.touxiang instead.
        Glide.with(context)
                .load(releaseOfferBean.getData().get(position).getAvatar())
                .error(R.mipmap.touxiang)
                .into(holder.touxiang);


        // The listener keeps the position from bind time, so a click looks up the entry at that
        // index in the bean as it is when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,ReleaseOfferDetailActivity.class);
                // The detail screen gets two string extras: detail_type, which is "2" for every
                // row of this list, and detail_id, the tapped entry's id.
                intent.putExtra("detail_type","2");
                intent.putExtra("detail_id",releaseOfferBean.getData().get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return releaseOfferBean.getData().size();
    }

    /**
     * Holds the row's views, found once per inflated row, so binding a reused row does not search
     * its layout again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView name;
        private final TextView endtime;
        private final TextView integral;
        private final TextView content;
        private final TextView state;
        private final CircleImageView touxiang;

        public ViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.item_invite_tv_name);
            this.endtime = (TextView)itemView.findViewById(R.id.item_invite_tv_endTime);
            this.integral = (TextView) itemView.findViewById(R.id.item_invite_tv_integral);
            this.content = (TextView) itemView.findViewById(R.id.item_invite_tv_content);
            this.state = (TextView) itemView.findViewById(R.id.item_invite_tv_state);
            this.touxiang= (CircleImageView) itemView.findViewById(R.id.item_invite_cv_avatar);
        }
    }
}

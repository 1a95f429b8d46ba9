/*
 * Lists meeting entries from an InterViewBean in a RecyclerView using item_interview_gzt rows.
 * Each row shows the name, meeting time, the total with a 元 suffix and the content (无 when the
 * content is null), and loads the avatar through Glide. Tapping a row packs that entry's avatar,
 * address, name, mobile, total, time and content into intent extras and starts
 * InterviewDetailsActivity.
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
import com.caldalia.zhonghuei.activity.InterviewDetailsActivity;
import com.caldalia.zhonghuei.pan.bean.InterViewBean;
import de.hdodenhof.circleimageview.CircleImageView;

public class InterViewAdapter extends RecyclerView.Adapter<InterViewAdapter.ViewHolder> {
    private InterViewBean interViewBean;
    private Context context;

    /**
     * 构造函数
     */
    public InterViewAdapter(InterViewBean myWorkBean, Context mContext) {
        context = mContext;
        interViewBean = myWorkBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_interview_gzt, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(interViewBean.getData().get(position).getName());
        holder.time.setText(interViewBean.getData().get(position).getMeeting_time());
        // The total is joined with the 元 suffix, so a total of 200 shows as "200元".
        holder.price.setText(interViewBean.getData().get(position).getTotal() + "元");
        // A null content shows 无; otherwise prefixing "" turns the value into text for setText.
        if (interViewBean.getData().get(position).getContent() == null) {
            holder.content.setText("无");
        } else {
            holder.content.setText("" + interViewBean.getData().get(position).getContent());
        }
        // When the avatar fails to load, Glide shows the touxiang mipmap instead.
        Glide.with(context).load(interViewBean.getData().get(position).getAvatar()).error(R.mipmap.touxiang).into(holder.touxiang);
        // The listener captures the position from this bind and reads that entry's fields only
        // when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//我的约见详情页面
                Intent intent = new Intent(context, InterviewDetailsActivity.class);
                intent.putExtra("avatar", interViewBean.getData().get(position).getAvatar());
                intent.putExtra("address", interViewBean.getData().get(position).getAddress());
                intent.putExtra("name", interViewBean.getData().get(position).getName());
                // The mobile value travels under the key phone, not mobile.
                intent.putExtra("phone", interViewBean.getData().get(position).getMobile());
                // The total is put with whatever type getTotal() returns, so the receiver has to
                // read it with the matching getter.
                intent.putExtra("price", interViewBean.getData().get(position).getTotal());
                intent.putExtra("time", interViewBean.getData().get(position).getMeeting_time());
                // Here the content is forced into a String, so a null content arrives as the text
                // "null" rather than 无.
                intent.putExtra("content", "" + interViewBean.getData().get(position).getContent());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the size of getData(); an empty list shows no rows.
        return interViewBean.getData().size();
    }

    /**
     * Looks up the row's views once per inflated row for reuse across binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView time;
        private final TextView content;
        private final TextView price;
        private final CircleImageView touxiang;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_interview_gzt_tv_name);
            time = (TextView) itemView.findViewById(R.id.item_interview_gzt_tv_time);
            touxiang = (CircleImageView) itemView.findViewById(R.id.item_interview_gzt_cv_avatar);
            content = (TextView) itemView.findViewById(R.id.item_interview_gzt_tv_content);
            price = (TextView) itemView.findViewById(R.id.item_interview_gzt_tv_price);
        }
    }
}

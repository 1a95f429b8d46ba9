/*
 * Lists mutual-help posts in a RecyclerView, taking each row from the data list inside a
 * MyMutualBean. A bound row shows a name and avatar along with the business price, time, content
 * and business name. A tap opens MyReleaseDetailActivity with that post's business_id.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.office.bean.MyMutualBean;
import com.caldalia.zhonghuei.pan.activity.MyReleaseDetailActivity;
import de.hdodenhof.circleimageview.CircleImageView;

public class MyMutualHelpAdapter extends RecyclerView.Adapter<MyMutualHelpAdapter.ViewHolder> {
    private Context context;
    //使用的实体类时互助这边的数据类型
    private MyMutualBean myMutualBean;

    public MyMutualHelpAdapter(MyMutualBean mutualBean, Context context) {
        this.context = context;
        // Keeps the bean by reference, and getData() is read on every bind and count, so the list
        // it returns decides what is shown.
        myMutualBean = mutualBean;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mutual_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.title.setText(myMutualBean.getData().get(position).getName());
        holder.price.setText(myMutualBean.getData().get(position).getBusiness_price());
        holder.time.setText(myMutualBean.getData().get(position).getBusiness_time());
        // Glide fetches the avatar URL asynchronously and places it in this holder's circular
        // image view.
        Glide.with(context).load(myMutualBean.getData().get(position).getAvatar()).into(holder.imageView);
        holder.msg.setText(myMutualBean.getData().get(position).getBusiness_content());
        holder.textView.setText(myMutualBean.getData().get(position).getBusiness_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyReleaseDetailActivity.class);
                // Only the business_id is passed, so the detail screen receives nothing else from
                // this row.
                intent.putExtra("business_id", myMutualBean.getData().get(position).getBusiness_id());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count equals the size of the bean's data list, so an empty list gives no rows.
        return myMutualBean.getData().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView imageView;
        private final TextView title;
        private final TextView msg;
        private final TextView price;
        private final TextView time;
        private final TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looks up the six row views once per holder; textView receives the business name and
            // title receives the entry's name, as bound above.
            imageView = itemView.findViewById(R.id.iv_mutual_view);
            title = itemView.findViewById(R.id.tv_mutual_title);
            msg = itemView.findViewById(R.id.tv_mutual_msg);
            price = itemView.findViewById(R.id.tv_mutual_price);
            time = itemView.findViewById(R.id.tv_mutual_time);
            textView = itemView.findViewById(R.id.tv_mutual_titles);
        }
    }
}

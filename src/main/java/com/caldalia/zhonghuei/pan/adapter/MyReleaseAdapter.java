/*
 * Supplies RecyclerView rows for the user's posted items held in a MyReleaseBean, each showing
 * title, price, content and a review-state label. onCreateViewHolder inflates item_myrelease, the
 * ViewHolder caches the four text views, and onBindViewHolder fills them from getData() at the
 * bound position. Tapping a row opens MyPostingDetailsActivity with that entry's title, price and
 * content.
 */
package com.caldalia.zhonghuei.pan.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.MyPostingDetailsActivity;
import com.caldalia.zhonghuei.pan.bean.MyReleaseBean;

public class MyReleaseAdapter extends RecyclerView.Adapter<MyReleaseAdapter.ViewHolder> {

    private MyReleaseBean myReleaseBean;
    private Context context;

    public MyReleaseAdapter(MyReleaseBean myWorkBean, Context mContext) {
        this.context = mContext;
        this.myReleaseBean = myWorkBean;

    }


    @Override
    public MyReleaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyReleaseAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myrelease, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyReleaseAdapter.ViewHolder holder, final int position) {
        // Status codes: "0" pending review, "1" approved, "2" rejected. Any other value sets no
        // text, so a recycled row keeps the label it showed before. A null status throws, since
        // equals is called on it.
        String business_status = myReleaseBean.getData().get(position).getBusiness_status();
        if (business_status.equals("0")) {

            holder.state.setText("待审核");
        } else if (business_status.equals("1")) {
            holder.state.setText("审核通过");


        } else if (business_status.equals("2")) {
            holder.state.setText("审核拒绝");
        }
        holder.title.setText(myReleaseBean.getData().get(position).getBusiness_name());
        holder.money.setText(myReleaseBean.getData().get(position).getBusiness_price());
        holder.content.setText(myReleaseBean.getData().get(position).getBusiness_content());
        // The listener keeps the position from this bind and reads the entry again when tapped,
        // passing the name, price and content under the extras title, money and content.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyPostingDetailsActivity.class);
                intent.putExtra("title", myReleaseBean.getData().get(position).getBusiness_name());
                intent.putExtra("money", myReleaseBean.getData().get(position).getBusiness_price());
                intent.putExtra("content", myReleaseBean.getData().get(position).getBusiness_content());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        // One row per entry in getData(); a null list throws here.
        return myReleaseBean.getData().size();
    }

    /**
     * Caches the four text views of item_myrelease once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView money;
        private final TextView content;
        private final TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.myrelease_tv_title);
            money = (TextView) itemView.findViewById(R.id.myrelease_tv_money);
            content = (TextView) itemView.findViewById(R.id.myrelease_tv_content);
            state = (TextView) itemView.findViewById(R.id.myrelease_tv_state);
        }
    }
}

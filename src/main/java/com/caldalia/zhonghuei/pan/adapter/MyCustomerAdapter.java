/*
 * Supplies RecyclerView rows for the customer list held in a MyCustomerBean, each showing a name,
 * creation time, content text and avatar. onCreateViewHolder inflates item_mycustomer_bgs, and the
 * ViewHolder looks up its views once. onBindViewHolder reads the entry at the bound position from
 * getData().getContent() on each bind. The row count comes from the same list, so the bean passed
 * in must hold non-null data and content.
 */
package com.caldalia.zhonghuei.pan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.bean.MyCustomerBean;
import com.caldalia.zhonghuei.util.MySpannableTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public class MyCustomerAdapter extends RecyclerView.Adapter<MyCustomerAdapter.ViewHolder> {

    private MyCustomerBean myCustomerBean;
    private Context context;

    public MyCustomerAdapter(MyCustomerBean myWorkBean, Context mContext) {
        this.context = mContext;
        this.myCustomerBean = myWorkBean;

    }


    @Override
    public MyCustomerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCustomerAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mycustomer_bgs, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyCustomerAdapter.ViewHolder holder, int position) {
        // All four values come from the same list entry.
        holder.name.setText(myCustomerBean.getData().getContent().get(position).getName());
        holder.time.setText(myCustomerBean.getData().getContent().get(position).getCreate_time());
        holder.content.setText(myCustomerBean.getData().getContent().get(position).getContent());

        // Glide falls back to the touxiang mipmap when the avatar cannot be loaded.
        Glide.with(context)
                .load(myCustomerBean.getData().getContent().get(position).getAvatar())
                .error(R.mipmap.touxiang)
                .into(holder.avatar);
        Log.e("devuser1234567", "onBindViewHolder: " + myCustomerBean.getData().getContent().get(position).getAvatar());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Throws if getData() or getContent() returns null.
        return myCustomerBean.getData().getContent().size();
    }

    /**
     * Looks the row's views up once per inflated row, so each bind only sets values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView time;
        private final MySpannableTextView content;
        private final ImageView img;
        private final CircleImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_mycustomer_tv_name);
            time = (TextView)itemView.findViewById(R.id.item_mycustomer_tv_time);
            content = (MySpannableTextView) itemView.findViewById(R.id.item_mycustomer_tv_content);
            img = (ImageView) itemView.findViewById(R.id.item_mycustomer_iv_img);
            avatar = (CircleImageView)itemView.findViewById(R.id.item_mycustomer_cv_avatar);
        }

    }
}

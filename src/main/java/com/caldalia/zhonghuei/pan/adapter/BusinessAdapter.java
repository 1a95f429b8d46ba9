/*
 * Lists business entries from a BusinessBean in a RecyclerView, one item_business row per entry of
 * getData(). Each row shows the entry's time, lawyer user, price, name and content, and loads the
 * avatar with Glide. Tapping a row opens MyReleaseDetailActivity with that entry's business_id.
 * The bean is kept as given, so the row count and contents follow whatever getData() returns when
 * rows are counted and bound.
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
import com.caldalia.zhonghuei.pan.activity.MyReleaseDetailActivity;
import com.caldalia.zhonghuei.pan.bean.BusinessBean;
import de.hdodenhof.circleimageview.CircleImageView;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.ViewHolder> {
    private BusinessBean businessBean;
    private Context context;

    /**
     * 构造函数
     */
    public BusinessAdapter(BusinessBean myWorkBean, Context mContext) {
        context = mContext;
        businessBean = myWorkBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_business, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Every field comes from getData().get(position); position stays below getItemCount(),
        // which reads the same list.
        holder.name.setText(businessBean.getData().get(position).getBusiness_time());
        holder.namerelease.setText(businessBean.getData().get(position).getLawyer_user());
        holder.money.setText(businessBean.getData().get(position).getBusiness_price());
        holder.title.setText(businessBean.getData().get(position).getBusiness_name());
        holder.content.setText(businessBean.getData().get(position).getBusiness_content());
        // When the avatar fails to load, Glide shows the touxiang mipmap instead.
        Glide.with(context).load(businessBean.getData().get(position).getAvatar()).error(R.mipmap.touxiang).into(holder.touxiang);
        // The listener captures the position passed to this bind and reads the entry at that index
        // only when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//我的业务详情页面
                Intent intent = new Intent(context, MyReleaseDetailActivity.class);
                // The id is passed under the key business_id, which the receiving activity has to
                // use to read it.
                intent.putExtra("business_id", businessBean.getData().get(position).getBusiness_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from getData(), so that list must be non-null once the adapter
        // is attached.
        return businessBean.getData().size();
    }

    /**
     * Looks up the row's views once per inflated row, so later binds reuse them without calling
     * findViewById again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView namerelease;
        private final TextView money;
        private final TextView content;
        private final TextView title;
        private final CircleImageView touxiang;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_business_tv_name);
            money = (TextView) itemView.findViewById(R.id.item_business_tv_money);
            content = (TextView) itemView.findViewById(R.id.item_business_tv_content);
            touxiang = (CircleImageView) itemView.findViewById(R.id.item_business_cv_avatar);
            namerelease = (TextView) itemView.findViewById(R.id.item_business_tv_nameRelease);
            title = (TextView) itemView.findViewById(R.id.item_business_tv_title);
        }
    }
}

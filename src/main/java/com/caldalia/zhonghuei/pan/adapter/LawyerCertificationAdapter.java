/*
 * Lists customers from a MyKeHuBean in item_lawyercertification_bgs rows, showing each customer's
 * name, telephone and address. The call icon in each row opens the phone dialer with that
 * customer's telephone already filled in. ACTION_DIAL only fills in the number and leaves placing
 * the call to the user, so no call permission is involved.
 */
package com.caldalia.zhonghuei.pan.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.bean.MyKeHuBean;

public class LawyerCertificationAdapter extends RecyclerView.Adapter<LawyerCertificationAdapter.ViewHolder> {
    private MyKeHuBean lawyerCertificationBean;
    private Context context;

    /**
     * 构造函数
     */
    public LawyerCertificationAdapter(MyKeHuBean myWorkBean, Context mContext) {
        context = mContext;
        lawyerCertificationBean = myWorkBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lawyercertification_bgs, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each text is read from getData().get(position) for the row being bound.
        holder.name.setText(lawyerCertificationBean.getData().get(position).getCustomer_name());
        holder.mobile.setText(lawyerCertificationBean.getData().get(position).getCustomer_tel());
        holder.address.setText(lawyerCertificationBean.getData().get(position).getCustomer_address());
        Glide.with(context).load(lawyerCertificationBean.getData().get(position)
                .getCustomer_from());
        // Only the call icon reacts to taps; tapping elsewhere in the row does nothing.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 用intent启动拨打电话
                Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + lawyerCertificationBean.getData().get(position).getCustomer_tel()));
                context.startActivity(dialIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes from getData(), so that list must be non-null once the adapter is
        // attached.
        return lawyerCertificationBean.getData().size();
    }

    /**
     * Caches the three text views and the call icon for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView mobile;
        private final TextView address;
        private final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_lawyercertification_tv_name);
            mobile = (TextView) itemView.findViewById(R.id.item_lawyercertification_tv_mobile);
            address = (TextView) itemView.findViewById(R.id.item_lawyercertification_tv_address);
            imageView = (ImageView) itemView.findViewById(R.id.im_lawyer_call);
        }
    }
}

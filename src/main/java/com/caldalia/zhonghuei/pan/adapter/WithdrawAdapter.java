/*
 * Shows the withdrawal records of a WithdrawBean as rows from item_withdraw_bgs, each with a
 * status label, a content text and a creation time. onBindViewHolder reads the entry at each index
 * of getData(), whose size getItemCount returns, and turns its string status code into a Chinese
 * label.
 */
package com.caldalia.zhonghuei.pan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.bean.WithdrawBean;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder> {

    private Context context;
    /**
     * The given bean is stored and read again on each count and bind.
     */
    private WithdrawBean withdrawBean;

    public WithdrawAdapter(WithdrawBean myWorkBean, Context mContext) {
        this.context = mContext;
        this.withdrawBean = myWorkBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_withdraw_bgs, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Status is a string code: "0" shows "withdrawing", "1" "success" and "2" "failed" (in
        // Chinese); for example an entry with status "1" shows 成功.
        String status = withdrawBean.getData().get(position).getStatus();
        if (status.equals("0")){
            holder.statu.setText("提现中");
        }else if (status.equals("1")){
            holder.statu.setText("成功");
        }else if (status.equals("2")){
            holder.statu.setText("失败");
        }

        // Content and creation time are shown as the bean returns them, with no formatting.
        holder.content.setText(withdrawBean.getData().get(position).getContent());
        holder.time.setText(withdrawBean.getData().get(position).getCreate_time());
    }

    @Override
    public int getItemCount() {
        return withdrawBean.getData().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView content;
        private final TextView time;
        private final TextView statu;

        public ViewHolder(View itemView) {
            super(itemView);
            this.content = (TextView) itemView.findViewById(R.id.item_withdraw_tv_content);
            this.time = (TextView) itemView.findViewById(R.id.item_withdraw_tv_time);
            this.statu = (TextView)itemView.findViewById(R.id.item_withdraw_tv_statu);
        }
    }
}

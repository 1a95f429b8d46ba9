/*
 * Shows the income log held in a MyAccountBean, one item_myaccount_bgs row per entry of
 * getData().getIncomeLog(), with each entry's content, creation time and money. The rows have no
 * click handling.
 */
package com.caldalia.zhonghuei.pan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.MyAccountBean;

public class MyAccountAdapter extends RecyclerView.Adapter<MyAccountAdapter.ViewHolder> {
    private MyAccountBean myAccountBean;
    private Context context;

    /**
     * 构造函数
     */
    public MyAccountAdapter(MyAccountBean myWorkBean, Context mContext) {
        context = mContext;
        myAccountBean = myWorkBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_myaccount_bgs, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Entries come from the nested income log, so getData() and its log must be non-null for
        // both binding and counting.
        holder.content.setText(myAccountBean.getData().getIncomeLog().get(position).getContent());
        holder.time.setText(myAccountBean.getData().getIncomeLog().get(position).getCreate_time());
        // The money value is handed directly to setText.
        holder.price.setText(myAccountBean.getData().getIncomeLog().get(position).getMoney());

    }

    @Override
    public int getItemCount() {
        // The row count equals the income log size; an empty log shows no rows.
        return myAccountBean.getData().getIncomeLog().size();
    }

    /**
     * Holds the three text views of a row, found once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView content;
        private final TextView time;
        private final TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.item_myaccount_content);
            time = (TextView) itemView.findViewById(R.id.item_myaccount_time);
            price = (TextView) itemView.findViewById(R.id.item_myaccount_price);
        }
    }
}

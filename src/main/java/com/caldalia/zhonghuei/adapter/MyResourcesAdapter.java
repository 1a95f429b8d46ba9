/*
 * Shows the entries of one MyResBean as RecyclerView rows and opens NewResDetailsActivity for a
 * tapped row. The bean is stored by reference, and getData() is read again on every bind, click
 * and count call, so rows reflect what that list holds at that moment. Each row shows the title, a
 * review-status label, the address, the type and the bool name, and a tap passes title, bool name,
 * address and type on as intent extras.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.MyResourcesActivity;
import com.caldalia.zhonghuei.activity.NewResDetailsActivity;
import com.caldalia.zhonghuei.bean.MyResBean;

public class MyResourcesAdapter extends RecyclerView.Adapter<MyResourcesAdapter.ViewHolder> {

    /**
     * Set from the activity passed to the constructor; it inflates the rows and starts the details
     * activity.
     */
    private Context context;
    private MyResBean myResBean;
    /**
     * The second parameter becomes the context, so inflation and startActivity both run against
     * that activity.
     */
    public MyResourcesAdapter(MyResBean myResBean, MyResourcesActivity myResourcesFragment) {
        this.context = myResourcesFragment;
        this.myResBean = myResBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_res_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(myResBean.getData().get(position).getResources_title());

        // Status is compared as a string, so it must be non-null. "1", "2" and "3" each select a
        // fixed label, and any other value skips setText for the state view.
        String status = myResBean.getData().get(position).getStatus();
        if (status.equals("1")) {
            holder.state.setText("待审核");
        } else if (status.equals("2")) {
            holder.state.setText("审核通过");
        } else if (status.equals("3")) {
            holder.state.setText("审核拒绝");
        }
        holder.didian.setText(myResBean.getData().get(position).getAddress());
        holder.jinmi.setText(myResBean.getData().get(position).getType());
        holder.leixing.setText(myResBean.getData().get(position).getBool_name());

        // The listener looks up the item at this position when tapped, not when bound, so it reads
        // the list's contents at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewResDetailsActivity.class);
                intent.putExtra("title", myResBean.getData().get(position).getResources_title());
                // The "leixing" extra carries getBool_name(), the same value the row's own leixing
                // view shows.
                intent.putExtra("leixing", myResBean.getData().get(position).getBool_name());
                intent.putExtra("address", myResBean.getData().get(position).getAddress());
                // The "jinmi" extra carries getType(), the same value the row's jinmi view shows.
                intent.putExtra("jinmi", myResBean.getData().get(position).getType());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of getData(), which must return a non-null list.
        return myResBean.getData().size();
    }

    /**
     * Looks up the five TextViews once per inflated row, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView state;
        private final TextView didian;
        private final TextView jinmi;
        private final TextView name;
        private final TextView leixing;

        public ViewHolder(View itemView) {
            super(itemView);

            state = (TextView) itemView.findViewById(R.id.tv_res_state);
            didian = (TextView) itemView.findViewById(R.id.tv_res_didian);
            jinmi = (TextView) itemView.findViewById(R.id.tv_res_jinmi);
            name = (TextView) itemView.findViewById(R.id.tv_res_name);
            leixing = (TextView) itemView.findViewById(R.id.tv_res_leixing);
        }
    }
}

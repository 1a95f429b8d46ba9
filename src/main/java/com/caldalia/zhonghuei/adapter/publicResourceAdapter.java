/*
 * Renders each entry of a PublicResourceBean's data list as a row showing title, address, time and
 * label, plus a state button whose look and click depend on get_status. Clicking the row opens
 * NewResDetailsActivity with the entry's details; the state button, when active, opens
 * SubmissActivity with the resource id. Every bind resets both listeners to capture the bound
 * entry, so a recycled row acts on the entry it last showed.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.NewResDetailsActivity;
import com.caldalia.zhonghuei.activity.SubmissActivity;
import com.caldalia.zhonghuei.base.PublicResourceBean;

/**
 * 平台资源列表: the rows of PublicResourceBean (getbool). The state text applies for the resource,
 * the row opens its detail.
 */
public class publicResourceAdapter extends RecyclerView.Adapter<publicResourceAdapter.ViewHolder> {

    private Context context;
    /**
     * The bean is read on every count and bind, so its data list must not be null. Changes to that
     * list show only after the adapter is notified.
     */
    private PublicResourceBean resourceBean;

    public publicResourceAdapter(PublicResourceBean resourceBean, Context context) {
        this.context = context;
        this.resourceBean = resourceBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_public_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PublicResourceBean.DataBean item = resourceBean.getData().get(position);
        holder.name.setText(item.getResources_title());
        holder.didian.setText(item.getAddress());
        holder.time.setText(item.getResources_time());
        holder.tv_leixing.setText(item.getResources_label());
        // Only status 1 disables the button. Any other value, including a missing one read as 0,
        // gives an active apply button.
        if (item.getGet_status() == 1) {
            holder.state.setTextColor(Color.parseColor("#B2B2B2"));
            holder.state.setBackgroundResource(R.drawable.huodong_text);
            holder.state.setText("已申请");
            // The listener is cleared because the holder is recycled and may still carry the
            // listener set for an earlier active row.
            holder.state.setOnClickListener(null);
            holder.state.setClickable(false);
        } else {
            holder.state.setTextColor(Color.parseColor("#3395F1"));
            // Restores the background the layout had when the row was inflated, undoing the
            // drawable a previous status-1 row put on this recycled view. Setting the listener
            // below also makes the view clickable again.
            holder.state.setBackground(holder.stateBackground);
            holder.state.setText("申请");
            holder.state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SubmissActivity.class);
                    intent.putExtra("id", item.getResources_id());
                    context.startActivity(intent);
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewResDetailsActivity.class);
                intent.putExtra("title", item.getResources_title());
                intent.putExtra("leixing", item.getBool_name());
                intent.putExtra("address", item.getAddress());
                // The detail screen receives bool_name under "leixing" and type under "jinmi", so
                // it reads these keys rather than the bean's field names.
                intent.putExtra("jinmi", item.getType());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows; a null list fails here as it does in binding.
        return resourceBean.getData().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView state;
        private final TextView didian;
        private final TextView time;
        private final TextView name;
        private final TextView tv_leixing;
        /**
         * Captured once from the freshly inflated layout, before any bind changes it, so the
         * active look can be restored after reuse.
         */
        private final Drawable stateBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            state = (TextView) itemView.findViewById(R.id.tv_public_state);
            didian = (TextView) itemView.findViewById(R.id.tv_public_didian);
            time = (TextView) itemView.findViewById(R.id.tv_public_time);
            name = (TextView) itemView.findViewById(R.id.tv_public_name);
            tv_leixing = (TextView) itemView.findViewById(R.id.tv_public_leixing);
            stateBackground = state.getBackground();
        }
    }
}

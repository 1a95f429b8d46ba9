/*
 * Lists NewBoolBean entries as rows and gives each row two actions. When get_status is 2, the
 * state view opens SubmissActivity with the entry's resources id. Tapping the whole row opens
 * NewResDetailsActivity with the title, a category label, the address and the type. A get_status
 * of 1 turns the state view grey on a fixed background and makes it non-clickable. The category
 * label is worked out at click time from getBool_id(), stored in the shared field leixText, and
 * then put into the intent.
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
import com.caldalia.zhonghuei.bean.NewBoolBean;

public class NewBoolAdapter extends RecyclerView.Adapter<NewBoolAdapter.ViewHolder> {
    /**
     * Shared by all rows and written only inside row clicks. A click whose bool id matches none of
     * the five cases sends the value left by an earlier matching click, or the empty string if
     * there was none.
     */
    private String leixText="";
    private Context context;
    private NewBoolBean myResBean;
    public NewBoolAdapter(NewBoolBean myResBean, Context context) {
        this.context = context;
        this.myResBean = myResBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_public_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(myResBean.getData().get(position).getResources_title());

        // get_status is an int here, and 1 and 2 are the only values handled.
        int status = myResBean.getData().get(position).getGet_status();
        if (status==1) {
            holder.state.setTextColor(Color.parseColor("#B2B2B2"));
            holder.state.setBackgroundResource(R.drawable.huodong_text);
            holder.state.setText("已申请");
            holder.state.setClickable(false);
        } else if (status==2) {
            holder.state.setText("申请");
            holder.state.setBackgroundDrawable(holder.stateBackground);
            holder.state.setClickable(true);
            holder.state.setTextColor(Color.parseColor("#3395F1"));
            // position is final so the anonymous listener can read it. The resources id is fetched
            // when the view is tapped.
            holder.state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,SubmissActivity.class);
                    intent.putExtra("id",myResBean.getData().get(position).getResources_id());
                    context.startActivity(intent);
                }
            });

        }
        holder.didian.setText(myResBean.getData().get(position).getAddress());

        holder.time.setText(myResBean.getData().get(position).getResources_time());
        holder.tv_leixing.setText(myResBean.getData().get(position).getResources_label());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NewResDetailsActivity.class);
                intent.putExtra("title", myResBean.getData().get(position).getResources_title());

                // getBool_id() must be non-null, because equals is called on it. Each id from "1"
                // to "5" selects one fixed category label. For example, id "3" sets leixText to
                // 企业单位, which is then sent as the "leixing" extra.
                if (myResBean.getData().get(position).getBool_id().equals("1")) {
                    leixText="公共部门";
                }else if(myResBean.getData().get(position).getBool_id().equals("2"))
                {
                    leixText="社会组织";
                }else if(myResBean.getData().get(position).getBool_id().equals("3"))
                {
                    leixText="企业单位";
                }else if(myResBean.getData().get(position).getBool_id().equals("4"))
                {
                    leixText="法律资源";
                }else if(myResBean.getData().get(position).getBool_id().equals("5"))
                {
                    leixText="金融机构";
                }
                intent.putExtra("leixing",leixText);
                intent.putExtra("address", myResBean.getData().get(position).getAddress());
                intent.putExtra("jinmi", myResBean.getData().get(position).getType());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of getData().
        return myResBean.getData().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView state;
        private final TextView didian;
        private final TextView time;
        private final TextView name;
        private final TextView tv_leixing;
        /**
         * Holds the state view's background as inflated, before any bind changes it, so status 2
         * can restore the layout's own drawable.
         */
        private final Drawable stateBackground;

        public ViewHolder(View itemView) {
            super(itemView);

            state = (TextView) itemView.findViewById(R.id.tv_public_state);
            // Must run right after the lookup and before any binding, so that it records the
            // untouched background.
            stateBackground = state.getBackground();
            didian = (TextView) itemView.findViewById(R.id.tv_public_didian);
            time = (TextView) itemView.findViewById(R.id.tv_public_time);
            name = (TextView) itemView.findViewById(R.id.tv_public_name);
            tv_leixing= (TextView) itemView.findViewById(R.id.tv_public_leixing);
        }
    }
}

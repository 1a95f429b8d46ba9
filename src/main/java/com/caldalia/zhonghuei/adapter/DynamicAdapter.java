/*
 * Shows the first entries of LawyerOfficeBean's dynamic list in item_dynamic_recycleview rows,
 * each with a title, a start time and a rounded image. getItemCount caps the row count at three,
 * so RecyclerView only binds positions 0 to 2. Tapping a row opens WebviewActivity with the
 * entry's URL, title, image and introduction. DynamicingAdapter uses the same layout and extras
 * for a different bean type, without the cap.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.LawyerOfficeBean;
import com.caldalia.zhonghuei.pan.activity.WebviewActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.ViewHolder> {
    /**
     * Entries past index 2 are kept here but never bound, because of the count cap.
     */
    private List<LawyerOfficeBean.DataBean.DynamicBean> list;
    private Context context;


    public DynamicAdapter(List<LawyerOfficeBean.DataBean.DynamicBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but left unattached, as RecyclerView expects.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.dynamictitle.setText(list.get(position).getDynamic_title());
        holder.dynamicetime.setText(list.get(position).getStart_time());
        // No error image is configured for this load.
        Glide.with(context).load(list.get(position).getDynamic_img()).into(holder.dynamicepic);

        // The listener keeps the position from bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebviewActivity.class);
                // The extras use the same web_* keys as the other WebviewActivity adapters.
                intent.putExtra("web_url", list.get(position).getInfo_url());
                intent.putExtra("web_title", list.get(position).getDynamic_title());
                intent.putExtra("web_image", list.get(position).getDynamic_img());
                intent.putExtra("web_content", list.get(position).getIntroduction());

                Log.e("Introduction", "onClick: " + list.get(position).getIntroduction());
                context.startActivity(intent);
            }
        });
    }

    // Shows at most three entries
    @Override
    public int getItemCount() {
        // For example, a list of 5 gives 3, a list of 2 gives 2 and an empty list gives 0. The
        // list must be non-null.
        int num = 0;
        if (list.size() > 3) {
            num = 3;
        } else {
            num = list.size();
        }
        return num;
    }

    /**
     * A static holder that caches the title, time and image views of one row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView dynamictitle;
        private final TextView dynamicetime;
        private final RoundedImageView dynamicepic;

        public ViewHolder(View itemView) {
            super(itemView);
            dynamictitle = (TextView) itemView.findViewById(R.id.tv_dynamic_title);
            dynamicetime = (TextView) itemView.findViewById(R.id.tv_dynamic_time);
            dynamicepic = (RoundedImageView) itemView.findViewById(R.id.iv_dynamic_pic);
        }
    }
}

/*
 * Shows every entry of an ArrayList of DynamicingBean dynamic items in item_dynamic_recycleview
 * rows, each with a title, a start time and a rounded image. Tapping a row opens WebviewActivity
 * with the entry's URL, title, image and introduction as web_* extras. It matches DynamicAdapter's
 * layout and click behaviour, but reads a different bean type and does not limit the row count.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.DynamicingBean;
import com.caldalia.zhonghuei.pan.activity.WebviewActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class DynamicingAdapter extends RecyclerView.Adapter<DynamicingAdapter.ViewHolder>{
    /**
     * The list given to the constructor is stored as is; the adapter never modifies it.
     */
    private ArrayList<DynamicingBean.DataBean.DynamicBean> list;
    private Context context;
    public DynamicingAdapter(ArrayList<DynamicingBean.DataBean.DynamicBean> dynamicBeans, Context context) {
        this.list=dynamicBeans;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params, but the view is not attached here; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.dynamictitle.setText(list.get(position).getDynamic_title());
        holder.dynamicetime.setText(list.get(position).getStart_time());
        // Glide loads the image for this row with no error placeholder.
        Glide.with(context).load(list.get(position).getDynamic_img()).into(holder.dynamicepic);

        // The click reads the entry at the position captured when this holder was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebviewActivity.class);
                // These extras use the same keys as DynamicAdapter, so WebviewActivity receives
                // the same fields from either list.
                intent.putExtra("web_url",list.get(position).getInfo_url());
                intent.putExtra("web_title",list.get(position).getDynamic_title());
                intent.putExtra("web_image",list.get(position).getDynamic_img());
                intent.putExtra("web_content",list.get(position).getIntroduction());

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // All entries are shown, so a list of 10 gives 10 rows; the list must be non-null.
        return list.size();
    }

    /**
     * A static holder that resolves the three views once per inflated row.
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

/*
 * Shows up to three AddWeBean entries from LawyerOfficeBean in view_jion_list rows, each with a
 * title, a subtitle and a rounded image. Tapping a row opens WebviewActivity with that entry's
 * URL, title, image and introduction. Because the count is capped, only positions 0 to 2 are ever
 * bound, whatever the list's length.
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

public class JoinAdapter extends RecyclerView.Adapter<JoinAdapter.ViewHolder> {
    /**
     * Kept by reference; entries past the third stay in the list but are never displayed.
     */
    private List<LawyerOfficeBean.DataBean.AddWeBean> list;
    private Context context;

    public JoinAdapter(List<LawyerOfficeBean.DataBean.AddWeBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params and not attached, as RecyclerView requires.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.view_jion_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textLs.setText(list.get(position).getAdd_title());
        holder.textView.setText(list.get(position).getAdd_smalltitle());

        // Glide loads the image with no error placeholder set.
        Glide.with(context).load(list.get(position).getAdd_img()).into(holder.imageView);

        Log.e("Introduction", "onBindViewHolder: " + list.get(position).getIntroduction());
        // The position captured at bind time picks the entry whose fields are sent.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebviewActivity.class);
                // The same web_* keys as in DescribeAdapter and DynamicAdapter.
                intent.putExtra("web_url", list.get(position).getInfo_url());
                intent.putExtra("web_title", list.get(position).getAdd_title());
                intent.putExtra("web_image", list.get(position).getAdd_img());
                intent.putExtra("web_content", list.get(position).getIntroduction());

                context.startActivity(intent);
            }
        });
    }

    // Shows at most three entries
    @Override
    public int getItemCount() {
        // For example, 7 entries give 3 rows, 1 entry gives 1 row and an empty list gives 0.
        return list.size() > 3 ? 3 : list.size();
    }

    /**
     * A static holder caching the image, title and subtitle views of a row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView imageView;
        private final TextView textLs;
        private final TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (RoundedImageView) itemView.findViewById(R.id.iv_jion_view);
            textLs = (TextView) itemView.findViewById(R.id.tv_jion_ls);
            textView = (TextView) itemView.findViewById(R.id.tv_jion_xx);

        }
    }
}

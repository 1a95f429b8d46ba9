/*
 * Reads every row straight from telConsultationBean.getData() on each call, so the bean and its
 * data list must be non-null when the RecyclerView asks for the count. There is no setter, so
 * showing other data needs a new adapter or changes to the same bean's list.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.bean.TelConsultationBean;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 电话咨询记录: one row per entry of telConsultationBean.getData(), on the row layout of the
 * interview records.
 */
public class TelConsultationAdapter extends RecyclerView.Adapter<TelConsultationAdapter.ViewHolder> {
    private TelConsultationBean telConsultationBean;
    private Context context;

    public TelConsultationAdapter(TelConsultationBean telConsultationBean, Context mContext) {
        context = mContext;
        this.telConsultationBean = telConsultationBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_interview_gzt, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the same list that getItemCount measures, so the two stay in step.
        TelConsultationBean.DataBean item = telConsultationBean.getData().get(position);
        holder.name.setText(item.getName());
        holder.time.setText(item.getCreate_time());
        // The total is shown with 元 appended, for example a total of 50 reads "50元".
        holder.price.setText(item.getTotal() + "元");
        holder.content.setText(item.getContent());
        // Glide loads the avatar into the circular image view and shows the touxiang image if the
        // load fails.
        Glide.with(context).load(item.getAvatar()).error(R.mipmap.touxiang).into(holder.touxiang);
    }

    @Override
    public int getItemCount() {
        return telConsultationBean.getData().size();
    }

    /**
     * Static, so it holds no reference to the adapter. It caches the five views, which are looked
     * up once per row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView time;
        private final TextView content;
        private final TextView price;
        private final CircleImageView touxiang;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_interview_gzt_tv_name);
            time = (TextView) itemView.findViewById(R.id.item_interview_gzt_tv_time);
            touxiang = (CircleImageView) itemView.findViewById(R.id.item_interview_gzt_cv_avatar);
            content = (TextView) itemView.findViewById(R.id.item_interview_gzt_tv_content);
            price = (TextView) itemView.findViewById(R.id.item_interview_gzt_tv_price);
        }
    }
}

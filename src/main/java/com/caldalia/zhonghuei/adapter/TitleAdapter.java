/*
 * Lists the entries of a LawyerListBean with a name and an avatar, and a tap records the choice
 * and closes the screen. The click saves the entry's name and id through SPUtils and logs the id.
 * It then posts an EventStringBean tagged "zdls" on the default EventBus and finishes the host
 * Activity. The choice therefore leaves this screen both through SPUtils and through the event.
 */
package com.caldalia.zhonghuei.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.bean.EventStringBean;
import com.caldalia.zhonghuei.pan.bean.LawyerListBean;
import com.caldalia.zhonghuei.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {
    /**
     * An Activity rather than a plain Context, because the click calls finish() on it.
     */
    private Activity context;
    LawyerListBean listBean;
    private String TAG = "panjg_TitleAdapter";

    public TitleAdapter(LawyerListBean listBean, Activity context) {
        this.listBean = listBean;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_textview_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv.setText(listBean.getData().get(position).getName());
        Glide.with(context).load(listBean.getData().get(position).getAvatar())
                .error(R.mipmap.touxiang).into(holder.avater);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name and id are saved and the event is posted before finish(), so all of it
                // runs while the Activity is still open.
                SPUtils.setLawyername(context, listBean.getData().get(position).getName());
                SPUtils.setLawyernameId(context,listBean.getData().get(position).getId());
                Log.i(TAG,"id: "+listBean.getData().get(position).getId());
                // The event is built with the id, the name and the fixed tag "zdls", in that
                // argument order.
                EventBus.getDefault().post(new EventStringBean(listBean.getData().get(position).getId(),listBean.getData().get(position).getName(),"zdls"));
                context.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of getData().
        return listBean.getData().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView avater;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.id_tv_test);
            avater = (ImageView) itemView.findViewById(R.id.id_cv_avatar);
        }
    }
}

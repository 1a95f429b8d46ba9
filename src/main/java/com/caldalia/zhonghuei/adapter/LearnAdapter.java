/*
 * Shows a short preview of learning events in a RecyclerView, each row giving the event name, a
 * seat limit, time, image and a signup button. When the status is 0, the button sends a signup
 * request through RetrofitFactory with the stored lawyer id and the event's learn_id, and the
 * reply updates the button's text and style. Any other status shows the closed label. Tapping
 * elsewhere on the row opens WebviewActivity with the event's link, name, image and introduction.
 */
package com.caldalia.zhonghuei.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.bean.LawyerOfficeBean;
import com.caldalia.zhonghuei.pan.activity.WebviewActivity;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LearnAdapter extends RecyclerView.Adapter<LearnAdapter.ViewHolder> {
    private Context context;
    private List<LawyerOfficeBean.DataBean.LearnBean> list;

    public LearnAdapter(List<LawyerOfficeBean.DataBean.LearnBean> learn, Context context) {
        this.list = learn;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_learn_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.texttitle.setText(list.get(position).getLearn_name());
        // Wraps the count as a seat limit, so a learn_num of 30 shows as 限30人, meaning limited to
        // 30 people.
        holder.peoplesum.setText("限"+list.get(position).getLearn_num()+"人");
        holder.time.setText(list.get(position).getLearn_time());
        // Only status 0 gets a signup listener. Every other value is shown as registration closed
        // (报名截止) in the #B2B2B2 color with the huodong_text background.
        int status = list.get(position).getStatus();
        if (status == 0) {
            holder.status.setText("立即报名");
            holder.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击报名按钮执行报名操作
                    Map<String, String> map = new HashMap<>();
                    // The lawyer id comes from SPUtils storage and is paired with the learn_id of
                    // the row bound at this position to form the request map for baoming.
                    map.put("lawyer_id", SPUtils.getLawyer_id(context));
                    map.put("learn_id",list.get(position).getLearn_id());
                    Call<ResponseBody> call = RetrofitFactory.getRetroFactory(context).baoming(map);
                    // The reply comes back through the listener below, which updates the holder
                    // captured when this row was bound.
                    RetrofitFactory.getRetrofit(context,call).handleResponse(new RetrofitFactory.ResponseListener() {
                        @Override
                        public void onSuccess(Object o) {
                            Toast.makeText(context, "报名成功", Toast.LENGTH_SHORT).show();
                            Log.e("xuexi",o.toString()+"");
                            // After a successful signup the button takes the same closed look as
                            // non-zero statuses and stops responding to clicks.
                            holder.status.setText("报名截止");
                            holder.status.setTextColor(Color.parseColor("#B2B2B2"));
                            holder.status.setBackgroundResource(R.drawable.huodong_text);
                            holder.status.setClickable(false);
                        }

                        @Override
                        public void onFail(Object o) {
                            // The failure object is shown through string concatenation, so a null
                            // reply prints as the text null. Only the label changes; the color and
                            // background stay as they were.
                            Toast.makeText(context, ""+o, Toast.LENGTH_SHORT).show();
                            holder.status.setText("报名截止");
                        }
                    });
                }
            });
        } else {
            holder.status.setText("报名截止");
            holder.status.setTextColor(Color.parseColor("#B2B2B2"));
            holder.status.setBackgroundResource(R.drawable.huodong_text);
        }
        Glide.with(context).load(list.get(position).getLearn_img()).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("web_url",list.get(position).getInfo_url());
                intent.putExtra("web_title",list.get(position).getLearn_name());
                intent.putExtra("web_image",list.get(position).getLearn_img());
                intent.putExtra("web_content",list.get(position).getIntroduction());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Lists of three or more entries are cut to two rows, while shorter lists show every
        // entry: 5 entries give 2 rows, 3 give 2, 2 give 2 and 1 gives 1.
        return list.size()>=3?2:list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView texttitle;
        private final RoundedImageView imageView;
        private final TextView peoplesum;
        private final TextView status;
        private final TextView time;

        /**
         * Caches the five row views once per holder, so binding only sets their content.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            texttitle = itemView.findViewById(R.id.tv_learn_title);
            imageView = itemView.findViewById(R.id.iv_learn_pic);
            peoplesum = itemView.findViewById(R.id.tv_learn_people_sum);
            status = itemView.findViewById(R.id.tv_learn_status);
            time = itemView.findViewById(R.id.tv_learn_time);
        }
    }
}

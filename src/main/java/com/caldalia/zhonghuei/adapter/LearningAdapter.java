/*
 * Lists all learning events for LearningActivity, reading rows from the data list inside a
 * LearnBean. Each row shows the name, time and image, plus a status label whose text, color and
 * background depend on the event status. Status 0 turns the label into a signup button that posts
 * the stored lawyer id and the event's learn_id through RetrofitFactory. The asynchronous reply
 * restyles the label only if the holder still shows the same row.
 */
package com.caldalia.zhonghuei.adapter;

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
import com.caldalia.zhonghuei.activity.LearningActivity;
import com.caldalia.zhonghuei.bean.LearnBean;
import com.caldalia.zhonghuei.pan.activity.WebviewActivity;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class LearningAdapter extends RecyclerView.Adapter<LearningAdapter.ViewHolder>{
    private LearningActivity context;
    /**
     * Holds the whole response bean, and every lookup goes through getData(), so its data list has
     * to be present before the adapter is attached.
     */
    private LearnBean list;

    public LearningAdapter(LearnBean learn, LearningActivity context) {
        this.list = learn;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_learning_recycleview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.texttitle.setText(list.getData().get(position).getLearn_name());
        holder.time.setText(list.getData().get(position).getLearn_time());
        int status = list.getData().get(position).getStatus();
        // Holders are recycled, so any listener left over from an earlier status 0 row is cleared
        // first; only rows bound with status 0 get one again below.
        holder.status.setOnClickListener(null);
        // Statuses map to labels: 0 is sign up now (立即报名), 1 registration open (报名中), 2
        // registration closed (报名截止) and 3 ended (已结束). Values outside 0 to 3 keep whatever text
        // and style the holder last had.
        if (status ==0) {
            holder.status.setText("立即报名");
            holder.status.setTextColor(Color.parseColor("#02B07A"));
            holder.status.setBackgroundResource(R.drawable.bmz_text_bg);
            holder.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击报名按钮执行报名操作
                    Map<String, String> map = new HashMap<>();
                    map.put("lawyer_id", SPUtils.getLawyer_id(context));
                    map.put("learn_id",list.getData().get(position).getLearn_id());
                    // Builds the baoming call from the map and hands it to RetrofitFactory, which
                    // reports back through the listener's onSuccess or onFail.
                    Call<ResponseBody> call = RetrofitFactory.getRetroFactory(context).baoming(map);
                    RetrofitFactory.getRetrofit(context,call).handleResponse(new RetrofitFactory.ResponseListener() {
                        @Override
                        public void onSuccess(Object o) {
                            Toast.makeText(context, "报名成功", Toast.LENGTH_SHORT).show();
                            Log.e("xuexi",o.toString()+"");
                            // The reply may arrive after scrolling has rebound this holder to
                            // another row or detached it. In that case getAdapterPosition differs
                            // from the captured position, and the label is left alone so an
                            // unrelated row is not restyled.
                            if (holder.getAdapterPosition() != position) {
                                return;
                            }
                            // A successful signup shows 已报名 (registered) in the #EB5A3C color with
                            // the bmjz_text_bg background and disables further clicks on the
                            // label.
                            holder.status.setText("已报名");
                            holder.status.setTextColor(Color.parseColor("#EB5A3C"));
                            holder.status.setBackgroundResource(R.drawable.bmjz_text_bg);
                            holder.status.setClickable(false);
                        }

                        @Override
                        public void onFail(Object o) {
                            Toast.makeText(context, ""+o, Toast.LENGTH_SHORT).show();
                            if (holder.getAdapterPosition() != position) {
                                return;
                            }
                            // On failure the label switches to the closed look but keeps its
                            // listener and clickability, so another tap sends a new request.
                            holder.status.setText("报名截止");
                            holder.status.setTextColor(Color.parseColor("#EB5A3C"));
                            holder.status.setBackgroundResource(R.drawable.bmjz_text_bg);
                        }
                    });
                }
            });
        } else if (status ==1) {
            holder.status.setText("报名中");
            holder.status.setTextColor(Color.parseColor("#02B07A"));
            holder.status.setBackgroundResource(R.drawable.bmz_text_bg);
        } else if (status ==2) {
            holder.status.setText("报名截止");
            holder.status.setTextColor(Color.parseColor("#EB5A3C"));
            holder.status.setBackgroundResource(R.drawable.bmjz_text_bg);
        } else if (status ==3) {
            holder.status.setText("已结束");
            holder.status.setTextColor(Color.parseColor("#B2B2B2"));
            holder.status.setBackgroundResource(R.drawable.yjs_text_bg);
        }
        Glide.with(context).load(list.getData().get(position).getLearn_img()).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("web_url",list.getData().get(position).getInfo_url());
                intent.putExtra("web_title",list.getData().get(position).getLearn_name());
                intent.putExtra("web_image",list.getData().get(position).getLearn_img());
                intent.putExtra("web_content",list.getData().get(position).getIntroduction());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Every entry in the bean's data list becomes a row, and an empty list yields none.
        return list.getData().size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView texttitle;
        private final RoundedImageView imageView;
        private final TextView status;
        private final TextView time;

        /**
         * Finds the four row views once per holder, so binds only update content.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            texttitle = itemView.findViewById(R.id.tv_learning_title);
            imageView = itemView.findViewById(R.id.iv_learning_pic);
            status = itemView.findViewById(R.id.tv_learning_status);
            time = itemView.findViewById(R.id.tv_learning_time);
        }
    }
}

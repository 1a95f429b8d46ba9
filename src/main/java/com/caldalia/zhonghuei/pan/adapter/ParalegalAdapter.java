/*
 * Supplies RecyclerView rows for training courses held in a ParalegalBean, each showing a title,
 * time, image and a sign-up status button. Tapping a row opens WebviewActivity with the course's
 * info_url, name and image. For status 0 the button sends a sign-up request through
 * RetrofitFactory with the stored lawyer id and the course's learn_id. Successful sign-ups are
 * kept in signedUpIds, which onBindViewHolder checks, so a course keeps showing as signed up after
 * its row is recycled even though the bean's status is unchanged.
 */
package com.caldalia.zhonghuei.pan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.activity.WebviewActivity;
import com.caldalia.zhonghuei.pan.bean.ParalegalBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ParalegalAdapter extends RecyclerView.Adapter<ParalegalAdapter.ViewHolder> {

    private ParalegalBean paralegalBean;
    private Context context;
    /**
     * Learn ids signed up during this adapter's life. Ids are added only on success and never
     * removed, and the set is lost when the adapter is recreated.
     */
    private final Set<String> signedUpIds = new HashSet<>();

    public ParalegalAdapter(ParalegalBean myWorkBean, Context mContext) {
        this.context = mContext;
        this.paralegalBean = myWorkBean;

    }


    @Override
    public ParalegalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParalegalAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_paralegal_gzt, parent, false));
    }

    @Override
    public void onBindViewHolder(final ParalegalAdapter.ViewHolder holder, final int position) {
        holder.title.setText(paralegalBean.getData().getLearn().get(position).getLearn_name());
        holder.time.setText(paralegalBean.getData().getLearn().get(position).getLearn_time());
        //0：立即报名；1：报名中；2：报名截止；3：已结束
        int status = paralegalBean.getData().getLearn().get(position).getStatus();
        final String learnId = paralegalBean.getData().getLearn().get(position).getLearn_id();
        // Clears any listener a recycled holder carries from an earlier status-0 row, so only rows
        // that reach the plain status-0 branch below can send a sign-up.
        holder.tvParalegalZt.setOnClickListener(null);
        // Checked before the plain status-0 case: a course the server still reports as open, but
        // that was signed up for here, shows "已报名" (signed up) and gets no listener.
        if (status == 0 && signedUpIds.contains(learnId)) {
            holder.tvParalegalZt.setText("已报名");
            holder.tvParalegalZt.setTextColor(Color.parseColor("#EB5A3C"));
            holder.tvParalegalZt.setBackgroundResource(R.drawable.bmjz_text_bg);
            holder.tvParalegalZt.setClickable(false);
        } else if (status == 0) {
            holder.tvParalegalZt.setText("立即报名");
            holder.tvParalegalZt.setTextColor(Color.parseColor("#02B07A"));
            holder.tvParalegalZt.setBackgroundResource(R.drawable.bmz_text_bg);
            holder.tvParalegalZt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> stringStringMap = new HashMap<>();
                    stringStringMap.put("lawyer_id", SPUtils.getLawyer_id(context));
                    // Reads learn_id again through the bound position; it matches the captured
                    // learnId as long as the list is unchanged.
                    stringStringMap.put("learn_id", paralegalBean.getData().getLearn().get(position).getLearn_id());
                    Call<ResponseBody> call = RetrofitFactory.getRetroFactory(context).baoming(stringStringMap);
                    // Both callbacks update the holder only while it still shows this row.
                    RetrofitFactory.getRetrofit(context, call).handleResponse(new RetrofitFactory.ResponseListener() {
                        @Override
                        public void onSuccess(Object response) {
                            Toast.makeText(context, "报名成功", Toast.LENGTH_SHORT).show();
                            Log.e("xuexi", response.toString());
                            // Recorded before the position check so the result survives even when
                            // the holder has moved. Example: a holder bound at position 3 is
                            // scrolled away and reused for position 7; getAdapterPosition returns
                            // 7, so its views are left alone, yet row 3 shows signed up the next
                            // time it binds.
                            signedUpIds.add(learnId);
                            if (holder.getAdapterPosition() != position) {
                                return;
                            }

                            holder.tvParalegalZt.setText("已报名");
                            holder.tvParalegalZt.setTextColor(Color.parseColor("#EB5A3C"));
                            holder.tvParalegalZt.setBackgroundResource(R.drawable.bmjz_text_bg);
                            holder.tvParalegalZt.setClickable(false);

                        }

                        @Override
                        public void onFail(Object msg) {
                            // Shows the failure message and marks the button "报名截止" (closed).
                            // signedUpIds is not changed and the listener stays, so a later bind
                            // of this row shows the sign-up button again.
                            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
                            if (holder.getAdapterPosition() != position) {
                                return;
                            }
                            holder.tvParalegalZt.setText("报名截止");
                            holder.tvParalegalZt.setTextColor(Color.parseColor("#EB5A3C"));
                            holder.tvParalegalZt.setBackgroundResource(R.drawable.bmjz_text_bg);
                        }
                    });
                }
            });
        } else if (status == 1) {
            // Statuses 1 to 3 only set the label, colour and background; their listener stays null
            // from the reset above.
            holder.tvParalegalZt.setText("报名中");
            holder.tvParalegalZt.setTextColor(Color.parseColor("#02B07A"));
            holder.tvParalegalZt.setBackgroundResource(R.drawable.bmz_text_bg);
        } else if (status == 2) {
            holder.tvParalegalZt.setText("报名截止");
            holder.tvParalegalZt.setTextColor(Color.parseColor("#EB5A3C"));
            holder.tvParalegalZt.setBackgroundResource(R.drawable.bmjz_text_bg);
        } else if (status == 3) {
            holder.tvParalegalZt.setText("已结束");
            holder.tvParalegalZt.setTextColor(Color.parseColor("#B2B2B2"));
            holder.tvParalegalZt.setBackgroundResource(R.drawable.yjs_text_bg);
        }
        Glide.with(context)
                .load(paralegalBean.getData().getLearn().get(position).getLearn_img())
                .error(R.mipmap.touxiang)
                .into(holder.img);
        // Tapping anywhere else on the row opens the course page, read from the entry at the bound
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("web_url",paralegalBean.getData().getLearn().get(position).getInfo_url());
                intent.putExtra("web_title",paralegalBean.getData().getLearn().get(position).getLearn_name());
                intent.putExtra("web_image",paralegalBean.getData().getLearn().get(position).getLearn_img());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.e("devuser", "getItemCount: ");
        // One row per course in getData().getLearn().
        return paralegalBean.getData().getLearn().size();
    }

    /**
     * Caches the four views of item_paralegal_gzt once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView time;
        private final RoundedImageView img;
        private final TextView tvParalegalZt;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.paralegal_tv_title);
            time = (TextView) itemView.findViewById(R.id.paralegal_tv_time);
            img = (RoundedImageView) itemView.findViewById(R.id.paralegal_cv_img);
            tvParalegalZt = (TextView) itemView.findViewById(R.id.tv_paralegal_zt);

        }
    }
}

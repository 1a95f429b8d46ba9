/*
 * Uses the same row layout and binding as the single-choice lawyer list, but a tap sends an
 * invitation request instead of storing a choice. The click builds a multipart map with case_id
 * from the constructor, lawyer_id from the tapped entry and user_id from SPUtils. It passes that
 * map to RetrofitFactory's invitation call and handles the result through a ResponseListener. On
 * success the host Activity is finished; on failure only a log line is written, and the screen
 * stays open.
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
import com.caldalia.zhonghuei.pan.bean.LawyerListBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class TitlesAdapter extends RecyclerView.Adapter<TitlesAdapter.ViewHolder> {
    private Activity context;
    LawyerListBean listBean;
    private String TAG = "panjg_TitlesAdapter";
    /**
     * Given once at construction and sent as case_id with every invitation from this list.
     */
    String cases_id;

    public TitlesAdapter(LawyerListBean listBean, Activity context,String cases_id) {
        this.listBean = listBean;
        this.context = context;
        this.cases_id=cases_id;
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
                Map<String, RequestBody> map = new HashMap<>();
                // Each field is wrapped in a RequestBody with media type multipart/form-data, so
                // the map supplies the parts of a multipart request.
                map.put("case_id", RequestBody.create(MediaType.parse("multipart/form-data"), cases_id));
                map.put("lawyer_id", RequestBody.create(MediaType.parse("multipart/form-data"), listBean.getData().get(position).getId()));
                map.put("user_id", RequestBody.create(MediaType.parse("multipart/form-data"), SPUtils.getLawyer_id(context)));    //当前登录者的id
                // The call is only built here. It runs through getRetrofit(context,
                // call).handleResponse, which reports the outcome to the listener below.
                Call<ResponseBody> call = RetrofitFactory.getRetroFactory(context)
                        .invitation(map);
                RetrofitFactory.getRetrofit(context, call).handleResponse(new RetrofitFactory.ResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        Log.e(TAG,"onSuccess: "+ response.toString());
                        //此处需关闭自己，成功后关闭当前Activity
                        context.finish();
                    }

                    @Override
                    public void onFail(Object msg) {

                        // On failure the Activity stays open, so another entry can be tapped.
                        Log.e(TAG,"onFail: "+ msg);
                    }
                });

            }
        });
    }

    @Override
    public int getItemCount() {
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

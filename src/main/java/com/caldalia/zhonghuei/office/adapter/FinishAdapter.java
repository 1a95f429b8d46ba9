/*
 * Lists the entries in getData().getWait_ing() of a ToBeInvolvedBean as rows with an image, name,
 * address, time and count. Any row can be cancelled by tapping its status view, which sends a
 * multipart request with the lawyer id and the entry's learn id through RetrofitFactory. When the
 * request succeeds, the entry is removed from the shared bean list and the whole list is redrawn,
 * so the bean is both the data source and the state the adapter changes.
 */
package com.caldalia.zhonghuei.office.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.office.bean.ToBeInvolvedBean;
import com.caldalia.zhonghuei.retrofit.RetrofitFactory;
import com.caldalia.zhonghuei.util.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class FinishAdapter extends RecyclerView.Adapter<FinishAdapter.ViewHolder> {
    /**
     * The bean is shared with the caller, not copied; removals on success change the caller's data
     * too.
     */
    private ToBeInvolvedBean list;
    /**
     * Used for inflating rows, for Glide, for reading the stored lawyer id, and for building the
     * Retrofit service.
     */
    private Context context;

    public FinishAdapter(ToBeInvolvedBean list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_waiting_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every getter chain goes through getData().getWait_ing(), the same list that getItemCount
        // measures and that cancellation removes from.
        holder.title.setText(list.getData().getWait_ing().get(position).getLearn_name());
        holder.content.setText(list.getData().getWait_ing().get(position).getLearn_address());
        Glide.with(context).load(list.getData().getWait_ing().get(position).getLearn_img()).into(holder.avatar);
        holder.time.setText(list.getData().getWait_ing().get(position).getLearn_time());
        holder.num.setText( list.getData().getWait_ing().get(position).getLearn_num() );
        // Only status 1 gets the cancel text, red color and background; no other value changes the
        // status view here.
        if (list.getData().getWait_ing().get( position ).getStatus() == 1) {
            holder.status.setText( "取消报名" );
            holder.status.setTextColor( Color.parseColor( "#EB5A3C" ) );
            holder.status.setBackgroundResource( R.drawable.qxhuodong_text );
        }
      /**
       * 取消报名
       */
        holder.status.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is captured when the tap happens, so the success callback removes that
                // object rather than whatever sits at position later.
                final Object entry = list.getData().getWait_ing().get( position );
                Map<String,RequestBody> map = new HashMap<>(  );
                // Both parts are sent as multipart form fields; the lawyer id is read from SPUtils
                // at tap time, not at bind time.
                map.put( "lawyer_id",RequestBody.create( MediaType.parse( "multipart/form-data" ), SPUtils.getLawyer_id( context ) ) );
                map.put( "learn_id", RequestBody.create( MediaType.parse( "multipart/form-data" ),list.getData().getWait_ing().get( position ).getLearn_id() ));
                // setapplearn returns an unexecuted Call, which the next statement passes to
                // RetrofitFactory to run and report through the listener.
                Call<ResponseBody> call = RetrofitFactory.getRetroFactory(context).setapplearn( map );
                RetrofitFactory.getRetrofit(context,call).handleResponse( new RetrofitFactory.ResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        Log.e( "FinishAdapter", "onSuccess: "+response.toString() );
                        // For example, with three entries and a successful cancel of position 1,
                        // the list drops to two and getItemCount returns 2.
                        list.getData().getWait_ing().remove( entry );
                        // A full refresh rebinds every visible row, so each listener's captured
                        // position matches the shortened list again.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Object msg) {
                        // On failure the entry stays in the list and only a log line is written.
                        Log.e( "FinishAdapter", "onSuccess: "+msg.toString() );
                    }
                } );
            }
        } );



    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the waiting list, so it shrinks after each successful
        // cancellation.
        return list.getData().getWait_ing().size();
    }

    static
    class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView avatar;
        private final TextView title;
        private final TextView time;
        private final TextView content;
        private final TextView num;
        private final TextView status;

        /**
         * Looks up the six row views once per inflated row so that binding does not search the
         * view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            avatar = (RoundedImageView) itemView.findViewById(R.id.item_waiting_view_iv_avatar);
            title = (TextView) itemView.findViewById(R.id.item_waiting_view_tv_title);
            time = (TextView) itemView.findViewById(R.id.item_waiting_view_tv_time);
            content = (TextView) itemView.findViewById(R.id.item_waiting_view_tv_content);
            num = (TextView) itemView.findViewById(R.id.item_waiting_view_tv_num);
            status = (TextView) itemView.findViewById(R.id.item_waiting_view_tv_status);
        }
    }
}

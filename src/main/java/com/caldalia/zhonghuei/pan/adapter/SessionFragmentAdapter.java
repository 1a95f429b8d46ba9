package com.caldalia.zhonghuei.pan.adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.IM.activity.ChatWithNodeActivity;
import com.caldalia.zhonghuei.IM.bean.ChatListBean;
import com.caldalia.zhonghuei.IM.bean.ChatSession;
import com.caldalia.zhonghuei.IM.listener.SessionAlarmListener;
import com.caldalia.zhonghuei.IM.utils.PreferencesUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.utils.ChatUtils;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.Roster;

public class SessionFragmentAdapter extends RecyclerView.Adapter<SessionFragmentAdapter.MyViewHolder>
        implements SessionAlarmListener{

    private   String TAG = "panjg_SessionFragmentAdapter";
    private ArrayList<ChatSession> mChatSessions;
    private Activity mContext;
    private  Roster mRoster;
    private int read_all;
    private ChatListBean chatListBean;
    private int oneItem = 0;

    public SessionFragmentAdapter(Activity context, ArrayList<ChatSession> sessions, ChatListBean chatListBean) {
        mChatSessions = sessions;
        mContext = context;
        this.chatListBean = chatListBean;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(View.inflate(mContext, R.layout.item_session_child, null));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder,  int position) {
        final String from = mChatSessions.get(position).getFrom();
        if (from.equals(PreferencesUtils.getSharePreStr(mContext,"sessionWhoAlarm"))){
            PreferencesUtils.putSharePre(mContext,"sessionWhoAlarm","");
        }
        holder.time.setText(mChatSessions.get(position).getTime());
        String body = mChatSessions.get(position).getBody();
        if (body.startsWith("imagehttp")){
            holder.sessionContent.setText("图片");
        }else {
            holder.sessionContent.setText(body);
        }

        holder.userName.setText(chatListBean.getData().get(position).getName());
        final String avatar = chatListBean.getData().get(position).getAvatar();
        Glide.with(mContext)
                .load(avatar)
                .error(R.mipmap.touxiang)
                .into(holder.userImage);




         final String allUnread = SPUtils.getAllUnread(mContext);
        int all_num = Integer.parseInt(allUnread);
        final String unread = SPUtils.getUnread(mContext, from);
        int num = Integer.parseInt(unread);
        Log.e(TAG, "onBindViewHolder: "+unread );

        if (!"0".equals(unread)) {
            holder.tv_tishi.setVisibility(View.VISIBLE);
            holder.tv_tishi.setText(unread);
        }else {
            holder.tv_tishi.setVisibility(View.GONE);
        }

        Log.e(TAG,"all_num: "+allUnread+",num: "+unread+",from: "+from+"头像"+avatar);

        String intentFrom = ChatUtils.getIntentFrom();
        if (intentFrom.equals(from)) {
            holder.tv_tishi.setVisibility(View.GONE);
            all_num = all_num - num;
            SPUtils.setUnread(mContext,from,"0");
            SPUtils.setAllUnread(mContext,all_num+"");
            EventBus.getDefault().postSticky(all_num);
            ChatUtils.setInttentFrom("");
        }else {
            Log.e(TAG, "不一致");
        }

        String unread1 = SPUtils.getUnread(mContext, from);
        int num1 = Integer.parseInt(unread1);
        oneItem = oneItem + num1;
        Log.e(TAG, "oneItem: "+oneItem+",from: "+from);

        Log.e(TAG,"position: "+position+",mChatSessions.size(): "+mChatSessions.size());
        if (position == mChatSessions.size()-1){
            if (oneItem == 0){
                SPUtils.setAllUnread(mContext,"0");
                EventBus.getDefault().postSticky("0");
            }else {
                SPUtils.setAllUnread(mContext,oneItem+"");
            }

        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String allUnread = SPUtils.getAllUnread(mContext);
                int all_num = Integer.parseInt(allUnread);
                String unread = SPUtils.getUnread(mContext, from);
                int num = Integer.parseInt(unread);

                all_num = all_num - num;

                SPUtils.setAllUnread(mContext,all_num+"");
                SPUtils.setUnread(mContext,from,"0");
                EventBus.getDefault().postSticky(all_num);
                ChatUtils.setInttentFrom(from);
                Log.e(TAG,"onClick:  all_num: "+allUnread+",num: "+unread+",from: "+from);

                Intent i = new Intent(mContext, ChatWithNodeActivity.class);
                i.putExtra("from",from);
                i.putExtra("name",holder.userName.getText().toString());
                i.putExtra("avatar",avatar);
                i.putExtra("custom","false");
                mContext.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mChatSessions.size();
    }


    @Override
    public void showSessionAlarm(String user) {
        PreferencesUtils.putSharePre(mContext,"sessionWhoAlarm",user);
        Intent sessionAlarmOn = new Intent();
        sessionAlarmOn.setAction("received_new_session");
        mContext.sendBroadcast(sessionAlarmOn);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        private  CircleImageView userImage;
        private  TextView userName,time;
        private  TextView sessionContent;
        private TextView tv_tishi;

        public MyViewHolder(View itemView) {
            super(itemView);
            userImage = (CircleImageView) itemView.findViewById(R.id.session_user_img);
            userName = (TextView) itemView.findViewById(R.id.session_user_name);
            sessionContent = (TextView) itemView.findViewById(R.id.session_content);
            time = (TextView) itemView.findViewById(R.id.session_time);
            tv_tishi = (TextView) itemView.findViewById(R.id.tv_tishi);
        }
    }
}

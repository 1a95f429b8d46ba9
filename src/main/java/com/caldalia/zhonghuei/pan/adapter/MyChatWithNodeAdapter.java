/*
 * Backs a ListView chat screen by turning each ChatMessage into one of four row layouts chosen
 * from its flag: a text or image bubble for each side and a recorded-voice row for each side.
 * getItemViewType picks the type. getView inflates or reuses the layout for that type, caches its
 * views in a MyViewHolder stored as the row's tag, then fills avatar, text, image or voice length
 * from the message body. Messages arrive only through addData, which must run before the list
 * first asks for getCount. The holder field is shared by every getView call and is overwritten on
 * each one.
 */
package com.caldalia.zhonghuei.pan.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caldalia.zhonghuei.IM.bean.ChatMessage;
import com.caldalia.zhonghuei.IM.db.ChatMsgDao;
import de.hdodenhof.circleimageview.CircleImageView;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.Voice.MediaManager;
import com.caldalia.zhonghuei.util.SPUtils;

import java.util.ArrayList;

public class MyChatWithNodeAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<ChatMessage> chatMessages;// 聊天记录集合
    private ChatMsgDao mChatMsgDao; // 操作本地消息的数据库

    /**
     * Reassigned on every getView call, so it only points at the row being built at that moment; a
     * listener that must reach its own row later takes a local copy, as the type 3 branch does.
     */
    MyViewHolder holder = null;

    private boolean hasStableIds;
    /**
     * Must match the four values getItemViewType returns (0 to 3). ListView keeps one recycle pool
     * per type, and getView casts each recycled view's tag to the holder built for that type's
     * layout.
     */
    private final int VIEW_TYPE_COUNT = 4;
    private String TAG = "devuser_MyChatWithNodeAdapter";
    /**
     * Avatar source for rows of types 1 and 3; rows of types 0 and 2 load the avatar from SPUtils
     * instead.
     */
    private String MyAvatar;

    public MyChatWithNodeAdapter(Context context, String myAvatar) {
        mContext = context;
        MyAvatar = myAvatar;
        mChatMsgDao = new ChatMsgDao(mContext);
    }

    /**
     * Maps the flag to a type: "true" gives 0, "Voicetrue" 2, "Voicefalse" 3, and any other value
     * gives 1. Each comparison calls equals on the literal, so a null flag also gives 1 rather
     * than throwing.
     */
    @Override
    public int getItemViewType(int position) {
        ChatMessage chatMessage = chatMessages.get(position);
        String flag = chatMessage.getFlag();
        if ("true".equals(flag)) {
            return 0;
        } else if ("Voicetrue".equals(flag)) {
            return 2;
        } else if ("Voicefalse".equals(flag)) {
            return 3;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getCount() {
        return chatMessages.size();
    }

    @Override
    public Object getItem(int position) {
        return chatMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id only names a row until the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //得到这是什么类型的item
        int type = getItemViewType(position);
        // Type 0 rows use item_my_response with the avatar from SPUtils and show the body either
        // as an image or as text.
        if (type == 0) {
            if (convertView == null) {
                holder = new MyViewHolder();
                convertView = View.inflate(mContext, R.layout.item_my_response, null);
                holder.nodeHeadImg = (CircleImageView) convertView.findViewById(R.id.my_head);
                holder.myText = (TextView) convertView.findViewById(R.id.chat_item_my_text);
                holder.imageView = (ImageView) convertView.findViewById(R.id.chat_item_my_img);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            ChatMessage chatMessage = chatMessages.get(position);
            String body = chatMessage.getBody();
            Glide.with(mContext)
                    .load(SPUtils.getAvatar(mContext))
                    .error(R.mipmap.touxiang)
                    .into(holder.nodeHeadImg);

            // For a body starting "imagehttp", substring(5) drops the five characters of "image",
            // so Glide gets the rest, which starts with "http". Both branches set the visibility
            // of image and text, because a recycled row may still show the other kind.
            if (body.startsWith("imagehttp")) {
                holder.imageView.setVisibility(View.VISIBLE);
                holder.myText.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(body.substring(5, body.length()))
                        .error(R.mipmap.touxiang)
                        .into(holder.imageView);
            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.myText.setVisibility(View.VISIBLE);
                holder.myText.setText(body);
            }
        } else if (type == 1) {
            // Type 1 rows use item_server_response with the constructor's avatar.
            if (convertView == null) {
                holder = new MyViewHolder();
                convertView = View.inflate(mContext, R.layout.item_server_response, null);
                //注意,下面的view依然是convertView
                holder.content = (TextView) convertView.findViewById(R.id.chat_item_node_text);
                holder.nodeHeadImg = (CircleImageView) convertView.findViewById(R.id.chat_node_head_img);
                holder.imageView = (ImageView) convertView.findViewById(R.id.chat_item_service_img);
                holder.linearview = (LinearLayout) convertView.findViewById(R.id.chat_ll_view);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            Glide.with(mContext)
                    .load(MyAvatar)
                    .error(R.mipmap.touxiang)
                    .into(holder.nodeHeadImg);
            ChatMessage chatMessage = chatMessages.get(position);
            String body = chatMessage.getBody();
            // Same image rule as type 0; the text view is hidden so a recycled text row does not
            // show its old message under the image.
            if (body.startsWith("imagehttp")) {
                holder.nodeHeadImg.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(body.substring(5, body.length()))
                        .error(R.mipmap.touxiang)
                        .into(holder.imageView);
                holder.content.setVisibility(View.GONE);
            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setText(body);
                holder.content.setVisibility(View.VISIBLE);
                holder.nodeHeadImg.setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            // Type 2 rows use item_recorder, showing the voice length and the avatar from SPUtils.
            if (convertView == null) {
                holder = new MyViewHolder();
                convertView = View.inflate(mContext, R.layout.item_recorder, null);
                holder.nodeHeadImg = (CircleImageView) convertView.findViewById(R.id.my_head);
                holder.voicelinear = (LinearLayout) convertView.findViewById(R.id.id_recorder_length);
                holder.voicetime = (TextView) convertView.findViewById(R.id.id_recorder_time);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            ChatMessage chatMessage = chatMessages.get(position);
            String body = chatMessage.getBody();
            // 格式：标志@时长@路径
            Log.e(TAG, "getViewMMMMMMMM: " + body);
            final String[] split = body.split("@");
            String dur2 = split[1];
            String path = split[2];
            Log.e(TAG, "getViewMMMMMMMMpath: " + path);
            // The duration is rounded to whole seconds and followed by a double-quote mark, so 3.6
            // shows as 4 then the quote.
            holder.voicetime.setText(Math.round(Float.parseFloat(dur2)) + "\"");
            Glide.with(mContext)
                    .load(SPUtils.getAvatar(mContext))
                    .error(R.mipmap.touxiang)
                    .into(holder.nodeHeadImg);
//              点击录音
            holder.voicelinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.voicelinear = (LinearLayout) v.findViewById(R.id.id_recorder_length);

                }
            });
        } else if (type == 3) {
            // Type 3 rows use item_left_recorder with their own "left" views and the constructor's
            // avatar, and tapping the bubble plays the recording.
            if (convertView == null) {
                holder = new MyViewHolder();
                convertView = View.inflate(mContext, R.layout.item_left_recorder, null);
                holder.nodeHeadImgleft = (CircleImageView) convertView.findViewById(R.id.my_head_left);
                holder.voicelinearleft = (LinearLayout) convertView.findViewById(R.id.id_recorder_length_left);
                holder.voicetimeleft = (TextView) convertView.findViewById(R.id.id_recorder_time_left);
                convertView.setTag(holder);
            } else {
                holder = (MyViewHolder) convertView.getTag();
            }
            ChatMessage chatMessage = chatMessages.get(position);
            String body = chatMessage.getBody();
            Log.e(TAG, "getViewYYYYYYYY: " + body);
            // 格式：标志@发送方@时长@路径
            String[] split = body.split("@");

            String dur2 = split[2];
            final String path = split[3];
            Log.e(TAG, "getViewYYYYYYYYpath: " + path);
            // Here the quote mark comes before the rounded number, so 2.4 shows as the quote then
            // 2.
            holder.voicetimeleft.setText("\""+Math.round(Float.parseFloat(dur2)));
            Glide.with(mContext)
                    .load(MyAvatar)
                    .error(R.mipmap.touxiang)
                    .into(holder.nodeHeadImgleft);
//              开始播放
            final MyViewHolder rowHolder = holder;
            holder.voicelinearleft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rowHolder.voicelinearleft = (LinearLayout) v.findViewById(R.id.id_recorder_length_left);
                    // Plays the path parsed above, and once playback completes the row's voice
                    // bubble background is replaced with the ic_launcher mipmap.
                    MediaManager.playSound(path, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            //改为其他的背景图片
                            rowHolder.voicelinearleft.setBackgroundResource(R.mipmap.ic_launcher);
                        }
                    });
                }
            });
        }
        return convertView;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes to that list reach the
     * adapter. It must be called before getCount, getItem or getView, which all read chatMessages.
     */
    public void addData(ArrayList<ChatMessage> chatMsgbd) {
        chatMessages = chatMsgbd;
    }

    public void setHasStableIds(boolean hasStableIds) {
        this.hasStableIds = hasStableIds;
    }

    /**
     * One holder class serves all four row layouts; each type fills only the views its own layout
     * has and leaves the rest null.
     */
    private class MyViewHolder {
        private ImageView MyAvatar;
        private TextView myDate;
        private TextView mobile;
        private TextView myText;
        private ImageView imageView;

        private LinearLayout linearLayout;
        private CircleImageView nodeHeadImg;
        private TextView content;
        private TextView online;

        private LinearLayout linearview;

        private LinearLayout voicelinear;
        private TextView voicetime;

        private LinearLayout voicelinearleft;
        private TextView voicetimeleft;
        private CircleImageView nodeHeadImgleft;

        private TextView textView;


        private TextView date;
        private TextView order;

        private LinearLayout relativeLayout;

        private TextView textView1;
        private TextView textView2;
    }

}

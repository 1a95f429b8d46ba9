/*
 * RecyclerView adapter that shows one live video item per RldVideoPeer. The peer list, the created
 * view holders and both listeners are static, so every adapter instance shares them and they
 * outlive any one instance. addData appends a peer and notifies. remove and removeAll unsubscribe
 * the affected items' video views before they drop peers, and release clears everything and then
 * releases the EGL base. Each item view is an NBMItemVideoView sized to the given item size and
 * set up with the EGL base. Binding an item subscribes it to the peer at that position.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.caldalia.zhonghuei.pan.rloud.bean.RldVideoPeer;
import com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView.NBMItemVideoView;
import com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView.NBMItemVideoView.OnItemCheckedChangeCallBack;
import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.rloud.EglBase;

import java.util.LinkedList;

public class RldListVideoAdapter extends RecyclerView.Adapter<RldListVideoAdapter.VideoViewHolder> implements NBMItemVideoView.OnItemCheckedChangeCallBack{
    public interface OnItemClickListener{
        void onItemClick(View view, int position,RldVideoPeer videoPeer);
    }

    private Context context;
    private Point itemSize;
    private EglBase rootEglBase;
    /**
     * Static so that the static VideoViewHolder can reach it from onClick.
     */
    private static OnItemClickListener itemClickListener;
    private static  OnItemCheckedChangeCallBack  onItemCallBack;
    /**
     * Backs getItemCount; the entry at index i is the peer shown at adapter position i.
     */
    private static LinkedList<RldVideoPeer> dataList = new LinkedList<>();
    /**
     * Holds each holder created or bound, so that its video view can be unsubscribed on remove or
     * removeAll.
     */
    private static LinkedList<VideoViewHolder> VHList = new LinkedList<>();

    public RldListVideoAdapter(Context context, EglBase rootEglBase, Point itemSize){
        this.context = context;
        this.itemSize = itemSize;
        this.rootEglBase = rootEglBase;
    NBMLogCat.debug("adapter  init rootEglBase : " + this.rootEglBase);
    }

    public void addItemClickListener(OnItemClickListener _itemClickListener){
        itemClickListener = _itemClickListener;
    }
    public void addItemCheckedChangeCallBack(OnItemCheckedChangeCallBack _onItemCallBack){
        onItemCallBack = _onItemCallBack;
    }

    public void updateAll(){
        notifyDataSetChanged();
    }

    /**
     * Appends to the end, so the new position is size-1: with 2 peers already shown, the third is
     * inserted at position 2.
     */
    public void addData(RldVideoPeer peer){
        NBMLogCat.debug("RldListVideoAdapter.addData: " + "[peer]- " + peer);
        dataList.add(peer);
        notifyItemInserted(dataList.size()-1);
        NBMLogCat.debug("RldListVideoAdapter.addData: "+ String.valueOf(dataList.size()));
    }

    public void remove(RldVideoPeer peer){
        NBMLogCat.debug("RldListVideoAdapter.remove: "+ "[peer]- " + peer);
        // The index is looked up when the removal runs on the main thread.
        new Handler(Looper.getMainLooper()).post(()->{
            // indexOf finds only the first equal entry. A peer that is no longer present, for
            // example after removeAll, makes this a no-op.
            int index = dataList.indexOf(peer);
            if (index < 0) {
                return;
            }
            for (VideoViewHolder item : VHList) {
                // Only holders bound to the removed position are unsubscribed. This happens before
                // the peer is dropped, while positions still match.
                if (item.getAdapterPosition() == index) {
                    item.deleteVideoView();
                }
            }
            dataList.remove(index);
            notifyItemRemoved(index);
        });
    }

    public void removeAll(){
        NBMLogCat.debug("RldListVideoAdapter.removeAll: ");
        // The size is taken before clearing, so the range notification covers every old item.
        int size= dataList.size();
        // Every tracked holder is unsubscribed. Cleared holders are registered again by
        // onBindViewHolder when they are bound.
        for(VideoViewHolder item : VHList){
            item.deleteVideoView();
        }
        VHList.clear();
        dataList.clear();
        notifyItemRangeRemoved(0,size);
    }

    /**
     * 释放资源
     */
    public void release(){
        removeAll();
        // A RuntimeException from releasing the EGL base is ignored, and the field is nulled
        // either way.
        try {
            rootEglBase.release();
        }catch(RuntimeException e){

        }
        rootEglBase = null;
    }
    /**
     * Static nested holder; it can reach the click listener and the peer list only because those
     * are static.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private NBMItemVideoView videoView;
        public VideoViewHolder(View itemView, OnItemCheckedChangeCallBack _onItemCallBack) {
            super(itemView);
            itemView.setOnClickListener(this);
            videoView = (NBMItemVideoView)itemView;
            videoView.setOnItemCheckedChange(_onItemCallBack);

        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION, for example while the item is being removed, skips the callback, so
            // dataList.get is never called with -1.
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(view, position, dataList.get(position));
            }
        }
        public void deleteVideoView(){
            if(videoView != null){
                videoView.getVideoView().unSubScribe();
            }
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup  parent, int viewType) {
    NBMLogCat.debug("RldListVideoAdapter.onCreateViewHolder: ");
        NBMItemVideoView view = new NBMItemVideoView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // The fixed item size from the presenter replaces MATCH_PARENT, so each item takes the
        // computed width and height.
        lp.width = itemSize.x;
        lp.height = itemSize.y;
        view.setLayoutParams(lp);

        // Uses the EGL base stored at construction, so an EGL base the fragment receives later
        // does not reach this adapter.
        view.getVideoView().initVideoContext(rootEglBase,true);
        VideoViewHolder VH = new VideoViewHolder(view,onItemCallBack);
        VHList.add(VH);
        return VH;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        NBMLogCat.debug("RldListVideoAdapter.onBindViewHolder: "+ "[holder, position]-  " +  position);
        RldVideoPeer data = dataList.get(position);
        // Avoids duplicates, and registers again any holders that removeAll dropped from VHList.
        if (!VHList.contains(holder)) {
            VHList.add(holder);
        }
        // A null entry leaves the holder's previous subscription and name unchanged.
        if (data != null) {
            holder.videoView.getVideoView().subScribe(data);
            holder.videoView.getVideoView().setName(data.getPeerName());
        }
    }

    @Override
    public void onRecorderEnable(String userId, boolean recordAble) {
        // Forwarded only if a callback is registered; otherwise the event is dropped.
        if(onItemCallBack != null){
            onItemCallBack.onRecorderEnable(userId,recordAble);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


}

/*
 * Presenter for the video list fragment. It sizes the list items and relays peer and per-user
 * events between the fragment view and an activity-side listener. onCreate computes itemSize from
 * the display item count, and onCreateView hands that same Point to the view's initRecycleView, so
 * onCreate has to run first. Peer operations pass straight to the view. User, audio and video
 * updates are posted to the main looper and then reach the listener set by
 * setListActivitySolveEvents. The other lifecycle hooks do nothing.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.caldalia.zhonghuei.pan.rloud.Util.DisplayUtil;
import com.caldalia.zhonghuei.pan.rloud.bean.RldVideoPeer;

 public class RldListVideoFragmentPresentImp implements RldListVideoFragmentPresent{

    /**
     * Passed to DisplayUtil in countItemSize and then passed, as the same object, to the view.
     */
    private Point itemSize = new Point();
    private int displayItemCount = 1;
    private int itemMargin = 2;
    private RldListVideoFragmentView view = null;
    /**
     * Stays null until setListActivitySolveEvents is called; every method that uses it expects it
     * to be set.
     */
    ListNeedActivitySolveEnents needActivitySolveEnents;
    private WindowManager windowManager;
    private Context context;

    public interface ListNeedActivitySolveEnents{
        void updateUser(String user);
        void onRecorderEnable(String userId, boolean recordAble);
        void setRoomTv(String Text);
        void setVideoSwitch(boolean handleUpOrDow);
        void setAudioSwitch(boolean handleUpOrDow);
    }

    public RldListVideoFragmentPresentImp(int itemCount, WindowManager windowManager, Context context, RldListVideoFragmentView view ) {
        this.view = view;
        // Counts of 1 or less become 1, which keeps the division in countItemSize away from zero.
        this.displayItemCount = itemCount <= 1 ? 1:itemCount;
        this.windowManager = windowManager;
        this.context = context;
    }

    @Override
    public void onCreate(Context context) {
        countItemSize();
    }



    private void countItemSize(){
        // With 4 items, x = 100/4 = 25, and y = 2*3 = 6 covers the margins of the three gaps
        // between items.
        int x = 100/displayItemCount;
        int y = itemMargin * (displayItemCount -1);
        DisplayUtil.getScareSizeByScreen(itemSize,x,y,0,windowManager);
    }
    @Override
    public void onCreateView() {
        view.initRecycleView(itemSize);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void addVideoPeer(RldVideoPeer peer) {
        view.addVideoPeer(peer);
    }

    @Override
    public void removeVideoPeer(RldVideoPeer peer) {
        view.removeVideoPeer(peer);
    }

    @Override
    public void clearVideoPeer() {
        view.clearVideoPeer();
    }

    @Override
    public void onRecorderEnable(String userId, boolean recordAble) {
        // Called directly on the caller's thread, unlike the switch and user updates.
        needActivitySolveEnents.onRecorderEnable(userId,recordAble);
    }

    @Override
    public void setVideoSwitch(boolean handleUpOrDow){
        // Posted to the main thread, like setAudioSwitch, after the posted updateUser, so the
        // switches change the state of the new user.
        new Handler(Looper.getMainLooper()).post(()->{
            needActivitySolveEnents.setVideoSwitch(handleUpOrDow);
        });
    }

    @Override
    public void setAudioSwitch(boolean handleUpOrDow){
        new Handler(Looper.getMainLooper()).post(()->{
            needActivitySolveEnents.setAudioSwitch(handleUpOrDow);
        });
    }

    @Override
    public void updateUser(String user){
        // Posted, so the listener runs on the main thread even when the caller is on another
        // thread; calls posted in order run in that order.
        new Handler(Looper.getMainLooper()).post(()->{
           needActivitySolveEnents.updateUser(user);
        });
    }
    @Override
    public void setListActivitySolveEvents(ListNeedActivitySolveEnents _needActivitySolveEnents){
        needActivitySolveEnents = _needActivitySolveEnents;
    }
}

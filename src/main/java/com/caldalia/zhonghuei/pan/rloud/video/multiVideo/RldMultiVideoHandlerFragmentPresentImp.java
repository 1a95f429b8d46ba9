/*
 * Implements the presenter as a thin relay. View updates go out through the fragment's callback,
 * and user actions go to an activity-side MultiNeedActivitySolveEnents handler together with the
 * stored userId. setMultiActivitySolveEvents must supply that handler before any action or menu
 * query runs. setUserId and updateIsLocal set the per-user state it uses. The local flag picks
 * which menu layout getChecks fills and which branch switchSelect takes, with menu positions named
 * by stateInfo.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import android.content.Context;

public class RldMultiVideoHandlerFragmentPresentImp implements RldMultiVideoHandlerFragmentPresent {

    RldMultiVideoHandlerFragment.NBMMultiVideoHandlerCallBack callBack;
    /**
     * Supplied by setMultiActivitySolveEvents. The action and state-query methods use it without a
     * null check, so it must be set first.
     */
    MultiNeedActivitySolveEnents activitySolveEnents;
    /**
     * Passed with per-user actions; it stays null until setUserId is called.
     */
    String userId;
    /**
     * True selects the local menu (publish, beauty, FU) and false the remote one (subscribe); it
     * is set through updateIsLocal.
     */
    private boolean mIsLocal;

    public RldMultiVideoHandlerFragmentPresentImp(RldMultiVideoHandlerFragment.NBMMultiVideoHandlerCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * The lifecycle hooks do nothing here; all state comes from the setters.
     */
    @Override
    public void onCreate(Context mContext) {

    }

    @Override
    public void onCreateView() {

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

    public void switchCamera(){
        activitySolveEnents.switchCamera(userId);
    }

    public void switchBeauty(boolean isBeauty){
        activitySolveEnents.switchBeauty(isBeauty);
    }

    public void fuChecked(boolean isFu){
        activitySolveEnents.fuChecked(isFu);
    }
    @Override
    public void playFuProp(int position){
        activitySolveEnents.playFuProp(position);
    }
    public void snapshot(){
        activitySolveEnents.snapshot(userId);
    }
    public void publishStream(boolean isPublish){
        activitySolveEnents.publishStream(userId,isPublish);
    }

    public boolean isBeautyAble(){
        return activitySolveEnents.isBeautyAble();
    }

    public boolean isFUAble(){
        return activitySolveEnents.isFUAble();
    }

    public boolean isFrontCamera(){
        return activitySolveEnents.isFrontCamera();
    }

    public boolean hasShareRoom(){
        return activitySolveEnents.hasShareRoom();
    }

    public void clickShareRoom(){
        activitySolveEnents.clickShareRoom();
    }

    public void clickUnShareRoom(){
        activitySolveEnents.clickUnShareRoom();
    }

    /**
     * Allocates all-false flags, then fills only the toggles that reflect live state: share status
     * and front camera for both roles, and beauty and FU only for the local role. length must
     * cover the role's indices, at least 8 when local and 6 when remote, or the writes throw
     * ArrayIndexOutOfBoundsException. For a remote call with 6, indices 0 to 5 are written.
     */
    @Override
    public boolean[] getChecks(int length) {
        boolean[] checkArray = new boolean[length];
        checkArray[stateInfo.UNSHAREROOM] = false;
        checkArray[stateInfo.SHAREROOM] = hasShareRoom();
        checkArray[stateInfo.CAMERACHECKED] = isFrontCamera();
        checkArray[stateInfo.SNAPSHOTCLICK] = false;
        if(mIsLocal){
            checkArray[stateInfo.PUBLISHSTREAM] = false;
            checkArray[stateInfo.UNPUBLISHSTREAM] = false;
            checkArray[stateInfo.BEAUTYSWITCH] = isBeautyAble();
            checkArray[stateInfo.FUCHECKED] = isFUAble();
        }else {
            checkArray[stateInfo.SUBSCIRBESTREAM] = false;
            checkArray[stateInfo.UNSUBSCIRBESTREAM] = false;
        }
        return checkArray;
    }

    @Override
    public void setMultiActivitySolveEvents(MultiNeedActivitySolveEnents events){
        this.activitySolveEnents = events;
    }

    @Override
    public void setVideoSwitch(boolean isAble) {
        callBack.setVideoSwitch(isAble);
    }

    @Override
    public void setAudioSwitch(boolean isAble) {
        callBack.setAudioSwitch(isAble);
    }

    @Override
    public void setRoomTv(String message) {
        callBack.setRoomTv(message);
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void updateIsLocal(boolean isLocal) {
        mIsLocal = isLocal;
    }

    @Override
    public void videoEnable(boolean isAble) {
        activitySolveEnents.videoEnable(userId,isAble);
    }

    @Override
    public void audioEnable(boolean isAble) {
        activitySolveEnents.audioEnable(userId,isAble);
    }

    @Override
    public void shareRoom(String roomId) {
        activitySolveEnents.shareRoom(roomId);
    }

    @Override
    public void unShareRoom(String roomId) {
        activitySolveEnents.unShareRoom(roomId);
    }

    @Override
    public boolean getIsLocal() {
        return mIsLocal;
    }

    /**
     * Shared indices 0 to 3 are resolved first for both roles. Indices 4 and 5 mean publish or
     * subscribe depending on mIsLocal, and both map onto publishStream(true or false). isChecked
     * matters only for beauty and FU; the other items act as one-shot commands whatever their new
     * state. For example, a remote tap on index 4 calls publishStream(true), and a local tap on
     * index 6 with isChecked true calls switchBeauty(true).
     */
    @Override
    public void switchSelect(int which,boolean isChecked) {
        switch (which){
            case stateInfo.SHAREROOM:
                // 分享房间
                clickShareRoom();
                break;
            case stateInfo.UNSHAREROOM:
                //取消分享
                clickUnShareRoom();
                break;
            case stateInfo.CAMERACHECKED:
                //镜头切换
                switchCamera();
                break;
            case stateInfo.SNAPSHOTCLICK:
                //快照
                snapshot();
                break;
            default:
                if(mIsLocal){
                    switch (which){
                        case stateInfo.PUBLISHSTREAM:
                            //推流
                            publishStream(true);
                            break;
                        case stateInfo.UNPUBLISHSTREAM:
                            //取消推流
                            publishStream(false);
                            break;
                        case stateInfo.BEAUTYSWITCH:
                            //美颜
                            switchBeauty(isChecked);
                            break;
                        case stateInfo.FUCHECKED:
                            fuChecked(isChecked);
                            //贴纸
                            break;
                    }
                }else {
                    switch (which){
                        case stateInfo.SUBSCIRBESTREAM:
                            //订阅流
                            publishStream(true);
                            break;
                        case stateInfo.UNSUBSCIRBESTREAM:
                            //取消订阅流
                            publishStream(false);
                            break;
                    }
                }
                break;
        }
    }


    /**
     * Activity-side operations the presenter forwards to. Methods taking a userId receive the
     * presenter's stored userId.
     */
    public interface MultiNeedActivitySolveEnents{
        void switchCamera(String userId);
        void switchBeauty(boolean isBeauty);
        void fuChecked(boolean isFu);
        void playFuProp(int position);
        void snapshot(String userId);
        void publishStream(String userId,boolean isPublish);
        boolean isBeautyAble();
        boolean isFUAble();
        boolean isFrontCamera();
        boolean hasShareRoom();
        void clickShareRoom();
        void clickUnShareRoom();
        void videoEnable(String userId, boolean isAble);
        void audioEnable(String userId,boolean isAble);
        void shareRoom(String roomId);
        void unShareRoom(String roomId);

    }

    /**
     * Menu positions 0 to 3 are shared. SUBSCIRBESTREAM and UNSUBSCIRBESTREAM reuse 4 and 5, so
     * only mIsLocal tells them apart from the publish entries.
     */
    public interface stateInfo{
        int SHAREROOM = 0;
        int UNSHAREROOM = 1;
        int CAMERACHECKED = 2;
        int SNAPSHOTCLICK = 3;
        int PUBLISHSTREAM = 4;
        int UNPUBLISHSTREAM = 5;
        int BEAUTYSWITCH = 6;
        int FUCHECKED = 7;

        int SUBSCIRBESTREAM = 4;
        int UNSUBSCIRBESTREAM = 5;
    }
}

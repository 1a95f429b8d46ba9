/*
 * Shows a control panel for a multi-party video session, with a room label, audio and video
 * checkboxes, a close button and a menu button. User actions go to the presenter created in
 * initPresent. The presenter pushes state back through NBMMultiVideoHandlerCallBack, which writes
 * into the views bound in onCreateView. The host context must implement HandlerFragmentEvents to
 * receive the close event. The menu shows four shared actions followed by a local or a remote set,
 * chosen by the presenter's local flag.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.rloud.video.base.BaseFragment;
import com.caldalia.zhonghuei.pan.rloud.video.base.BaseFragmentEvents;
import com.caldalia.zhonghuei.pan.rloud.video.base.BaseFragmentPresent;
import com.sohu.jch.rloud.util.NBMLogCat;

import java.util.List;

public class RldMultiVideoHandlerFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,View.OnClickListener{
    private HandlerFragmentEvents mListener;
    private RldMultiVideoHandlerFragmentPresent present;

    private EditText editText;
    /**
     * Remembers which action the latest input dialog was opened for, so its OK handler can pick
     * shareRoom or unShareRoom.
     */
    private boolean mIsShare;


    public static RldMultiVideoHandlerFragment newInstance(){
        RldMultiVideoHandlerFragment fragment = new RldMultiVideoHandlerFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragmentPresent initPresent() {
        // The callback writes straight into views that are only assigned in onCreateView, so the
        // presenter's setters must not run before the view exists. setChecked fires the listener
        // registered in init when the state flips, so a pushed switch value also flows back into
        // audioEnable or videoEnable.
        present = new RldMultiVideoHandlerFragmentPresentImp(new NBMMultiVideoHandlerCallBack() {
            @Override
            public void setVideoSwitch(boolean checked) {
                videoAbleCb.setChecked(checked);
            }

            @Override
            public void setAudioSwitch(boolean checked) {
                audioAbleCb.setChecked(checked);
            }

            @Override
            public void setRoomTv(String name) {
                roomTv.setText(name);
            }
        });
        return present;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container,savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_multi_handler, container, false);
        roomTv = view.findViewById(R.id.roomTv);
        multiFramgCloseBtn = view.findViewById(R.id.multi_framg_close_btn);
        multiMenuBtn = view.findViewById(R.id.multi_menu_btn);
        audioAbleCb = view.findViewById(R.id.audio_multi_able_cb);
        videoAbleCb = view.findViewById(R.id.video_multi_able_cb);
        init();
        initMenuState();
        return view;
    }

    private void init(){
        multiFramgCloseBtn.setOnClickListener(this);
        multiMenuBtn.setOnClickListener(this);
        audioAbleCb.setOnCheckedChangeListener(this);
        videoAbleCb.setOnCheckedChangeListener(this);
    }

    ImageButton multiFramgCloseBtn;
    Button multiMenuBtn;
    CheckBox audioAbleCb;
    CheckBox videoAbleCb;
    TextView roomTv;

    private String[] remoteTexts;
    private String[] localTexts;

    /**
     * The index order must match stateInfo: positions 0 to 3 are the actions shared by the local
     * and remote menus.
     */
    private int[] shareText = {R.string.share_room,R.string.un_share_room,R.string.camera_switch,R.string.snapshot_click};
    /**
     * These are appended after the shared block, so they land at indices 4 to 7, PUBLISHSTREAM
     * through FUCHECKED.
     */
    private int[] localText = {R.string.publish_stream_click,R.string.unpublish_stream_click,R.string.beauty_switch,R.string.fu_checked};
    private int[] remoteText = {R.string.subscirbe_stream_click,R.string.unsubscirbe_stream_click};


    /**
     * Joins the shared labels with each role's labels, giving 4 + 4 = 8 local entries and 4 + 2 =
     * 6 remote entries. For example, localTexts[4] is the publish label, matching
     * stateInfo.PUBLISHSTREAM, and remoteTexts[4] is the subscribe label.
     */
    private void initMenuState(){
        localTexts = new String[shareText.length + localText.length];
        remoteTexts = new String[shareText.length + remoteText.length];
        for(int i = 0 ;i < shareText.length; i++){
            localTexts[i] = getString(shareText[i]);
            remoteTexts[i] = getString(shareText[i]);
        }
        for (int j = 0 ;j < localText.length; j++){
            localTexts[shareText.length + j] = getString(localText[j]);
        }
        for(int k = 0 ;k < remoteText.length;k++){
            remoteTexts[shareText.length + k] = getString(remoteText[k]);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the events interface fails at attach time with a
        // RuntimeException.
        if (context instanceof HandlerFragmentEvents) {
            mListener = (HandlerFragmentEvents) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the presenter cleared, AudioChecked and VideoChecked become no-ops, since both
        // check for null.
        present =null;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.audio_multi_able_cb:
                AudioChecked(isChecked);
                break;
            case R.id.video_multi_able_cb:
                VideoChecked(isChecked);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.multi_framg_close_btn:
                close();
                break;
            case R.id.multi_menu_btn:
                showMenu();
                break;
        }
    }

    /**
     * The items come from the FUPropList array resource, and -1 starts with nothing selected. The
     * tapped index goes to playFuProp before the dialog is dismissed. Cancel is disabled, so the
     * dialog closes only through a pick.
     */
    public void showPropListView(List<String> propList){
         AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                 .setSingleChoiceItems(R.array.FUPropList, -1, new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                         present.playFuProp(which);
                         dialog.dismiss();
                     }
                 }).setTitle("请选择贴图").create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Each call creates a fresh EditText and stores it, with isShare, in fields the OK handler
     * reads. The typed text is sent as the room id, to shareRoom when isShare is true and to
     * unShareRoom otherwise. Cancelling the dialog sends nothing.
     */
    public void showInputView(boolean isShare){
        mIsShare = isShare;
        editText = new EditText(getActivity());
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(editText).setTitle("请输入房间id").setPositiveButton("确定",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(editText.getText() != null){
                    NBMLogCat.debug("shareRoom: "+editText.getText().toString());
                    if(mIsShare){
                        present.shareRoom(editText.getText().toString());
                    }else {
                        present.unShareRoom(editText.getText().toString());
                    }
                }
            }
        }).create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * The checked-state array is sized to the list actually shown (8 local, 6 remote), so it lines
     * up item for item. Any tick or untick dismisses the dialog at once, so each opening triggers
     * at most one switchSelect with the clicked index and its new state.
     */
    void showMenu(){
        boolean isLocal = present.getIsLocal();
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setMultiChoiceItems(isLocal ? localTexts
                        : remoteTexts,
                        present.getChecks(isLocal? localTexts.length : remoteTexts.length), new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        present.switchSelect(which,isChecked);
                        dialog.dismiss();
                    }
                }).setTitle("请选择功能").create();
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    private void close(){
        if (mListener != null) {
            mListener.onClose();
        }
    }

    private void AudioChecked(boolean isAble){
        if(present != null){
            present.audioEnable(isAble);
        }
    }

    private void VideoChecked(boolean isAble){
        if(present != null){
            present.videoEnable(isAble);
        }
    }


    public interface HandlerFragmentEvents extends BaseFragmentEvents{
        void onClose();
    }

    /**
     * Channel from the presenter back to the view. Each method updates one widget, which Android
     * allows only on the UI thread.
     */
    public interface NBMMultiVideoHandlerCallBack{
        void setVideoSwitch(boolean checked);
        void setAudioSwitch(boolean checked);
        void setRoomTv(String name);
    }
}

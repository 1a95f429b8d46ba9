/*
 * Fragment that shows the peers' videos in a horizontal RecyclerView and routes item events
 * between the list, its presenter and the host activity. Its presenter, built in initPresent for
 * four visible items, computes the item size in onCreate. From BaseFragment.onCreateView it then
 * calls back initRecycleView, which builds the adapter. The host must implement
 * ListVideoFragmentEvents; it is told when the view is ready and which peer to render after a
 * click. The presenter passes user, audio and video state on to the activity. setEglBase reaches
 * the adapter only if it is called before the view is created, because the adapter copies the EGL
 * base when it is built.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.rloud.bean.RldVideoPeer;
import com.caldalia.zhonghuei.pan.rloud.video.base.BaseFragment;
import com.caldalia.zhonghuei.pan.rloud.video.base.BaseFragmentEvents;
import com.caldalia.zhonghuei.pan.rloud.video.base.BaseFragmentPresent;
import com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView.NBMItemVideoView;
import com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView.NBMVideoView;
import com.sohu.rloud.EglBase;

public class RldListVideoFragment extends BaseFragment implements RldListVideoFragmentView ,
        RldListVideoAdapter.OnItemClickListener, NBMItemVideoView.OnItemCheckedChangeCallBack{

    private ListVideoFragmentEvents events;
    private RldListVideoAdapter adapter;
    RecyclerView videoRecycleView;
    private EglBase eglBase;
    private RldListVideoFragmentPresent present;
    /**
     * Sets no arguments; the EGL base is supplied separately through setEglBase.
     */
    public static RldListVideoFragment newInstance() {
        RldListVideoFragment fragment = new RldListVideoFragment();
        return fragment;
    }

    public void setEglBase(EglBase _eglBase){
        eglBase = _eglBase;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragmentPresent initPresent() {
        // Four is the display item count; the presenter divides 100 by it to size each item.
        present = new RldListVideoFragmentPresentImp(4,getActivity().getWindowManager(),getContext(), this);
        return present;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multi_video, container, false);
        videoRecycleView = (RecyclerView)view.findViewById(R.id.video_recycle_view);
        // Called after videoRecycleView is found, because it triggers present.onCreateView, which
        // calls initRecycleView on this fragment. The view it returns is ignored.
        super.onCreateView(inflater, container, savedInstanceState);
        // The host is notified only after the adapter exists.
        events.onListFramgmentViewCreated();
        return view;
    }


    @Override
    public void initRecycleView(Point itemPoint) {
        // The list is exactly one item tall and spans the parent's width.
        videoRecycleView.getLayoutParams().height = itemPoint.y;
        videoRecycleView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        adapter = new RldListVideoAdapter(getContext(),eglBase,itemPoint);
        // Horizontal with reverseLayout set to true, so position 0 sits at the end edge and later
        // items fill toward the start.
        videoRecycleView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,true));
        videoRecycleView.setAdapter(adapter);
        // horizontal divider orientation
        videoRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        adapter.addItemClickListener(this);
        adapter.addItemCheckedChangeCallBack(this);
    }

    @Override
    public void addVideoPeer(RldVideoPeer peer) {
        adapter.addData(peer);
    }

    @Override
    public void removeVideoPeer(RldVideoPeer peer) {
        adapter.remove(peer);
    }

    @Override
    public void clearVideoPeer() {
        adapter.removeAll();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ListVideoFragmentEvents) {
            // The host must also implement the list-specific events; BaseFragment.onAttach, which
            // runs first, has already required BaseFragmentEvents.
            events = (ListVideoFragmentEvents) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every item when the fragment resumes. The adapter is created during
        // onCreateView, which runs before onResume.
        adapter.updateAll();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter's release unsubscribes all items and releases the adapter's EGL base. The
        // fragment then releases its own EGL base reference and ignores any RuntimeException.
        adapter.release();
        try {
            eglBase.release();
        }catch(RuntimeException e){

        }
        eglBase = null;
        events = null;

        present = null;
    }


    @Override
    public void onItemClick(View view, int position, RldVideoPeer videoPeer) {
        String user = videoPeer.getName();
        // The clicked view is an NBMItemVideoView, since the adapter creates only those, so its
        // inner video view can be passed to the host together with the peer.
        events.updateRenderdata(videoPeer ,((NBMItemVideoView)view).getVideoView());

        // Each of these three calls posts to the main looper, so the activity gets the user change
        // first, then audio, then video.
        present.updateUser(user);
        present.setAudioSwitch(videoPeer.getAudioAble());
        present.setVideoSwitch(videoPeer.getVideoAble());
    }

    @Override
    public void onRecorderEnable(String userId, boolean recordAble) {
        // Forwarded to the presenter, which passes it to the activity-side listener set through
        // setListActivitySolveEvents.
        present.onRecorderEnable(userId,recordAble);
    }

    /**
     * Host callbacks: onListFramgmentViewCreated runs once the list is built, and updateRenderdata
     * runs after an item click.
     */
    public interface ListVideoFragmentEvents extends BaseFragmentEvents {
        void updateRenderdata(RldVideoPeer videoPeer, NBMVideoView nbmVideoView);
        void onListFramgmentViewCreated();
    }


}

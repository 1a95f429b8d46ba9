/*
 * Base fragment that builds a presenter, hands it to the host activity and forwards fragment
 * lifecycle callbacks to it. The host must implement BaseFragmentEvents, or onAttach throws. In
 * onCreate the presenter is created, passed to the host through setPresent and then given its own
 * onCreate. Later callbacks run the superclass method first and then the matching presenter hook.
 */
package com.caldalia.zhonghuei.pan.rloud.video.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment{
    private BaseFragmentPresent present;
    private BaseFragmentEvents events;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement BaseFragmentEvents fails here with a RuntimeException at
        // attach time.
        if (context instanceof BaseFragmentEvents) {
            events = (BaseFragmentEvents) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        present = initPresent();
        if(events != null){
            // The host receives the presenter before the presenter's own onCreate runs.
            events.setPresent(present);
        }
        if(present!=null){
            present.onCreate(getContext());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view comes from the superclass; RldListVideoFragment inflates its own layout and
        // calls this only to reach the presenter hook.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if(present!=null){
            present.onCreateView();
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(present!=null){
            present.onDestroy();
            // Cleared so that no later callback reaches the destroyed presenter.
            present = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(present!=null){
            // The presenter's onDestroy runs here when the view is torn down, and again from
            // onDestroy.
            present.onDestroy();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        if(present!=null){
            present.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(present!=null){
            present.onStop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(present!=null){
            present.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if(present!=null){
            present.onPause();
        }
    }

    protected abstract BaseFragmentPresent initPresent();
}

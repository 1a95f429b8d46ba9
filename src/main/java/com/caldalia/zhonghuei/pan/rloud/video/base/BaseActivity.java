/*
 * Base activity that owns one presenter and forwards the activity lifecycle to it. Subclasses
 * supply the presenter through initPresent, which runs once in onCreate. Every later callback runs
 * the superclass method first and then the matching presenter hook. A null presenter is allowed
 * and turns all forwarding off.
 */
package com.caldalia.zhonghuei.pan.rloud.video.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sohu.jch.rloud.util.NBMLogCat;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set once in onCreate from initPresent; null means no lifecycle forwarding.
     */
    private BasePresent present;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NBMLogCat.debug("BaseActivity.onCreate: ");
        // Runs after super.onCreate but before any code a subclass places after its own
        // super.onCreate call, such as the window flag in RldBaseVideoActivity.
        present = initPresent();
        if(present!=null){
            NBMLogCat.debug("BaseActivity.onCreate: present" );
            // The presenter receives the application context, not this activity.
            present.onCreate(getApplicationContext());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NBMLogCat.debug("BaseActivity.onResume: ");
        if(present!=null){
            NBMLogCat.debug("BaseActivity.onResume: present" );
            present.onResume();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        NBMLogCat.debug("BaseActivity.onStart: ");
        if(present!=null){
            NBMLogCat.debug("BaseActivity.onStart: present" );
            present.onStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NBMLogCat.debug("BaseActivity.onPause: ");
        if(present!=null){
            NBMLogCat.debug("BaseActivity.onPause: present" );
            present.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        NBMLogCat.debug("BaseActivity.onStop: ");
        if(present!=null){
            NBMLogCat.debug("BaseActivity.onStop: present" );
            present.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NBMLogCat.debug("BaseActivity.onDestroy: ");
        if(present!=null){
            NBMLogCat.debug("BaseActivity.onDestroy: present" );
            present.onDestroy();
        }
    }

    /**
     * Called once per onCreate; may return null.
     */
    protected abstract BasePresent initPresent();
}

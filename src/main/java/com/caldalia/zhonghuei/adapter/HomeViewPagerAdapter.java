/*
 * Supplies the home pager's fragments by position, and the page count comes only from the
 * constructor. Positions 0 to 3 map to four fixed fragments, and every other position gets a
 * MyLtFragment. getItem builds a new instance each call; FragmentPagerAdapter calls it only when
 * it has no cached fragment for that position.
 */
package com.caldalia.zhonghuei.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caldalia.zhonghuei.business.VersionBusinessFragment;
import com.caldalia.zhonghuei.famliylawyer.VersionFamliyLawyerFragment;
import com.caldalia.zhonghuei.fragment.HomeRevisionChatFragment;
import com.caldalia.zhonghuei.versionadmin.VersionAdminFragment;
import com.bm.ltlq.revision.view.fragment.MyLtFragment;

public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    private int size;
    private Activity contest;
    private String TAG = "zhls_HomeViewPagerAdapter";

    public HomeViewPagerAdapter(@NonNull FragmentManager fm, int size) {
        super(fm);
        this.size = size;
        this.contest = contest;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With size 5, positions 0 to 4 give family lawyer, business, chat, admin and MyLt. A
        // larger size repeats MyLtFragment for each extra page, and a smaller size drops the later
        // pages.
        if (position == 0) {
            return new VersionFamliyLawyerFragment();
        } else if (position == 1) {
            return new VersionBusinessFragment();
        }
        else if (position == 2) {
            return new HomeRevisionChatFragment();
        }else if (position == 3){
            return new VersionAdminFragment();
        }else {
            return new MyLtFragment();
        }
    }

    @Override
    public int getCount() {
        return size;
    }
}

package com.bm.ltlq.revision.view.fragment;

import testsupport.Router;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bm.ltlq.revision.R;
import com.lib.provider.router.AppRoute;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Screen;

/** Opens the personal main screen from its route and reads one of its tabs. */
final class TabTestSupport {
    private TabTestSupport() {
    }

    static AppCompatActivity openMain() {
        Router.useThisTestsApplication();
        ARouter.getInstance().build(AppRoute.MainActivity).navigation(RuntimeEnvironment.getApplication());
        return (AppCompatActivity) Screen.next();
    }

    /** Taps the tab bar entry and answers the tab's fragment of that class. */
    static <T extends Fragment> T tab(AppCompatActivity main, int tabId, Class<T> type) {
        main.findViewById(tabId).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.containerFL && !f.isHidden() && type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no shown " + type.getSimpleName());
    }

    /** Lets a few frames pass, so new rows are laid out. */
    static void frames() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    static View view(Fragment tab, int id) {
        return tab.requireView().findViewById(id);
    }

    static String text(Fragment tab, int id) {
        return ((TextView) view(tab, id)).getText().toString();
    }

    static int rows(Fragment tab, int recyclerId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) view(tab, recyclerId)).getAdapter();
        if (adapter instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) adapter).getData().size();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Rows of a list inside one of the tab's panels (the panels repeat the same ids). */
    static int rows(Fragment tab, int panelId, int recyclerId) {
        RecyclerView list = view(tab, panelId).findViewById(recyclerId);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Taps the view of the list's row at the position. */
    static void clickRow(View list, int position, int viewId) {
        RecyclerView rv = (RecyclerView) list;
        frames();
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(position);
        if (row == null) throw new AssertionError("row " + position + " is not laid out");
        row.itemView.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
    }

    static boolean shows(Fragment tab, int id) {
        return view(tab, id).getVisibility() == View.VISIBLE;
    }
}

/*
 * Exercises the folder popups for one seeded project on a plain activity from FragmentHost, logged
 * in as the lawyer against a fresh StubServer for each test. The first test joins the project into
 * the only folder, then checks that the actions offer removal instead. It then opens
 * SelectFolderPopup, has an empty folder name refused, creates a second folder and moves the
 * project into it, and rereads the counts through init. The second test uses a project id the
 * server does not know, so the move fails and the folder checks stay as they were. The helpers
 * read the folder list from the adapter and build a bound row by hand to click it.
 */
package com.bm.ltlq.revision.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.model.vo.FileCategoryVo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.FragmentHost;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * A project's folder actions and the folder list, as the business tab's project rows open them
 * (here over a plain activity): join the only folder, create a folder, move the project into it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectFoldersTest {
    /** The seeded project the logged-in lawyer is a member of. */
    private static final String PROJECT = "p1";
    private StubServer server;
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        host = FragmentHost.activity();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The folder actions of the project, shown once its folder is read. */
    private MoreBusinessOperatePopup actions() {
        // A new popup on every call, so it reads the project's current folder state; each caller
        // runs init before showBottom.
        MoreBusinessOperatePopup popup = new MoreBusinessOperatePopup(PROJECT, host);
        popup.init();
        popup.showBottom(host.getWindow().getDecorView());
        View content = popup.getContentView();
        // Waits until join and remove differ in visibility, which the test takes as the popup
        // having read whether the project sits in a folder.
        Backend.await(() -> content.findViewById(R.id.joinTV).getVisibility() != content.findViewById(R.id.removeTV).getVisibility());
        return popup;
    }

    @SuppressWarnings("unchecked")
    private static List<FileCategoryVo> folders(SelectFolderPopup popup) {
        RecyclerView list = popup.getContentView().findViewById(R.id.recyclerView);
        // The cast assumes FileCategoryVo rows. Each call reads the adapter's data again, so the
        // awaits see rows the popup adds later.
        return ((BaseQuickAdapter<FileCategoryVo, ?>) list.getAdapter()).getData();
    }

    /** The list's row at the position, made and bound by its adapter as the list does when it shows it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // createViewHolder and bindViewHolder run the adapter's own create and bind steps. The
        // returned view therefore carries the click handlers a shown row would have, even if the
        // list has not laid that row out yet.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void aProjectJoinsTheOnlyFolderThenMovesIntoANewOne() {
        MoreBusinessOperatePopup outside = actions();
        assertEquals(View.VISIBLE, outside.getContentView().findViewById(R.id.joinTV).getVisibility());
        outside.getContentView().findViewById(R.id.joinTV).performClick();
        // This toast is the only sign the join request has come back.
        Backend.await(() -> "操作成功".equals(Toasts.latest()));
        MoreBusinessOperatePopup inside = actions();
        assertEquals(View.VISIBLE, inside.getContentView().findViewById(R.id.removeTV).getVisibility());
        inside.dismiss();

        SelectFolderPopup select = new SelectFolderPopup(PROJECT, "1", host);
        select.init();
        select.showBottom(host.getWindow().getDecorView());
        Backend.await(() -> folders(select).size() == 1);
        // The project was just joined, so the only folder counts it as "1".
        assertEquals("1", folders(select).get(0).getCount());

        select.getContentView().findViewById(R.id.createFolderLL).performClick();
        Dialog add = Screen.dialog();
        add.findViewById(R.id.sureTV).performClick();
        // An empty name is refused by toast and the dialog stays open, so the same dialog is
        // filled and confirmed again.
        assertEquals("请输入文件夹名称", Toasts.latest());
        ((EditText) add.findViewById(R.id.nameET)).setText("新文件夹");
        add.findViewById(R.id.sureTV).performClick();
        Backend.await(() -> folders(select).size() == 2);
        // The new folder is appended as the second row.
        assertEquals("新文件夹", folders(select).get(1).getName());

        RecyclerView list = select.getContentView().findViewById(R.id.recyclerView);
        row(list, 1).findViewById(R.id.itemRL).performClick();
        // The popup closes on a successful move. init then reloads the list on the same popup, and
        // the wait checks that the new folder's count has become "1" before the old one is read as
        // "0".
        Backend.await(() -> !select.isShowing());
        select.init();
        Backend.await(() -> folders(select).size() == 2 && folders(select).get(1).getCount().equals("1"));
        assertEquals("0", folders(select).get(0).getCount());
    }

    @Test
    public void aFailedMoveKeepsTheFolderChecked() {
        // "gone" is a project id the server does not know, so the move answers with the "项目不存在"
        // toast.
        SelectFolderPopup select = new SelectFolderPopup("gone", "1", host);
        select.init();
        select.showBottom(host.getWindow().getDecorView());
        Backend.await(() -> folders(select).size() == 1);
        select.getContentView().findViewById(R.id.createFolderLL).performClick();
        Dialog add = Screen.dialog();
        ((EditText) add.findViewById(R.id.nameET)).setText("新文件夹");
        add.findViewById(R.id.sureTV).performClick();
        Backend.await(() -> folders(select).size() == 2);
        // Creating a folder leaves the check on the first row.
        assertTrue(folders(select).get(0).getChecked());

        RecyclerView list = select.getContentView().findViewById(R.id.recyclerView);
        row(list, 1).findViewById(R.id.itemRL).performClick();
        Backend.await(() -> "项目不存在".equals(Toasts.latest()));
        // After the refused move, the check stays on the first row and the new row stays
        // unchecked.
        assertTrue(folders(select).get(0).getChecked());
        assertFalse(folders(select).get(1).getChecked());
    }
}

/*
 * Tests the earlier version's profile screens against a stub backend that is started before each
 * test and stopped after it, with a session for account 10001 set up in between. Each test first
 * waits for data loaded from the backend to appear on screen before it acts. It then drives a
 * screen by clicks and typed text, and checks the result twice: on the screen, and through a
 * direct backend call or the local preferences. Returning to an already open screen is done by
 * cycling the ActivityController's lifecycle, which makes that screen load its data again.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.util.SPUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.EarlierVersion;
import testsupport.Screen;

/** The earlier version's profile: personal information, its one-field edit screen and the avatar upload. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * A fresh stub server for each test, so changes made by one test, such as a renamed user or an
     * added customer, do not carry over to the next.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Every test starts logged in as 10001; a test that needs another account logs in again
        // itself.
        EarlierVersion.logIn("10001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNameChangedOnItsEditScreenShowsWhenTheProfileComesBack() {
        ActivityController<PersonInfoActivity> controller = Robolectric.buildActivity(PersonInfoActivity.class).setup();
        Activity info = controller.get();
        // The name arrives asynchronously, so the test waits for it before asserting the
        // placeholder text of the empty fields.
        Backend.await(() -> Screen.texts(info).contains("张律师"));
        assertTrue(Screen.texts(info).contains("暂无数据"));

        info.findViewById(R.id.personinfo_tv_name).performClick();
        Activity modify = Screen.next();
        assertEquals(ModifyInformationActivity.class, modify.getClass());
        EditText field = modify.findViewById(R.id.ed_modify_view);
        assertEquals("张律师", field.getText().toString());
        // A single space must count as empty: the save is refused with the empty-name toast and
        // the editor stays open.
        field.setText(" ");
        EarlierVersion.tap(modify.findViewById(R.id.head_tv_right));
        assertEquals("姓名不许为空", ShadowToast.getTextOfLatestToast());
        field.setText("王律师");
        EarlierVersion.tap(modify.findViewById(R.id.head_tv_right));
        // The editor finishes only after the backend accepted the new name, so waiting for it
        // orders the save before the reload below.
        Backend.await(modify::isFinishing);

        // Pausing, stopping and resuming the profile makes it fetch the profile again; the new
        // name can only show if the save really reached the backend.
        controller.pause().stop().restart().start().resume();
        Backend.await(() -> Screen.texts(info).contains("王律师"));
    }

    @Test
    public void aUserWithNoProfileYetSeesHisProfileWithItsFieldsEmpty() {
        EarlierVersion.logIn("10003");
        Activity info = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        Backend.await(() -> Screen.texts(info).contains("王主任"));
        assertTrue(Screen.texts(info).toString(), Screen.texts(info).containsAll(List.of("示范律师事务所", "暂无", "暂无数据")));
    }

    @Test
    public void aPhotoPickedAndCroppedBecomesTheAvatar() throws Exception {
        ActivityController<PersonInfoActivity> controller = Robolectric.buildActivity(PersonInfoActivity.class).setup();
        Activity info = controller.get();
        Backend.await(() -> Screen.texts(info).contains("张律师"));

        info.findViewById(R.id.personinfo_cv_avatar).performClick();
        ((AlertDialog) Screen.dialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A picked image URI is handed back as the pick result, after which the activity starts a
        // crop request, taken from the shadow next.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        Bitmap cropped = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888);
        // The crop result carries the cropped 250 by 250 bitmap under the "data" extra, which the
        // activity uploads.
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

        // The avatar URL is stored locally only after the upload answered, so an empty value means
        // the upload has not finished yet.
        Backend.await(() -> !SPUtils.getAvatar(info).isEmpty());
        String avatar = SPUtils.getAvatar(info);
        // The locally stored URL must be the same one the backend now returns for the profile.
        assertEquals(avatar, EarlierVersion.call("mycenter", "lawyer_id", "10001").getJSONObject("data").getString("avatar"));
        // Fetching the URL shows that the uploaded image is actually served; try-with-resources
        // closes the response.
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute()) {
            assertEquals(200, image.code());
            assertTrue(image.body().bytes().length > 0);
        }
    }

    @Test
    public void aCustomerAddedShowsInMyCustomers() {
        // The screen built here lists the customers, as the waits for customer names show; its
        // title-bar right button opens the add screen.
        ActivityController<LawyerCertificationActivity> controller = Robolectric.buildActivity(LawyerCertificationActivity.class).setup();
        Activity customers = controller.get();
        Backend.await(() -> Screen.texts(customers).contains("李先生"));

        customers.findViewById(R.id.head_tv_right).performClick();
        Activity add = Screen.next();
        assertEquals(AddCustomerActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.addcustomer_et_name)).setText("周女士");
        ((EditText) add.findViewById(R.id.addcustomer_et_mobile)).setText("13900000031");
        ((EditText) add.findViewById(R.id.addcustomer_et_address)).setText("成都青羊区");
        add.findViewById(R.id.head_tv_right).performClick();
        Backend.await(add::isFinishing);

        controller.pause().stop().restart().start().resume();
        Backend.await(() -> Screen.texts(customers).contains("周女士"));
        // The newly added customer must be listed above the one that was already there.
        assertTrue(Screen.texts(customers).indexOf("周女士") < Screen.texts(customers).indexOf("李先生"));
    }
}

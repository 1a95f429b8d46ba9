/*
 * Drives the account screens under Robolectric against a StubServer that is started fresh for each
 * test. The flows covered are the guide's last page into SMS-code login, a refused code, lawyer
 * registration with a picked and cropped photo, an empty name refused, and the about screen's
 * version text. Each test starts a screen through Screen and acts on its views by id. It then
 * checks the next started intent, the latest toast, the stored sso_cookie preference or, for
 * registration, the profile the server reports afterwards. setUp seeds the device id and grants
 * three permissions before any screen starts.
 */
package com.caldalia.zhonghuei.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.utils.ImageUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;
import testsupport.Toasts;

/** The oldest version's account screens: guide, SMS-code login, lawyer registration with a photo, about. */
@RunWith(RobolectricTestRunner.class)
public class OldestVersionAccountTest {
    /**
     * Phone number used only by the registration test, so the SMS code and the new profile are
     * both looked up by this number.
     */
    private static final String NEW_PHONE = "13900000009";
    /**
     * Started in setUp and stopped in tearDown; tests read sent SMS codes and recorded requests
     * from it.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = Backend.start();
        app = RuntimeEnvironment.getApplication();
        // Writes a fixed ANDROID_ID into Settings.System before any screen can read it.
        Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, "device-1");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // Stopping the server after every test lets the next setUp start a new one through
        // Backend.start.
        server.stop();
    }

    /**
     * findViewById gives null for an id not in the layout, so a wrong id fails here with a
     * NullPointerException, and a view that is not an EditText fails with a ClassCastException.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void theGuidesLastPageLeadsToTheSmsLoginWhichOpensTheMainScreen() {
        Activity guide = Screen.start(new Intent(app, GuideActivity.class));
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // Jumps straight to index 3 without smooth scrolling; the wait then lets the pager lay out
        // its children before they are searched.
        pager.setCurrentItem(3, false);
        Backend.await(() -> pager.getChildCount() > 0 && pager.getCurrentItem() == 3);
        // ViewPager can hold more than one page as a child, so every child is checked and only
        // those with a click listener are clicked, without knowing the last page's position among
        // the children.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick(); // the last page's
        }

        Activity login = Screen.next();
        // The class check confirms that the guide's click opened LoginActivity and not some other
        // screen.
        assertEquals(LoginActivity.class, login.getClass());
        type(login, R.id.et_UserTel, Backend.LAWYER_PHONE);
        // Requesting a code makes the server record one for this phone, and the test reads that
        // code back instead of knowing it ahead.
        login.findViewById(R.id.rl_GetValidateCode).performClick();
        Backend.await(() -> server.lastSmsCode(Backend.LAWYER_PHONE) != null);
        type(login, R.id.et_validateCode, server.lastSmsCode(Backend.LAWYER_PHONE));
        login.findViewById(R.id.img_login).performClick();
        // Success is observed as the login screen finishing; the started intent must then name
        // LtsqMainActivity and the sso_cookie preference must not be empty.
        Backend.await(login::isFinishing);

        assertEquals(LtsqMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        assertFalse(SPUtils.get(app, "sso_cookie", "").toString().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        Activity login = Screen.start(new Intent(app, LoginActivity.class));
        type(login, R.id.et_UserTel, Backend.LAWYER_PHONE);
        type(login, R.id.et_validateCode, "000000");
        login.findViewById(R.id.img_login).performClick();
        // The expected toast is the server's refusal text, and the screen must stay open
        // afterwards.
        Backend.await(() -> "验证码错误".equals(Toasts.latest()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aLawyerRegistersWithAPhotoAndIsLoggedIn() throws Exception {
        Activity entry = Screen.start(new Intent(app, EntryZhonghuiActivity.class));
        // the photo: from the gallery, then cropped (the cropper writes its picture to cropImageUri)
        entry.findViewById(R.id.img_Upload).performClick();
        // Choosing the local-picture option makes the activity start a picker, whose intent is
        // captured so its result can be delivered by hand.
        Screen.dialog().findViewById(R.id.tv_LocalHhoto).performClick();
        Intent pick = Screen.nextIntent();
        // A temp file holding a few bytes serves as the picked picture.
        File photo = File.createTempFile("card", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Returning the picker's result with the file's Uri makes the activity start the cropper,
        // whose intent is captured next.
        shadowOf(entry).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = Screen.nextIntent();
        // The crop result is delivered with a null intent, so the static cropImageUri must be set
        // before receiveResult for the upload to find the file.
        ImageUtils.cropImageUri = Uri.fromFile(photo);
        shadowOf(entry).receiveResult(crop, Activity.RESULT_OK, null);
        // Exactly one recorded g1Pictures request means exactly one upload was sent.
        Backend.await(() -> server.recorded("g1Pictures").size() == 1);
        // The fixed 500 ms are counted from the moment the upload request was recorded.
        long answered = System.currentTimeMillis() + 500; // the upload's answer reaches the screen (its handler)
        Backend.await(() -> System.currentTimeMillis() > answered);

        type(entry, R.id.et_inputName, "王律师");
        type(entry, R.id.et_InputWorkTime, "5");
        type(entry, R.id.et_WorkOffice, "示范律师事务所");
        type(entry, R.id.et_InputTel, NEW_PHONE);
        entry.findViewById(R.id.tv_SendCode).performClick();
        Backend.await(() -> server.lastSmsCode(NEW_PHONE) != null);
        type(entry, R.id.et_validateCode, server.lastSmsCode(NEW_PHONE));
        entry.findViewById(R.id.tv_entryZhonghui).performClick();
        // The registration form finishing is the sign that the submit succeeded, before the toast
        // and the next intent are checked.
        Backend.await(entry::isFinishing);

        assertEquals("注册成功", Toasts.latest());
        assertEquals(LtsqMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        // Reads the profile back with the cookie that registration stored; the mobile must be the
        // new number and the avatar must end with the uploaded picture's path.
        JSONObject user = Backend.get("/api/sys/user/getPersonalData", SPUtils.get(app, "sso_cookie", "").toString()).getJSONObject("data");
        assertEquals(NEW_PHONE, user.getString("mobile"));
        assertTrue(user.getString("avatar").endsWith("/App/Zhonghui/picture/1"));
    }

    @Test
    public void anEmptyNameIsRefused() {
        Activity entry = Screen.start(new Intent(app, EntryZhonghuiActivity.class));
        // Submits with every field blank; the toast must be the name message.
        entry.findViewById(R.id.tv_entryZhonghui).performClick();
        assertEquals("请填写律师真实姓名", Toasts.latest());
    }

    @Test
    public void aboutShowsTheAppsVersion() throws Exception {
        Activity about = Screen.start(new Intent(app, AboutZhonghuiActivity.class));
        // The expected version is taken from the package manager rather than fixed, and the
        // screen's text must end with " version" followed by it.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertTrue(((TextView) about.findViewById(R.id.tv_VersionInfo)).getText().toString().endsWith(" version" + version));
    }
}

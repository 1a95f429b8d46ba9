/*
 * Logs in a second account, 13800000002, whose practice info is awaiting review, and edits fields
 * on LawyerPracticeInfoActivity through the edit helper. The helper captures the editor started
 * for result, fills and commits it, then delivers its result back to the practice screen. The test
 * checks that a licence number alone is refused for lacking a firm, that adding the firm succeeds,
 * and then reads the record back over OkHttp to confirm both values.
 */
package com.caldalia.zhonghuei.activity.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.caldalia.zhonghuei.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;
import testsupport.Backend;
import testsupport.OldestVersion;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * The oldest version's practice info of a user waiting for review: each edited field is submitted at once; without a
 * firm the record is refused on the screen, with it the stand-in keeps the record.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeInfoTest {
    private StubServer server;
    private String token;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        token = OldestVersion.logIn("13800000002", "654321");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the row, types the value into the editor it opens and hands the editor's result back. */
    private static void edit(Activity practice, int row, int field, String value) {
        practice.findViewById(row).performClick();
        // The row click must start an editor for result; if none was started, open is null and the
        // next line fails.
        ShadowActivity.IntentForResult open = shadowOf(practice).getNextStartedActivityForResult();
        Activity editor = Screen.start(open.intent);
        ((EditText) editor.findViewById(field)).setText(value);
        editor.findViewById(R.id.tv_Commite).performClick();
        // Hands back the code and intent that the editor set on commit, as the framework would
        // when it finishes.
        shadowOf(practice).receiveResult(open.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    @Test
    public void theRecordIsSubmittedOnceTheFirmIsThere() throws Exception {
        Activity practice = Screen.start(new Intent(RuntimeEnvironment.getApplication(), LawyerPracticeInfoActivity.class));
        // The heading text marks both the loaded record and its review state.
        Backend.await(() -> Screen.texts(practice).contains("执业资料(待审核)"));

        edit(practice, R.id.rl_WorkNums, R.id.et_CertificateNum, "11010201234567");
        // With only the licence number edited the record is refused on the screen, since no firm
        // is set yet.
        assertEquals("请填写律师事务所", Toasts.latest());

        edit(practice, R.id.rl_LawyerOffice, R.id.et_WorkOffice, "示范律师事务所");
        // Once the firm is added the submit goes through, shown by the 修改成功 toast.
        Backend.await(() -> "修改成功".equals(Toasts.latest()));

        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Zhonghui/practiceInformation")
                .header("sso_cookie", token).post(new FormBody.Builder().build()).build();
        // The stored record must hold both edited values, the licence under licenseNumber and the
        // firm under firm.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject record = new JSONObject(response.body().string()).getJSONObject("data");
            assertEquals("11010201234567", record.getString("licenseNumber"));
            assertEquals("示范律师事务所", record.getString("firm"));
        }
    }
}

/*
 * Runs UploadManager's single-file upload against the StubServer end to end. The upload needs a
 * signed policy that only a logged-in session gets; it then posts the file and answers a URL under
 * the server's /oss/app/ path that serves the same bytes. upload blocks through Backend.await
 * until the listener has set either a URL or "failed". The last part restarts the server so a
 * cached signature no longer matches, and expects one refused upload followed by a good one.
 */
package com.bm.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lib.provider.user.TokenManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Backend;

/**
 * Upload: the signed policy from the backend, the file posted to its bucket, the URL handed back,
 * which serves the file.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The URL the upload answered, or "failed". */
    private static String upload(File file) {
        // null means the listener has not answered yet, which is what the await polls for.
        AtomicReference<String> result = new AtomicReference<>();
        UploadManager.getInstance().uploadSingeFileAndCompress(null, file.getName(), file.getPath(), new UploadManager.UploadListener() {
            @Override
            public void uploadSuccess(AttachmentVo attachmentVo) {
                result.set(attachmentVo.getSrc());
            }

            @Override
            public void uploadFailed() {
                result.set("failed");
            }
        });
        Backend.await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void uploadsTheFileAndARefusedSignatureIsFetchedAnew() throws Exception {
        // a name that goes into the URL percent-encoded
        File file = File.createTempFile("合同书", ".pdf");
        Files.write(file.toPath(), "合同正文".getBytes(StandardCharsets.UTF_8));

        // An empty token means no session, so no policy is granted and the listener reports
        // failure.
        TokenManager.getInstance().setToken("");
        assertEquals("not logged in: no policy", "failed", upload(file));

        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        String url = upload(file);
        // The URL must point at the local server on DEFAULT_PORT under /oss/app/.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/oss/app/"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // The served bytes must equal the bytes written, so the file is compared whole.
            assertArrayEquals(Files.readAllBytes(file.toPath()), response.body().bytes());
        }

        // A new backend signs with another secret: the cached signature is refused, then fetched anew.
        server.stop();
        server = Backend.start();
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        // The two uploads have to run in this order: the refused one is what makes UploadManager
        // fetch the policy again for the next.
        assertEquals("failed", upload(file));
        assertTrue(upload(file).startsWith("http://"));
    }
}

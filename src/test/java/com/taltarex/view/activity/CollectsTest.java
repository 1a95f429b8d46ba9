/*
 * Tests favourites folders and the web page's QR share under Robolectric against the StubServer's
 * seeded data. setUp logs the lawyer in and keeps the token so storedFolders can read the server's
 * folder list directly. myCollects and folder open screens by route for user 10001. The tests act
 * on those screens and then check toasts, views and the stored list: the edited folder at index 1,
 * a new one at index 2. The last test finds the web page's JS bridge, calls it as the page would
 * and decodes the QR bitmap it shows.
 */
package com.taltarex.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuei.newapp.view.activity.CloudJsBridge;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lib.provider.router.AppRoute;
import com.lib.provider.router.SettingRoute;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.taltarex.LoggedIn;
import com.taltarex.R;
import com.taltarex.model.vo.CollectVo;
import com.taltarex.view.adapter.CollectArticleAdapter;
import com.taltarex.view.adapter.CollectSetAdapter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import com.taltarex.Toasts;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** Favourites: my collects (as the office tab opens them), a folder and its search, create with a cover, delete, share by QR code. */
@RunWith(RobolectricTestRunner.class)
public class CollectsTest {
    private StubServer server;
    /**
     * The login token that storedFolders passes to Backend.get.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        token = LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns null while the view is absent, so awaits can poll before the screen has inflated it.
     */
    private static String text(Activity screen, int id) {
        View view = screen.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static Activity myCollects() {
        ARouter.getInstance().build(SettingRoute.MyCollectsActivity).withString("userId", "10001").withInt("isOpen", -1)
                .navigation(RuntimeEnvironment.getApplication());
        Activity screen = Screen.next();
        // Returns only once the default folder's count shows 7, meaning the list has loaded.
        Backend.await(() -> "7".equals(text(screen, R.id.defaultNumTV)));
        return screen;
    }

    private static Activity folder(String collectId) {
        ARouter.getInstance().build(SettingRoute.CollectDetailActivity).withString("userId", "10001").withString("collectId", collectId)
                .navigation(RuntimeEnvironment.getApplication());
        return Screen.next();
    }

    /** The user's folders as the backend lists them. */
    private JSONArray storedFolders() throws Exception {
        // Reads the server directly with the token, bypassing the screens, to check what was
        // stored.
        return Backend.get("/api/sys/collect/list?userId=10001&isOpen=-1", token).getJSONArray("data");
    }

    @Test
    public void myCollectsShowTheFoldersAndAFolderIsSearchedByKeyword() {
        Activity mine = myCollects();
        assertEquals("默认文件夹", text(mine, R.id.defaultNameTV));
        assertEquals("1", text(mine, R.id.otherNumTV));
        // The created folders come from the adapter's data, with 合同范本 first.
        List<CollectVo> created = ((CollectSetAdapter) ((RecyclerView) mine.findViewById(R.id.createCollectRV)).getAdapter()).getData();
        assertEquals("合同范本", created.get(0).getName());
        // The more row appears only after loading, so the test waits for it before clicking.
        Backend.await(() -> mine.findViewById(R.id.moreDataLL).getVisibility() == View.VISIBLE);

        mine.findViewById(R.id.moreDataLL).performClick();
        Activity detail = Screen.next();
        Backend.await(() -> "7".equals(text(detail, R.id.countTV)));
        assertEquals("默认文件夹", text(detail, R.id.nameTV));

        detail.findViewById(R.id.searchIV).performClick();
        Activity search = Screen.next();
        EditText keyword = search.findViewById(R.id.searchET);
        keyword.setText("合同");
        // The search runs on the IME search action; the test waits until exactly one article is
        // found.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        CollectArticleAdapter found = (CollectArticleAdapter) ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter();
        Backend.await(() -> found.getData().size() == 1);
        assertEquals("劳动合同解除的经济补偿", found.getData().get(0).getTitle());
    }

    @Test
    public void aNewFolderIsCreatedWithTheCoverUploaded() throws Exception {
        myCollects().findViewById(R.id.rightIV).performClick();
        Activity create = Screen.next();
        ((EditText) create.findViewById(R.id.nameET)).setText("判例收藏");
        create.findViewById(R.id.addPhotoRL).performClick();
        // The add-photo click starts a gallery intent. The test answers it with
        // PictureSelector.putIntentResult holding one LocalMedia whose path and compressed path
        // point to a small file in the cache dir.
        Intent gallery = Screen.nextIntent();
        File cover = new File(create.getCacheDir(), "cover.png");
        // Only a PNG signature prefix and three bytes: the upload is compared byte for byte, never
        // decoded.
        Files.write(cover.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(cover.getPath());
        picked.setCompressPath(cover.getPath());
        List<LocalMedia> pick = new ArrayList<>();
        pick.add(picked);
        Shadows.shadowOf(create).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(pick));

        create.findViewById(R.id.submitTV).performClick();
        Backend.await(create::isFinishing);
        assertEquals("提交成功", Toasts.latest());
        // The new folder is third in the stored list. Its image URL ends in _cover.png, and
        // fetching it must return exactly the bytes written.
        JSONObject folder = storedFolders().getJSONObject(2);
        assertEquals("判例收藏", folder.getString("name"));
        assertTrue(folder.getString("image").endsWith("_cover.png"));
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(folder.getString("image")).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(cover.toPath()), image.body().bytes());
        }
    }

    @Test
    public void aFolderIsEditedFromItsActionSheet() throws Exception {
        Activity detail = folder("2");
        Backend.await(() -> "合同范本".equals(text(detail, R.id.nameTV)));
        detail.findViewById(R.id.moreCollect).performClick();
        // The sheet opened by moreCollect is the application's latest popup window.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.editCollectTV).performClick();
        Activity edit = Screen.next();
        EditText name = edit.findViewById(R.id.nameET);
        Backend.await(() -> "合同范本".equals(name.getText().toString()));

        name.setText("合同范本汇编");
        // Clicking checkBoxLL toggles the folder's open flag, which the server then stores as
        // isOpen 0.
        edit.findViewById(R.id.checkBoxLL).performClick();
        edit.findViewById(R.id.submitTV).performClick();
        Backend.await(edit::isFinishing);
        assertEquals("编辑成功", Toasts.latest());
        JSONObject folder = storedFolders().getJSONObject(1);
        assertEquals("合同范本汇编", folder.getString("name"));
        assertEquals(0, folder.getInt("isOpen"));
    }

    @Test
    public void aDeletedFolderIsGoneAndItsPageCloses() throws Exception {
        Activity detail = folder("2");
        Backend.await(() -> "合同范本".equals(text(detail, R.id.nameTV)));
        detail.findViewById(R.id.moreCollect).performClick();
        PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.deleteTV).performClick();
        // Deleting asks for confirmation on the folder page.
        Screen.click(detail, "确定");

        Backend.await(detail::isFinishing);
        assertEquals("删除成功", Toasts.latest());
        // Only one folder is left stored after the delete.
        assertEquals(1, storedFolders().length());
    }

    @Test
    public void theDefaultFolderCannotBeDeleted() {
        Activity detail = folder("1");
        Backend.await(() -> "默认文件夹".equals(text(detail, R.id.nameTV)));
        detail.findViewById(R.id.moreCollect).performClick();
        View delete = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.deleteLL);
        // For the default folder, id 1, the sheet hides its delete row.
        assertEquals(View.GONE, delete.getVisibility());
    }

    @Test
    public void theWebPageSharesAQrCodeOfItsPath() throws Exception {
        ARouter.getInstance().build(AppRoute.CloudWebViewActivity).withString("h5Url", "http://127.0.0.1:8787/h5/card")
                .navigation(RuntimeEnvironment.getApplication());
        FragmentActivity web = (FragmentActivity) Screen.next();
        WebView webView = findWebView(web.getWindow().getDecorView());
        // Takes the JS interface registered on the WebView under LeTuJSPlugin and calls
        // openVisitingCard directly with JSON carrying the path.
        CloudJsBridge page = (CloudJsBridge) Shadows.shadowOf(webView).getJavascriptInterface("LeTuJSPlugin");
        page.openVisitingCard("{\"path\":\"http://127.0.0.1:8787/h5/card?userId=10001\"}");
        // Runs the main looper so the share popup is shown before it is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        ImageView qr = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.qrCodeIV);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels row by row, then decodes them through
        // RGBLuminanceSource, HybridBinarizer and QRCodeReader; the text must equal the path
        // passed in.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals("http://127.0.0.1:8787/h5/card?userId=10001", read);
    }

    /**
     * Depth-first search in child order for the first WebView, or null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

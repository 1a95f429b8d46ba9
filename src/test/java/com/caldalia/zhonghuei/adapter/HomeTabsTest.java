/*
 * Mounts HomeViewPagerAdapter's five pages in a ViewPager on a FragmentHost activity and checks
 * each tab's counters, lists, banner and entries. The tab helper opens the pager on one page and
 * then turns to the target, idling the main looper after each step so fragments attach and react
 * to being shown; the page's fragment is then found by its type. The local await moves the main
 * looper on by 100 ms at every check, so counters and later loads can finish. Entries are checked
 * through the intent each click asks for, without starting the target.
 */
package com.caldalia.zhonghuei.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bm.ltlq.revision.view.fragment.MyLtFragment;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.LoginActivity;
import com.caldalia.zhonghuei.activity.VersionAllServiceActivity;
import com.caldalia.zhonghuei.activity.WebViewActivity;
import com.caldalia.zhonghuei.business.VersionBusinessFragment;
import com.caldalia.zhonghuei.famliylawyer.VersionFamliyLawyerFragment;
import com.caldalia.zhonghuei.fragment.HomeRevisionChatFragment;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.versionadmin.VersionAdminFragment;
import com.rennolix.xun.chat.ChatActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.FragmentHost;
import testsupport.EarlierVersion;
import testsupport.Router;
import testsupport.Screen;

/**
 * The earlier home tabs, as HomeViewPagerAdapter pages them in a ViewPager of a plain host (their
 * main screen is not in the program): what each shows from the stand-in, its counters, and where its
 * rows and entries lead.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Set before any tab is built.
        Router.useThisTestsApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The tabs' pager on a plain host, opened on one page and then turned to another; the page's fragment. */
    private static <F extends Fragment> F tab(int from, int position, Class<F> type) {
        AppCompatActivity host = FragmentHost.activity();
        ViewPager pager = new ViewPager(host);
        // A ViewPager needs an id before its fragment adapter adds pages, because the fragment
        // manager places each page by the pager's id.
        pager.setId(View.generateViewId());
        host.setContentView(pager);
        // Five pages; the tests find the family-lawyer tab at 0, business at 1, consult at 2,
        // admin at 3, and the my tab beside admin.
        pager.setAdapter(new HomeViewPagerAdapter(host.getSupportFragmentManager(), 5));
        // Opening on one page and then turning to another lets a tab see itself become the shown
        // page, as the admin tab does from 2 to 3; when both numbers are equal, the second set
        // changes nothing.
        pager.setCurrentItem(from);
        ShadowLooper.idleMainLooper();
        pager.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        // Pages next to the current one are attached too, so the type, not the position, picks the
        // fragment; the first one of that type wins.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static int bannerPages(ViewGroup banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            // Counts the pages of the first ViewPager directly inside the banner.
            if (banner.getChildAt(i) instanceof ViewPager) return ((ViewPager) banner.getChildAt(i)).getAdapter().getCount();
        }
        // A banner not yet built gives 0, which fails the count checks of 2.
        return 0;
    }

    private static String h5(Intent intent) {
        // The family and business entries put their web address in h5Url; the admin guarantee uses
        // h5_url instead.
        return intent.getStringExtra("h5Url");
    }

    /** Waits for the condition while the clock runs (the counters count a step each 50 ms). */
    private static void await(BooleanSupplier condition) {
        Backend.await(() -> {
            // With counters stepping every 50 ms, each check moves them on about two steps.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static void awaitText(Fragment tab, String text) {
        try {
            await(() -> Screen.texts(tab.requireActivity()).contains(text));
        } catch (AssertionError e) {
            // Rethrows with every text on screen, so a failed wait shows what was there instead.
            throw new AssertionError("no " + text + " in " + Screen.texts(tab.requireActivity()));
        }
    }

    @Test
    public void theFamilyLawyerTabShowsItsPageAndOpensItsEntries() {
        VersionFamliyLawyerFragment tab = tab(0, 0, VersionFamliyLawyerFragment.class);
        View page = tab.requireView();
        TextView served = page.findViewById(R.id.numberRunView);
        // The counter reaches its end value 2860 only after enough looper time, hence the local
        // await.
        await(() -> "2860".contentEquals(served.getText()));
        awaitText(tab, "生活热点：物业费");
        awaitText(tab, "夫妻共同财产怎么分");
        List<String> texts = Screen.texts(tab.requireActivity());
        assertTrue(texts.toString(), texts.containsAll(List.of("婚姻家事", "邻里纠纷")));
        // The banner must hold two pages.
        assertEquals(2, bannerPages(page.findViewById(R.id.version_famliy_lawyer_viewpager)));

        page.findViewById(R.id.version_famliy_lawyer_layout_jr).performClick();
        // Each entry's web address ends with the product or content id it opens.
        assertTrue(h5(Screen.nextIntent()).endsWith("productNo=P1001"));
        EarlierVersion.clickRow(tab.requireActivity(), "生活热点：物业费");
        assertTrue(h5(Screen.nextIntent()).endsWith("contentpage?id=310"));
        EarlierVersion.clickRow(tab.requireActivity(), "夫妻共同财产怎么分");
        assertTrue(h5(Screen.nextIntent()).endsWith("contentpage?id=50107"));
        page.findViewById(R.id.version_famliy_dynamic_more).performClick();
        Intent more = Screen.nextIntent();
        assertEquals("com.caldalia.zhonghuei.activity.VersionDynaceMoreActivity", more.getComponent().getClassName());
        // The more entry opens the dynamics list with menu id 12050.
        assertEquals(12050, more.getIntExtra("menuId", 0));
        page.findViewById(R.id.version_famliy_lawyer_title_iv).performClick();
        // The title icon asks to dial.
        assertEquals(Intent.ACTION_DIAL, Screen.nextIntent().getAction());
    }

    @Test
    public void theBusinessTabRunsBothCountersAndJoinsItsProduct() {
        VersionBusinessFragment tab = tab(1, 1, VersionBusinessFragment.class);
        View page = tab.requireView();
        TextView orgs = page.findViewById(R.id.numberRunView);
        TextView companies = page.findViewById(R.id.numberRunViewtow);
        // Both counters must have reached their end values at the same time.
        await(() -> "215".contentEquals(orgs.getText()) && "3412".contentEquals(companies.getText()));
        awaitText(tab, "事业热点：股权");
        List<String> texts = Screen.texts(tab.requireActivity());
        assertTrue(texts.toString(), texts.containsAll(List.of("公司设立", "用工管理", "公司设立的法律要点")));
        assertEquals(2, bannerPages(page.findViewById(R.id.version_famliy_lawyer_viewpager)));

        page.findViewById(R.id.version_famliy_lawyer_layout_jr).performClick();
        assertTrue(h5(Screen.nextIntent()).endsWith("productNo=P2001"));
        page.findViewById(R.id.version_business_dynamic_more).performClick();
        // The business tab's more entry uses menu id 12105.
        assertEquals(12105, Screen.nextIntent().getIntExtra("menuId", 0));
    }

    @Test
    public void theAdminTabCountsWhenShownAndOpensTheGuarantee() {
        // its counters start when it becomes the page shown (swiped to from the consult tab)
        VersionAdminFragment tab = tab(2, 3, VersionAdminFragment.class);
        View page = tab.requireView();
        TextView orgs = page.findViewById(R.id.numberRunView);
        TextView users = page.findViewById(R.id.numberRunViewtow);
        await(() -> "107".contentEquals(orgs.getText()) && "4000".contentEquals(users.getText()));
        awaitText(tab, "企业合规自查清单");
        assertTrue(Screen.texts(tab.requireActivity()).containsAll(List.of("合规管理", "合同管理", "合同审查常见问题")));
        assertEquals(2, bannerPages(page.findViewById(R.id.version_famliy_lawyer_viewpager)));
        // the pager's next page is the program's "my" tab
        assertTrue(tab.getParentFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyLtFragment));

        page.findViewById(R.id.version_famliy_lawyer_layout_jr).performClick();
        Intent guarantee = Screen.nextIntent();
        assertEquals(WebViewActivity.class.getName(), guarantee.getComponent().getClassName());
        // The guarantee opens in the web screen at the law details page with id 5.
        assertTrue(guarantee.getStringExtra("h5_url").endsWith("/#/lawDetails?id=5"));
    }

    @Test
    public void theConsultTabListsDynamicsDialsAndOpensTheDutyLawyersChat() throws Exception {
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        SPUtils.setIsLogin(RuntimeEnvironment.getApplication(), "1"); // as the login screen stores it
        // Built as the shown page from the start, 2 to 2, after login so it acts for the logged-in
        // lawyer.
        HomeRevisionChatFragment tab = tab(2, 2, HomeRevisionChatFragment.class);
        View page = tab.requireView();
        awaitText(tab, "法律保障专区更新");
        assertTrue(Screen.texts(tab.requireActivity()).contains("值班律师在线咨询开通"));
        // The banner fills later than the texts, so its page count is awaited.
        await(() -> bannerPages(page.findViewById(R.id.home_banner)) == 2);

        page.findViewById(R.id.version_home_chat_voice_layout).performClick();
        Intent dial = Screen.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The voice entry dials the duty number directly.
        assertEquals("tel:17000000001", dial.getDataString());

        page.findViewById(R.id.version_home_chat_zixu_layout).performClick();
        Intent chat = Screen.nextIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The consult entry opens a chat whose ChatInfo id must be im_10001.
        assertEquals("im_10001", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());

        // the handler bound by its number (pinned in public.xml)
        page.findViewById(2131302428).performClick();
        // The handler bound by number must open the all-services screen.
        assertEquals(VersionAllServiceActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        // ButterKnife's click guard (one for all views) opens again on the next turn of the main looper
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theConsultTabSendsALoggedOutUserToTheLoginFirst() throws Exception {
        // No login here: the same voice entry must lead to the login screen instead of dialling.
        View page = tab(2, 2, HomeRevisionChatFragment.class).requireView();
        page.findViewById(R.id.version_home_chat_voice_layout).performClick();
        assertEquals(LoginActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }
}

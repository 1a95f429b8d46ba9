/*
 * Drives several zone fragments under Robolectric against a StubServer that Backend.start launches
 * before each test and that is stopped after it. Each test shows a fragment through FragmentHost,
 * then polls with Backend.await until the asynchronous loads have filled its lists, banners and
 * text views, and only then asserts. The helpers read state straight from the views: rows takes a
 * RecyclerView's BaseQuickAdapter data, banners asks a Banner for its real count, articleTitles
 * walks the nested article list, and text reads a TextView. Taps are checked through the intent
 * Screen.nextIntent returns and its "h5Url" extra. The search test calls CommunityPresenter
 * directly and waits on an AtomicReference that its listener sets.
 */
package com.bm.ltlq.revision.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.community.model.vo.NewLifeVo;
import com.bm.community.presenter.CommunityPresenter;
import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.model.vo.LawManageSectionVo;
import com.bm.ltlq.revision.model.vo.ProductThemeVo;
import com.bm.ltlq.revision.view.adapter.ContractTypeItem;
import com.bm.ltlq.revision.view.adapter.NewsArticleAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.custom.banner.Banner;
import com.lib.config.EnvConfig;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.FragmentHost;
import testsupport.Router;
import testsupport.Screen;

/**
 * The zone pages that no screen of the program hosts yet (legal guarantee, smart contract, law
 * management, life/cause, news), each shown in a plain host activity, filled from the stand-in;
 * the life/cause help list searched by title, classify id and reward.
 */
@RunWith(RobolectricTestRunner.class)
public class ZonePagesTest {
    /**
     * Replaced in every setUp, so each test starts from the server's seeded data rather than from
     * what an earlier test changed.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Router.useThisTestsApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The rows the list's adapter binds. */
    private static List<?> rows(View page, int listId) {
        // The casts fail unless listId names a RecyclerView under page whose adapter is a
        // BaseQuickAdapter. getData is the adapter's data list, so its size counts rows bound to
        // the adapter, not rows laid out on screen.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(listId)).getAdapter()).getData();
    }

    private static int banners(View page, int bannerId) {
        // Used inside the await conditions, so a test does not assert until the banner has its
        // items.
        return ((Banner) page.findViewById(bannerId)).getRealCount();
    }

    /** The article titles of the page's ArticleListView. */
    private static List<String> articleTitles(View page) {
        List<String> titles = new ArrayList<>();
        // The articles live in a RecyclerView inside the articleListView child, so the lookup is
        // nested. Each row is cast to NewsArticleItem, which fails if the adapter holds any other
        // row type.
        for (Object row : rows(page.findViewById(R.id.articleListView), R.id.articleRV)) {
            titles.add(((NewsArticleAdapter.NewsArticleItem) row).getArticleVo().getTitle());
        }
        return titles;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void legalGuaranteeShowsItsBannersProductThemesAndRiskGuidesAndAThemeOpensItsProduct() throws Exception {
        View page = FragmentHost.show(new LegalGuaranteeFragment()).requireView();
        // All three counts are awaited together, so no assert runs while any of the page's loads
        // is still pending.
        Backend.await(() -> rows(page, R.id.guaranteeRV).size() == 2 && articleTitles(page).size() == 3
                && banners(page, R.id.banner) == 2);
        assertEquals("个人保障", ((ProductThemeVo) rows(page, R.id.guaranteeRV).get(0)).getName());
        assertEquals(View.VISIBLE, page.findViewById(R.id.guaranteeListLL).getVisibility());
        assertEquals(Arrays.asList("租房押金纠纷的风险指南", "借款合同的风险指南", "劳动合同的风险指南"), articleTitles(page));

        // the first theme row, as the page shows it, is bound whole: its tag shows, and a tap
        // (logged in) opens its product
        RecyclerView list = page.findViewById(R.id.guaranteeRV);
        // getChildAt(0) is the first row as the list laid it out, so the tag check covers the
        // binding the page itself does.
        View theme = list.getChildAt(0);
        TextView tag = theme.findViewById(R.id.tagTV1);
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals("全年咨询", tag.getText().toString());
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        theme.performClick();
        // The expected URL is the H5 main cloud base plus the product detail path with the seeded
        // productNo GP011.
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/shop/product-detail/product-detail?productNo=GP011",
                Screen.nextIntent().getStringExtra("h5Url"));
    }

    @Test
    public void smartContractShowsItsBannerContractTypesAndArticlesAndATypeOpensItsH5Page() {
        View page = FragmentHost.show(new SmartContractFragment()).requireView();
        // The contract type list is not part of the wait, so its 11 rows must already be bound
        // once the articles and banner have arrived.
        Backend.await(() -> articleTitles(page).size() == 2 && banners(page, R.id.banner) == 1);
        List<?> types = rows(page, R.id.contractTypeRV);
        assertEquals(11, types.size());
        assertEquals("货物采购合同", ((ContractTypeItem) types.get(0)).getName());
        assertEquals(Arrays.asList("合同审查的十个要点", "电子合同的效力"), articleTitles(page));

        RecyclerView list = page.findViewById(R.id.contractTypeRV);
        list.getChildAt(0).performClick();
        Intent web = Screen.nextIntent();
        // The type name goes through Uri.encode, so the expected query carries the Chinese name
        // percent-encoded; transactionType=1 goes with the first type.
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/smart-contract/select-contract-type?transactionType=1&transactionTypeName="
                + android.net.Uri.encode("货物采购合同"), web.getStringExtra("h5Url"));
    }

    @Test
    public void lawManagementShowsTheServiceTypesBySectionAndItsBanner() {
        View page = FragmentHost.show(new LawManageFragment()).requireView();
        Backend.await(() -> rows(page, R.id.sectionRV).size() == 2 && banners(page, R.id.banner) == 1);
        LawManageSectionVo first = (LawManageSectionVo) rows(page, R.id.sectionRV).get(0);
        // The first section's enum description and its two service types show that the response is
        // grouped per section.
        assertEquals("合规管理", first.getAppServiceTypeEnum().getDesc());
        assertEquals(2, first.getServiceTypeVOList().size());
    }

    @Test
    public void lifeCauseShowsTheNewestArticleProductThemePublishedHelpRequestsAndCards() throws Exception {
        // Unlike the other page tests, this one logs in before the fragment is shown, so the
        // page's first loads already run with a session.
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        View page = FragmentHost.show(new LtLifeCauseFragment()).requireView();
        // Both text views are awaited as non-empty next to the two list sizes, because they fill
        // from their own responses.
        Backend.await(() -> rows(page, R.id.lifeHelpRV).size() == 2 && rows(page, R.id.serviceRV).size() == 6
                && text(page, R.id.productThemeTV).length() > 0 && text(page, R.id.articleInfoTitleTV).length() > 0);
        assertEquals("生活法律服务上新", text(page, R.id.articleInfoTitleTV));
        assertEquals("生活优选", text(page, R.id.productThemeTV));
        assertEquals("8件商品", text(page, R.id.productNumTV));
        // rights cards of the LIFE label, then the entry holding the hot articles
        List<?> cards = rows(page, R.id.serviceRV);
        assertEquals("婚姻家事", ((com.bm.ltlq.revision.model.vo.ServiceShareVo) cards.get(0)).getName());
        // cards.size() - 1 picks the last of the six rows, and that entry holds exactly one
        // article.
        assertEquals(1, ((com.bm.ltlq.revision.model.vo.ServiceShareVo) cards.get(cards.size() - 1)).getArticleList().size());
    }

    /** The life/cause page's request, searched as its presenter offers: title, classify id and reward. */
    @Test
    public void theLifeHelpSearchAnswersTheRowsOfTheTitleCategoryAndReward() {
        AtomicReference<List<String>> titles = new AtomicReference<>();
        // The page is 1 with a size of 6, and the strings after it carry the LIFE label and the
        // search terms. Only one seeded row matches all of them.
        new CommunityPresenter(org.robolectric.RuntimeEnvironment.getApplication()).getLifeResourceListNew(false, 1, 6, "LIFE",
                "11", "工作报酬", "婚姻", new RequestListener<PageVo<NewLifeVo>>() {
                    @Override
                    public void onRequestSuccess(RequestResult<PageVo<NewLifeVo>> result) {
                        List<String> found = new ArrayList<>();
                        for (NewLifeVo row : result.getData().getList()) found.add(row.getTitle());
                        // The listener may answer on another thread, so the result goes through an
                        // AtomicReference; null means no answer yet, which is what the await below
                        // polls for.
                        titles.set(found);
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable e) {
                        // A failure is stored as a one-item list holding its message, so the
                        // assert fails and shows the message instead of the await waiting on null.
                        titles.set(Arrays.asList("failed: " + msg));
                    }
                });
        Backend.await(() -> titles.get() != null);
        assertEquals(Arrays.asList("求推荐婚姻律师"), titles.get());
    }

    @Test
    public void newsShowsTodaysLawClassroomTheBannerAndTheArticles() {
        NewsInformationTabFragment tab = FragmentHost.show(new NewsInformationTabFragment());
        // the tab loads when its host selects it (loadData) or on a pull to refresh, not on the first resume
        tab.loadData();
        View page = tab.requireView();
        Backend.await(() -> rows(page, R.id.newsRV).size() == 2 && text(page, R.id.calendarTitleTV).length() > 0
                && banners(page, R.id.topBanner) == 1);
        // The test reads the clock itself, so it runs on any date; the day shows zero-padded, so
        // the 5th reads "05".
        assertEquals(String.format("%02d", LocalDate.now().getDayOfMonth()), text(page, R.id.calendarDayTV));
        // Each of the three seeded lesson titles is accepted, so the test does not depend on which
        // one the page shows.
        assertTrue(Arrays.asList("民法典第一课：诚信原则", "劳动合同必须书面订立吗", "租房合同的押金怎么退")
                .contains(text(page, R.id.calendarTitleTV)));
        assertEquals("今日法治新闻", ((ArticleVo) rows(page, R.id.newsRV).get(0)).getTitle());
    }
}

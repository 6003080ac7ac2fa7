/*
 * Drives each bottom tab of MainActivity against ContentServer data and checks what each list and
 * pager shows. Each test gets a fresh activity, switches tabs through selectTab and polls with
 * waitFor until the expected counts arrive. Only then does it check texts, row contents and
 * clicks. bannerPages and page read into banners and ViewPager pages for these checks.
 */
package com.talviren.ttzc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talviren.stub.ContentServer;
import com.talviren.ttzc.activity.MainActivity;
import com.talviren.ttzc.activity.MyWebActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class TabsTest extends AppTestSupport {
    private MainActivity activity;

    @Before
    public void openApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the tab label and idles the main looper so the fragment switch completes before the
     * test looks up the tab's views.
     */
    private void selectTab(String title) {
        viewWithText(activity.findViewById(R.id.bbl), title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int bannerPages(View root) {
        ViewPager pager = (ViewPager) ((Banner) root.findViewById(R.id.baner_head)).getChildAt(0);
        // Returns -1 while the banner's ViewPager has no adapter, so a loaded banner with no
        // images, which gives 0, can be told apart from one not loaded yet.
        return pager.getAdapter() == null ? -1 : pager.getAdapter().getCount();
    }

    private static View page(ViewPager pager, int position) {
        // Takes the fragment from the pager's adapter and returns its view, which is null until
        // the page has been created, so only pages the pager has instantiated can be read.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    @Test
    public void homeTabShowsBannerPicturesVideosAndPagedArticles() throws Exception {
        final View list = activity.findViewById(R.id.rcl_jiaodian);
        // Polls until the first page has 30 articles and the banner has 4 pages; the header's
        // picture and video lists are checked only once that holds.
        waitFor(() -> adapterOf(list).getData().size() == 30 && bannerPages(activity.getWindow().getDecorView()) == 4);
        assertEquals(3, adapterOf(activity.findViewById(R.id.rcl_head_pic)).getData().size());
        assertEquals(3, adapterOf(activity.findViewById(R.id.rcl_head_video)).getData().size());

        // the second page is short: it is appended and ends load-more
        row(list, adapterOf(list).getItemCount() - 1);
        // Scrolling to the last adapter position triggers load-more, and 30 entries plus a
        // 10-entry second page give 40.
        waitFor(() -> adapterOf(list).getData().size() == 40);
        assertEquals(Arrays.asList("没有更多了"), texts(row(list, adapterOf(list).getItemCount() - 1)));

        // Clicking adapter position 1 must start MyWebActivity with the detail title and the URL
        // of detail page 101.
        row(list, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("详情", intent.getStringExtra("title"));
        assertEquals(ContentServer.DETAIL_URL + "101.html", intent.getStringExtra("url"));
    }

    @Test
    public void trendTabListsEachCategoryWhenItsPageIsShown() throws Exception {
        selectTab("潮流");
        final ViewPager pager = activity.findViewById(R.id.vp_chaoliu);
        // The indicator shows the four category titles in this order.
        assertEquals(Arrays.asList("时尚", "美容", "娱乐", "奢华"), texts(activity.findViewById(R.id.indicator_chaoliu)));
        // Page 0 is shown first, so it loads its 20 entries and 3 banner pages.
        waitFor(() -> adapterOf(page(pager, 0).findViewById(R.id.rcl_chaoliu)).getData().size() == 20
                && bannerPages(page(pager, 0)) == 3);
        assertEquals("风衣穿搭", texts(row(page(pager, 0).findViewById(R.id.rcl_chaoliu), 1)).get(0));
        // the other pages exist but load nothing until shown
        final View beauty = page(pager, 1).findViewById(R.id.rcl_chaoliu);
        // Page 1 already has a view because ViewPager keeps one neighbour on each side by default,
        // yet its list is still empty.
        assertTrue(adapterOf(beauty).getData().isEmpty());

        viewWithText(activity.findViewById(R.id.indicator_chaoliu), "美容").performClick();
        // Clicking the second indicator title moves the pager to index 1, and only then does that
        // page fill with 5 entries.
        waitFor(() -> adapterOf(beauty).getData().size() == 5);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("夏日底妆", texts(row(beauty, 1)).get(0));

        // a category served without banners still lists its entries
        viewWithText(activity.findViewById(R.id.indicator_chaoliu), "奢华").performClick();
        // Page 3 is two steps from the start, so its view exists only after the pager moved there;
        // that is why it is looked up after the click.
        final View luxury = page(pager, 3).findViewById(R.id.rcl_chaoliu);
        // A count of 0 rather than -1 means the banner received an adapter with no pages.
        waitFor(() -> adapterOf(luxury).getData().size() == 5 && bannerPages(page(pager, 3)) == 0);
    }

    @Test
    public void exclusiveTabShowsServedTabsAndTheirEntries() throws Exception {
        selectTab("独家");
        final ViewPager pager = activity.findViewById(R.id.vp_dujia);
        // The pager's adapter only appears once the tabs are served, so the poll waits for it
        // before reading page 0.
        waitFor(() -> pager.getAdapter() != null && adapterOf(page(pager, 0).findViewById(R.id.rcl_dujia)).getData().size() == 4);
        assertEquals(Arrays.asList("独家专访", "编辑精选", "潮人志"), texts(activity.findViewById(R.id.indicator_dujia)));
        View row = row(page(pager, 0).findViewById(R.id.rcl_dujia), 0);
        // The first row's type label matches the first tab title, and its hot count is all digits.
        assertEquals("独家专访", texts(row.findViewById(R.id.tv_item_dujia_type)).get(0));
        assertTrue(texts(row.findViewById(R.id.tv_item_dujia_hot)).get(0).matches("\\d+"));
    }

    @Test
    public void pictureSetsTabShowsATwoColumnGridWithAtMostTwoTags() throws Exception {
        selectTab("图集");
        final RecyclerView grid = activity.findViewById(R.id.rcl_tuji);
        waitFor(() -> adapterOf(grid).getData().size() == 14);
        // 14 sets are laid out in a staggered grid with two columns.
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // the first set carries four tags
        List<String> tags = texts(row(grid, 0).findViewById(R.id.tag_item_tuji));
        // Only the first two tags appear, in their served order.
        assertEquals(Arrays.asList("#街拍", "#春夏"), tags);
    }
}

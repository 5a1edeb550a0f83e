/*
 * Exercises the screens that show remote web content and the remedy and food data. These are the
 * news pages in HomeFragment, the WebViewActivity page, the video page, the remedy grid with its
 * entry list and detail, and the food list with its detail. Fragments are found inside a real
 * MainActivity or added to a bare FragmentActivity, and RecyclerView rows are reached through row,
 * which lays the list out first because holders only exist after layout. Screens the app would
 * start are rebuilt by hand from the recorded intent, often with recreate, so the state saved on
 * rotation is checked too. drainStarted clears intents queued during setup, so each later
 * getNextStartedActivity returns the one the tested click fired.
 */
package com.jz.food.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jz.food.books.model.Exfood;
import com.jz.food.books.model.Food;
import com.jz.food.books.ui.activity.FileListInfoActivity;
import com.jz.food.books.ui.activity.FileListInfoDetailActivity;
import com.jz.food.books.ui.activity.FoodinfoDetailActivity;
import com.jz.food.books.ui.activity.MainActivity;
import com.jz.food.books.ui.activity.WebViewActivity;
import com.jz.food.books.ui.fragment.ChangYongfangFragment;
import com.jz.food.books.ui.fragment.FootXiangKeFragment;
import com.jz.food.books.ui.fragment.FragmentVideo;
import com.jz.food.books.ui.fragment.HomeFragment;
import com.jz.food.books.utils.Constant;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

/** The web feeds and pages, the remedy categories and the food list. */
@RunWith(RobolectricTestRunner.class)
public class RemedyFoodFeedTest {

    /**
     * One code per news page, in pager order; each replaces the &POS& marker in Constants.HOME_URL
     * to form that page's address.
     */
    private static final String[] FEED_CODES = {"1022", "1080", "1043", "1042"};

    @Test
    public void newsTabsLoadTheirFeedsAndOpenLinksOutside() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager adapter holds one fragment per feed code, each with its own WebView.
        ViewPager pager = fragment(activity, HomeFragment.class).getView().findViewById(R.id.viewpager);
        FragmentPagerItemAdapter pages = (FragmentPagerItemAdapter) pager.getAdapter();
        WebView web = null;
        for (int i = 0; i < FEED_CODES.length; i++) {
            pager.setCurrentItem(i);
            // Laying out and idling after setCurrentItem instantiates the page, so getPage(i) has
            // a view to search.
            layout(pager);
            web = pages.getPage(i).getView().findViewById(R.id.webView);
            // For example, page 2 must load HOME_URL with &POS& replaced by "1043".
            assertEquals(Constants.HOME_URL.replace("&POS&", FEED_CODES[i]), shadowOf(web).getLastLoadedUrl());
        }
        // Only the last page's client is checked below.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Empties the intents queued during setup, so the null check below is not fooled by an
        // earlier launch.
        drainStarted(activity);

        // This link carries "chk=1"; it is loaded inside the same WebView and starts no screen.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://news.example/a?id=7&chk=1"));
        assertEquals("https://news.example/a?id=7&chk=1", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A link without it is still consumed, returning true, but it is handed to WebViewActivity
        // under the "url" extra while the feed keeps its previous page.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://news.example/a?id=8"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://news.example/a?id=8", next.getStringExtra("url"));
        assertEquals("https://news.example/a?id=7&chk=1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webPageLoadsTakesTitleAndStepsBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://page.example/start");
        // setup runs the activity to the resumed state, by which point it has loaded the "url"
        // extra.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://page.example/start", shadow.getLastLoadedUrl());

        // An ordinary link loads inside the same WebView.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://page.example/next");
        assertEquals("https://page.example/next", shadow.getLastLoadedUrl());
        // Finishing a load copies the WebView's title into tv_title.
        shadow.getWebViewClient().onPageFinished(web, "https://page.example/next");
        assertEquals(web.getTitle(), ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // A link with a query string also stays in place.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://page.example/list?page=2");
        assertEquals("https://page.example/list?page=2", shadow.getLastLoadedUrl());

        // Two history entries make canGoBack true, so back must step the WebView back instead of
        // closing the screen.
        shadow.pushEntryToHistory("https://page.example/start");
        shadow.pushEntryToHistory("https://page.example/next");
        // onKeyDown returns true, so the key was consumed by a single goBack.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void apkLinkGoesToAnOutsideViewer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://page.example/start");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);

        // The .apk link returns false and instead fires an ACTION_VIEW intent for it; the
        // WebView's last loaded URL stays the start page.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://page.example/app.apk?v=2"));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("https://page.example/app.apk?v=2", viewer.getDataString());
        assertEquals("https://page.example/start", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void hotListLoadsVideoUrlAndKeepsLinksInPlace() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = fragment(activity, FragmentVideo.class).getView().findViewById(R.id.webView);
        // The video page loads Constants.VIDEO_URL as soon as MainActivity is set up.
        assertEquals(Constants.VIDEO_URL, shadowOf(web).getLastLoadedUrl());
        drainStarted(activity);

        // Links on that page are kept in the same WebView and start nothing.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://hot.example/item/3"));
        assertEquals("https://hot.example/item/3", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void remedyTilesOpenTheirOwnEntries() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = fragment(activity, ChangYongfangFragment.class).getView().findViewById(R.id.recycle_view);
        // Rows 0 to 5 are fixed, with a header at 0, recommend tiles at 1 to 4 and a header at 5;
        // one row per Constant.NAMES entry follows them.
        assertEquals(6 + Constant.NAMES.length, grid.getAdapter().getItemCount());
        assertEquals("热门推荐", title(row(grid, 0)));
        assertEquals("分类", title(row(grid, 5)));
        drainStarted(activity);

        Intent second = null;
        // Each recommend tile n shows mipmap tui_n and opens its list with category
        // "recommend"+n+"_" (for n = 2, "recommend2_") and with its own title as titleName.
        for (int n = 1; n <= 4; n++) {
            View tile = row(grid, n);
            assertEquals(mipmap("tui_" + n), shadowOf(((ImageView) tile.findViewById(R.id.iv_item_image)).getDrawable()).getCreatedFromResId());
            tile.performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals("recommend" + n + "_", next.getStringExtra("category"));
            assertEquals(title(tile), next.getStringExtra("titleName"));
            if (n == 2) {
                // The intent from tile 2 is kept so its list can be opened later.
                second = next;
            }
        }
        // Category rows follow CATEGORY's order starting at row 6, so index 3 would be row 9.
        int daily = 6 + Arrays.asList(Constant.CATEGORY).indexOf("dailylife");
        View tile = row(grid, daily);
        assertEquals(mipmap("dailylife"), shadowOf(((ImageView) tile.findViewById(R.id.iv_item_image)).getDrawable()).getCreatedFromResId());
        tile.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("dailylife", next.getStringExtra("category"));
        assertEquals(title(tile), next.getStringExtra("titleName"));
        // Category tiles also pass a "count" extra, which is 24 for dailylife.
        assertEquals(24, next.getIntExtra("count", 0));

        // The list and its detail are rebuilt from their saved state, as after a rotation.
        FileListInfoActivity list = Robolectric.buildActivity(FileListInfoActivity.class, second).setup().recreate().get();
        RecyclerView rows = list.findViewById(R.id.rv_bookshelf);
        // The title comes from tile 2's titleName and survives the recreate.
        assertEquals("内.外科偏方", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // These are the first two entries for category "recommend2_", in order.
        assertEquals("山楂消食", entry(row(rows, 0)));
        assertEquals("热敷止痛", entry(row(rows, 1)));
        // Tapping an entry opens its detail, which is then rebuilt from saved state too.
        row(rows, 1).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        FileListInfoDetailActivity detail = Robolectric.buildActivity(FileListInfoDetailActivity.class, open).setup().recreate().get();
        assertEquals("热敷止痛", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // The detail shows the full content of the tapped entry.
        assertEquals("轻微扭伤过两天后，用温热毛巾敷在痛处，每次十来分钟。",
                ((TextView) detail.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void categoryWithoutFilesShowsNoEntries() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileListInfoActivity.class)
                .putExtra("count", 20).putExtra("category", "none_").putExtra("titleName", "空");
        FileListInfoActivity list = Robolectric.buildActivity(FileListInfoActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_bookshelf);
        // With nothing found the list still has one row, and tapping that row starts no screen.
        assertEquals(1, rows.getAdapter().getItemCount());
        row(rows, 0).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void foodListOpensFoodDetailAndTitleOpensItsEntries() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FootXiangKeFragment fragment = new FootXiangKeFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.getView().findViewById(R.id.recycle_view);
        // There are four rows: a title row at 0 and food rows after it, such as "螃蟹" at 2.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("食物相克的日常知识学习...", title(row(grid, 0)));
        assertEquals("螃蟹", title(row(grid, 2)));

        row(grid, 1).performClick();
        // A food row opens FoodinfoDetailActivity, carrying the Food under the "comic" extra.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FoodinfoDetailActivity.class.getName(), next.getComponent().getClassName());
        FoodinfoDetailActivity detail = Robolectric.buildActivity(FoodinfoDetailActivity.class, next).setup().recreate().get();
        // The Food is read back from the intent, so the detail's texts can be compared with its
        // own fields.
        Food food = (Food) next.getSerializableExtra("comic");
        assertEquals("菠菜", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(food.info, ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(mipmap("food_bocai"), shadowOf(((ImageView) detail.findViewById(R.id.iv_image)).getDrawable()).getCreatedFromResId());
        RecyclerView exfoods = detail.findViewById(R.id.rv_bookshelf);
        // The detail lists the food's exfoods in order, two for this entry.
        assertEquals(2, exfoods.getAdapter().getItemCount());
        Exfood second = food.exfoods.exfood.get(1);
        assertEquals("黄瓜", ((TextView) row(exfoods, 1).findViewById(R.id.tv_ename)).getText().toString());
        assertEquals(second.reason, ((TextView) row(exfoods, 1).findViewById(R.id.tv_reason)).getText().toString());

        // The title row opens the entry list for category "hideb_" rather than a food detail.
        row(grid, 0).performClick();
        Intent titled = shadowOf(host).getNextStartedActivity();
        assertEquals("hideb_", titled.getStringExtra("category"));
        FileListInfoActivity list = Robolectric.buildActivity(FileListInfoActivity.class, titled).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_bookshelf);
        assertEquals("菠菜与豆腐", entry(row(rows, 0)));
        assertEquals("柿子与螃蟹", entry(row(rows, 1)));
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first fragment of the type among those added to this manager directly;
        // fragments nested in child managers are not listed.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static View row(RecyclerView list, int position) {
        // Laying out before each lookup makes sure the position has a bound holder, including
        // after a click has changed the screen.
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(View view) {
        // At 4000 px tall, the lists used here are laid out in full at once; idling then runs work
        // posted during layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_item_title)).getText().toString();
    }

    private static String entry(View row) {
        return ((TextView) row.findViewById(R.id.tv_file_title)).getText().toString();
    }

    private static int mipmap(String name) {
        Context context = RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 for a missing name, so a wrong name fails the compare instead of
        // throwing.
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    private static void drainStarted(Activity activity) {
        // getNextStartedActivity removes one intent per call, so looping until null empties the
        // queue.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }
}

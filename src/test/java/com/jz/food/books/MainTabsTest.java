/*
 * Drives MainActivity through its bottom tabs, the back-press exit, the storage permission request
 * and the Me page's links. Each test builds a fresh MainActivity with setup, which runs it to the
 * resumed state, then acts on views. The results are checked through Robolectric shadows: tab
 * custom views for icons and colours, the queued started intents, the last permission request and
 * the latest toast.
 */
package com.jz.food.books;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.jz.food.books.ui.activity.FeedBackActivity;
import com.jz.food.books.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The main tabs, and the way into the Me page. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * Each tab has a custom view holding an ImageView iv and a TextView tv; the icon is identified
     * by the resource its drawable was created from.
     */
    private static int iconOf(TabLayout.Tab tab) {
        ImageView iv = tab.getCustomView().findViewById(R.id.iv);
        return shadowOf(iv.getDrawable()).getCreatedFromResId();
    }

    private static int colorOf(TabLayout.Tab tab) {
        return ((TextView) tab.getCustomView().findViewById(R.id.tv)).getCurrentTextColor();
    }

    @Test
    public void fourTabsSwapIconsAndColoursOnSelection() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_tl_indicator);
        String[] titles = {"生活资讯", "常用偏方", "热榜", "我的"};
        // There are exactly four tabs, in the order of titles.
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tv)).getText().toString());
        }
        int selected = ContextCompat.getColor(main, R.color.textselect);
        int normal = ContextCompat.getColor(main, R.color.translucent_text);
        // The two colours must differ, or the colour asserts below would pass without any change.
        assertTrue(selected != normal);
        assertEquals(selected, colorOf(tabs.getTabAt(0)));
        // Tab 1 is unselected at start and shows send_icon; once selected it switches to
        // send_icon2.
        assertEquals(R.mipmap.send_icon, iconOf(tabs.getTabAt(1)));

        tabs.getTabAt(1).select();
        assertEquals(selected, colorOf(tabs.getTabAt(1)));
        assertEquals(normal, colorOf(tabs.getTabAt(0)));
        assertEquals(R.mipmap.send_icon2, iconOf(tabs.getTabAt(1)));
        // Tab 0 shows leida_icon2 once deselected; which icon marks selection differs by tab, as
        // tab 1 shows send_icon when unselected.
        assertEquals(R.mipmap.leida_icon2, iconOf(tabs.getTabAt(0)));

        tabs.getTabAt(3).select();
        assertEquals(R.mipmap.me_icon2, iconOf(tabs.getTabAt(3)));
        // Selecting tab 3 returns tab 1 to send_icon.
        assertEquals(R.mipmap.send_icon, iconOf(tabs.getTabAt(1)));
        // Tab selection also moves the ViewPager to the same index.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.tab_vp)).getCurrentItem());
    }

    @Test
    public void twoBackPressesWithinTwoSecondsExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only warns with a toast.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        // 2100 ms passes the two-second window, so the next press counts as a first press again
        // and only warns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // A press right after the warning falls inside the window and finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void storagePermissionIsAskedAndRefusalToasts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup alone triggers the request, with request code 1 and both storage permissions in
        // this order.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        // The denial is fed back by hand, since Robolectric shows no permission dialog.
        main.onRequestPermissionsResult(1, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("用户拒绝开启读写权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedStorageIsNotAskedAgain() {
        // With both permissions granted before creation, MainActivity asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(null, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void mePageRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_tl_indicator)).getTabAt(3).select();
        // Idling lets the Me fragment build its view, so its rows can be found.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_feedback).performClick();
        android.content.Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        // Feedback is opened with the extra "tag" set to "1".
        assertEquals("1", feedback.getStringExtra("tag"));
        main.findViewById(R.id.my_about_us).performClick();
        // The target is compared by class name as a string.
        assertEquals("com.jz.food.books.ui.activity.AboutUsActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.my_help).performClick();
        assertEquals("com.jz.food.books.ui.activity.UserHelpActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}

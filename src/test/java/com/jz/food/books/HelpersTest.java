/*
 * Checks small shared helpers in isolation: the ShareDB user id and TToast, RxBus type filtering,
 * FindType names and icons, screen and device lookups, MD5 text forms and ObjectUtils null rules.
 * Each test calls the helper directly and compares the result against values taken from Android
 * resources or the framework, so the checks follow the resources rather than fixed numbers.
 */
package com.jz.food.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.jz.food.books.event.RecommendBookEvent;
import com.jz.food.books.event.RedHistoryEvent;
import com.jz.food.books.model.flag.FindType;
import com.jz.food.books.utils.MD5Utils;
import com.jz.food.books.utils.NetworkUtils;
import com.jz.food.books.utils.ObjectUtils;
import com.jz.food.books.utils.PhotoInfoUtil;
import com.jz.food.books.utils.ScreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** The helpers do what their names and comments say. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void shareDbKeepsOneUserIdAndTToastShows() {
        // The first call creates the id; the asserts after it show that it is 16 characters long,
        // stable across calls and stored under "userId_db".
        String id = ShareDB.getInstance().getUserId();
        assertEquals(16, id.length());
        assertEquals(id, ShareDB.getInstance().getUserId());
        assertEquals(id, ShareDB.getInstance().getPreferences().getString("userId_db", ""));

        TToast.show(App.getContext(), "广告已超时，跳到主页面", Toast.LENGTH_LONG);
        assertEquals("广告已超时，跳到主页面", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void rxBusDeliversAnEventToSubscribersOfItsTypeOnly() {
        List<String> payTypes = new ArrayList<>();
        // toObservable filters the bus by event class, so this subscriber sees only
        // RecommendBookEvent posts.
        Disposable d = RxBus.getInstance().toObservable(RecommendBookEvent.class).subscribe(e -> payTypes.add(e.payType));
        // An event of a different type, posted first, must not reach the list.
        RxBus.getInstance().post(new RedHistoryEvent("8.00", "2"));
        RxBus.getInstance().post(new RecommendBookEvent("1"));
        // Disposing before the "2" post is what leaves exactly ["1"] in the list.
        d.dispose();
        RxBus.getInstance().post(new RecommendBookEvent("2"));
        assertEquals(java.util.Collections.singletonList("1"), payTypes);
    }

    @Test
    public void namesSizesAndDeviceFacts() throws Exception {
        Context context = App.getContext();
        assertEquals(context.getString(R.string.nb_fragment_find_listen), FindType.LISTEN.getTypeName());
        assertEquals(R.mipmap.ic_section_listen, FindType.LISTEN.getIconId());
        assertEquals(R.mipmap.nan, PhotoInfoUtil.getResId("nan", context));
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // dpToPx is expected to truncate like an int cast: with a density of 2.75, 10 dp gives 27
        // px, not 28.
        assertEquals((int) (10 * metrics.density), ScreenUtils.dpToPx(10));
        // Index 1 of getAppSize is the height.
        assertEquals(metrics.heightPixels, ScreenUtils.getAppSize()[1]);
        assertTrue(NetworkUtils.isConnected());
        // Overriding the system property lets both the serial number and the device id be checked
        // against a known value.
        org.robolectric.shadows.ShadowSystemProperties.override("ro.serialno", "SN2026");
        assertEquals("SN2026", PhotoInfoUtil.getSerialNumber());
        assertEquals("SN2026", PhotoInfoUtil.getDeciveId());
        assertEquals(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode,
                PhotoInfoUtil.getVersionCode(context));
    }

    @Test
    public void md5AndObjectRules() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.strToMd5By32("abc"));
        // The 16-character form is characters 8 through 23 of the 32-character digest.
        assertEquals("3cd24fb0d6963f7d", MD5Utils.strToMd5By16("abc"));
        assertTrue(ObjectUtils.isEquals(null, null));
        assertFalse(ObjectUtils.isEquals("a", null));
        // null sorts before any non-null value, and after it when the arguments are reversed.
        assertEquals(-1, ObjectUtils.compare(null, "a"));
        assertEquals(1, ObjectUtils.compare("a", null));
        assertEquals("", ObjectUtils.nullStrToEmpty(null));
    }
}

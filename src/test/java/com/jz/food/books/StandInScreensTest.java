/*
 * Exercises screens built on third-party widgets (a WebView with history, the PictureSelector
 * gallery and camera, a WheelView list, and the RxBus pay events) by building each activity or
 * dialog under Robolectric and pressing its views. Static helpers find a view by type in a view
 * tree, press back as a down/up key pair, and read or click the rows of the latest picker dialog.
 * After clicks the main looper is idled so posted work runs before the assertions. The avatar test
 * waits on the wall clock, and the pay test disposes its subscription in finally.
 */
package com.jz.food.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;


import com.google.gson.Gson;
import com.jz.food.books.event.RecommendBookEvent;
import com.jz.food.books.model.bean.UserInfoData;
import com.jz.food.books.ui.activity.SexSelectWindow;
import com.jz.food.books.ui.activity.SexSelectWindow2;
import com.jz.food.books.ui.activity.UserInfoActivity;
import com.jz.food.books.ui.activity.WebDetailActivity;
import com.jz.food.books.ui.dialog.SexChooseDialog;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.disposables.Disposable;

/** The article detail, the profile's pickers and the choosers, through the library stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StandInScreensTest {

    /**
     * Depth-first with the parent before its children: it returns root if root matches, otherwise
     * the first match in child order, otherwise null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** The rows of the picker dialog on screen. */
    private static ListView pickerList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        // Idling after the list is found lets work posted while the dialog opened run before
        // callers read or click rows.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static List<Object> items(ListView list) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        return items;
    }

    private static void pick(ListView list, int position) {
        assertTrue(shadowOf(list).performItemClick(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UserInfoActivity userInfo(String sex) {
        // Gson fills only the three fields named in the JSON; sex is passed in as a string such as
        // "2".
        UserInfoData data = new Gson().fromJson(
                "{\"nickname\":\"养生达人\",\"sex\":\"" + sex + "\",\"phone\":\"\"}", UserInfoData.class);
        // putExtra accepts UserInfoData only because it is Serializable or Parcelable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)
                .putExtra("userData", data);
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    }

    @Test
    public void webDetailLoadsItsUrlAndBackWalksHistoryBeforeClosing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebDetailActivity.class)
                .putExtra("url", "https://example.org/a.html");
        WebDetailActivity activity = Robolectric.buildActivity(WebDetailActivity.class, intent).setup().get();
        WebView web = find(activity.findViewById(R.id.ly_detail_web), WebView.class);
        assertEquals("https://example.org/a.html", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).pushEntryToHistory("https://example.org/a.html"); // as the page records it
        shadowOf(web).pushEntryToHistory("https://example.org/b.html"); // a link followed in it
        // With two history entries, the first back press must step back inside the WebView and
        // leave the activity open; with one entry left, the second press must finish it.
        pressBack(activity);
        assertEquals("https://example.org/a.html", web.getUrl());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void avatarPickerOpensGalleryOrCamera() throws InterruptedException {
        UserInfoActivity activity = userInfo("2");
        activity.findViewById(R.id.rel_head_icon).performClick();
        ListView list = pickerList();
        assertEquals(List.of("拍照", "从相册选择"), items(list));
        // Position 1 is the second row, the album choice, which must start the gallery picker for
        // a result.
        pick(list, 1);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), started.getComponent().getClassName());

        Thread.sleep(900); // PictureSelector ignores a start within 800 ms (wall clock) of the last
        activity.findViewById(R.id.rel_head_icon).performClick();
        pick(pickerList(), 0);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(),
                camera.intent.getComponent().getClassName());
        // Only the camera start's request code is checked, against the library's CHOOSE_REQUEST
        // constant.
        assertEquals(PictureConfig.CHOOSE_REQUEST, camera.requestCode);
    }

    @Test
    public void wheelWindowListsBySelectValueFromTheSecondEntryAndCancelCloses() {
        // lists[i] is what select_value i+1 should show: 1 gives the two-entry list and 2 gives
        // the four-entry list.
        String[][] lists = {{"男", "女"}, {"不限", "只发给粉丝", "只发给男生", "只发给女生"}};
        for (int value = 1; value <= 2; value++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SexSelectWindow2.class)
                    .putExtra("select_value", value);
            SexSelectWindow2 activity = Robolectric.buildActivity(SexSelectWindow2.class, intent).setup().get();
            WheelView wheel = activity.findViewById(R.id.wheelview);
            // The (Object[]) cast makes List.of take the array's items as its elements, not the
            // array as one element.
            assertEquals(List.of((Object[]) lists[value - 1]), items(wheel));
            assertEquals(1, wheel.getCurrentPosition());
            // A non-zero child count shows the wheel created row views, not just an adapter.
            assertTrue(wheel.getChildCount() > 0);

            activity.findViewById(R.id.tv_cancle).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void popupToastsOnATouchInsideAndClosesOnOneOutside() {
        SexSelectWindow activity = Robolectric.buildActivity(SexSelectWindow.class).setup().get();
        activity.findViewById(R.id.txt_man).performClick();
        assertEquals("提示：点击窗口外部关闭窗口！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // MotionEvent.obtain takes uptime milliseconds. A down event at (5, 5) counts as outside
        // the popup's content and must finish the activity.
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payDialogPostsTheChosenTypeAndCloseClosesWithoutPosting() {
        // SexSelectWindow is used here only as a live Activity to host the dialog.
        Activity host = Robolectric.buildActivity(SexSelectWindow.class).setup().get();
        List<String> posted = new ArrayList<>();
        Disposable d = RxBus.getInstance().toObservable(RecommendBookEvent.class)
                .subscribe(e -> posted.add(e.payType));
        try {
            // The first pass clicks check_yu_e; the second clicks check_yu_e and then weichat. The
            // posted types "1" and then "2" show that the later click replaces the earlier choice.
            int[][] clicks = {{R.id.check_yu_e}, {R.id.check_yu_e, R.id.weichat}};
            for (int[] choice : clicks) {
                SexChooseDialog dialog = new SexChooseDialog(host);
                dialog.show();
                for (int id : choice) {
                    dialog.findViewById(id).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                dialog.findViewById(R.id.enter_money).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(dialog.isShowing());
            }
            assertEquals(List.of("1", "2"), posted);

            // A third dialog closed with iv_close must dismiss without posting, so the list stays
            // at two.
            SexChooseDialog dialog = new SexChooseDialog(host);
            dialog.show();
            dialog.findViewById(R.id.iv_close).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(2, posted.size());
        } finally {
            // Disposing in finally stops the subscription from outliving the test, even when an
            // assertion fails.
            d.dispose();
        }
    }
}

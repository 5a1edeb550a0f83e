/*
 * Drives SplashActivity's first-launch privacy dialog under Robolectric. Each dialog test launches
 * the activity and idles the main looper before taking the latest dialog, so anything posted
 * during launch has run. Consent is the "deal" boolean in ShareDB's preferences, which tests read
 * or preset, and the @Before reset keeps one test's stored value from reaching the next. The flows
 * checked are disagree, the back key, a launch with consent already stored, and the three policy
 * links that open TextActivity.
 */
package com.jz.food.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.jz.food.books.ui.activity.MainActivity;
import com.jz.food.books.ui.activity.SplashActivity;
import com.jz.food.books.ui.activity.TextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The privacy dialog (disagree, back key, later launch) and its policy texts; the agree path is
 * AppStartTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** ShareDB caches its preferences statically; each test starts from this test's app. */
    @Before
    public void freshPreferences() throws Exception {
        // set works with a null receiver only because the field is static; if ShareDB renames the
        // field, getDeclaredField throws and every test here fails.
        Field field = ShareDB.class.getDeclaredField("preferences");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * The one-element array hands the built activity back alongside the returned dialog; the
     * result is null if the launch showed no dialog.
     */
    static Dialog launchToDialog(SplashActivity[] out) {
        out[0] = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void disagreeClosesWithoutStoringConsent() {
        SplashActivity[] splash = new SplashActivity[1];
        Dialog dialog = launchToDialog(splash);
        dialog.findViewById(R.id.btn_disagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash[0].isFinishing());
        assertNull(shadowOf(splash[0]).getNextStartedActivity());
        assertFalse(ShareDB.getInstance().getPreferences().getBoolean("deal", false));
    }

    @Test
    public void backKeyCannotDismissTheDialog() {
        SplashActivity[] splash = new SplashActivity[1];
        Dialog dialog = launchToDialog(splash);
        // Both halves of the key press are sent, since back handling may act on either the down or
        // the up event; the dialog must stay up and the splash must not finish.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        assertFalse(splash[0].isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        // commit writes synchronously, so the flag is stored before the activity reads it during
        // setup.
        ShareDB.getInstance().getPreferences().edit().putBoolean("deal", true).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachLinkOpensItsPolicyText() {
        SplashActivity[] splash = new SplashActivity[1];
        TextView text = launchToDialog(splash).findViewById(R.id.text_privacy);
        Spanned spanned = (Spanned) text.getText();
        // The loop pairs links[i] with titles[i] and texts[i], so the spans must come back in the
        // same order as those arrays.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        String[] titles = {"《隐私政策》", "《服务使用协议》", "《权限使用规则》"};
        int[] texts = {R.string.privacy_policy, R.string.user_deal, R.string.permission_text};
        assertEquals(3, links.length);
        for (int i = 0; i < 3; i++) {
            ClickableSpan link = links[i];
            assertEquals(titles[i], spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString());
            link.onClick(text);
            Intent intent = shadowOf(splash[0]).getNextStartedActivity();
            // Each link passes its own index (0, 1 or 2) as the int extra "deal"; the default of
            // -1 makes a missing extra fail the check.
            assertEquals(i, intent.getIntExtra("deal", -1));
            TextActivity page = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
            TextView title = page.findViewById(R.id.tv_title);
            // The page title is the link text without its first and last characters, the enclosing
            // brackets, so a 6-character link gives a 4-character title.
            assertEquals(titles[i].substring(1, titles[i].length() - 1), title.getText().toString());
            assertEquals(page.getString(texts[i]), ((TextView) page.findViewById(R.id.txt_saoma)).getText().toString());
        }
    }
}

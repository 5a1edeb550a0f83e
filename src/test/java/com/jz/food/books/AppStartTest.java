/*
 * Runs the app's first launch end to end against a local backend. SplashActivity is built, its
 * privacy dialog is read and agreed, and the MainActivity intent it fires is launched by hand,
 * because Robolectric only records started intents. The texts of each visible screen are printed
 * to standard output, and the main screen is drawn into a PNG file. The backend URL must be set
 * before SplashActivity is built so the app's requests go to it.
 */
package com.jz.food.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jz.food.books.model.remote.RemoteHelper;
import com.jz.food.books.ui.activity.MainActivity;
import com.jz.food.books.ui.activity.SplashActivity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README's start: the backend stand-in up, SplashActivity launched through the manifest and
 * App, the privacy dialog agreed, MainActivity reached; its visible texts are printed and the
 * screen is saved as target/start/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstLaunchAgreesAndReachesMain() throws Exception {
        // Port 0 binds a free port; url() gives the one chosen.
        BackendServer backend = BackendServer.start(0);
        System.setProperty(RemoteHelper.BASE_URL, backend.url());
        System.out.println("backend stand-in on " + backend.url());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling the main looper makes the dialog posted during startup actually show before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        System.out.println("== privacy dialog ==");
        printTexts(dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.btn_agree).performClick();
        // Agreeing stores "deal" as true and finishes the splash.
        assertTrue(ShareDB.getInstance().getPreferences().getBoolean("deal", false));
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is reused, so MainActivity sees exactly the extras the splash sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== MainActivity ==");
        printTexts(main.getWindow().getDecorView());
        System.out.println("screen saved: " + save(main).getAbsolutePath());
        backend.stop();
    }

    private static void printTexts(View view) {
        // Views that are hidden or wholly off-screen are skipped along with their whole subtree,
        // so only what a user could see is printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty TextViews are skipped to keep the output to real text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static File save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view already has its size from setup, so the bitmap matches the laid-out
        // screen; native graphics mode is what makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/main.png");
        // mkdirs creates target/start on a fresh checkout; when the folder already exists it
        // returns false and nothing is lost.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

/*
 * Builds the two profile screens, the test screen and two splash screens under Robolectric and
 * checks only visible state. The seven profile views must be shown on both profile screens, and
 * back must finish them. The splash variants must already be finishing right after create.
 */
package com.jz.food.books;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jz.food.books.ui.activity.SplashActivity2;
import com.jz.food.books.ui.activity.SplashActivity3;
import com.jz.food.books.ui.activity.TestActivity;
import com.jz.food.books.ui.activity.UserCollecttionActivity;
import com.jz.food.books.ui.activity.UserMyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens that only show their views, and the splash variants that close at once. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void profileScreensOpenWithTheirViewsAndGoBack() {
        UserMyActivity my = Robolectric.buildActivity(UserMyActivity.class).setup().get();
        UserCollecttionActivity collection = Robolectric.buildActivity(UserCollecttionActivity.class).setup().get();
        // Both screens are checked against the same seven ids, so the collection screen must carry
        // the same profile header views as the my screen.
        for (Activity screen : new Activity[]{my, collection}) {
            for (int id : new int[]{R.id.userName, R.id.userDesc, R.id.userinfo_go, R.id.my_image_icon,
                    R.id.my_walletTxt, R.id.my_followTxt, R.id.my_fansTxt}) {
                assertTrue(screen.findViewById(id).isShown());
            }
        }
        // Passing null as the View works only while back does not read its argument; isFinishing
        // then shows that finish() was called.
        my.back(null);
        collection.back(null);
        assertTrue(my.isFinishing() && collection.isFinishing());
        assertNotNull(Robolectric.buildActivity(TestActivity.class).setup().get().getWindow().getDecorView());
    }

    @Test
    public void splashVariantsCloseAtOnce() {
        // Only create() runs here, so each variant must finish inside onCreate itself and not
        // after start or resume.
        assertTrue(Robolectric.buildActivity(SplashActivity2.class).create().get().isFinishing());
        assertTrue(Robolectric.buildActivity(SplashActivity3.class).create().get().isFinishing());
    }
}

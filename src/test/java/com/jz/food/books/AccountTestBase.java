/*
 * Gives each account test a fresh local backend and a clean session, plus helpers that launch
 * screens, wait on async answers and read what screens show. Before each test, startBackend starts
 * BackendServer on a free port, exports its URL under RemoteHelper.BASE_URL and drops the stored
 * "sessionId". After each test, stopBackend tears down every screen opened through launch and only
 * then stops the server. The launched list is the state that links launch, rotate and teardown, so
 * screens built any other way are neither rotated nor destroyed here. await drives the main looper
 * while it polls, which is what lets replies from background threads reach the UI.
 */
package com.jz.food.books;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jz.food.books.model.bean.UserInfoData;
import com.jz.food.books.model.remote.RemoteHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The account tests' backend: the stand-in started on a free port, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTestBase {

    protected BackendServer server;
    /**
     * Controllers of screens opened by launch, in launch order; rotate searches it and stopBackend
     * destroys each entry.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system pick a free port, so repeated runs do not collide; url() reports
        // the port actually bound.
        server = BackendServer.start(0);
        System.setProperty(RemoteHelper.BASE_URL, server.url());
        // commit writes synchronously, so the first screen of the test already sees no session.
        ShareDB.getInstance().getPreferences().edit().remove("sessionId").commit();
    }

    @After
    public void stopBackend() {
        // Screens are destroyed before the server stops, so a request still in flight does not
        // land in a live screen after its backend is gone.
        for (ActivityController<?> controller : launched) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Runs the main looper until cond holds: the answers come from an IO thread. */
    protected static void await(BooleanSupplier cond) throws InterruptedException {
        // Polls every 10 ms for at most 10 000 ms; the condition is checked before each wait, so
        // one that already holds returns at once without idling.
        for (long end = System.currentTimeMillis() + 10000; !cond.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs callbacks posted to the main thread, such as a result handed over from the IO
            // thread, so cond can observe them.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static UserInfoData user(String sessionId) {
        // Blocks the test thread until the first response arrives from the configured backend, so
        // the data reflects the server's current state for that session.
        return RemoteHelper.getApi().isUpdate(sessionId).blockingFirst().getData();
    }

    protected static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Started as the app starts it; destroyed after the test, so no late answer reaches it. */
    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    /** The launched screen rebuilt from its saved state, as after a rotation. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T rotate(T screen) {
        // Matched by identity, so only the exact instance returned by launch or an earlier rotate
        // is found; recreate keeps the same controller in the list, so a rotated screen can be
        // rotated again.
        for (ActivityController<?> controller : launched) {
            if (controller.get() == screen) {
                return (T) controller.recreate().get();
            }
        }
        throw new AssertionError(screen + " was not launched");
    }

    protected static Intent started(Activity from, Class<?> screen) {
        // Each call removes one intent from the queue, so repeated calls walk through the started
        // screens in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (!next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError(next.getComponent() + " started, not " + screen);
        }
        return next;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts shown in v and its children. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // isShown also requires every ancestor to be visible, so text inside a hidden parent is
        // left out.
        if (v instanceof TextView && v.isShown()) {
            out.add(((TextView) v).getText().toString());
        }
        // The instanceof test sits in the loop condition, so a plain view ends the recursion after
        // adding its own text.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}

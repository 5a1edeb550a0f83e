/*
 * Builds the Me page's feedback, about-us and help activities under Robolectric and checks their
 * titles, toasts and loaded content. Feedback opens with a "tag" extra, where "1" and "2" give
 * different titles. It is always recreated first, so every feedback check runs against the
 * restored instance.
 */
package com.jz.food.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jz.food.books.ui.activity.AboutUsActivity;
import com.jz.food.books.ui.activity.FeedBackActivity;
import com.jz.food.books.ui.activity.UserHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

/** The Me page's feedback form, about us and help. */
@RunWith(RobolectricTestRunner.class)
public class UserPageTest {

    /** The form opened with tag, then rebuilt from its saved state as after a rotation. */
    private static FeedBackActivity feedback(String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class).putExtra("tag", tag);
        // get() after recreate() returns the rebuilt instance; the first one is not used again.
        return Robolectric.buildActivity(FeedBackActivity.class, intent).setup().recreate().get();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackChecksContentThenContactThenSubmits() {
        FeedBackActivity page = feedback("1");
        assertEquals("意见反馈", text(page, R.id.user_title));
        EditText content = page.findViewById(R.id.et_nick);
        EditText contact = page.findViewById(R.id.et_tel);

        // Three spaces must still give the fill-in-content toast, so blank content is rejected
        // like empty content.
        content.setText("   ");
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写内容....", ShadowToast.getTextOfLatestToast());

        content.setText("页面打不开");
        // The counter shows typed length over 500: five characters give "5/500".
        assertEquals("5/500", text(page, R.id.tx_inputsize));
        page.findViewById(R.id.btn_submit).performClick();
        // With content but no contact, the contact toast appears and the page stays open, so
        // content is checked before contact.
        assertEquals("请填写您的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        contact.setText("13800138000");
        page.findViewById(R.id.btn_submit).performClick();
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void otherTagIsBusinessAndCounterStopsAt500() {
        FeedBackActivity page = feedback("2");
        assertEquals("商务合作", text(page, R.id.user_title));
        EditText content = page.findViewById(R.id.et_nick);
        // Typing 520 'a' characters shows the field's cap: the text is cut to 500 and the counter
        // reads 500/500, not 520/500.
        content.setText(new String(new char[520]).replace('\0', 'a'));
        assertEquals(500, content.getText().length());
        assertEquals("500/500", text(page, R.id.tx_inputsize));
    }

    @Test
    public void aboutUsAndHelpShowTheirPages() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", text(about, R.id.tv_title));

        UserHelpActivity help = Robolectric.buildActivity(UserHelpActivity.class).setup().get();
        assertEquals("使用帮助", text(help, R.id.tv_title));
        WebView web = help.findViewById(R.id.book_webView);
        // The help page loads a bundled asset; the stream check below confirms that the file
        // exists in the test's assets and is not empty.
        assertEquals("file:///android_asset/statement-copyright.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream page = help.getAssets().open("statement-copyright.html")) {
            assertTrue(page.available() > 0);
        }
    }
}

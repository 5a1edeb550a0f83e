/*
 * Robolectric tests that drive the profile screen and its nickname, signature, phone, wallet and
 * sex screens against the inherited test server. Most tests launch a screen and click its views.
 * They then either launch the activity it started, from the recorded intent, or hand a child's
 * result back with receiveResult. Last, they check both the text shown and the user the server now
 * holds, read through user("").
 */
package com.jz.food.books;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.jz.food.books.model.remote.RemoteHelper;
import com.jz.food.books.ui.activity.RedHistoryActivity;
import com.jz.food.books.ui.activity.SexSelectWindow2;
import com.jz.food.books.ui.activity.TiXianActivity;
import com.jz.food.books.ui.activity.TiXianHistoryActivity;
import com.jz.food.books.ui.activity.UpdateNickActivity;
import com.jz.food.books.ui.activity.UpdateNickDescActivity;
import com.jz.food.books.ui.activity.UpdatePhoneActivity;
import com.jz.food.books.ui.activity.UpdatePhoneDescActivity;
import com.jz.food.books.ui.activity.UserInfoActivity;
import com.jz.food.books.ui.activity.UserWalletActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** The profile, its editors, phone binding, the wallet and the sex wheel. */
public class AccountScreensTest extends AccountTestBase {

    private UserInfoActivity profile() {
        // The profile shows the user passed in the userData extra, here the server's current user.
        return launch(UserInfoActivity.class, intent(UserInfoActivity.class).putExtra("userData", user("")));
    }

    /** Taps row i of the picker dialog that is showing. */
    private static void pick(int i) {
        // The dialog's list is found by walking its decor view; no item view is passed and the
        // position doubles as the id.
        findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, i, i);
    }

    private static ListView findList(View v) {
        // Depth-first: a ListView nested in a child is returned before the view itself is checked,
        // and null comes back when there is none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return v instanceof ListView ? (ListView) v : null;
    }

    @Test
    public void profileShowsUserAndSexPickerUpdatesServerAndLabel() throws Exception {
        UserInfoActivity a = rotate(profile());
        assertEquals("养生达人", text(a, R.id.nickname));
        assertEquals("男", text(a, R.id.sex));
        assertEquals("药补不如食补", text(a, R.id.user_desc));
        assertEquals("绑定手机号才可以提现", text(a, R.id.bang_iphone));

        a.findViewById(R.id.rel_sex).performClick();
        ListView offered = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The sex picker offers exactly two entries with 男 first, so picking index 1 must change
        // both the label and the server's stored code to 2.
        assertEquals(2, offered.getAdapter().getCount());
        assertEquals("男", offered.getAdapter().getItem(0));
        pick(1);
        await(() -> text(a, R.id.sex).equals("女"));
        // The server keeps sex as a code string, not as the label shown.
        assertEquals("2", user("").getSex());
    }

    @Test
    public void pickedAvatarIsUploadedWithProgressAndBecomesThePhoto() throws Exception {
        UserInfoActivity a = profile();
        a.findViewById(R.id.rel_head_icon).performClick();
        pick(1);
        // The avatar row's second option starts the gallery; its intent is kept so each pass of
        // the loop can answer it.
        Intent gallery = shadowOf(a).getNextStartedActivity();
        for (int n = 1; n <= 2; n++) {
            File file = File.createTempFile("avatar", ".png");
            // The files differ only in their last byte, so the download check below proves each
            // upload replaced the photo rather than keeping the first one.
            byte[] bytes = new byte[5000];
            bytes[4999] = (byte) n;
            Files.write(file.toPath(), bytes);
            // On API 29 and later the picker hands back a content:// URI as path, the file in realPath.
            LocalMedia media = new LocalMedia();
            media.setPath("content://media/external/file/4" + n);
            media.setRealPath(file.getPath());
            media.setCutPath(file.getPath());
            media.setCompressPath(file.getPath());
            // Clearing the log first means the log checks below see only this upload.
            ShadowLog.clear();
            shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

            // Waits for the final upload log line, which is any upload line that is not a progress
            // report.
            await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("upload ")
                    && !l.msg.startsWith("upload progress")));
            assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("upload sucess")));
            assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("upload progress: 100")));
            // The user's photo URL must serve exactly the bytes just written.
            try (InputStream in = new URL(user("").getPhoto()).openStream()) {
                assertArrayEquals(bytes, in.readAllBytes());
            }
        }
    }

    /** Types value into the editor; an empty value only toasts; the result goes back to from. */
    private static void edit(Activity from, Intent request, Activity editor, String emptyToast, String value, int code)
            throws Exception {
        // A value of only spaces must count as empty, and the padded value must come back trimmed,
        // so the editor trims its input.
        EditText et = editor.findViewById(R.id.et_nick);
        et.setText("  ");
        editor.findViewById(R.id.btn_enter).performClick();
        assertEquals(emptyToast, ShadowToast.getTextOfLatestToast());
        et.setText(" " + value + " ");
        editor.findViewById(R.id.btn_enter).performClick();
        await(editor::isFinishing);
        // code is the result code the editor finishes with: 5 for the nickname, 7 for the
        // signature.
        assertEquals(code, shadowOf(editor).getResultCode());
        assertEquals(value, shadowOf(editor).getResultIntent().getStringExtra("nick_name"));
        // When a caller is given, the result is handed back by hand so the caller updates its
        // label.
        if (from != null) {
            shadowOf(from).receiveResult(request, code, shadowOf(editor).getResultIntent());
        }
    }

    @Test
    public void editorsCheckInputSendItAndReturnIt() throws Exception {
        UserInfoActivity a = profile();
        a.findViewById(R.id.rel_nick).performClick();
        // started returns the intent the profile launched, so the editor is launched with the same
        // extras.
        Intent request = started(a, UpdateNickActivity.class);
        UpdateNickActivity nick = launch(UpdateNickActivity.class, request);
        assertEquals("养生达人", text(nick, R.id.et_nick));
        edit(a, request, nick, "请填写昵称!", "本草新人", 5);
        assertEquals("本草新人", text(a, R.id.nickname));
        assertEquals("本草新人", user("").getNickname());

        a.findViewById(R.id.rel_desc).performClick();
        request = started(a, UpdateNickDescActivity.class);
        edit(a, request, launch(UpdateNickDescActivity.class, request), "请填写个性签名!", "早睡早起", 7);
        assertEquals("早睡早起", text(a, R.id.user_desc));
        assertEquals("早睡早起", user("").getSignature());

        // TiXianHistoryActivity uses the same editor views and result code 5, and it also changes
        // the server's nickname.
        TiXianHistoryActivity history = launch(TiXianHistoryActivity.class,
                intent(TiXianHistoryActivity.class).putExtra("nick_name", "本草新人"));
        assertEquals("本草新人", text(history, R.id.et_nick));
        edit(null, null, history, "请填写昵称!", "提现人", 5);
        assertEquals("提现人", user("").getNickname());
    }

    /** Asks a code for phone and types it in; the code is read as the user reads the message. */
    private String codeFor(UpdatePhoneActivity p, String phone) throws Exception {
        ((EditText) p.findViewById(R.id.et_usertel)).setText(phone);
        p.findViewById(R.id.get_code).performClick();
        awaitToast("获取验证码成功!");
        // The code is read from the test server rather than from a real message.
        return server.codeFor(phone);
    }

    @Test
    public void phoneBindingChecksNumberAndCodeThenReturnsTheNumber() throws Exception {
        UserInfoActivity a = profile();
        a.findViewById(R.id.rel_phone).performClick();
        Intent request = started(a, UpdatePhoneActivity.class);
        UpdatePhoneActivity p = launch(UpdatePhoneActivity.class, request);
        EditText tel = p.findViewById(R.id.et_usertel);
        EditText code = p.findViewById(R.id.et_password);

        p.findViewById(R.id.get_code).performClick();
        // The checks run in order: no number, then a malformed number, then a missing code, each
        // with its own toast.
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        tel.setText("12345");
        p.findViewById(R.id.btn_sign_up).performClick();
        assertEquals(" 请输入正确的手机号!", ShadowToast.getTextOfLatestToast());
        p.findViewById(R.id.get_code).performClick();
        // A malformed number still starts the 60-second countdown; the server's rejection toast
        // comes afterwards.
        assertEquals("60秒", text(p, R.id.get_code));
        awaitToast("手机号格式不正确");
        tel.setText("13800138000");
        p.findViewById(R.id.btn_sign_up).performClick();
        assertEquals("请输入验证码!", ShadowToast.getTextOfLatestToast());

        String sent = codeFor(p, "13800138000");
        // A leading 0 makes the code wrong, so the screen must stay open.
        code.setText("0" + sent);
        p.findViewById(R.id.btn_sign_up).performClick();
        awaitToast("验证码错误");
        assertFalse(p.isFinishing());
        code.setText(sent);
        p.findViewById(R.id.btn_sign_up).performClick();
        await(p::isFinishing);
        // 8 is the result code for a bound phone; once it is handed back, the profile shows the
        // number.
        assertEquals(8, shadowOf(p).getResultCode());
        shadowOf(a).receiveResult(request, 8, shadowOf(p).getResultIntent());
        assertEquals("13800138000", text(a, R.id.bang_iphone));
        assertEquals("13800138000", user("").getPhone());

        // With a phone bound, the same row now opens UpdatePhoneDescActivity.
        a.findViewById(R.id.rel_phone).performClick();
        UpdatePhoneDescActivity desc = rotate(launch(UpdatePhoneDescActivity.class, started(a, UpdatePhoneDescActivity.class)));
        assertEquals("13800138000", text(desc, R.id.text_phone));
    }

    @Test
    public void walletWithdrawBindsPhoneFirstThenChoosesOneAmount() throws Exception {
        // isphone is static, so it keeps its value across launches in the same run; it is reset
        // here so the phone step is not skipped.
        UserWalletActivity.isphone = false;
        UserWalletActivity w = launch(UserWalletActivity.class, intent(UserWalletActivity.class).putExtra("userData", user("")));
        assertEquals("￥12.50", text(w, R.id.tv_money));
        w.findViewById(R.id.btn_tixian).performClick();
        UpdatePhoneActivity p = rotate(launch(UpdatePhoneActivity.class, started(w, UpdatePhoneActivity.class)));
        ((EditText) p.findViewById(R.id.et_password)).setText(codeFor(p, "13900139000"));
        p.findViewById(R.id.btn_sign_up).performClick();
        // After binding, the phone screen starts the withdraw screen itself instead of only
        // returning a result.
        await(() -> shadowOf(p).peekNextStartedActivity() != null);
        TiXianActivity t = rotate(launch(TiXianActivity.class, started(p, TiXianActivity.class)));
        assertEquals("钱包余额：12.50元", text(t, R.id.tv_money));

        // This user now has a phone, so withdrawing opens TiXianActivity directly even with
        // isphone reset.
        UserWalletActivity.isphone = false;
        w = launch(UserWalletActivity.class, intent(UserWalletActivity.class).putExtra("userData", user("")));
        w.findViewById(R.id.btn_tixian).performClick();
        t = launch(TiXianActivity.class, started(w, TiXianActivity.class));
        int[] amounts = {R.id.rb_5, R.id.rb_10, R.id.rb_50, R.id.rb_100, R.id.rb_200, R.id.rb_300};
        t.findViewById(R.id.rb_50).performClick();
        t.findViewById(R.id.rb_200).performClick();
        // Tapping 200 twice leaves it checked and the earlier 50 cleared, so exactly one amount
        // stays chosen.
        t.findViewById(R.id.rb_200).performClick();
        for (int id : amounts) {
            assertEquals(id == R.id.rb_200, ((CheckBox) t.findViewById(id)).isChecked());
        }

        w.findViewById(R.id.rl_red_history).performClick();
        // The red-packet history row opens RedHistoryActivity with type 1.
        assertEquals("1", started(w, RedHistoryActivity.class).getStringExtra("type"));
    }

    @Test
    public void sexWheelSendsTheChoiceAndReturnsIt() throws Exception {
        // The server's sex is set to the other value first, so the final check proves the wheel's
        // choice was sent.
        RemoteHelper.getApi().updateUser("", "sex", "2").blockingFirst();
        // The wheel starts from select_value 1 and item 0 is then tapped, so confirming must send
        // a change.
        SexSelectWindow2 w = launch(SexSelectWindow2.class, intent(SexSelectWindow2.class).putExtra("select_value", 1));
        WheelView wheel = w.findViewById(R.id.wheelview);
        wheel.performItemClick(null, 0, 0);
        w.findViewById(R.id.btn_confirm).performClick();
        await(w::isFinishing);
        // 6 is this picker's result code; the label comes back in the sex extra while the server
        // holds code 1.
        assertEquals(6, shadowOf(w).getResultCode());
        assertEquals("男", shadowOf(w).getResultIntent().getStringExtra("sex"));
        assertEquals("1", user("").getSex());
    }
}

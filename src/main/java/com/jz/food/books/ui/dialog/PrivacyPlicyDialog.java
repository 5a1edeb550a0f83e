/*
 * Builds a centered, full-width dialog that shows a privacy text with three tappable links and two
 * buttons, agree and disagree. The constructor does all the setup: window size, the styled text
 * and the click wiring. Each link opens TextActivity with its own type number. Each button tap
 * goes to the optional listener, so the caller decides what agreeing or disagreeing does.
 */
package com.jz.food.books.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jz.food.books.R;
import com.jz.food.books.ui.activity.TextActivity;

public class PrivacyPlicyDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private Button buttonAgree;
    private Button buttonDisagree;
    /**
     * May be null; onClick checks it before every callback, so a null listener just makes the
     * buttons do nothing.
     */
    private OnClickLLKListener listener;

    /**
     * setContentView must run before the findViewById calls below, or they return null and setText
     * or setOnClickListener throws.
     */
    public PrivacyPlicyDialog(final Activity activity, OnClickLLKListener listener) {
        super(activity, R.style.CommonDialog);
        this.activity = activity;
        setContentView(R.layout.dialog_privacy);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        // Width is the full screen width in pixels, taken from the default display, while height
        // wraps the content.
        lp.width = getScreenWidth(activity);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Only outside touches are blocked; the Dialog stays cancelable, so the back key can still
        // close it.
        this.setCanceledOnTouchOutside(false);
        this.listener = listener;

        TextView textView_privacy = findViewById(R.id.text_privacy);
        textView_privacy.setText(getClickableSpan());
        // ClickableSpan gets no taps without LinkMovementMethod, so the links would show but do
        // nothing.
        textView_privacy.setMovementMethod(LinkMovementMethod.getInstance());

        buttonAgree = findViewById(R.id.btn_agree);
        buttonAgree.setOnClickListener(this);
        buttonDisagree = findViewById(R.id.btn_disagree);
        buttonDisagree.setOnClickListener(this);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = getMetrics(context);
        return dm.widthPixels;
    }

    /**
     * Reads the default display through the context's window service; this is static, so any
     * Context works, not only this dialog's.
     */
    public static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        return metrics;
    }

    /**
     * The offsets are fixed: 70–76, 77–85 and 86–94, with the end excluded, give 6, 8 and 8
     * characters, and the characters at 76 and 85 stay plain. The string resource must be at least
     * 94 characters long, or setSpan throws IndexOutOfBoundsException, so changing the text or a
     * translation means rechecking these numbers.
     */
    private SpannableString getClickableSpan() {
        SpannableString spanStr = new SpannableString(activity.getResources().getString(R.string.privacy_text));

        /**
         * Three ranges of the text are red, underlined and clickable;
         * each opens the text page with type 0, 1 or 2.
         */

        spanStr.setSpan(new UnderlineSpan(), 70, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starts the page from the Activity passed to the constructor, not from the dialog's own
        // context.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                TextActivity.startTextActivity(activity, 0);
            }
        }, 70, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.RED), 70, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new UnderlineSpan(), 77, 85, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                TextActivity.startTextActivity(activity, 1);
            }
        }, 77, 85, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.RED), 77, 85, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new UnderlineSpan(), 86, 94, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                TextActivity.startTextActivity(activity, 2);
            }
        }, 86, 94, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.RED), 86, 94, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanStr;
    }

    /**
     * Clicks come only from the two buttons registered in the constructor; any other id falls
     * through and is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                if (listener != null) {
                    listener.onAgree();
                }
                break;
            case R.id.btn_disagree:
                if (listener != null) {
                    listener.onDisagree();
                }
                break;
        }
    }

    /**
     * The callbacks run on the click; the dialog does not dismiss itself, so the listener must
     * close it if it should.
     */
    public interface OnClickLLKListener {

        void onAgree();

        void onDisagree();
    }
}

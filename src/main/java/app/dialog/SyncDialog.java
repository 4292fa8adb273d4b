/*
 * Bottom sheet that announces a number inside a message, with the number's first occurrence
 * colored blue in the title. Callers construct it, optionally set onConfirm, and call
 * showWithHighlight, which shows the dialog, records show times and builds the styled title.
 * onCreate sets the window layout and wires the OK and close views to SyncDialogClickListener.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;

import app.base.AppDialog;
import app.home.AppContext;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class SyncDialog extends AppDialog {
    /**
     * Static, so it is shared by every instance; it is set to true here and never reset in this
     * code.
     */
    public static boolean syncShown;
    /**
     * Run by the OK button before the dialog is dismissed; null means OK only dismisses.
     */
    public Function0 onConfirm;
    public SyncDialog(Context context) {
        super(context, 0);;
    }

    public final void showWithHighlight(int i, String str, String str2) {
        // show comes first because the first show runs onCreate, which sets the content view;
        // looking up tv_title before that would find nothing.
        show();
        AppContext.putLong("SYNC_DIALOG_LAST_SHOW_TIME", System.currentTimeMillis());
        // The key is built from the caller's tag, so a tag of "morning" is stored as
        // "morning_LAST_SHOW_TIME", alongside the shared key above.
        AppContext.putLong(str.concat("_LAST_SHOW_TIME"), System.currentTimeMillis());
        syncShown = true;
        TextView findViewById = (TextView) findViewById(R.id.tv_title);
        if (findViewById != null) {
            String valueOf = String.valueOf(i);
            CharacterStyle[] characterStyleArr = {new ForegroundColorSpan(getContext().getResources().getColor(R.color.blue))};
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str2);
            // The loop runs once, over the single blue style.
            for (int i2 = 0; i2 < 1; i2++) {
                CharacterStyle characterStyle = characterStyleArr[i2];
                // Only the first match is styled: for i = 7 and "You slept 7 hours" the match
                // starts at 10 and the span covers 10 to 11; with no match the text is shown
                // unstyled.
                int o0 = StringsKt.indexOf(str2, valueOf, 0, false);
                if (o0 != -1) {
                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // would not take the color.
                    spannableStringBuilder.setSpan(characterStyle, o0, valueOf.length() + o0, 33);
                }
            }
            findViewById.setText(spannableStringBuilder);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        WindowManager.LayoutParams layoutParams;
        super.onCreate(bundle);
        setContentView(R.layout.dialog_sync);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // Bottom gravity with full screen width; the height is left to the layout.
            window2.setGravity(80);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            layoutParams = window3.getAttributes();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setAttributes(layoutParams);
        }
        View viewById = findViewById(R.id.btn_ok);
        if (viewById != null) {
            // Index 0 confirms and index 1 only closes.
            SyncDialogClickListener listener = new SyncDialogClickListener(this, 0);
            AppContext.setOnLimitClickListener(viewById, listener);
        }
        View viewById2 = findViewById(R.id.iv_close);
        if (viewById2 != null) {
            SyncDialogClickListener clickListener = new SyncDialogClickListener(this, 1);
            AppContext.setOnLimitClickListener(viewById2, clickListener);
        }
    }
}

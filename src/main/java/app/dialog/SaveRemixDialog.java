/*
 * Shows the dialog_save_remix layout as a full-width sheet at the bottom of the screen. onCreate
 * sizes the window and gives the close icon and the two buttons an AudioNameClickListener each,
 * with codes 0 to 2. It also attaches an x2_2 text watcher to the edit field. toggleSoftInput
 * shows or hides the keyboard for that field. The audioInfo field is not assigned in this class.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.x2_2;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;

import ui.activity.BaseActivity;
import app.base.AppDialog;
import app.home.AppContext;

public final class SaveRemixDialog extends AppDialog {
    public AudioInfo audioInfo;

    public SaveRemixDialog(BaseActivity baseactivity) {
        super(baseactivity, 0);
    }

    public final void toggleSoftInput(boolean flag)
    {
        // Returns quietly when the layout has no edit_text.
        View edittext = (EditText) findViewById(R.id.edit_text);
        if(edittext == null)
            return;
        InputMethodManager inputmethodmanager = getContext().getSystemService(InputMethodManager.class);
        if(flag)
        {
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT. showSoftInput acts on the focused view,
            // so the field needs focus for the keyboard to appear.
            inputmethodmanager.showSoftInput(edittext, 1);
        } else
        {
            // Focus is cleared before hiding so the field no longer holds the cursor. Hiding uses
            // the field's window token.
            edittext.clearFocus();
            inputmethodmanager.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_save_remix);
        Window window = getWindow();
        if(window != null)
            window.setBackgroundDrawableResource(android.R.color.transparent);
        window = getWindow();
        // 80 is Gravity.BOTTOM, and no later gravity overrides it, so the sheet stays anchored to
        // the bottom.
        if(window != null)
            window.setGravity(80);
        window = getWindow();
        WindowManager.LayoutParams attributes;
        if(window != null)
            attributes = window.getAttributes();
        else
            attributes = null;
        // The width is the full screen width, e.g. 1080 px, and the height below would be 0.8 ×
        // 2400 = 1920 px on a 2400 px tall screen.
        if(attributes != null)
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        // Sheet takes 80% of the screen height
        if(attributes != null)
            attributes.height = (int)(getContext().getResources().getDisplayMetrics().heightPixels * 0.8F);
        window = getWindow();
        if(window != null)
            window.setAttributes(attributes);
        View view = findViewById(R.id.iv_close);
        if(view != null)
            AppContext.setOnClick(view, new AudioNameClickListener(this, 0));
        view = findViewById(R.id.btn_ok2);
        if(view != null)
            AppContext.setOnClick(view, new AudioNameClickListener(this, 1));
        view = findViewById(R.id.btn_ok);
        if(view != null)
            AppContext.setOnClick(view, new AudioNameClickListener(this, 2));
        TextView edittext = (EditText) findViewById(R.id.edit_text);
        // Every text change in the field is reported to x2_2, built with this dialog and 1.
        if(edittext != null)
            edittext.addTextChangedListener(new x2_2(this, 1));
    }
}

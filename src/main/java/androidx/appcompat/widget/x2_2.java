package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.InputDialogBinding;
import app.dialog.SaveRemixDialog;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.DreamRecordActivity;

/**
 * The text watcher that the shrinker merged from two screens' name fields (written from its
 * callers): 1 is SaveRemixDialog's mix name, 2 is DreamRecordActivity's dream text. Either way the
 * OK button is enabled only while the text is not blank.
 */
public final class x2_2 implements TextWatcher {
    public final Object owner;
    public final int type;

    public x2_2(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean hasText = editable != null && editable.toString().trim().length() > 0;
        View button;
        if (this.type == 1) {
            button = ((SaveRemixDialog) this.owner).findViewById(R.id.btn_ok);
        } else {
            button = ((InputDialogBinding) ((DreamRecordActivity) this.owner).getBinding()).actionButton;
        }
        if (button != null) {
            button.setEnabled(hasText);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}

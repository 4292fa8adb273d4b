/*
 * A bottom-anchored, full-width feedback dialog in which the user either picks one of four preset
 * reasons or switches to free text, then submits. onCreate wires close, cancel, OK and "other" to
 * FeedbackDialogClickListener actions 0 to 3. It routes the four radio buttons to this class's
 * onClick and attaches a FeedbackTextWatcher to edit_text. Picking a preset copies its label into
 * edit_text, so one field feeds the submit check in both modes. show() restores preset mode every
 * time the dialog appears.
 */
package app.dialog;

import app.base.AppDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;

import app.home.AppContext;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FeedbackDialog
extends AppDialog
implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public final String source;
    public final int sourceType;

    public FeedbackDialog(Context context, String source, int sourceType) {
        super(context, 0);
        this.source = source;
        this.sourceType = sourceType;
    }

    // Checks only the radio button matching the clicked view and shows its "check" marker
    public final void updateCheckedState(View view) {
        // Each of the four preset buttons is visited, and a missing one is skipped without
        // affecting the rest.
        for (Object item : (List<?>) CollectionsKt.listOf(new Integer[]{R.id.rb_check1, R.id.rb_check2, R.id.rb_check3,
                R.id.rb_check4})) {
            int buttonId = ((Number) item).intValue();
            RadioButton radioButton = (RadioButton) findViewById(buttonId);
            if (radioButton != null) {
                // A null view matches no button, so updateCheckedState(null) clears all four;
                // show() and the "other" action rely on this.
                radioButton.setChecked(view != null && view.getId() == buttonId);
                ViewParent parent = radioButton.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                // The marker is found by its "check" tag within the button's parent; if there is
                // none, the loop moves on without changing anything.
                View checkView = viewGroup != null ? viewGroup.findViewWithTag("check") : null;
                if (checkView == null) {
                    continue;
                }
                // 0 is VISIBLE and 8 is GONE, so an unchecked button's marker also gives up its
                // layout space.
                checkView.setVisibility(radioButton.isChecked() ? 0 : 8);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        updateCheckedState(view);
        TextView editText = (EditText) findViewById(R.id.edit_text);
        if (editText != null) {
            TextView radioButton = view instanceof RadioButton ? (RadioButton) view : null;
            // The chosen label becomes the feedback text, which fires the watcher and so restyles
            // the OK button; a view that is not a RadioButton passes null instead.
            editText.setText(radioButton != null ? radioButton.getText() : null);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_feedback);
        Window window = getWindow();
        if (window != null) {
            // Together with the bottom gravity (80 is Gravity.BOTTOM) and display-wide width
            // below, this makes the dialog a full-width bottom sheet.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window gravityWindow = getWindow();
        if (gravityWindow != null) {
            gravityWindow.setGravity(80);
        }
        Window attributesWindow = getWindow();
        WindowManager.LayoutParams attributes = attributesWindow != null ? attributesWindow.getAttributes() : null;
        if (attributes != null) {
            // The new width takes effect only once the attributes are passed back through
            // setAttributes.
            attributes.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        Window targetWindow = getWindow();
        if (targetWindow != null) {
            targetWindow.setAttributes(attributes);
        }
        View closeView = findViewById(R.id.iv_close);
        if (closeView != null) {
            // Close (0) and cancel (1) both dismiss; OK (2) submits, and "other" (3) switches to
            // free-text mode.
            AppContext.setClickListener(closeView, new FeedbackDialogClickListener(this, 0));
        }
        View cancelButton = findViewById(R.id.btn_cancel);
        if (cancelButton != null) {
            AppContext.setClickListener(cancelButton, new FeedbackDialogClickListener(this, 1));
        }
        RadioButton checkButton1 = (RadioButton) findViewById(R.id.rb_check1);
        if (checkButton1 != null) {
            AppContext.setClickListener(checkButton1, this);
        }
        RadioButton checkButton2 = (RadioButton) findViewById(R.id.rb_check2);
        if (checkButton2 != null) {
            AppContext.setClickListener(checkButton2, this);
        }
        RadioButton checkButton3 = (RadioButton) findViewById(R.id.rb_check3);
        if (checkButton3 != null) {
            AppContext.setClickListener(checkButton3, this);
        }
        RadioButton checkButton4 = (RadioButton) findViewById(R.id.rb_check4);
        if (checkButton4 != null) {
            AppContext.setClickListener(checkButton4, this);
        }
        View okButton = findViewById(R.id.btn_ok);
        if (okButton != null) {
            AppContext.setClickListener(okButton, new FeedbackDialogClickListener(this, 2));
        }
        View otherButton = findViewById(R.id.btn_other);
        if (otherButton != null) {
            AppContext.setClickListener(otherButton, new FeedbackDialogClickListener(this, 3));
        }
        EditText editText = (EditText) findViewById(R.id.edit_text);
        if (editText != null) {
            // Keeps the length counter and the OK button's colors in step with the text.
            editText.addTextChangedListener(new FeedbackTextWatcher(this, editText));
        }
    }

    @Override
    public final void show() {
        // super.show() must come first: the first show runs onCreate, and the views looked up
        // below exist only after that.
        super.show();
        RadioButton otherButton = (RadioButton) findViewById(R.id.btn_other);
        if (otherButton != null) {
            otherButton.setChecked(false);
            // btn_other is made visible and unchecked again, since the "other" action hides it.
            otherButton.setVisibility(0);
        }
        View radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        if (radioGroup != null) {
            radioGroup.setVisibility(0);
        }
        updateCheckedState(null);
        View closeView = findViewById(R.id.iv_close);
        if (closeView != null) {
            closeView.setVisibility(0);
        }
        // The free-text layout and cancel button, shown by the "other" action, are hidden again.
        View editLayout = findViewById(R.id.layout_edit);
        if (editLayout != null) {
            editLayout.setVisibility(8);
        }
        View cancelButton = findViewById(R.id.btn_cancel);
        if (cancelButton != null) {
            cancelButton.setVisibility(8);
        }
    }
}

/*
 * Handles clicks on the name-input screen of EditNameActivity. Id 0 clears the text field. Any
 * other id reads the text, refuses blank input with a toast, and otherwise swaps the OK button for
 * a loading view and starts SaveNameTask on the activity's lifecycle scope.
 */
package app.task;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.databinding.DialogInputBinding;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.EditNameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditNameClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final EditNameActivity f$0;

    public EditNameClickListener(EditNameActivity editNameActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = editNameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditNameActivity editNameActivity = this.f$0;
        // Id 0 clears the field; every other id takes the save path.
        switch (this.$r8$classId) {
            case 0:
                // Clear the name input
                ((DialogInputBinding) editNameActivity.getBinding()).editText.setText("");
                return;
            default:
                Editable text = ((DialogInputBinding) editNameActivity.getBinding()).editText.getText();
                // Throws if the EditText reports null text, rather than treating it as empty.
                Intrinsics.checkNotNull(text);
                // Warn when nothing usable was entered, otherwise save the name in the background
                if (kotlin.text.StringsKt.isBlank(text)) {
                    // isBlank is true both for empty text and for whitespace only, so "   " is
                    // refused. The toast length 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(editNameActivity, editNameActivity.getString(R.string.warning_input), 0).show();
                } else {
                    View layoutLoading = ((DialogInputBinding) editNameActivity.getBinding()).layoutLoading;
                    layoutLoading.setVisibility(0);
                    View btnOk = ((DialogInputBinding) editNameActivity.getBinding()).btnOk;
                    // 0 is VISIBLE and 8 is GONE. Hiding OK keeps a second tap from starting
                    // another save while this one runs. SaveResultCollector sets the reverse pair.
                    btnOk.setVisibility(8);
                    // The lambda captures the Editable object itself, not a String snapshot.
                    // Running on the lifecycle scope ties the task to the activity's lifetime.
                    adapters.TextBindingAdapter.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(editNameActivity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> new SaveNameTask(text, editNameActivity).run((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont), 3);
                }
                return;
        }
    }
}

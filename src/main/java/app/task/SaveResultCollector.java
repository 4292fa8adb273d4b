/*
 * Applies the outcome of a name save on the EditNameActivity screen. It hides the loading view and
 * shows the OK button again. It then either toasts success and finishes the activity, or toasts
 * failure and leaves the screen open. The coroutine never suspends: invoke builds a fresh instance
 * and runs its body at once.
 */
package app.task;

import android.view.View;
import android.widget.Toast;

import app.databinding.DialogInputBinding;
import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.EditNameActivity;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SaveResultCollector  extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditNameActivity activity;
    /**
     * The outcome is fixed at construction, and create copies it into each new instance.
     */
    public final boolean success;

    public SaveResultCollector(EditNameActivity editNameActivity, boolean z, Continuation continuation) {
        super(2, continuation);
        this.activity = editNameActivity;
        this.success = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; only activity and success carry over.
        return new SaveResultCollector(this.activity, this.success, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveResultCollector saveResultCollector = (SaveResultCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveResultCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final EditNameActivity editNameActivity = this.activity;
        View layoutLoading = ((DialogInputBinding) editNameActivity.getBinding()).layoutLoading;
        // 8 is GONE and 0 is VISIBLE, the reverse of what EditNameClickListener sets when a save
        // starts. The button therefore comes back whether or not the save worked.
        layoutLoading.setVisibility(8);
        View btnOk = ((DialogInputBinding) editNameActivity.getBinding()).btnOk;
        btnOk.setVisibility(0);
        if (this.success) {
            Toast.makeText(editNameActivity, editNameActivity.getString(R.string.save_success), 0).show();
            editNameActivity.finish();
        } else {
            // On failure the activity stays open and its input is left untouched here, so OK can
            // be tapped again.
            Toast.makeText(editNameActivity, editNameActivity.getString(R.string.save_failed), 0).show();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Click handling for SubscribeDialog, chosen by kind. Kind 0 closes the dialog; kinds 1 to 3 open
 * a web address taken from a string resource; kind 4 starts a restore job in the dialog's
 * lifecycle scope. Any other kind forwards the click to the dialog's OK button. Every branch first
 * null-checks the host dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bestsleeptrack.clockapp.R;

import app.databinding.ChartBindingBase;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Dialog whose activity, lifecycle scope and binding the branches use.
     */
    public final SubscribeDialog host;

    public SettingsClickListener(SubscribeDialog subscribeDialog, int i) {
        this.kind = i;
        this.host = subscribeDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SubscribeDialog subscribeDialog = this.host;
                Intrinsics.checkNotNullParameter(subscribeDialog, "this$0");
                subscribeDialog.dismiss();
                return;
            case 1:
                SubscribeDialog subscribeDialog2 = this.host;
                Intrinsics.checkNotNullParameter(subscribeDialog2, "this$0");
                // The context and the address are obtained before the try block, so a failure in
                // requireContext or getString is not caught here.
                Context requireContext = subscribeDialog2.activity.requireContext();
                String string = subscribeDialog2.activity.getString(R.string.privacy_web);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                try {
                    String str = string;
                    // Opens the address with an ACTION_VIEW intent; the system picks the app that
                    // handles it.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    requireContext.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                SubscribeDialog subscribeDialog3 = this.host;
                Intrinsics.checkNotNullParameter(subscribeDialog3, "this$0");
                Context requireContext2 = subscribeDialog3.activity.requireContext();
                // Same steps as kind 1, with the terms address.
                String string2 = subscribeDialog3.activity.getString(R.string.terms_web);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                try {
                    String str2 = string2;
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(str2));
                    requireContext2.startActivity(intent2);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 3:
                SubscribeDialog subscribeDialog4 = this.host;
                Intrinsics.checkNotNullParameter(subscribeDialog4, "this$0");
                Context requireContext3 = subscribeDialog4.activity.requireContext();
                // Same steps again, with the subscription address.
                String string3 = subscribeDialog4.activity.getString(R.string.subscribe_web);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                try {
                    String str3 = string3;
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setData(Uri.parse(str3));
                    requireContext3.startActivity(intent3);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 4:
                SubscribeDialog subscribeDialog5 = this.host;
                Intrinsics.checkNotNullParameter(subscribeDialog5, "this$0");
                // Runs RestoreDataLoader on the dialog's lifecycleScope, so the job is cancelled
                // if that lifecycle is destroyed before it finishes; the click handler returns
                // without waiting.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(subscribeDialog5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RestoreDataLoader(subscribeDialog5).invoke(cont));
                return;
            default:
                SubscribeDialog subscribeDialog6 = this.host;
                Intrinsics.checkNotNullParameter(subscribeDialog6, "this$0");
                ChartBindingBase chartBindingBase = subscribeDialog6.binding;
                if (chartBindingBase != null) {
                    // callOnClick runs whatever listener the OK button has, so this kind does the
                    // same as tapping OK.
                    chartBindingBase.btnOk.callOnClick();
                    return;
                } else {
                    // Thrown when the dialog's binding is still null.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}

/*
 * Click handler for PremiumRetainDialog buttons, chosen by the action code: 0 closes the dialog, 1
 * to 3 open the privacy, terms and subscription web pages named by string resources, and any other
 * value starts a purchase restore. The link cases build an ACTION_VIEW intent and start it from
 * the dialog's context, printing any failure instead of passing it on. The restore case swaps the
 * restore text for a progress bar and runs PremiumRetainTask.restore in the dialog's lifecycle
 * scope.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bestsleeptrack.clockapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RiskVipClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumRetainDialog dialog;

    /**
     * The target is a PremiumRetainDialog even though the class name says RiskVip; RiskVipDialog
     * wires its own views to DialogActionListener.
     */
    public RiskVipClickListener(PremiumRetainDialog riskVipDialog, int action) {
        this.action = action;
        this.dialog = riskVipDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        PremiumRetainDialog riskVipDialog = dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(riskVipDialog, "this$0");
                riskVipDialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(riskVipDialog, "this$0");

                Context context = riskVipDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                String string = riskVipDialog.getContext().getString(R.string.privacy_web);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the URL; the catch keeps that from crashing the click.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(string));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            case 2:
                Intrinsics.checkNotNullParameter(riskVipDialog, "this$0");

                Context context2 = riskVipDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                String string2 = riskVipDialog.getContext().getString(R.string.terms_web);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(string2));
                    context2.startActivity(intent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                return;
            case 3:
                Intrinsics.checkNotNullParameter(riskVipDialog, "this$0");
                Context context3 = riskVipDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");

                String string3 = riskVipDialog.getContext().getString(R.string.subscribe_web);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");

                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(string3));
                    context3.startActivity(intent);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }

                return;
            default:
                Intrinsics.checkNotNullParameter(riskVipDialog, "this$0");

                View restoreView = riskVipDialog.findViewById(R.id.tv_restore);
                if (restoreView != null) {
                    // 8 is View.GONE, so the restore entry also gives up its layout space while
                    // the progress bar is shown.
                    restoreView.setVisibility(8);
                }

                View progressView = riskVipDialog.findViewById(R.id.progress_bar);
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                }

                // The coroutine runs in the dialog's own lifecycle scope, so it is cancelled when
                // that lifecycle ends and not when the activity's does.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(riskVipDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new PremiumRetainTask(riskVipDialog).restore(cont));

                return;
        }
    }
}

/*
 * Dispatches the clicks of a RiskVipDialog by an action code fixed at construction. Code 0 closes
 * the dialog, and codes 1 to 3 read the privacy, terms or subscribe URL from string resources and
 * open it with a VIEW intent through the dialog's context. Any other code hides the restore label,
 * shows a progress bar and launches RestoreViewUpdater in a coroutine. If an activity cannot be
 * started, the error is printed and the click has no other effect.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bestsleeptrack.clockapp.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick. It is fixed for each instance, so each view needs its own
     * listener.
     */
    public final int action;

    public final RiskVipDialog dialog;

    public DialogActionListener(RiskVipDialog counterFragment, int i5) {
        this.action = i5;
        this.dialog = counterFragment;
    }

    @Override
    public final void onClick(View view) {
        RiskVipDialog counterFragment = this.dialog;
        int i5 = this.action;
        switch (i5) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(counterFragment, "this$0");
                counterFragment.dismiss();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(counterFragment, "this$0");
                Context context = counterFragment.getContext();
                String authority = "getContext(...)";

                // Throws if the dialog has no context, before any string is looked up. The lookup
                // below calls getContext() again rather than reusing this value.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, authority);

                String pPrivacyUrl = counterFragment.getContext().getString(R.string.privacy_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pPrivacyUrl, "getString(...)");

                // Catching Exception also covers ActivityNotFoundException when no installed app
                // can handle the URL, so the click logs an error instead of crashing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(pPrivacyUrl));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(counterFragment, "this$0");
                Context context3 = counterFragment.getContext();
                String authority4 = "getContext(...)";

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, authority4);

                String pTermsUrl = counterFragment.getContext().getString(R.string.terms_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pTermsUrl, "getString(...)");

                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(pTermsUrl));
                    context3.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(counterFragment, "this$0");
                Context context5 = counterFragment.getContext();
                String authority6 = "getContext(...)";

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context5, authority6);

                String pThankYouUrl = counterFragment.getContext().getString(R.string.subscribe_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pThankYouUrl, "getString(...)");

                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(pThankYouUrl));
                    context5.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(counterFragment, "this$0");
                View tvRestore = counterFragment.getBinding().tvRestore;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvRestore, "tvRestore");
                // 8 is View.GONE, so the label frees its space; 0 below is View.VISIBLE for the
                // progress bar.
                tvRestore.setVisibility(8);

                View progressBar = counterFragment.getBinding().progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(0);

                // The views are switched before the launch, so the progress bar is showing when
                // RestoreViewUpdater starts. The scope is the dialog's lifecycleScope, so the work
                // is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(counterFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new RestoreViewUpdater(counterFragment).invoke(cont));
                return;
        }
    }
}

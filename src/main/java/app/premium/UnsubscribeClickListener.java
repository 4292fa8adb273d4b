/*
 * Click handler for the unsubscribe screen, with $r8$classId choosing among four behaviours. Id 0
 * opens the subscription web page, and id 1 launches a load in the activity's lifecycle scope. Id
 * 2 and any other id play a preview through UnsubscribeActivity.Companion.playPreview: id 2 with
 * the left wave view and its play icon, the others with the right ones.
 */
package app.premium;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.premium.UnsubscribeActivity;
import com.example.mysleep.view.WaveView;

public final class UnsubscribeClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final UnsubscribeActivity f$0;

    public UnsubscribeClickListener(UnsubscribeActivity unsubscribeActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = unsubscribeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        UnsubscribeActivity unsubscribeActivity = this.f$0;
        switch (classId) {
            case 0:
                String string = unsubscribeActivity.getString(R.string.subscribe_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // If no app can open the link, the exception is printed and the tap is otherwise
                // ignored.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(string));
                    unsubscribeActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // The getClass call only acts as an implicit null check on the activity before the
                // launch.
                unsubscribeActivity.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(unsubscribeActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> UnsubscribeLoadContinuationKt.UnsubscribeLoadContinuation(unsubscribeActivity, cont));
                return;
            case 2:
                WaveView waveView1 = unsubscribeActivity.getTypedBinding().sfvLeft;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(waveView1, "waveView1");
                ImageView ivPlay1 = unsubscribeActivity.getTypedBinding().ivIcon4;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivPlay1, "ivPlay1");
                // The left preview pairs sfvLeft with ivIcon4, while the default branch pairs
                // sfvRight with ivIcon5; both pairs are null-checked first.
                UnsubscribeActivity.Companion.playPreview(unsubscribeActivity, waveView1, ivPlay1);
                return;
            default:
                WaveView waveView2 = unsubscribeActivity.getTypedBinding().sfvRight;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(waveView2, "waveView2");
                ImageView ivPlay2 = unsubscribeActivity.getTypedBinding().ivIcon5;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivPlay2, "ivPlay2");
                UnsubscribeActivity.Companion.playPreview(unsubscribeActivity, waveView2, ivPlay2);
                return;
        }
    }
}

/*
 * Click handler for the premium screen, with $r8$classId choosing among five behaviours. Id 0
 * toggles sound for every preview video player, and a Boolean tag on ivVolume is the only record
 * of that state. Ids 1 to 3 open the privacy, terms and subscription pages from string resources.
 * Any other id launches PremiumSetupCoroutine in the activity's lifecycle scope.
 */
package app.premium;

import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.bestsleeptrack.clockapp.R;
import com.example.mysleep.ui.premium.PremiumActivity;

import java.util.Iterator;

public final class PremiumClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final PremiumActivity f$0;

    public PremiumClickListener(PremiumActivity premiumActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = premiumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        // This default applies when ivVolume has no Boolean tag yet, so the first tap acts as if
        // the sound was muted and turns it on.
        boolean muted = true;
        PremiumActivity premiumActivity = this.f$0;
        switch (classId) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                // If stream 3 is at zero volume, it is first raised to 20% of that stream's
                // maximum, otherwise unmuted players would still be silent. For example, a maximum
                // of 15 gives round(3.0) = 3, and a maximum of 7 gives round(1.4) = 1. Flag 0
                // shows no volume UI.
                if (premiumActivity.getSystemService(AudioManager.class).getStreamVolume(3) <= 0) {
                    AudioManager audioManager = premiumActivity.getSystemService(AudioManager.class);
                    audioManager.setStreamVolume(3, kotlin.math.MathKt.roundToInt(audioManager.getStreamMaxVolume(3) * 0.2d), 0);
                }
                Object tag = premiumActivity.getTypedBinding().ivVolume.getTag();
                Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                if (bool != null) {
                    muted = bool.booleanValue();
                }
                // Null entries in the player list are skipped. Every other player gets volume 1
                // when the state was muted and 0 when it was not.
                Iterator it = premiumActivity.getPlayers().iterator();
                while (it.hasNext()) {
                    ExoPlayer player = (ExoPlayer) it.next();
                    if (player != null) {
                        player.setVolume(muted ? 1.0f : 0.0f);
                    }
                }
                // The tag is flipped only after the players are updated, and the icon becomes
                // video_on exactly when sound was just turned on.
                premiumActivity.getTypedBinding().ivVolume.setTag(Boolean.valueOf(!muted));
                premiumActivity.getTypedBinding().ivVolume.setImageResource(muted ? R.mipmap.video_on : R.mipmap.video_off);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                String privacyUrl = premiumActivity.getString(R.string.privacy_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(privacyUrl, "getString(...)");
                // A failing startActivity, for example when no app can open the link, is printed
                // and otherwise ignored; ids 2 and 3 repeat this pattern.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(privacyUrl));
                    premiumActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                String termsUrl = premiumActivity.getString(R.string.terms_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(termsUrl, "getString(...)");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(termsUrl));
                    premiumActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                String subscribeUrl = premiumActivity.getString(R.string.subscribe_web);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribeUrl, "getString(...)");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(subscribeUrl));
                    premiumActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                // Running in the lifecycle scope ties the setup to the activity, so it is
                // cancelled when the activity is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(premiumActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new PremiumSetupCoroutine(premiumActivity).invoke((kotlinx.coroutines.CoroutineScope) scope, cont));
                return;
        }
    }
}

/*
 * A single Kotlin one-argument function that, depending on kind, either tests another AudioInfo
 * against the captured audio or writes the captured audio's fields into a Bundle. invoke routes
 * kinds 0, 1 and 4 to matches with the argument cast to AudioInfo, and all other kinds to
 * fillBundle with a Bundle cast. The caller must therefore pass the argument type its kind
 * expects, or a ClassCastException follows.
 */
package app.config;

import android.os.Bundle;

import com.example.common.bean.AudioInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AudioMatchFunction extends Lambda implements Function1 {

    public final int kind;
    public final AudioInfo audio;

    public AudioMatchFunction(AudioInfo audio, int kind) {
        super(1);
        this.kind = kind;
        this.audio = audio;
    }

    public final Boolean matches(AudioInfo other) {
        // Kind 1 compares remix names; kind 0 and every other kind, including 4, compare
        // audioName. Intrinsics.areEqual treats two nulls as equal.
        switch(this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(other, "it");
                return Intrinsics.areEqual(other.audioName, this.audio.audioName);
            case 1:
                Intrinsics.checkNotNullParameter(other, "it");
                return Intrinsics.areEqual(other.getRemixNames(), this.audio.getRemixNames());
            default:
                Intrinsics.checkNotNullParameter(other, "it");
                return Intrinsics.areEqual(other.audioName, this.audio.audioName);
        }
    }

    public final void fillBundle(Bundle bundle) {
        // Kind 2 stores audioTitle and kind 3 the remix names under "audio_name"; every remaining
        // kind stores audioName under "media".
        switch(this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("audio_name", this.audio.audioTitle);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("audio_name", this.audio.getRemixNames());
                return;
            default:
                Intrinsics.checkNotNullParameter(bundle, "$this$adNextResult");
                bundle.putString("media", this.audio.audioName);
        }
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0:
            case 1:
                return this.matches((AudioInfo) value);
            case 2:
                this.fillBundle((Bundle) value);
                return Unit.INSTANCE;
            case 3:
                this.fillBundle((Bundle) value);
                return Unit.INSTANCE;
            case 4:
                return this.matches((AudioInfo) value);
            default:
                this.fillBundle((Bundle) value);
                return Unit.INSTANCE;
        }
    }
}

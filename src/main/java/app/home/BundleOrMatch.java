/*
 * Serves two callbacks over one sleep sound, picked by the id given at construction. Id 0 writes
 * the sound's path into a Bundle under recordPath and returns Unit. Any other id returns whether a
 * SoundInfo's path equals that path.
 */
package app.home;

import android.os.Bundle;

import app.sleep2.SleepSound;
import com.example.mysleep.bean.SoundInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleOrMatch extends Lambda implements Function1 {
    public final int classId;
    public final SleepSound this$0;

    public BundleOrMatch(SleepSound sleepSound, int i) {
        super(1);
        this.classId = i;
        this.this$0 = sleepSound;
    }

    @Override
    public final Object invoke(Object obj) {
        SleepSound sleepSound = this.this$0;
        switch (this.classId) {
            case 0:
                Bundle bundle = (Bundle) obj;
                Intrinsics.checkNotNullParameter(bundle, "$this$adNextResult");
                bundle.putString("recordPath", sleepSound.path);
                return Unit.INSTANCE;
            default:
                SoundInfo soundInfo = (SoundInfo) obj;
                Intrinsics.checkNotNullParameter(soundInfo, "it");
                // areEqual treats two null paths as equal, so a sound with no path matches a
                // SoundInfo with no path.
                return Boolean.valueOf(Intrinsics.areEqual(soundInfo.getPath(), sleepSound.path));
        }
    }
}

/*
 * Collector for the track that is now playing: it walks AlarmHelper.audioList and sets checked to
 * true only on items whose audioName equals the new track's, clearing it on all others. Only rows
 * whose checked value actually flips are redrawn, through notifyItemChanged on MusicListActivity's
 * list adapter. The positions notified are indexes into AlarmHelper.audioList, so the adapter must
 * show that list in the same order.
 */
package app.music;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBinding;
import app.premium2.AlarmHelper;
import kotlin.ResultKt;

import com.example.common.bean.AudioInfo;
import com.example.mysleep.ui.music.MusicListActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class CurrentTrackSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object track;
    public final MusicListActivity activity;

    public CurrentTrackSync(MusicListActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CurrentTrackSync currentTrackSync = new CurrentTrackSync(this.activity, continuation);
        currentTrackSync.track = obj;
        return currentTrackSync;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission builds a new instance that carries the track, then runs it straight
        // through, since it never suspends.
        CurrentTrackSync currentTrackSync = (CurrentTrackSync) create((AudioInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        currentTrackSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AudioInfo audioInfo = (AudioInfo) this.track;
        int index = 0;
        for (Object obj2 : AlarmHelper.audioList) {
            int nextIndex = index + 1;
            // index turns negative only if the count passes Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            AudioInfo audioInfo2 = (AudioInfo) obj2;
            // Example: the old row "rain" is checked and the new track is "waves". The "rain" row
            // flips to false and "waves" flips to true, so exactly two rows are redrawn. Unchanged
            // rows cost nothing.
            if (audioInfo2.checked != Intrinsics.areEqual(audioInfo2.audioName, audioInfo.audioName)) {
                audioInfo2.checked = Intrinsics.areEqual(audioInfo2.audioName, audioInfo.audioName);
                RecyclerView recyclerView = ((ListBinding) this.activity.getBinding()).list;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                recyclerView.getAdapter().notifyItemChanged(index);
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}

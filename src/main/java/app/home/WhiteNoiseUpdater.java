/*
 * Coroutine body that brings the music tab's WhiteNoise list in line with a given audio. An
 * AudioInfo model should be checked exactly when that audio has a remix with the item's name.
 * Items that disagree are flipped in place, and only their rows are redrawn. Other groups are left
 * untouched, and any exception is printed rather than thrown.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ResultKt;
import com.example.common.bean.AudioInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WhiteNoiseUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MusicTabFragment this$0;
    public final AudioInfo $info;

    public WhiteNoiseUpdater(MusicTabFragment musicTabFragment, AudioInfo audioInfo, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = musicTabFragment;
        this.$info = audioInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new WhiteNoiseUpdater(this.this$0, this.$info, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MusicTabFragment musicTabFragment = this.this$0;
        // Only the WhiteNoise group has its checked flags set from remixes in AudioListLoader, so
        // only it is resynced here.
        if (Intrinsics.areEqual(musicTabFragment.groupId, "WhiteNoise")) {
            try {
                RecyclerView recyclerView = musicTabFragment.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                List models = com.drake.brv.utils.RecyclerUtilsKt.getModels(recyclerView);
                // No models, for example before any list was submitted, means nothing to update.
                if (models != null) {
                    Iterator it = models.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Object obj2 = next;
                        // Models that are not AudioInfo are skipped but still counted, so i stays
                        // equal to the adapter position.
                        if (!(obj2 instanceof AudioInfo)) {
                            obj2 = null;
                        }
                        AudioInfo audioInfo = (AudioInfo) obj2;
                        if (audioInfo != null) {
                            boolean z = audioInfo.checked;
                            AudioInfo audioInfo2 = this.$info;
                            // A null info means no item should be checked, so every checked item
                            // is cleared.
                            if (z != (audioInfo2 != null && audioInfo2.hasRemixWithPath(audioInfo.audioName))) {
                                // Negating is enough here because the flag is already known to
                                // differ from the wanted value.
                                audioInfo.checked = !audioInfo.checked;
                                RecyclerView recyclerView2 = musicTabFragment.getBinding().recyclerView;
                                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                                // notifyItemChanged(i) redraws only this row rather than the whole
                                // list.
                                com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView2).notifyItemChanged(i);
                            }
                        }
                        i = i3;
                    }
                }
            } catch (Exception e) {
                // Errors from the binding or adapter are printed, and the body still returns Unit.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WhiteNoiseUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

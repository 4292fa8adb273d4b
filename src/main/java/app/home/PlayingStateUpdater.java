/*
 * Syncs the checked flag of audio items in HomeFragment's nested grid list with the current audio.
 * It scans the outer recyclerView's attached children for a nested RecyclerView whose layout
 * manager is a GridLayoutManager. It then walks that list's models and flips checked on each
 * AudioInfo whose flag differs from whether currentAudio has a remix with that item's audioName.
 * Only the changed positions are notified. A null currentAudio unchecks every checked item.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecordListBinding;
import com.example.common.bean.AudioInfo;

import java.util.List;

import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayingStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public final AudioInfo currentAudio;

    public PlayingStateUpdater(HomeFragment homeFragment, AudioInfo audioInfo, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
        this.currentAudio = audioInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayingStateUpdater(this.fragment, this.currentAudio, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayingStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = HomeFragment.initialIndex;
        // getChildCount counts only the views the layout manager has attached, not every adapter
        // item, so only those children are searched.
        RecyclerView.LayoutManager layoutManager = ((RecordListBinding) this.fragment.getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            try {
                int childCount = layoutManager.getChildCount();
                RecyclerView recyclerView = null;
                // If no child holds a grid list, recyclerView ends with the last child's search
                // result, which may be a list with a different layout manager, or null.
                for (int i2 = 0; i2 < childCount; i2++) {
                    recyclerView = HomeFragment.findRecyclerView(layoutManager.getChildAt(i2));
                    if ((recyclerView != null ? recyclerView.getLayoutManager() : null) instanceof GridLayoutManager) {
                        break;
                    }
                }
                List models = recyclerView != null ? RecyclerUtilsKt.getModels(recyclerView) : null;
                if (models != null) {
                    int i3 = 0;
                    for (Object obj3 : models) {
                        int i4 = i3 + 1;
                        // i3 tracks the item's position. The negative check stops the loop if the
                        // index overflows int.
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (obj3 instanceof AudioInfo) {
                            // If currentAudio has a remix with path "rain", an unchecked "rain"
                            // item becomes checked, and a checked "wind" item becomes unchecked.
                            if (((AudioInfo) obj3).checked != (this.currentAudio != null && this.currentAudio.hasRemixWithPath(((AudioInfo) obj3).audioName))) {
                                ((AudioInfo) obj3).checked = !((AudioInfo) obj3).checked;
                                // Notifying just this position rebinds one row instead of the
                                // whole list.
                                RecyclerUtilsKt.getBindingAdapter(recyclerView).notifyItemChanged(i3);
                            }
                        }
                        i3 = i4;
                    }
                }
            } catch (Exception e) {
                // Any failure during the scan is printed and dropped, so the coroutine still
                // returns Unit.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}

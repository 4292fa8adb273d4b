package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecordListBinding;
import com.example.common.bean.AudioInfo;

import java.util.List;

/**
 * Coroutine body that brings each AudioInfo's checked flag in the first grid list into line with
 * the current audio, so that row highlights match what is playing.
 */
public final class PlayingStateUpdater extends pg.h_2 implements vg.c_2 {
    public final HomeFragment fragment;
    public final AudioInfo currentAudio;

    public PlayingStateUpdater(HomeFragment homeFragment, AudioInfo audioInfo, ng.e_2 continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
        this.currentAudio = audioInfo;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 continuation) {
        return new PlayingStateUpdater(this.fragment, this.currentAudio, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayingStateUpdater) create((lj.a0_2) obj, (ng.e_2) obj2)).invokeSuspend(jg.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        og.a_2 coroutineSingletons = og.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = HomeFragment.initialIndex;
        // A null layout manager means there are no rows to walk yet, so the whole update is
        // skipped.
        androidx.recyclerview.widget.y0_2 layoutManager = ((RecordListBinding) this.fragment.getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            try {
                int childCount = layoutManager.getChildCount();
                RecyclerView recyclerView = null;
                // Stops at the first child whose nested RecyclerView uses a GridLayoutManager. If
                // none matches, the last child's list, or null, is what gets used.
                for (int i2 = 0; i2 < childCount; i2++) {
                    recyclerView = HomeFragment.findRecyclerView(layoutManager.getChildAt(i2));
                    if ((recyclerView != null ? recyclerView.getLayoutManager() : null) instanceof GridLayoutManager) {
                        break;
                    }
                }
                List models = recyclerView != null ? i7.h_2.e(recyclerView) : null;
                if (models != null) {
                    int i3 = 0;
                    for (Object obj3 : models) {
                        int i4 = i3 + 1;
                        // The index check guards against int overflow past Integer.MAX_VALUE rows.
                        if (i3 < 0) {
                            wf.h_2.j0();
                            throw null;
                        }
                        if (obj3 instanceof AudioInfo) {
                            // A row is notified only when its flag actually flips, which keeps
                            // redraws to the rows that changed. A null currentAudio clears every
                            // flag.
                            if (((AudioInfo) obj3).checked != (this.currentAudio != null && this.currentAudio.hasRemixWithPath(((AudioInfo) obj3).audioName))) {
                                ((AudioInfo) obj3).checked = !((AudioInfo) obj3).checked;
                                i7.h_2.d(recyclerView).notifyItemChanged(i3);
                            }
                        }
                        i3 = i4;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jg.o_2.a;
    }
}

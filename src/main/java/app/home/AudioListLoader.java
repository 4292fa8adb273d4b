/*
 * Runs one of two actions on a music tab fragment, picked by the id given at construction. Id 0
 * finds the shared repository's home group whose id equals groupId. It narrows that group's audios
 * to the sub-group when one is set, and for the WhiteNoise group marks each item checked when the
 * last playing audio has a remix with its name. It then submits the list, sets the grid span and
 * records the model count. Any other id calls _gotoIAP for the MyAid group and posts a runnable to
 * the recycler view.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RemoteConfigManager;
import app.databinding.RefreshListBaseBinding;
import app.premium2.AlarmHelper;
import app.sleep.queue.ParcelUtils;
import app.sleep.util.AudioRepository;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.HomeGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tasks.PostedRunnable;
import kotlin.text.StringsKt;

/**
 * classId picks the switch branch in invoke, and this$0 is the fragment both branches read and
 * update.
 */
public final class AudioListLoader extends Lambda implements Function0 {
    public final int classId;
    public final MusicTabFragment this$0;

    public AudioListLoader(MusicTabFragment musicTabFragment, int i) {
        super(0);
        this.classId = i;
        this.this$0 = musicTabFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MusicTabFragment musicTabFragment = this.this$0;
        // Case 0 builds and shows the audio list, and every other id falls through to the default
        // branch.
        switch (this.classId) {
            case 0:
                RecyclerView recyclerView = musicTabFragment.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                Lazy lazyValue = RemoteConfigManager.exceptionHandler;
                Object obj = null;
                // Linear search for the first group whose id equals groupId. obj stays null when
                // none matches, which leaves audios null.
                Iterator it = ((Iterable) AudioRepository.getInstance().homeGroups).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((HomeGroup) next).id, musicTabFragment.groupId)) {
                        obj = next;
                        break;
                    }
                }
                HomeGroup homeGroup = (HomeGroup) obj;
                List audios = homeGroup != null ? homeGroup.audios : null;
                if (audios != null) {
                    String str2 = musicTabFragment.subGroupId;
                    // A null or blank subGroupId keeps the whole group. Otherwise only audios
                    // whose subGroup equals it are kept, so a sub-group with no items yields an
                    // empty list.
                    if (str2 != null && !StringsKt.isBlank(str2)) {
                        ArrayList audios2 = new ArrayList();
                        Iterator it2 = audios.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (Intrinsics.areEqual(((AudioInfo) next).subGroup, musicTabFragment.subGroupId)) {
                                audios2.add(next);
                            }
                        }
                        audios = audios2;
                    }
                    // The checked flags are computed only for WhiteNoise, from the last entry of
                    // the playing audios. With nothing playing, info is null and every flag is
                    // false.
                    if (Intrinsics.areEqual(musicTabFragment.groupId, "WhiteNoise")) {
                        AudioInfo info = (AudioInfo) CollectionsKt.lastOrNull(AlarmHelper.Companion.getPlayingAudios());
                        Iterable iterable = audios;
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable));
                        Iterator it3 = iterable.iterator();
                        while (it3.hasNext()) {
                            // The flag is set on the object AudioInfo.copy returns, not on the
                            // item taken from the repository list.
                            AudioInfo copied = AudioInfo.copy((AudioInfo) it3.next(), null, 8191);
                            copied.checked = info != null && info.hasRemixWithPath(copied.audioName);
                            arrayList.add(copied);
                        }
                        audios = arrayList;
                    }
                }
                // When no group matched, audios is still null and is submitted as it is.
                ParcelUtils.getBindingAdapter(recyclerView).submitList(audios);
                RecyclerView.LayoutManager layoutManager = musicTabFragment.getBinding().recyclerView.getLayoutManager();
                if (!(layoutManager instanceof GridLayoutManager)) {
                    layoutManager = null;
                }
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                if (gridLayoutManager != null) {
                    // x gets 2 when subGroupId is null and 4 otherwise, so a blank id takes 4 even
                    // though the filter above treated blank as no sub-group.
                    gridLayoutManager.x(musicTabFragment.subGroupId == null ? 2 : 4);
                }
                RecyclerView recyclerView2 = musicTabFragment.getBinding().recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                List models = ParcelUtils.getModels(recyclerView2);
                // audioCount keeps its previous value when the recycler view reports no models.
                musicTabFragment.audioCount = models != null ? models.size() : musicTabFragment.audioCount;
                return unit;
            default:
                // Only the MyAid group calls _gotoIAP. The post below runs for every group.
                if (Intrinsics.areEqual(musicTabFragment.groupId, "MyAid")) {
                    MusicTabFragment._gotoIAP(musicTabFragment);
                }
                RefreshListBaseBinding binding = musicTabFragment.getBinding();
                PostedRunnable runnable = new PostedRunnable(musicTabFragment, 15);
                RecyclerView recyclerView3 = binding.recyclerView;
                // The PostedRunnable built with code 15 runs later from the view's message queue,
                // not inline in invoke.
                recyclerView3.post(runnable);
                return unit;
        }
    }
}

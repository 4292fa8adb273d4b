/*
 * Fills a MusicTabFragment's list with copies of either the favourites or the history cache,
 * chosen by the fragment's subGroupId; any value other than "Favorites" shows history. A
 * HeaderItem is inserted into a non-empty favourites list. The body runs in one step with no
 * suspension point. It then sets the refresh layout to its empty or content state, based on the
 * models the RecyclerView actually holds, and stores that model count in selectedIndex.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.AuthInfo;
import app.auth.AuthManager;
import app.config.FavoriteManager;
import app.databinding.RefreshListBaseBinding;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.example.common.bean.AudioInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MusicTabFragment fragment;

    public RefreshListCoroutine(MusicTabFragment musicTabFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = musicTabFragment;
    }

    /**
     * Each start builds a fresh instance for the same fragment; the first argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshListCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(result);
        MusicTabFragment musicTabFragment = this.fragment;
        ArrayList arrayList;
        if (kotlin.jvm.internal.Intrinsics.areEqual(musicTabFragment.subGroupId, "Favorites")) {
            Iterable<AudioInfo> favorites = FavoriteManager.getInstance().getFavorCache();
            // Presizes the list to the cache's size when the cache is a Collection, and to 10
            // otherwise.
            arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(favorites, 10));
            for (AudioInfo audioInfo : favorites) {
                arrayList.add(audioInfo.copy(audioInfo.audioType, audioInfo.subGroupName, audioInfo.bgSelectColor, audioInfo.audioDetail, audioInfo.audioIcon, audioInfo.audioName, audioInfo.audioTitle, audioInfo.flagString, audioInfo.groupId, audioInfo.needVip, audioInfo.duration, audioInfo.remixList, audioInfo.checked));
            }
        } else {
            Iterable<AudioInfo> history = FavoriteManager.getInstance().getHistoryCache();
            arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(history, 10));
            for (AudioInfo audioInfo : history) {
                arrayList.add(audioInfo.copy(audioInfo.audioType, audioInfo.subGroupName, audioInfo.bgSelectColor, audioInfo.audioDetail, audioInfo.audioIcon, audioInfo.audioName, audioInfo.audioTitle, audioInfo.flagString, audioInfo.groupId, audioInfo.needVip, audioInfo.duration, audioInfo.remixList, audioInfo.checked));
            }
        }
        // Separate mutable list so a HeaderItem can sit among the AudioInfo models.
        ArrayList items = new ArrayList(arrayList);
        if (kotlin.jvm.internal.Intrinsics.areEqual(musicTabFragment.subGroupId, "Favorites") && !items.isEmpty()) {
            // Sign-in state comes from the latest value in AuthManager's replay cache. An empty
            // cache, or a value with isSignIn false, counts as signed out, so the header is asked
            // to show the sign-in prompt.
            AuthInfo authInfo = (AuthInfo) kotlin.collections.CollectionsKt.lastOrNull(AuthManager.DISPATCHER.getReplayCache());
            boolean signedIn = false;
            if (authInfo != null && authInfo.isSignIn) {
                signedIn = true;
            }
            boolean showSignIn = !signedIn;
            // With two or more favourites the header goes at index 2, so [a, b, c] becomes [a, b,
            // header, c] and [a, b] becomes [a, b, header]. With exactly one favourite it is
            // appended, giving [a, header].
            if (items.size() > 1) {
                items.add(2, new HeaderItem(showSignIn));
            } else {
                items.add(new HeaderItem(showSignIn));
            }
        }
        RecyclerView recyclerView = ((RefreshListBaseBinding) musicTabFragment.getBinding()).recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        com.drake.brv.utils.RecyclerUtilsKt.setModels(recyclerView, items);
        RecyclerView recyclerView2 = ((RefreshListBaseBinding) musicTabFragment.getBinding()).recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
        // Emptiness is judged from the models read back from the RecyclerView rather than from
        // items; a null model list counts as empty.
        Collection models = (Collection) com.drake.brv.utils.RecyclerUtilsKt.getModels(recyclerView2);
        if (models == null || models.isEmpty()) {
            PageRefreshLayout pageRefreshLayout = ((RefreshListBaseBinding) musicTabFragment.getBinding()).refreshLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pageRefreshLayout, "refreshLayout");
            // Shows the empty state and ends the refresh with no more pages.
            pageRefreshLayout.showEmpty(null);
        } else {
            PageRefreshLayout pageRefreshLayout2 = ((RefreshListBaseBinding) musicTabFragment.getBinding()).refreshLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pageRefreshLayout2, "refreshLayout");
            pageRefreshLayout2.showContent(true, null);
        }
        RecyclerView recyclerView3 = ((RefreshListBaseBinding) musicTabFragment.getBinding()).recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
        List models2 = com.drake.brv.utils.RecyclerUtilsKt.getModels(recyclerView3);
        // selectedIndex becomes the model count with the header included (three favourites give
        // 4). It keeps its old value when the RecyclerView reports no model list.
        musicTabFragment.selectedIndex = models2 != null ? models2.size() : musicTabFragment.selectedIndex;
        return Unit.INSTANCE;
    }
}

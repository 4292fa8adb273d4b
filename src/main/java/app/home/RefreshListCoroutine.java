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

/**
 * Loads favorites or history into the list; any subGroupId other than Favorites is treated as
 * history.
 */
public final class RefreshListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MusicTabFragment fragment;

    public RefreshListCoroutine(MusicTabFragment musicTabFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = musicTabFragment;
    }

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
        kotlin.ResultKt.throwOnFailure(result);
        MusicTabFragment musicTabFragment = this.fragment;
        ArrayList arrayList;
        if (if_.a_2.e(musicTabFragment.subGroupId, "Favorites")) {
            jg.l_2 lazyValue = FavoriteManager.instance;
            Iterable<AudioInfo> favorites = u5.d0_2.t().getFavorites();
            arrayList = new ArrayList(kg.n_2.p0(favorites));
            for (AudioInfo audioInfo : favorites) {
                // Each entry is copied, so changes to list rows do not affect the stored records.
                arrayList.add(AudioInfo.copy$default(audioInfo, null, 8191));
            }
        } else {
            jg.l_2 lazyValue = FavoriteManager.instance;
            Iterable<AudioInfo> history = u5.d0_2.t().getHistory();
            arrayList = new ArrayList(kg.n_2.p0(history));
            for (AudioInfo audioInfo : history) {
                arrayList.add(AudioInfo.copy$default(audioInfo, null, 8191));
            }
        }
        ArrayList items = kg.q_2.k1(arrayList);
        // The header row is added only to non-empty favorites; without an account or without
        // sign-in it shows the sign-in prompt.
        if (if_.a_2.e(musicTabFragment.subGroupId, "Favorites") && !items.isEmpty()) {
            AuthInfo authInfo = (AuthInfo) kg.q_2.Q0(AuthManager.instance.getAccounts());
            boolean signedIn = false;
            if (authInfo != null && authInfo.isSignIn) {
                signedIn = true;
            }
            boolean showSignIn = !signedIn;
            // With two or more items the header goes at index 2, for example after the first two
            // of five items; a single item gets it at the end.
            if (items.size() > 1) {
                items.add(2, new HeaderItem(showSignIn));
            } else {
                items.add(new HeaderItem(showSignIn));
            }
        }
        RecyclerView recyclerView = ((RefreshListBaseBinding) musicTabFragment.getBinding()).recyclerView;
        if_.a_2.k(recyclerView, "recyclerView");
        i7.h_2.d(recyclerView).n(items);
        RecyclerView recyclerView2 = ((RefreshListBaseBinding) musicTabFragment.getBinding()).recyclerView;
        if_.a_2.k(recyclerView2, "recyclerView");
        // Emptiness is read from the models actually bound to the adapter, so header rows count
        // too.
        Collection models = (Collection) i7.h_2.e(recyclerView2);
        if (models == null || models.isEmpty()) {
            PageRefreshLayout pageRefreshLayout = ((RefreshListBaseBinding) musicTabFragment.getBinding()).refreshLayout;
            if_.a_2.k(pageRefreshLayout, "refreshLayout");
            int emptyFlag = PageRefreshLayout.y1;
            if (pageRefreshLayout.s1) {
                StateLayout stateLayout = pageRefreshLayout.g1;
                if (stateLayout != null) {
                    stateLayout.h(k7.e_2.EMPTY, null);
                }
            }
            // The boolean tells the refresh layout whether content is present; it is false for the
            // empty state and true otherwise.
            PageRefreshLayout.B(pageRefreshLayout, false);
        } else {
            PageRefreshLayout pageRefreshLayout2 = ((RefreshListBaseBinding) musicTabFragment.getBinding()).refreshLayout;
            if_.a_2.k(pageRefreshLayout2, "refreshLayout");
            int emptyFlag = PageRefreshLayout.y1;
            if (pageRefreshLayout2.s1) {
                StateLayout stateLayout2 = pageRefreshLayout2.g1;
                if (stateLayout2 != null) {
                    stateLayout2.h(k7.e_2.CONTENT, null);
                    stateLayout2.f = true;
                }
            }
            PageRefreshLayout.B(pageRefreshLayout2, true);
        }
        RecyclerView recyclerView3 = ((RefreshListBaseBinding) musicTabFragment.getBinding()).recyclerView;
        if_.a_2.k(recyclerView3, "recyclerView");
        List models2 = i7.h_2.e(recyclerView3);
        // selectedIndex is set to the model count, header included; it keeps its old value if the
        // adapter holds no list.
        musicTabFragment.selectedIndex = models2 != null ? models2.size() : musicTabFragment.selectedIndex;
        return Unit.INSTANCE;
    }
}

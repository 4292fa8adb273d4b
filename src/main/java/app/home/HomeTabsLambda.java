/*
 * Runs one of two no-argument actions on a MusicListFragment, chosen by index. Index 0 rebuilds
 * the fragment's group list from the repository and loads a group; any other index creates the tab
 * pager adapter, links tabs to pages and starts a coroutine that loads groups.
 */
package app.home;

import kotlin.collections.CollectionsKt;
import app.config.RemoteConfigManager;
import kotlin.Lazy;
import kotlin.Unit;
import app.databinding.TabPagerBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.lang.TextBindingAdapter;
import app.sleep.util.AudioRepository;
import androidx.lifecycle.LifecycleOwnerKt;
import app.task.TabPagerAdapter;
import kotlin.text.StringsKt;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.common.bean.HomeGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collection;

public final class HomeTabsLambda extends Lambda implements Function0 {
    public final int index;
    public final MusicListFragment fragment;

    public HomeTabsLambda(MusicListFragment musicListFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = musicListFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        MusicListFragment musicListFragment = this.fragment;
        switch (i) {
            case 0: {
                // A fixed My Aid group is appended after the repository groups whose show flag is
                // set, so it is the last entry and hidden groups are dropped. Example: groups [A
                // shown, B hidden] give songs [A, My Aid].
                Collection myAid = (Collection) CollectionsKt.listOf(new HomeGroup(null, null, "MyAid", "My Aid", 0, false, 35, null));
                Lazy lazyValue = RemoteConfigManager.exceptionHandler;
                Iterable groups = (Iterable) AudioRepository.getAudioData().groups;
                ArrayList<Object> shownGroups = new ArrayList<>();
                for (Object group : groups) {
                    if (((HomeGroup) group).show) {
                        shownGroups.add(group);
                    }
                }
                musicListFragment.songs = CollectionsKt.plus(shownGroups, myAid);
                RecyclerView.Adapter adapter = musicListFragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                String groupId;
                // A non-blank search keyword is used as the group id to load; otherwise the id of
                // the first repository group is used, taken from all groups regardless of show,
                // and nothing loads when there are no groups or that id is null.
                if (!StringsKt.isBlank(musicListFragment.searchKeyword)) {
                    groupId = musicListFragment.searchKeyword;
                } else {
                    Lazy lazyValue2 = RemoteConfigManager.exceptionHandler;
                    HomeGroup homeGroup = (HomeGroup) CollectionsKt.firstOrNull(AudioRepository.getAudioData().groups);
                    if (homeGroup == null) {
                        return unit;
                    }
                    groupId = homeGroup.groupId;
                    if (groupId == null) {
                        return unit;
                    }
                }
                musicListFragment.loadGroup(groupId);
                return unit;
            }
            default: {
                // The adapter must be set on the ViewPager2 before TabLayoutMediator.attach, which
                // throws when the pager has no adapter.
                musicListFragment.adapter = new TabPagerAdapter(musicListFragment);
                ((TabPagerBinding) musicListFragment.getBinding()).viewPager.setAdapter(musicListFragment.adapter);
                TabLayout tabLayout = ((TabPagerBinding) musicListFragment.getBinding()).tabLayout;
                ViewPager2 viewPager2 = ((TabPagerBinding) musicListFragment.getBinding()).viewPager;
                TabConfigLambda tabConfigLambda = new TabConfigLambda(musicListFragment, 0);
                new TabLayoutMediator(tabLayout, viewPager2, tabConfigLambda).attach();
                // Group loading starts only after the tabs are attached, in the fragment's
                // lifecycle scope.
                TextBindingAdapter.launch$default(LifecycleOwnerKt.getLifecycleScope(musicListFragment), null, 0, new HomeGroupLoader(musicListFragment, null), 3);
                return unit;
            }
        }
    }
}

/*
 * Bundles four no-argument lambda bodies for SubTabFragment, chosen by the type code. Code 2
 * builds the GroupPagerAdapter. Codes 0 and 1 fill the fragment's audios list of (subGroupId,
 * title) pairs and refresh the adapter. The default code attaches the adapter and tabs to the
 * pager and starts loading content. Every code except 2 reaches the adapter through
 * viewModel.getValue() and shares the fragment's audios and groupId.
 */
package app.home;

import app.config.RemoteConfigManager;
import app.databinding.TabPagerBinding2;

import com.example.common.bean.AudioInfo;
import com.example.common.bean.HomeGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GroupSetupLambda extends Lambda implements Function0 {

    public final int type;

    public final SubTabFragment fragment;

    public GroupSetupLambda(SubTabFragment subTabFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = subTabFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        SubTabFragment subTabFragment = this.fragment;
        switch (type) {
            case 0:
                jg.l_2 lazyValue = RemoteConfigManager.instance;
                // Finds the first home group whose groupId equals this fragment's groupId; found
                // stays null when none matches.
                Iterator it = u5.c0_2.j().homeGroups.iterator();
                Object found = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (if_.a_2.e(((HomeGroup) next).groupId, subTabFragment.groupId)) {
                        found = next;
                        break;
                    }
                }
                HomeGroup homeGroup = (HomeGroup) found;
                List list;
                List audioList;
                // Builds one pair per name derived from the group's subGroupName values, using the
                // same string as both key and title. A missing group or a null audio list leaves
                // audios set to kg.s_2.a instead.
                if (homeGroup != null && (audioList = homeGroup.audioList) != null) {
                    Iterable iterable = (Iterable) audioList;
                    ArrayList arrayList = new ArrayList(kg.n_2.p0(iterable));
                    Iterator audioIterator = iterable.iterator();
                    while (audioIterator.hasNext()) {
                        arrayList.add(((AudioInfo) audioIterator.next()).subGroupName);
                    }
                    Iterable distinctNames = (Iterable) kg.q_2.B0(arrayList);
                    ArrayList pairs = new ArrayList(kg.n_2.p0(distinctNames));
                    Iterator nameIterator = distinctNames.iterator();
                    while (nameIterator.hasNext()) {
                        String str = (String) nameIterator.next();
                        pairs.add(new jg.h_2(str, str));
                    }
                    list = pairs;
                } else {
                    list = kg.s_2.a;
                }
                subTabFragment.audios = list;
                // For the WhiteNoise group, an ("", "All") pair is passed together with the
                // sub-group pairs to kg.q_2.T0, and the result replaces audios.
                if (if_.a_2.e(subTabFragment.groupId, "WhiteNoise")) {
                    Collection collection = (Collection) wf.h_2.L(new jg.h_2("", "All"));
                    subTabFragment.audios = kg.q_2.T0((Iterable) subTabFragment.audios, collection);
                }
                ((GroupPagerAdapter) subTabFragment.viewModel.getValue()).notifyDataSetChanged();
                return unit;
            case 1:
                // Fixed two-page layout whose keys become the pages' subGroupId.
                // RefreshListCoroutine shows favourites for "Favorites" and history for any other
                // key.
                subTabFragment.audios = wf.h_2.M(new jg.h_2[]{new jg.h_2("Favorites", "Favorites"), new jg.h_2("History", "History")});
                ((GroupPagerAdapter) subTabFragment.viewModel.getValue()).notifyDataSetChanged();
                return unit;
            case 2:
                // Adapter factory; the adapter reads audios on each call, so it can be created
                // before audios is filled.
                return new GroupPagerAdapter(subTabFragment);
            default:
                ((TabPagerBinding2) subTabFragment.getBinding()).viewPager.setNestedScrollingEnabled(true);
                ((TabPagerBinding2) subTabFragment.getBinding()).viewPager.setAdapter((GroupPagerAdapter) subTabFragment.viewModel.getValue());
                // Built from the tab layout, the pager and a code-1 TabConfigurator, which
                // receives each tab together with its position.
                od.k_2 mediator = new od.k_2(((TabPagerBinding2) subTabFragment.getBinding()).tabLayout, ((TabPagerBinding2) subTabFragment.getBinding()).viewPager, new TabConfigurator(subTabFragment, 1));
                mediator.a();
                ((TabPagerBinding2) subTabFragment.getBinding()).tabLayout.a(new TabListener());
                // MyAid groups load through TabSetup; every other group passes a lambda running
                // GroupSongsLoadTask for this fragment to wg.h_2.Q.
                if (if_.a_2.e(subTabFragment.groupId, "MyAid")) {
                    wg.h_2.Q(a5.g_2.i(subTabFragment), null, 0, new TabSetup(subTabFragment), 3);
                } else {
                    wg.h_2.Q(a5.g_2.i(subTabFragment), null, 0, (Function2) (scope, continuation) -> new GroupSongsLoadTask(subTabFragment).invoke((Continuation) continuation), 3);
                }
                return unit;
        }
    }
}

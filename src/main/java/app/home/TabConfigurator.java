/*
 * Configures each tab of a tab-pager link in one of two modes, chosen by the type code. Code 0
 * serves MainFragment: the tab text comes from tabFragmentMap and the icon from a fixed position
 * table. Any other code serves SubTabFragment: for MyAid groups it swaps in a TabItemBinding view
 * showing the musicList entry's title, and the tab layout is visible only for MyAid. The fragment
 * must be of the class its code expects, or the cast fails.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;

import app.base.BaseBindingFragment;
import app.databinding.TabItemBinding;
import app.databinding.TabPagerBinding2;

import com.bestsleeptrack.clockapp.R;
import com.google.android.material.tabs.TabLayout;

public final class TabConfigurator implements od.h_2 {

    public final int type;

    public final BaseBindingFragment fragment;

    public TabConfigurator(BaseBindingFragment baseBindingFragment, int type) {
        this.type = type;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final void a(od.e_2 tab, int position) {
        switch (this.type) {
            case 0:
                if_.a_2.l(tab, "tab");
                jg.h_2 pair = (jg.h_2) ((MainFragment) this.fragment).tabFragmentMap.get(Integer.valueOf(position));
                // A position with no map entry gets null text.
                tab.a(pair != null ? (String) pair.b : null);
                // Position 0 and any position above 4 keep the music icon; positions 1 to 4 get
                // guide, favorite, mine and assistant in turn.
                int iconRes = R.drawable.bottom_selector_music;
                switch (position) {
                    case 1:
                        iconRes = R.drawable.bottom_selector_guide;
                        break;
                    case 2:
                        iconRes = R.drawable.bottom_selector_favorite;
                        break;
                    case 3:
                        iconRes = R.drawable.bottom_selector_mine;
                        break;
                    case 4:
                        iconRes = R.drawable.bottom_selector_assistant;
                        break;
                }
                tab.b(iconRes);
                return;
            default:
                if_.a_2.l(tab, "tab");
                SubTabFragment subTabFragment = (SubTabFragment) this.fragment;
                // The size check leaves a tab on its default view when its position has no
                // musicList entry.
                if (if_.a_2.e(subTabFragment.groupId, "MyAid") && subTabFragment.musicList.size() > position) {
                    String title = ((AverageScoresRates) subTabFragment.musicList.get(position)).title;
                    // An empty title is shown as "Unknow".
                    if (title.length() <= 0) {
                        title = null;
                    }
                    if (title == null) {
                        title = "Unknow";
                    }
                    TabItemBinding tabItemBinding = TabItemBinding.inflate(LayoutInflater.from(subTabFragment.U()));
                    tabItemBinding.setText(title);
                    // Only the tab at position 0 starts checked.
                    tabItemBinding.setChecked(Boolean.valueOf(position == 0));
                    View view = tabItemBinding.h;
                    if_.a_2.k(view, "getRoot(...)");
                    tab.e = view;
                    pe.k_2 tabView = tab.f;
                    if (tabView != null) {
                        tabView.m();
                    }
                }
                TabLayout tabLayout = ((TabPagerBinding2) subTabFragment.getBinding()).tabLayout;
                if_.a_2.k(tabLayout, "tabLayout");
                // 0 and 8 are View.VISIBLE and View.GONE, so groups other than MyAid hide the tab
                // strip; this runs again for every tab.
                tabLayout.setVisibility(if_.a_2.e(subTabFragment.groupId, "MyAid") ? 0 : 8);
                return;
        }
    }
}

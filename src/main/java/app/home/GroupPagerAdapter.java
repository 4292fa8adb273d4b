/*
 * Supplies ViewPager2 with one MusicTabFragment page per entry in the owning SubTabFragment's
 * audios list. That list is read on every call, so its size and order should only change together
 * with a notifyDataSetChanged on this adapter.
 */
package app.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class GroupPagerAdapter extends FragmentStateAdapter {

    public final SubTabFragment fragment;

    public GroupPagerAdapter(SubTabFragment subTabFragment) {
        super(subTabFragment);
        this.fragment = subTabFragment;
    }

    /**
     * Each page receives the parent's groupId, plus the first element of its audios pair as
     * subGroupId; position must be below audios.size().
     */
    @Override
    public final Fragment createFragment(int position) {
        SubTabFragment subTabFragment = this.fragment;
        String str = subTabFragment.groupId;
        MusicTabFragment musicTabFragment = new MusicTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", str);
        bundle.putString("subGroupId", subTabFragment.audios.get(position).getFirst());
        musicTabFragment.setArguments(bundle);
        return musicTabFragment;
    }

    @Override
    public final int getItemCount() {
        return this.fragment.audios.size();
    }
}

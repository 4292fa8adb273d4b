/*
 * Provides the fragments for four different pagers, set by the constructor used: the main tabs
 * (index 0), one page per analysed sleep day (1), one page per music group (2) and a single music
 * page (3). createFragment and getItemCount branch on the same index, so each page count matches
 * the list that the pages are built from. Pages for the main tabs and the single music page come
 * from the host's own properties. Sleep-day and group pages are created new, with their arguments
 * in a Bundle.
 */
package app.task;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.core.os.BundleKt;
import app.home.AnalyzeFragment;
import app.home.HomeFragment;
import app.home.MineFragment;
import app.home.MusicListFragment;
import app.home.MusicTabFragment;
import app.home.SleepDataFragment;
import app.home.SubTabFragment;
import app.folder.FolderItem;

import com.example.common.bean.HomeGroup;
import com.example.mysleep.ui.MainActivity;
import com.example.mysleep.ui.music.MusicTabActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStateAdapter {

    public final int index;
    /**
     * The host object, which the branches cast according to the index.
     */
    public final Object activity;

    public TabPagerAdapter(MainActivity mainActivity) {
        super(mainActivity);
        this.index = 0;
        this.activity = mainActivity;
    }

    @Override
    public final Fragment createFragment(int i) {
        Object obj = this.activity;
        switch (this.index) {
            case 0:
                // Maps main tab positions: 1 is the music list, 2 is the object from getViewModel,
                // 3 is the profile page, and 0 (or anything else) is the home page.
                if (i != 1) {
                    MainActivity mainActivity = (MainActivity) obj;
                    if (i != 2) {
                        if (i != 3) {
                            return (HomeFragment) mainActivity.playerState.getValue();
                        }
                        return (MineFragment) mainActivity.configState.getValue();
                    }
                    int i10 = MainActivity.DEFAULT_STATE;
                    return mainActivity.getViewModel();
                }
                int i11 = MainActivity.DEFAULT_STATE;
                return (MusicListFragment) ((MainActivity) obj).playbackState.getValue();
            case 1:
                AnalyzeFragment analyzeFragment = (AnalyzeFragment) obj;
                // preScore comes from the previous day. For the first page getOrNull(-1) is null,
                // so it falls back to 0; for page 2 it is day 1's score.
                FolderItem folderItem = (FolderItem) kotlin.collections.CollectionsKt.getOrNull(analyzeFragment.sleepDays, i - 1);
                int i12 = folderItem != null ? folderItem.score : 0;
                Pair[] pairs = new Pair[3];
                // Uses get rather than getOrNull, so this throws when the position is outside
                // sleepDays; getItemCount keeps positions within range.
                String folder = ((FolderItem) analyzeFragment.sleepDays.get(i)).folder;
                int totalDays = analyzeFragment.selectedPage;
                Intrinsics.checkNotNullParameter(folder, "folder");
                Fragment sleepDataFragment = new SleepDataFragment();
                pairs[0] = new Pair("folder", folder);
                pairs[1] = new Pair("preScore", i12);
                pairs[2] = new Pair("totalDays", totalDays);
                sleepDataFragment.setArguments(BundleKt.bundleOf(pairs));
                return sleepDataFragment;
            case 2:
                MusicListFragment musicListFragment = (MusicListFragment) obj;
                // Group type 0 opens a sub-tab page for the group, and any other type opens a
                // music tab page with no sub-group.
                if (((HomeGroup) musicListFragment.songs.get(i)).getGroupType() == 0) {
                    int i14 = SubTabFragment.DEFAULT_TAB;
                    String str = ((HomeGroup) musicListFragment.songs.get(i)).getGroupId();
                    Intrinsics.checkNotNullParameter(str, "groupId");
                    SubTabFragment subTabFragment = new SubTabFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("groupId", str);
                    subTabFragment.setArguments(bundle);
                    return subTabFragment;
                }
                int i15 = MusicTabFragment.DEFAULT_VALUE;
                String str2 = ((HomeGroup) musicListFragment.songs.get(i)).getGroupId();
                Intrinsics.checkNotNullParameter(str2, "groupId");
                MusicTabFragment musicTabFragment = new MusicTabFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("groupId", str2);
                bundle2.putString("subGroupId", null);
                musicTabFragment.setArguments(bundle2);
                return musicTabFragment;
            default:
                return (MusicListFragment) ((MusicTabActivity) obj).getTabSetup();
        }
    }

    @Override
    public final int getItemCount() {
        Object obj = this.activity;
        switch (this.index) {
            case 0:
                // The main pager always has four tabs, matching positions 0 to 3 above.
                return 4;
            case 1:
                return ((AnalyzeFragment) obj).sleepDays.size();
            case 2:
                return ((MusicListFragment) obj).songs.size();
            default:
                // The single music page from index 3.
                return 1;
        }
    }

    public TabPagerAdapter(MusicTabActivity musicTabActivity) {
        super(musicTabActivity);
        this.index = 3;
        this.activity = musicTabActivity;
    }

    public TabPagerAdapter(AnalyzeFragment analyzeFragment) {
        super(analyzeFragment);
        this.index = 1;
        this.activity = analyzeFragment;
    }

    public TabPagerAdapter(MusicListFragment musicListFragment) {
        super(musicListFragment);
        this.index = 2;
        this.activity = musicListFragment;
    }
}

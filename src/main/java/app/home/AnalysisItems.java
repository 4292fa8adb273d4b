/*
 * Holds a fixed list of three dream-analysis entries. Each entry is a Triple of a title string
 * resource, an image resource and a web text read through the fragment.
 */
package app.home;

import com.bestsleeptrack.clockapp.R;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class AnalysisItems {
    public final List items;

    public AnalysisItems(Fragment mainFragment) {
        this.items = CollectionsKt.listOf(new Triple[]{new Triple(R.string.fire, R.mipmap.analysis_1, mainFragment.getString(R.string.dream_decrypt_web1)), new Triple(R.string.falling, R.mipmap.analysis_2, mainFragment.getString(R.string.dream_decrypt_web2)), new Triple(R.string.baby, R.mipmap.analysis_3, mainFragment.getString(R.string.dream_decrypt_web3))});
    }

    /**
     * Positions 0 to 2 are valid; any other position makes the list throw
     * IndexOutOfBoundsException.
     */
    public final Triple getItem(int position) {
        return (Triple) this.items.get(position);
    }
}

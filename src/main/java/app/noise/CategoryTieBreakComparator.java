/*
 * Orders SoundInfo items by the primary category-match comparator. When that ties, it orders them
 * by the value sumWeightsOf returns for the one configured category, larger values first.
 */
package app.noise;

import com.example.mysleep.bean.SoundInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryTieBreakComparator implements Comparator {
    public final Comparator primary;
    public final int category;

    public CategoryTieBreakComparator(CategoryMatchComparator primary, int category) {
        this.primary = primary;
        this.category = category;
    }

    @Override
    public final int compare(Object first, Object second) {
        int result = this.primary.compare(first, second);
        if (result == 0) {
            SoundInfo secondInfo = (SoundInfo) second;
            int[] firstCategories = new int[1];
            int[] secondCategories = new int[1];
            firstCategories[0] = secondCategories[0] = this.category;
            // The arguments are in second-then-first order, which gives the descending sort; each
            // side gets its own single-element array holding the category.
            result = ComparisonsKt.compareValues(
                    secondInfo.sumWeightsOf(secondCategories), ((SoundInfo) first).sumWeightsOf(firstCategories));
        }

        return result;
    }
}

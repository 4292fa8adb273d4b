/*
 * Orders SoundInfo items by whether their sound type equals the target category, scoring a match
 * 10 and anything else 0.
 */
package app.noise;

import com.example.mysleep.bean.SoundInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryMatchComparator implements Comparator {
    public final int targetCategory;

    public CategoryMatchComparator(int targetCategory) {
        this.targetCategory = targetCategory;
    }

    // sounds of the target category sort first
    @Override
    public final int compare(Object first, Object second) {
        int secondType = ((SoundInfo) second).getSoundType();
        int target = this.targetCategory;
        Integer secondScore;
        if (secondType == target) {
            secondScore = 10;
        } else {
            secondScore = 0;
        }

        Integer firstScore;
        if (((SoundInfo) first).getSoundType() == target) {
            firstScore = 10;
        } else {
            firstScore = 0;
        }

        // Second and first are swapped so higher scores come first: a matching first and a
        // non-matching second give compareValues(0, 10), a negative result.
        return ComparisonsKt.compareValues(secondScore, firstScore);
    }
}

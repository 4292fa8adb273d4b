package sorting;

import com.example.mysleep.bean.RiskInfo;
import com.example.mysleep.bean.SoundInfo;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * The sleep report's orderings (SleepJournalBuilder), picked by kind: 4 the (category, weight)
 * pairs by weight, highest first; 5 the sounds shown for a category in the order they were heard;
 * 6 the other sounds by their summed detection weight, highest first; any other kind the risks in
 * the order they happened.
 */
public final class ReportComparator implements Comparator<Object> {
    public final int kind;

    public ReportComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 4:
                return ComparisonsKt.compareValues((Integer) ((Pair) second).getSecond(), (Integer) ((Pair) first).getSecond());
            case 5:
                return ComparisonsKt.compareValues(((SoundInfo) first).getTimestamp(), ((SoundInfo) second).getTimestamp());
            case 6:
                return ComparisonsKt.compareValues(weightOf((SoundInfo) second), weightOf((SoundInfo) first));
            default:
                return ComparisonsKt.compareValues(((RiskInfo) first).getTimestamp(), ((RiskInfo) second).getTimestamp());
        }
    }

    private static int weightOf(SoundInfo info) {
        return info.sumWeightsOf(CollectionsKt.toIntArray(info.getDistinctCategories()));
    }
}

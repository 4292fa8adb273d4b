/*
 * Wraps another comparator and, only when it reports a tie, orders SoundInfo items by average
 * decibel.
 */
package app.noise;

import com.example.mysleep.bean.SoundInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChainedComparator implements Comparator {
    public final Comparator delegate;
    public final int mode;

    public ChainedComparator(Comparator delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    // ties of the delegate are broken by the higher average decibel first
    @Override
    public final int compare(Object first, Object second) {
        int mode = this.mode;
        Comparator delegate = this.delegate;
        switch (mode) {
            case 0:
                {
                    // A non-zero result from the delegate is returned as is, so the decibel order
                    // never overrides it.
                    int result = delegate.compare(first, second);
                    // For example, when the delegate ties and the averages are 40 for first and 55
                    // for second, compareValues(55, 40) is positive, so second comes before first.
                    return result == 0
                            ? ComparisonsKt.compareValues(Integer.valueOf(((SoundInfo) second).getAvgDecibel()), Integer.valueOf(((SoundInfo) first).getAvgDecibel()))
                            : result;
                }
            default:
                {
                    int result = delegate.compare(first, second);
                    return result == 0
                            ? ComparisonsKt.compareValues(Integer.valueOf(((SoundInfo) second).getAvgDecibel()), Integer.valueOf(((SoundInfo) first).getAvgDecibel()))
                            : result;
                }
        }
    }
}

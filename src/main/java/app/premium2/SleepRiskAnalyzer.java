/*
 * Turns one night's sleep-status timeline, decibel samples and apnea events into a list of
 * RiskInfo entries tagged with type codes 1 to 9. analyzeRisks walks the status list and the
 * samples side by side to learn which status each sample falls in, and collects loud, counted and
 * repeated sound events from samples in nodes 3 and 4. It then adds apnea bursts, stage-duration
 * findings from SleepJournalBuilder, wake-ups and the night's mean noise level. Every result goes
 * into the risks field, which analyzeRisks returns, so a second call on the same instance appends
 * to the first call's entries.
 */
package app.premium2;

import com.example.common.room.DecibelCategoryInfo;
import com.example.common.room.DecibelInfo;
import com.example.mysleep.bean.ApneaInfo;
import com.example.mysleep.bean.RiskInfo;
import com.example.mysleep.bean.TimestampInfo;

import app.sleep2.SleepStatusPercent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SleepRiskAnalyzer {
    public final List<ApneaInfo> apneas;
    public final List<DecibelInfo> decibels;
    public final ArrayList<RiskInfo> risks;
    public final List<TimestampInfo> statuses;

    public SleepRiskAnalyzer(List<TimestampInfo> statusList, List<DecibelInfo> decibelList, List<ApneaInfo> apneaList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusList, "statusList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decibelList, "decibelList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apneaList, "apneaList");
        this.statuses = statusList;
        this.decibels = decibelList;
        this.apneas = apneaList;
        this.risks = new ArrayList<>();
    }

    /**
     * Returns an empty list when either the statuses or the samples are empty. The side-by-side
     * walk matches each sample to the right status only when both lists are ordered by timestamp.
     */
    public final List<RiskInfo> analyzeRisks() {
        List<TimestampInfo> statusList = this.statuses;
        if (statusList.isEmpty()) {
            return (List) kotlin.collections.CollectionsKt.emptyList();
        }
        List<DecibelInfo> decibelList = this.decibels;
        if (decibelList.isEmpty()) {
            return (List) kotlin.collections.CollectionsKt.emptyList();
        }
        ArrayList loudestPeaks = new ArrayList();
        // Finds the first status that starts after the first sample. With statuses at 100, 200 and
        // 300 and the first sample at 150, the index is 1, so currentStatus is the one at 100 and
        // nextStatus the one at 200. When no status starts later, the index is -1 and both end up
        // null, so no sample passes the node check below.
        Iterator<TimestampInfo> statusIterator = statusList.iterator();
        int statusIndex = 0;
        while (true) {
            if (!statusIterator.hasNext()) {
                statusIndex = -1;
                break;
            } else if ((statusIterator.next().getTimestamp() > ((DecibelInfo) kotlin.collections.CollectionsKt.first(decibelList)).getTimestamp())) {
                break;
            } else {
                statusIndex++;
            }
        }
        TimestampInfo currentStatus = (TimestampInfo) kotlin.collections.CollectionsKt.getOrNull(statusList, statusIndex - 1);
        TimestampInfo nextStatus = (TimestampInfo) kotlin.collections.CollectionsKt.getOrNull(statusList, statusIndex);
        for (DecibelInfo decibelInfo : decibelList) {
            // Move on to the next status once the sample reaches its start time
            if (nextStatus != null && decibelInfo.getTimestamp() >= nextStatus.getTimestamp()) {
                // Only one status is passed per sample, so several statuses that start between two
                // samples are caught up one sample at a time.
                currentStatus = (TimestampInfo) kotlin.collections.CollectionsKt.getOrNull(statusList, statusIndex);
                statusIndex++;
                nextStatus = (TimestampInfo) kotlin.collections.CollectionsKt.getOrNull(statusList, statusIndex);
            }
            if ((currentStatus != null && currentStatus.getTimingNode() == 3) || (currentStatus != null && currentStatus.getTimingNode() == 4)) {
                Iterator loudIterator = decibelInfo.getCategoryList().iterator();
                Object loudMatch;
                while (true) {
                    if (!loudIterator.hasNext()) {
                        loudMatch = null;
                        break;
                    }
                    loudMatch = loudIterator.next();
                    DecibelCategoryInfo candidate = (DecibelCategoryInfo) loudMatch;
                    // The first category-2 entry reaching a maximum of 40 is taken as the sample's
                    // loud event.
                    if (candidate.getCategory() == 2 && candidate.getMaxDecibel() >= 40.0f) {
                        break;
                    }
                }
                DecibelCategoryInfo loudCategory = (DecibelCategoryInfo) loudMatch;
                if (loudCategory != null) {
                    kotlin.Pair lastPeak = (kotlin.Pair) kotlin.collections.CollectionsKt.lastOrNull(loudestPeaks);
                    float maxDecibel = loudCategory.getMaxDecibel();
                    // loudestPeaks stays in descending order of level. The first loud event is
                    // always added, and later ones only when louder than the quietest kept peak,
                    // which is dropped first once 15 are kept. With peaks [50], a 45 is ignored
                    // even though fewer than 15 are kept, while a 60 is inserted at index 0,
                    // giving [60, 50].
                    if (lastPeak == null) {
                        loudestPeaks.add(new kotlin.Pair(Long.valueOf(decibelInfo.getTimestamp()), Float.valueOf(maxDecibel)));
                    }
                    if (lastPeak != null) {
                        if (!(maxDecibel > ((Number) lastPeak.getSecond()).floatValue())) {
                            lastPeak = null;
                        }
                        if (lastPeak != null) {
                            // Peaks are kept from loudest to quietest, at most 15 of them
                            if (loudestPeaks.size() >= 15) {
                                loudestPeaks.remove(lastPeak);
                            }
                            // The insertion point is the first kept peak that is quieter than the
                            // new one.
                            Iterator peakIterator = loudestPeaks.iterator();
                            int insertIndex = 0;
                            while (true) {
                                if (!peakIterator.hasNext()) {
                                    insertIndex = -1;
                                    break;
                                } else if ((maxDecibel > ((Number) ((kotlin.Pair) peakIterator.next()).getSecond()).floatValue())) {
                                    break;
                                } else {
                                    insertIndex++;
                                }
                            }
                            Number number = Integer.valueOf(insertIndex);
                            if (!(number.intValue() != -1)) {
                                number = null;
                            }
                            if (number != null) {
                                int intValue = number.intValue();
                                loudestPeaks.add(intValue, new kotlin.Pair(Long.valueOf(decibelInfo.getTimestamp()), Float.valueOf(maxDecibel)));
                            }
                        }
                    }
                }
                Iterator countedIterator = decibelInfo.getCategoryList().iterator();
                Object countedMatch;
                while (true) {
                    if (!countedIterator.hasNext()) {
                        countedMatch = null;
                        break;
                    }
                    countedMatch = countedIterator.next();
                    DecibelCategoryInfo candidate = (DecibelCategoryInfo) countedMatch;
                    // A category-5 entry counted at least 5 times gives a type 2 risk carrying
                    // twice the count, so a count of 7 gives 14.
                    if (candidate.getCategory() == 5 && candidate.getCount() >= 5) {
                        break;
                    }
                }
                DecibelCategoryInfo countedCategory = (DecibelCategoryInfo) countedMatch;
                if (countedCategory != null) {
                    this.risks.add(new RiskInfo(decibelInfo.getTimestamp(), 2, String.valueOf(countedCategory.getCount() * 2)));
                }
                Iterator repeatedIterator = decibelInfo.getCategoryList().iterator();
                Object repeatedMatch;
                while (true) {
                    if (!repeatedIterator.hasNext()) {
                        repeatedMatch = null;
                        break;
                    }
                    repeatedMatch = repeatedIterator.next();
                    DecibelCategoryInfo candidate = (DecibelCategoryInfo) repeatedMatch;
                    // The same rule applies to category 1 and gives a type 3 risk.
                    if (candidate.getCategory() == 1 && candidate.getCount() >= 5) {
                        break;
                    }
                }
                DecibelCategoryInfo repeatedCategory = (DecibelCategoryInfo) repeatedMatch;
                if (repeatedCategory != null) {
                    this.risks.add(new RiskInfo(decibelInfo.getTimestamp(), 3, String.valueOf(repeatedCategory.getCount() * 2)));
                }
            }
        }
        // Each kept peak becomes a type 1 risk, loudest first, with its level cut to an int, so
        // 52.8 becomes 52. These entries follow all the type 2 and type 3 entries.
        ArrayList peakRisks = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(loudestPeaks, 10));
        Iterator peakRiskIterator = loudestPeaks.iterator();
        while (peakRiskIterator.hasNext()) {
            kotlin.Pair peak = (kotlin.Pair) peakRiskIterator.next();
            peakRisks.add(new RiskInfo(((Number) peak.getFirst()).longValue(), 1, String.valueOf((int) ((Number) peak.getSecond()).floatValue())));
        }
        this.risks.addAll(peakRisks);
        // Group apnea events by the minute they happened in
        LinkedHashMap<Long, List<ApneaInfo>> apneasByMinute = new LinkedHashMap<>();
        for (ApneaInfo apnea : this.apneas) {
            // Dividing by 60000 puts every apnea from the same whole minute into one group, and
            // LinkedHashMap keeps the groups in order of first appearance.
            Long minuteKey = Long.valueOf(apnea.getTimestamp() / java.util.concurrent.TimeUnit.MINUTES.toMillis(1));
            List<ApneaInfo> group = apneasByMinute.get(minuteKey);
            if (group == null) {
                group = new ArrayList<>();
                apneasByMinute.put(minuteKey, group);
            }
            group.add(apnea);
        }
        for (Map.Entry<Long, List<ApneaInfo>> entry : apneasByMinute.entrySet()) {
            long totalDuration = 0;
            for (ApneaInfo apnea : entry.getValue()) {
                totalDuration += apnea.getDuration();
            }
            // A minute whose durations add up to at least 10000, such as 4000 plus 7000, gives a
            // type 4 risk at the time of its first apnea.
            if (totalDuration >= 10000) {
                this.risks.add(new RiskInfo(((ApneaInfo) kotlin.collections.CollectionsKt.first(entry.getValue())).getTimestamp(), 4, String.valueOf(totalDuration)));
            }
        }
        // Start of the trailing run of type-1 statuses, counted from the end
        long wakeUpTime = ((TimestampInfo) kotlin.collections.CollectionsKt.last(statusList)).getTimestamp();
        // Walking back from the end, wakeUpTime settles on the first status of the trailing run
        // whose normalized node is 1. Nodes 2, 1, 1 at times 500, 600, 700 give 600, and a last
        // status that is not type 1 leaves the last timestamp.
        for (TimestampInfo status : (Iterable<TimestampInfo>) kotlin.collections.CollectionsKt.asReversed(statusList)) {
            if (SleepJournalBuilder.normalizeSoundType(status.getTimingNode()) != 1) {
                break;
            }
            wakeUpTime = status.getTimestamp();
        }
        // The stage durations cover the whole span from the first status to the last.
        SleepStatusPercent stageDurations = SleepJournalBuilder.calculateStageDurations(false, ((TimestampInfo) kotlin.collections.CollectionsKt.first(statusList)).getTimestamp(), ((TimestampInfo) kotlin.collections.CollectionsKt.last(statusList)).getTimestamp(), this.statuses);
        if (stageDurations.isSleepOnsetLong()) {
            long fellAsleep = stageDurations.fellAsleep;
            // The type 5 risk is placed at the first status time plus the fell-asleep span.
            this.risks.add(new RiskInfo(((TimestampInfo) kotlin.collections.CollectionsKt.first(statusList)).getTimestamp() + fellAsleep, 5, String.valueOf(fellAsleep)));
        }
        // Leading type-1 statuses are skipped; each later run of them counts once
        boolean started = false;
        // For example, normalized nodes 1, 2, 1, 1, 2, 1 skip the first status, add a type 6 entry
        // at the third status and another at the sixth, and leave wakeCount at 2.
        boolean inRun = false;
        int wakeCount = 0;
        for (TimestampInfo status : statusList) {
            if (!started && SleepJournalBuilder.normalizeSoundType(status.getTimingNode()) == 1) {
                continue;
            }
            if (!inRun && SleepJournalBuilder.normalizeSoundType(status.getTimingNode()) == 1) {
                this.risks.add(new RiskInfo(status.getTimestamp(), 6, ""));
                wakeCount++;
                started = true;
                inRun = true;
                continue;
            }
            if (SleepJournalBuilder.normalizeSoundType(status.getTimingNode()) != 1) {
                inRun = false;
            }
            started = true;
        }
        // The loop adds only type 6 entries, so removeLast drops the entry of the last run found,
        // which leaves 1 entry in the example above.
        if (wakeCount > 0) {
            kotlin.collections.CollectionsKt.removeLast(this.risks);
        }
        long totalSleep = stageDurations.lightSleep + stageDurations.deepSleep;
        // Light plus deep sleep outside 420 to 540 minutes, that is 7 to 9 hours, gives a type 7
        // risk at wakeUpTime; 390 minutes would trigger it.
        if (!(totalSleep >= java.util.concurrent.TimeUnit.MINUTES.toMillis(420) && totalSleep <= java.util.concurrent.TimeUnit.MINUTES.toMillis(540))) {
            this.risks.add(new RiskInfo(wakeUpTime, 7, String.valueOf(totalSleep)));
        }
        if (stageDurations.isDeepSleepLow()) {
            this.risks.add(new RiskInfo(wakeUpTime, 8, String.valueOf(stageDurations.deepSleep)));
        }
        List<DecibelInfo> decibelSamples = this.decibels;
        ArrayList levels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(decibelSamples, 10));
        for (DecibelInfo sample : decibelSamples) {
            levels.add(Float.valueOf(sample.getDecibel()));
        }
        // Takes the mean of all sample levels. The list is non-empty after the early return, so
        // the NaN case is not reached here. A mean above 40, such as 43.7, gives a type 9 risk
        // reading 43.
        double sum = 0.0d;
        int count = 0;
        for (Object level : levels) {
            sum += ((Number) level).floatValue();
            count++;
            if (count < 0) {
                kotlin.collections.CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        Double average = Double.valueOf(count == 0 ? Double.NaN : sum / count);
        if (!(average.doubleValue() > 40.0d)) {
            average = null;
        }
        if (average != null) {
            this.risks.add(new RiskInfo(wakeUpTime, 9, String.valueOf((int) average.doubleValue())));
        }
        // The result is the risks field itself, grouped by how each kind of risk was found rather
        // than sorted by time.
        return this.risks;
    }

}

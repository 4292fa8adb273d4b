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

    public final List<RiskInfo> analyzeRisks() {
        List<TimestampInfo> statusList = this.statuses;
        if (statusList.isEmpty()) {
            return (List) kg.s_2.a;
        }
        List<DecibelInfo> decibelList = this.decibels;
        if (decibelList.isEmpty()) {
            return (List) kg.s_2.a;
        }
        ArrayList loudestPeaks = new ArrayList();
        Iterator<TimestampInfo> statusIterator = statusList.iterator();
        int statusIndex = 0;
        while (true) {
            if (!statusIterator.hasNext()) {
                statusIndex = -1;
                break;
            } else if ((statusIterator.next().timestamp > ((DecibelInfo) kg.q_2.H0(decibelList)).timestamp)) {
                break;
            } else {
                statusIndex++;
            }
        }
        // Starts with the status in effect at the first sample and the one after it; an index out
        // of range yields null.
        TimestampInfo currentStatus = (TimestampInfo) kg.q_2.K0(statusIndex - 1, statusList);
        TimestampInfo nextStatus = (TimestampInfo) kg.q_2.K0(statusIndex, statusList);
        for (DecibelInfo decibelInfo : decibelList) {
            // Move on to the next status once the sample reaches its start time
            if (nextStatus != null && decibelInfo.timestamp >= nextStatus.timestamp) {
                currentStatus = (TimestampInfo) kg.q_2.K0(statusIndex, statusList);
                statusIndex++;
                nextStatus = (TimestampInfo) kg.q_2.K0(statusIndex, statusList);
            }
            // Only samples that fall inside a status with timingNode 3 or 4 are checked for risks.
            if ((currentStatus != null && currentStatus.timingNode == 3) || (currentStatus != null && currentStatus.timingNode == 4)) {
                Iterator loudIterator = decibelInfo.categoryList.iterator();
                Object loudMatch;
                while (true) {
                    if (!loudIterator.hasNext()) {
                        loudMatch = null;
                        break;
                    }
                    loudMatch = loudIterator.next();
                    DecibelCategoryInfo candidate = (DecibelCategoryInfo) loudMatch;
                    // Only a category 2 entry whose maxDecibel is at least 40 can become a peak.
                    if (candidate.category == 2 && candidate.maxDecibel >= 40.0f) {
                        break;
                    }
                }
                DecibelCategoryInfo loudCategory = (DecibelCategoryInfo) loudMatch;
                if (loudCategory != null) {
                    kotlin.Pair lastPeak = (kotlin.Pair) kotlin.collections.CollectionsKt.first(loudestPeaks);
                    float maxDecibel = loudCategory.maxDecibel;
                    // The first loud sample always starts the list, whatever its level.
                    if (lastPeak == null) {
                        loudestPeaks.add(new kotlin.Pair(Long.valueOf(decibelInfo.timestamp), Float.valueOf(maxDecibel)));
                    }
                    if (lastPeak != null) {
                        // A sample is only considered if it is louder than the quietest peak kept
                        // so far; otherwise nothing is added.
                        if (!(maxDecibel > ((Number) lastPeak.b).floatValue())) {
                            lastPeak = null;
                        }
                        if (lastPeak != null) {
                            // Peaks are kept from loudest to quietest, at most 15 of them
                            if (loudestPeaks.size() >= 15) {
                                // At the 15-entry cap the quietest peak is dropped before the
                                // insert, so the list never grows past 15.
                                loudestPeaks.remove(lastPeak);
                            }
                            Iterator peakIterator = loudestPeaks.iterator();
                            int insertIndex = 0;
                            while (true) {
                                if (!peakIterator.hasNext()) {
                                    insertIndex = -1;
                                    break;
                                } else if ((maxDecibel > ((Number) ((kotlin.Pair) peakIterator.next()).b).floatValue())) {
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
                                loudestPeaks.add(intValue, new kotlin.Pair(Long.valueOf(decibelInfo.timestamp), Float.valueOf(maxDecibel)));
                            }
                        }
                    }
                }
                Iterator countedIterator = decibelInfo.categoryList.iterator();
                Object countedMatch;
                while (true) {
                    if (!countedIterator.hasNext()) {
                        countedMatch = null;
                        break;
                    }
                    countedMatch = countedIterator.next();
                    DecibelCategoryInfo candidate = (DecibelCategoryInfo) countedMatch;
                    // At least 5 hits of category 5 in one sample make a type-2 risk; the reported
                    // value is twice the count, so 6 hits give "12".
                    if (candidate.category == 5 && candidate.count >= 5) {
                        break;
                    }
                }
                DecibelCategoryInfo countedCategory = (DecibelCategoryInfo) countedMatch;
                if (countedCategory != null) {
                    this.risks.add(new RiskInfo(decibelInfo.timestamp, 2, String.valueOf(countedCategory.count * 2)));
                }
                Iterator repeatedIterator = decibelInfo.categoryList.iterator();
                Object repeatedMatch;
                while (true) {
                    if (!repeatedIterator.hasNext()) {
                        repeatedMatch = null;
                        break;
                    }
                    repeatedMatch = repeatedIterator.next();
                    DecibelCategoryInfo candidate = (DecibelCategoryInfo) repeatedMatch;
                    // Same rule for category 1, reported as a type-3 risk.
                    if (candidate.category == 1 && candidate.count >= 5) {
                        break;
                    }
                }
                DecibelCategoryInfo repeatedCategory = (DecibelCategoryInfo) repeatedMatch;
                if (repeatedCategory != null) {
                    this.risks.add(new RiskInfo(decibelInfo.timestamp, 3, String.valueOf(repeatedCategory.count * 2)));
                }
            }
        }
        ArrayList peakRisks = new ArrayList(kg.n_2.p0(loudestPeaks));
        Iterator peakRiskIterator = loudestPeaks.iterator();
        while (peakRiskIterator.hasNext()) {
            kotlin.Pair peak = (kotlin.Pair) peakRiskIterator.next();
            // Peak levels are cut to whole numbers, so 57.8 is reported as "57".
            peakRisks.add(new RiskInfo(((Number) peak.a).longValue(), 1, String.valueOf((int) ((Number) peak.b).floatValue())));
        }
        this.risks.addAll(peakRisks);
        // Group apnea events by the minute they happened in
        LinkedHashMap<Long, List<ApneaInfo>> apneasByMinute = new LinkedHashMap<>();
        for (ApneaInfo apnea : this.apneas) {
            // Integer division puts every timestamp in the same 60-second span under one key; the
            // map keeps the order the minutes first appear.
            Long minuteKey = Long.valueOf(apnea.timestamp / kj.a_2.a(if_.a_2.e0(1, kj.c_2.MINUTES)));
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
                totalDuration += apnea.duration;
            }
            // A minute becomes a type-4 risk once its summed durations reach 10000, stamped with
            // that minute's first apnea.
            if (totalDuration >= 10000) {
                this.risks.add(new RiskInfo(((ApneaInfo) kg.q_2.H0(entry.getValue())).timestamp, 4, String.valueOf(totalDuration)));
            }
        }
        // Start of the trailing run of type-1 statuses, counted from the end
        long wakeUpTime = ((TimestampInfo) kg.q_2.P0(statusList)).timestamp;
        for (TimestampInfo status : (Iterable<TimestampInfo>) new kg.a0_2(statusList)) {
            if (SleepJournalBuilder.normalizeEventType(status.timingNode) != 1) {
                break;
            }
            wakeUpTime = status.timestamp;
        }
        // Stage durations cover the span from the first to the last status.
        SleepStatusPercent stageDurations = SleepJournalBuilder.calculateStageDurations(false, ((TimestampInfo) kg.q_2.H0(statusList)).timestamp, ((TimestampInfo) kg.q_2.P0(statusList)).timestamp, this.statuses);
        if (stageDurations.isSleepOnsetLong()) {
            long fellAsleep = stageDurations.fellAsleep;
            // The onset risk is placed at the first status time plus the time taken to fall
            // asleep.
            this.risks.add(new RiskInfo(((TimestampInfo) kg.q_2.H0(statusList)).timestamp + fellAsleep, 5, String.valueOf(fellAsleep)));
        }
        // Leading type-1 statuses are skipped; each later run of them counts once
        boolean started = false;
        boolean inRun = false;
        int wakeCount = 0;
        for (TimestampInfo status : statusList) {
            // Type-1 statuses before the first status of any other type are not counted.
            if (!started && SleepJournalBuilder.normalizeEventType(status.timingNode) == 1) {
                continue;
            }
            if (!inRun && SleepJournalBuilder.normalizeEventType(status.timingNode) == 1) {
                // Only the first status of each type-1 run adds a type-6 risk; the others in the
                // run are passed over until a status of another type ends the run.
                this.risks.add(new RiskInfo(status.timestamp, 6, null, 4, null));
                wakeCount++;
                started = true;
                inRun = true;
                continue;
            }
            if (SleepJournalBuilder.normalizeEventType(status.timingNode) != 1) {
                inRun = false;
            }
            started = true;
        }
        if (wakeCount > 0) {
            // Runs only when wake risks were added, since they join the list out of timestamp
            // order.
            kg.p_2.x0(this.risks);
        }
        long totalSleep = stageDurations.lightSleep + stageDurations.deepSleep;
        kj.c_2 minutes = kj.c_2.MINUTES;
        // Light plus deep sleep outside 420 to 540 minutes, both ends included, adds a type-7 risk
        // at wake-up time.
        if (!(totalSleep >= kj.a_2.a(if_.a_2.e0(420, minutes)) && totalSleep <= kj.a_2.a(if_.a_2.e0(540, minutes)))) {
            this.risks.add(new RiskInfo(wakeUpTime, 7, String.valueOf(totalSleep)));
        }
        if (stageDurations.isDeepSleepLow()) {
            this.risks.add(new RiskInfo(wakeUpTime, 8, String.valueOf(stageDurations.deepSleep)));
        }
        List<DecibelInfo> decibelSamples = this.decibels;
        ArrayList levels = new ArrayList(kg.n_2.p0(decibelSamples));
        for (DecibelInfo sample : decibelSamples) {
            levels.add(Float.valueOf(sample.decibel));
        }
        double sum = 0.0d;
        int count = 0;
        for (Object level : levels) {
            sum += ((Number) level).floatValue();
            count++;
            if (count < 0) {
                wf.h_2.i0();
                throw null;
            }
        }
        // An empty list gives NaN, and NaN fails the check below, so no noise risk is added.
        Double average = Double.valueOf(count == 0 ? Double.NaN : sum / count);
        // Only a mean above 40 adds a type-9 risk, reported as a whole number.
        if (!(average.doubleValue() > 40.0d)) {
            average = null;
        }
        if (average != null) {
            this.risks.add(new RiskInfo(wakeUpTime, 9, String.valueOf((int) average.doubleValue())));
        }
        return this.risks;
    }

}

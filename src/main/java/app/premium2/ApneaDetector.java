/*
 * Finds stretches where a snoring entry in a decibel log is followed by a sustained drop in sound.
 * loadDecibelLog feeds each log line in order to judgeDecibel, which keeps a buffer that opens
 * with a snoring entry and then collects the quieter entries after it. When the next snore arrives
 * more than windowMillis after the buffer's start, the buffer is judged. If nearly all of its
 * later entries fell more than threshold below that first snore, an ApneaInfo is recorded. Timing
 * nodes decide whether an entry lies in a sleep stage; outside those stages the buffer is dropped,
 * and apneaList is only ever appended to.
 */
package app.premium2;

import android.util.Log;

import com.example.mysleep.bean.ApneaInfo;
import com.example.mysleep.bean.TimestampInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ApneaDetector {
    public final File folder;
    public final String tag = ApneaDetector.class.getSimpleName();
    /**
     * Minimum drop in decibels below the buffer's first snoring entry for a later entry to count
     * toward an episode; the comparison is strict, so exactly 15 does not count.
     */
    public final float threshold = 15f;
    /**
     * A buffer is judged only when a new snore comes more than this many milliseconds after its
     * first entry; a snore arriving sooner restarts the buffer instead.
     */
    public final long windowMillis = 10000;
    /**
     * A quiet entry more than five minutes after the buffer's first entry discards the buffer.
     */
    public final long maxGapMillis = 300000L;
    /**
     * Episodes appended by judgeDecibel and handed back by loadDecibelLog.
     */
    public final ArrayList<ApneaInfo> apneaList = new ArrayList<>();
    /**
     * Timestamp and decibel pairs: the first is always a snoring entry, and later ones are
     * non-snoring entries each under 4500 ms after the one before.
     */
    public final ArrayList<Pair<Long, Double>> snoreBuffer = new ArrayList<>();
    public final List<TimestampInfo> timestamps;

    public ApneaDetector(final File parentFolder, ArrayList<TimestampInfo> originList) {
        Intrinsics.checkNotNullParameter(parentFolder, "parentFolder");
        Intrinsics.checkNotNullParameter(originList, "originList");
        this.folder = parentFolder;
        // Reversed view of the caller's list, so judgeDecibel scans nodes from the end of
        // originList backwards and picks the first one in that order that starts before an entry.
        this.timestamps = kotlin.collections.CollectionsKt.asReversed(originList);
    }

    public final Object loadDecibelLog() {
        // With no timing nodes, no entry could be placed in a sleep stage, so nothing is read.
        if (this.timestamps.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        final File decibelFile = new File(folder, "decibel.log");
        if (!decibelFile.exists()) {
            return EmptyList.INSTANCE;
        }
        // The log is read as UTF-8, and try-with-resources closes the reader even when a line
        // fails.
        try (final BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(decibelFile), Charsets.UTF_8))) {
            String textLine;
            while ((textLine = reader.readLine()) != null) {
                // Lines are comma-separated as type, decibel, time; extra fields are ignored and
                // shorter lines are skipped.
                final List dataList = kotlin.text.StringsKt.split(textLine, new String[]{","}, false, 0);
                if (dataList.size() >= 3) {
                    judgeDecibel((String) dataList.get(0), (String) dataList.get(1), (String) dataList.get(2));
                }
            }
        } catch (Exception e) {
            // Any read error stops reading, but episodes found up to that point are still
            // returned.
            e.printStackTrace();
        }
        return apneaList;
    }

    /**
     * Feeds one log entry into the buffer; entries must arrive in time order, because durations
     * and gaps are taken as differences from buffered timestamps.
     */
    public final void judgeDecibel(String typeString, String decibelString, String timeString) {
        // A field that fails to parse drops the whole entry without touching the buffer.
        final Integer type = StringsKt.toIntOrNull(typeString);
        if (type == null) {
            return;
        }
        final Double decibel = StringsKt.toDoubleOrNull(decibelString);
        if (decibel == null) {
            return;
        }
        final Long time = StringsKt.toLongOrNull(timeString);
        if (time == null) {
            return;
        }
        // first timestamp node that starts before this entry
        TimestampInfo timestampInfo = null;
        final Iterator iterator = this.timestamps.iterator();
        while (iterator.hasNext()) {
            final TimestampInfo item = (TimestampInfo) iterator.next();
            if (item.getTimestamp() < time) {
                timestampInfo = item;
                break;
            }
        }
        // An entry earlier than every node has no stage and is ignored, leaving the buffer as it
        // was.
        if (timestampInfo == null) {
            return;
        }
        // nodes 3 and 4 are sleep nodes
        if (timestampInfo.getTimingNode() == 3 || timestampInfo.getTimingNode() == 4) {
            // Only a snoring entry can open an empty buffer; quiet entries before any snore are
            // dropped.
            if (snoreBuffer.isEmpty()) {
                // type 2 is snoring
                if (type.intValue() == 2) {
                    Log.i(tag, "judgeDecibel: found the first snoring decibel=" + decibel + " timestamp=" + time);
                    snoreBuffer.add(new Pair<>(time, decibel));
                }
                return;
            }
            if (type.intValue() == 2) {
                final Pair<Long, Double> firstItem = (Pair<Long, Double>) kotlin.collections.CollectionsKt.firstOrNull(snoreBuffer);
                if (firstItem == null) {
                    return;
                }
                final long duration = time - firstItem.getFirst();
                // Example: the buffer starts with a snore at t=0 and 60 dB, then quiet entries of
                // 40, 42, 44, 41 and 50 dB. The drops are 20, 18, 16, 19 and 10, so 4 of 5 exceed
                // 15 and proportion is 0.8, which gives no episode. If the last entry were 44 dB,
                // 5 of 5 would exceed it and ApneaInfo(time, 0) would be added, provided this
                // snore comes more than 10000 ms in.
                if (duration > windowMillis && snoreBuffer.size() > 1) {
                    final long apneaDuration = time - firstItem.getFirst();
                    final Collection<Pair<Long, Double>> conditions = snoreBuffer;
                    int over = 0;
                    for (final Pair<Long, Double> pair : conditions) {
                        // The first entry is recognised by its timestamp, so it is not compared
                        // with itself.
                        if (pair.getFirst().longValue() != firstItem.getFirst().longValue()
                                && firstItem.getSecond() - pair.getSecond() > threshold) {
                            if (++over < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The divisor is at least 1 here, because this branch requires more than one
                    // buffered entry.
                    final float proportion = (float) over / (snoreBuffer.size() - 1);
                    if (proportion >= 0.9f) {
                        Log.i(tag, "calculateApneaDuration: " + over + " " + (snoreBuffer.size() - 1) + " " + proportion
                                + " over " + threshold + " add ApneaInfo(duration=" + apneaDuration + ", timestamp=" + firstItem.getFirst() + ")"
                                + " decibel=" + decibel + " timestamp=" + time);
                        apneaList.add(new ApneaInfo(apneaDuration, firstItem.getFirst()));
                    } else {
                        Log.i(tag, "calculateApneaDuration: " + over + " " + (snoreBuffer.size() - 1) + " " + proportion
                                + " less " + threshold + " clear"
                                + " decibel=" + decibel + " timestamp=" + time);
                    }
                    // Whether or not an episode was recorded, this snore opens the next buffer.
                    snoreBuffer.clear();
                    snoreBuffer.add(new Pair<>(time, decibel));
                } else {
                    // A snore inside the window, or one with nothing quiet buffered yet, restarts
                    // the buffer at itself without judging it.
                    Log.i(tag, "judgeDecibel: less " + windowMillis + " clear decibel=" + decibel + " timestamp=" + time);
                    snoreBuffer.clear();
                    snoreBuffer.add(new Pair<>(time, decibel));
                }
            } else {
                // check max gap
                final Pair<Long, Double> firstItem = (Pair<Long, Double>) kotlin.collections.CollectionsKt.firstOrNull(snoreBuffer);
                // firstItem cannot be null here, because the buffer was checked non-empty above.
                if (time - (firstItem != null ? firstItem.getFirst() : 0) > maxGapMillis) {
                    Log.i(tag, "judgeDecibel: over " + maxGapMillis + " clear decibel=" + decibel + " timestamp=" + time);
                    snoreBuffer.clear();
                    return;
                }
                // check gap to the last item
                final Pair<Long, Double> lastItemGap = (Pair<Long, Double>) kotlin.collections.CollectionsKt.last(snoreBuffer);
                final long gap = time - lastItemGap.getFirst();
                // Quiet entries must follow each other within 4500 ms; a longer gap breaks the
                // run, and nothing more is buffered until a new snore.
                if (gap < 4500) {
                    snoreBuffer.add(new Pair<>(time, decibel));
                } else {
                    Log.i(tag, "judgeDecibel: gap=" + gap + " over 4500 clear last=" + ((Pair<Long, Double>) kotlin.collections.CollectionsKt.last(snoreBuffer)).getFirst() + " decibel=" + decibel + " timestamp=" + time);
                    snoreBuffer.clear();
                }
            }
        } else {
            // Leaving a sleep stage ends any run, so a pattern never spans an entry outside stages
            // 3 and 4.
            if (!snoreBuffer.isEmpty()) {
                Log.i(tag, "judgeDecibel: not sleep node clear decibel=" + decibel + " timestamp=" + time);
                snoreBuffer.clear();
            }
        }
    }
}

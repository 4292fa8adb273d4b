/*
 * Splits a night of decibel samples into stage timestamps. The samples run from start to end. Each
 * sample's loudness is compared with the block before it. The constructor works out whole-night
 * statistics. analyzeTimestamps feeds the samples into two consecutive windows. Each time a window
 * fills, judgeStage compares it with the previous block and appends a TimestampInfo for that
 * block. It may also move the state between 2, 3 and 4 and change the window size. Finally,
 * analyzeTimestamps adjusts the timing nodes of timestamps flagged as possible wakes and returns
 * the shared list.
 */
package app.premium2;

import android.util.Log;

import app.billing.PremiumManager;
import com.example.common.room.DecibelInfo;
import com.example.mysleep.bean.TimestampInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class AnalyzeHelper {
    public static final kotlin.Lazy DEFAULT_HELPER = PremiumManager.dispatcherLazy;
    public final List decibelList;
    public final long endTime;
    public final double avgWholeNight;
    /**
     * Stays 0 until analyzeTimestamps meets the first sample with status 2. From then on,
     * judgeStage keeps it at 2, 3 or 4.
     */
    public int state;
    /**
     * True only when the night's maximum is at least 3 above the average and the minimum is at
     * least 3 below it. This flag selects the light gap and the deep rule in judgeStage.
     */
    public boolean wholeNightAvgOverGap;
    public final long startTime;
    public final int deepWindowSize;
    public final double deepGap;
    public final int quietDecibelLimit;
    public final int wakeGap;
    public final double deepToNextGap;
    public final double lightGapDefault;
    public final double lightGapWithFlag;
    public final int loudDecibelLimit;
    public final int lightWindowSize;
    /**
     * Samples collected since the last judgement. Once it holds windowSize items, the next sample
     * triggers judgeStage.
     */
    public final ArrayList pendingWindow;
    /**
     * Starts at the 5-sample wake window. judgeStage switches it to lightWindowSize or
     * deepWindowSize, so a light-stage block can hold 10 samples.
     */
    public int windowSize;
    public final int wakeWindowSize;
    public final String tag;
    public final ArrayList timestamps;
    /**
     * The previous block's plain decibel average. It decides whether a block is summarised by its
     * per-sample max or min values.
     */
    public double lastAvgDecibel;
    /**
     * Before the first status-2 sample, this is a sliding window over the latest samples.
     * Afterwards it holds the block judged just before the current pending one.
     */
    public final ArrayList recentWindow;

    public AnalyzeHelper(List decibels, long start, long end){
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decibels, "decibelList");
        this.startTime = start;
        this.endTime = end;
        this.decibelList = decibels;
        this.tag = "AnalyzeHelper";
        double sum = 0.0;
        // An empty list leaves the average at 0.0 and the flag false. Nothing would then reach
        // judgeStage.
        if(decibels.isEmpty()) {
            this.avgWholeNight = 0.0;
        } else {
            Iterator localIt = decibels.iterator();
            while (localIt.hasNext()) {
                DecibelInfo decibelInfo;
                decibelInfo = (DecibelInfo) localIt.next();
                sum += decibelInfo.getDecibel();
            }
            // For example, samples of 50, 54 and 58 give 162 / 3 = 54.0.
            double avgWholeNight = sum / this.decibelList.size();
            Iterator iter = ((Iterable)this.decibelList).iterator();
            if (!iter.hasNext()) {
                throw new NoSuchElementException();
            }
            float maxDecibel = ((DecibelInfo) iter.next()).getDecibel();
            while (iter.hasNext()) {
                maxDecibel = Math.max(maxDecibel, ((DecibelInfo) iter.next()).getDecibel());
            }
            iter = ((Iterable)this.decibelList).iterator();
            if (!iter.hasNext()) {
                throw new NoSuchElementException();
            }
            float minDecibel = ((DecibelInfo) iter.next()).getDecibel();
            while (iter.hasNext()) {
                minDecibel = Math.min(minDecibel, ((DecibelInfo) iter.next()).getDecibel());
            }
            boolean b = false;
            // Example: max 62, average 58, min 54 gives 4 and 4, so the flag is true. With a min
            // of 56, the lower spread is only 2, so it stays false.
            if(maxDecibel - avgWholeNight >= 3.0D && avgWholeNight - minDecibel >= 3.0D){
                b = true;
            }
            this.avgWholeNight = avgWholeNight;
            this.wholeNightAvgOverGap = b;
        }
        // Window sizes per stage: 5 samples while waking, 10 in light sleep, 5 in deep sleep. The
        // gaps and the 55/60 loudness limits are the thresholds judgeStage tests.
        this.wakeWindowSize = 5;
        this.lightWindowSize = 10;
        this.deepWindowSize = 5;
        this.lightGapWithFlag = 3.0D;
        this.lightGapDefault = 2.5D;
        this.deepGap = 3.0D;
        this.wakeGap = 18;
        this.deepToNextGap = 3.0D;
        this.quietDecibelLimit = 55;
        this.loudDecibelLimit = 60;
        this.timestamps = new ArrayList();
        // The first block's comparison is made against the whole-night average.
        this.lastAvgDecibel = this.avgWholeNight;
        this.windowSize = 5;
        this.recentWindow = new ArrayList();
        this.pendingWindow = new ArrayList();
    }

    /**
     * Codes 2, 3 and 4 get their own labels; 0 and any other value read as "wake". This is used
     * only in log lines.
     */
    public final String getStageName() {
        int state = this.state;
        String stateStr="wake";
        if(state==2){
            stateStr = "pre sleep";
        } else if(state==3){
            stateStr = "light sleep";
        } else if(state==4){
            stateStr = "deep sleep";
        }
        return stateStr;
    }

    /**
     * Only the timestamps list is cleared here. state, windowSize, lastAvgDecibel and both windows
     * keep their values, so a second call continues from where the first left off.
     */
    public final ArrayList analyzeTimestamps() {
        ArrayList<TimestampInfo> timestamps = this.timestamps;
        timestamps.clear();
        String message = "judgeEachStatus: avgWholeNight="+this.avgWholeNight+
                " wholeNightAvgOverGap="+this.wholeNightAvgOverGap;
        Log.i(tag, message);
        // The list always opens with a code-0 entry at startTime, and after the loop it closes
        // with a code-99 entry at endTime.
        timestamps.add(new TimestampInfo(0, this.startTime, false));
        Iterator iter = this.decibelList.iterator();
        boolean hasCheckedWake = false;
        int index = 0;
        while(iter.hasNext()){
            int itemIndex = index++;
            DecibelInfo decibelInfo = (DecibelInfo) iter.next();
            // The first status-2 sample ends the pre-sleep phase. Because the flag is set before
            // the branch below, that sample itself becomes the first member of pendingWindow.
            if(!hasCheckedWake && decibelInfo.getStatus()==2){
                hasCheckedWake = true;
                this.state = 2;
            }
            ArrayList pendingWindow = this.pendingWindow;
            ArrayList recentWindow = this.recentWindow;
            if(!hasCheckedWake){
                // With windowSize 5, after samples 0 to 4 the sixth sample evicts sample 0. This
                // keeps only the five samples just before sleep starts.
                if(recentWindow.size()==this.windowSize){
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentWindow, "<this>");
                    if (recentWindow.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    recentWindow.remove(0);
                }
                recentWindow.add(decibelInfo);
                message = "judgeEachStatus:"+itemIndex+' '+recentWindow.size()+' '+pendingWindow.size();
                message = message+' '+decibelInfo.getDecibel()+" \u3010"+this.getStageName()+ '\u3011';
                Log.i(tag, message);
            } else {
                // Samples are collected until the block is full. If the list ends first, the
                // partial block is judged straight away, so the tail still produces a timestamp.
                if(pendingWindow.size()<this.windowSize){
                    pendingWindow.add(decibelInfo);
                    if(itemIndex==this.decibelList.size()-1){
                        // The index argument is used only in log messages; it is the current
                        // position minus the window size.
                        this.judgeStage(itemIndex-this.windowSize);
                        Log.i(tag,"classifyDecibel: last");
                    }
                } else {
                    // A full block is judged against recentWindow. It then becomes the new
                    // recentWindow, and the current sample opens the next block. For example, with
                    // size 5, samples 10 to 14 are judged when sample 15 arrives, with index 10.
                    this.judgeStage(itemIndex-this.windowSize);
                    recentWindow.clear();
                    recentWindow.addAll(pendingWindow);
                    pendingWindow.clear();
                    pendingWindow.add(decibelInfo);
                }
                message = "judgeEachStatus:"+itemIndex+' '+recentWindow.size()+' '+pendingWindow.size();
                message = message+' '+decibelInfo.getDecibel()+" \u3010"+this.getStageName()+ '\u3011';
                Log.i(tag, message);
            }
        }

        timestamps.add(new TimestampInfo(99, this.endTime, false));
        int indexI = 0;
        // Second pass over the finished list. getOrNull returns null past either end, so the start
        // and end markers need no special case.
        for(int times=timestamps.size(); indexI < times; ++indexI){
            TimestampInfo last = (TimestampInfo)kotlin.collections.CollectionsKt.getOrNull(timestamps, indexI - 1);
            TimestampInfo currentItem = (TimestampInfo)kotlin.collections.CollectionsKt.getOrNull(timestamps, indexI);
            TimestampInfo next = (TimestampInfo)kotlin.collections.CollectionsKt.getOrNull(timestamps, indexI + 1);
            // A timestamp flagged as a possible wake gets timing node 1. Any neighbour directly
            // before or after it whose node is 4 is lowered to 3.
            if(currentItem != null && currentItem.getMaybeWake()){
                currentItem.setTimingNode(1);
                if (last != null && last.getTimingNode() == 4) {
                    last.setTimingNode(3);
                }
                if (next != null && next.getTimingNode() == 4) {
                    next.setTimingNode(3);
                }
            }
        }
        return timestamps;
    }

    /**
     * Judges pendingWindow against recentWindow for the current state. It appends one timestamp at
     * the first pending sample's time, plus a second one in state 3 when the block has a seventh
     * sample. States other than 2, 3 or 4 add nothing. analyzeTimestamps only calls it after state
     * has become 2.
     */
    public final void judgeStage(int index) {
        Iterator iter;
        int state = this.state;
        ArrayList pendingWindow = this.pendingWindow;
        ArrayList recentWindow = this.recentWindow;
        ArrayList timestamps = this.timestamps;
        int lightWindowSize = this.lightWindowSize;
        boolean wholeNightAvgOverGap = this.wholeNightAvgOverGap;
        int loudDecibelLimit = this.loudDecibelLimit;
        String tag = this.tag;

        // The past block is summarised by its plain average. If that average rose above
        // lastAvgDecibel, the average of the samples' max values is used instead; if it fell, the
        // average of their min values; if equal, the plain average. Example: the plain average is
        // 51 and the previous one 48, so the max values are averaged. The state 3 and 4 branches
        // derive their values the same way.
        if(state==2) { //judgeWake2Light
            double pastDecibel = 0.0;
            iter = recentWindow.iterator();
            StringBuilder sb;
            while (iter.hasNext()) {
                DecibelInfo decibelInfo = (DecibelInfo) iter.next();
                pastDecibel += decibelInfo.getDecibel();
            }
            double currentDecibel = pastDecibel / recentWindow.size();
            double lastDecibel;
            if(currentDecibel > this.lastAvgDecibel){
                iter = recentWindow.iterator();
                pastDecibel = 0.0;
                while (iter.hasNext()) {
                    pastDecibel += ((DecibelInfo) iter.next()).getMax();
                }
                lastDecibel = pastDecibel / recentWindow.size();
            } else {
                if(currentDecibel < this.lastAvgDecibel){
                    iter = recentWindow.iterator();
                    pastDecibel = 0.0;
                    while (iter.hasNext()) {
                        DecibelInfo decibelInfo = (DecibelInfo) iter.next();
                        pastDecibel += decibelInfo.getMin();
                    }
                    double pastDecibel2 = pastDecibel / recentWindow.size();
                    lastDecibel = pastDecibel2;
                } else{
                    lastDecibel = currentDecibel;
                }
            }
            this.lastAvgDecibel = currentDecibel;
            double curDecibel = 0.0;
            iter = pendingWindow.iterator();
            while (iter.hasNext()) {
                DecibelInfo decibelInfo = (DecibelInfo) iter.next();
                curDecibel += decibelInfo.getDecibel();
            }
            // The pending block is compared with the past block's plain average, which
            // lastAvgDecibel now holds. A quieter pending block is therefore summarised by its min
            // values, widening the drop that is tested below.
            double pendingDecibel = curDecibel / pendingWindow.size();
            double currentDecibel2 = pendingDecibel;
            if(pendingDecibel > this.lastAvgDecibel){
                iter = pendingWindow.iterator();
                curDecibel = 0.0;
                while (iter.hasNext()) {
                    curDecibel += ((DecibelInfo) iter.next()).getMax();
                }
                currentDecibel2 = curDecibel / pendingWindow.size();
            } else if(pendingDecibel < this.lastAvgDecibel){
                iter = pendingWindow.iterator();
                curDecibel = 0.0;
                while (iter.hasNext()) {
                    curDecibel += ((DecibelInfo) iter.next()).getMin();
                }
                currentDecibel2 = curDecibel / pendingWindow.size();
            }
            this.lastAvgDecibel = currentDecibel;

            // first item whose status is not one of the sleep statuses
            Iterator iterator = pendingWindow.iterator();
            DecibelInfo item;
            Object abnormalItem = null;
            while (iterator.hasNext()) {
                item = (DecibelInfo) iterator.next();
                int itemStatus = item.getStatus();
                if (itemStatus != 2 && itemStatus != 3 && itemStatus != 4) {
                    abnormalItem = item;
                    break;
                }
            }
            boolean maybeWake;
            // A sample with a status outside 2, 3 and 4 marks the block as a possible wake.
            // Without one, any sample above 60 does.
            if (abnormalItem == null) {
                boolean hasLoud = false;
                if (!pendingWindow.isEmpty()) {
                    Iterator loudIter = pendingWindow.iterator();
                    while(loudIter.hasNext()) {
                        if (((DecibelInfo) loudIter.next()).getDecibel() > loudDecibelLimit) {
                            hasLoud = true;
                            break;
                        }
                    }
                }
                maybeWake = hasLoud;
            } else {
                maybeWake = true;
            }

            // A night with a wide spread needs a 3.0 drop to count as light sleep; otherwise 2.5
            // is enough.
            double lightGap = wholeNightAvgOverGap ? this.lightGapWithFlag : this.lightGapDefault;
            boolean allQuiet = true;
            Iterator quietIter = pendingWindow.iterator();
            while (quietIter.hasNext()) {
                if (((DecibelInfo) quietIter.next()).getDecibel() > this.quietDecibelLimit) {
                    allQuiet = false;
                    break;
                }
            }

            // The block becomes light sleep only when no sample exceeds 55 and the past value
            // minus the pending value reaches the gap. Example: a past value of 52 and a pending
            // value of 49 give a drop of 3, which passes either gap.
            if (allQuiet && lastDecibel - currentDecibel2 >= lightGap) {
                timestamps.add(new TimestampInfo(3, ((DecibelInfo) kotlin.collections.CollectionsKt.first(pendingWindow)).getTimestamp(), maybeWake));
                this.state = 3;
                this.windowSize = lightWindowSize;
                sb = new StringBuilder("judgeWake2Light:result LIGHT ");
            } else {
                // Otherwise a code-2 timestamp is added and the state stays 2 with 5-sample
                // blocks.
                timestamps.add(new TimestampInfo(2, ((DecibelInfo) kotlin.collections.CollectionsKt.first(pendingWindow)).getTimestamp(), maybeWake));
                sb = new StringBuilder("judgeWake2Light:result false ");
            }
            sb.append(index).append(' ').append(((DecibelInfo) kotlin.collections.CollectionsKt.first(pendingWindow)).getDecibel())
                    .append(" pastDecibel=").append(lastDecibel).append(" curDecibel=").append(currentDecibel2);
            Log.i(tag, sb.toString());
        } else if(state==3){ //judgeLight2Next
            double pastDecibel = 0.0;
            iter = recentWindow.iterator();
            while (iter.hasNext()) {
                DecibelInfo decibelInfo = (DecibelInfo) iter.next();
                pastDecibel += decibelInfo.getDecibel();
            }
            double currentDecibel = pastDecibel / recentWindow.size();
            double lastDecibel = currentDecibel;
            if(currentDecibel > this.lastAvgDecibel){
                iter = recentWindow.iterator();
                pastDecibel = 0.0;
                while (iter.hasNext()) {
                    pastDecibel += ((DecibelInfo) iter.next()).getMax();
                }
                lastDecibel = pastDecibel / recentWindow.size();
            } else if(currentDecibel < this.lastAvgDecibel){
                iter = recentWindow.iterator();
                pastDecibel = 0.0;
                while (iter.hasNext()) {
                    DecibelInfo decibelInfo = (DecibelInfo) iter.next();
                    pastDecibel += decibelInfo.getMin();
                }
                lastDecibel = pastDecibel / recentWindow.size();
            }
            this.lastAvgDecibel = currentDecibel;
            double curDecibel = 0.0;
            iter = pendingWindow.iterator();
            while (iter.hasNext()) {
                DecibelInfo decibelInfo = (DecibelInfo) iter.next();
                curDecibel += decibelInfo.getDecibel();
            }
            double pendingDecibel = curDecibel / pendingWindow.size();
            double currentDecibel2 = pendingDecibel;
            if(pendingDecibel > this.lastAvgDecibel){
                iter = pendingWindow.iterator();
                curDecibel = 0.0;
                while (iter.hasNext()) {
                    curDecibel += ((DecibelInfo) iter.next()).getMax();
                }
                currentDecibel2 = curDecibel / pendingWindow.size();
            } else if(pendingDecibel < this.lastAvgDecibel){
                iter = pendingWindow.iterator();
                curDecibel = 0.0;
                while (iter.hasNext()) {
                    curDecibel += ((DecibelInfo) iter.next()).getMin();
                }
                currentDecibel2 = curDecibel / pendingWindow.size();
            }
            this.lastAvgDecibel = currentDecibel;

            Iterator iterator = pendingWindow.iterator();

            // abnormal items among the first five mark this window, later ones the follow-up timestamp
            boolean laterMaybeWake = false;
            // In a 10-sample light block, an abnormal status or a reading above 60 among the first
            // five samples flags this block's timestamp. One among samples six to ten flags the
            // follow-up timestamp instead.
            int itemIndex = 0;
            boolean maybeWake = false;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int nextIndex = itemIndex + 1;
                // A negative index is possible only after int overflow, so this guard does not
                // fire for real lists.
                if (itemIndex < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                DecibelInfo decibelInfo = (DecibelInfo)element;
                int itemStatus = decibelInfo.getStatus();
                if ((itemStatus != 2 && itemStatus != 3 && itemStatus != 4) || decibelInfo.getDecibel() > loudDecibelLimit) {
                    if (itemIndex < 5) {
                        maybeWake = true;
                    } else {
                        laterMaybeWake = true;
                    }
                }
                itemIndex = nextIndex;
            }

            int deepWindowSize = this.deepWindowSize;
            String message;
            // On a wide-spread night, deep sleep needs the pending value at least 3 below the
            // whole-night average. On other nights, it needs the pending value at least 3 below
            // the past block's value. When the wide-spread test fails, no deep check follows and
            // only the wake test remains.
            if (wholeNightAvgOverGap && this.avgWholeNight - currentDecibel2 >= this.deepGap) {
                timestamps.add(new TimestampInfo(4, ((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getTimestamp(), maybeWake));
                this.state = 4;
                this.windowSize = deepWindowSize;
                message = "judgeLight2Next:result DEEP"+" "+index+" "+((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getDecibel()+
                        " pastDecibel="+lastDecibel+" curDecibel="+currentDecibel2;
            } else if (!wholeNightAvgOverGap && lastDecibel - currentDecibel2 >= this.deepGap) {
                timestamps.add(new TimestampInfo(4, ((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getTimestamp(), maybeWake));
                this.state = 4;
                this.windowSize = deepWindowSize;
                message = (new StringBuilder("judgeLight2Next:result DEEP")).append(' ').append(index).append(' ')
                        .append(((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getDecibel()).append(" pastDecibel=")
                        .append(lastDecibel).append(" curDecibel=").append(currentDecibel2).toString();
            } else if (currentDecibel2 - lastDecibel >= this.wakeGap) {
                // A rise of 18 or more over the past block returns to state 2 with 5-sample
                // blocks.
                timestamps.add(new TimestampInfo(2, ((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getTimestamp(), maybeWake));
                this.state = 2;
                this.windowSize = this.wakeWindowSize;
                message = "judgeLight2Next:result WAKE" + " " + index + ' ' + ((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getDecibel() +
                        " pastDecibel=" + lastDecibel + " curDecibel=" + currentDecibel2;
            } else {
                // Otherwise the block stays light sleep with a code-3 timestamp.
                timestamps.add(new TimestampInfo(3, ((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getTimestamp(), maybeWake));
                message = "judgeLight2Next:result false" + " " + index + ' ' + ((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getDecibel() +
                        " pastDecibel="+lastDecibel+" curDecibel="+currentDecibel2;
            }
            Log.i(tag, message);
            // When the block has a seventh sample, a second timestamp in the state just decided is
            // added at that sample's time. It carries the flag from the later samples.
            DecibelInfo lastDI = (DecibelInfo)kotlin.collections.CollectionsKt.getOrNull(pendingWindow, 6);
            if(lastDI != null){
                timestamps.add(new TimestampInfo(this.state,lastDI.getTimestamp(), laterMaybeWake));
            }
        } else if(state==4){ //judgeDeep2Next
            // Deep-sleep blocks are summarised exactly as above. Only a rise back up can change
            // the state here.
            double pastDecibel = 0.0;
            iter = recentWindow.iterator();
            while(iter.hasNext()){
                pastDecibel += ((DecibelInfo) iter.next()).getDecibel();
            }
            double currentDecibel = pastDecibel / recentWindow.size();
            double lastDecibel = currentDecibel;
            if(currentDecibel > this.lastAvgDecibel){
                iter = recentWindow.iterator();
                pastDecibel = 0.0;
                while(iter.hasNext()){
                    pastDecibel += ((DecibelInfo) iter.next()).getMax();
                }
                lastDecibel = pastDecibel / recentWindow.size();
            } else if(currentDecibel < this.lastAvgDecibel){
                iter = recentWindow.iterator();
                pastDecibel = 0.0;
                while(iter.hasNext()){
                    pastDecibel += ((DecibelInfo) iter.next()).getMin();
                }
                lastDecibel = pastDecibel / recentWindow.size();
            }
            this.lastAvgDecibel = currentDecibel;

            double curDecibel = 0.0;
            double currentDecibel2 = currentDecibel;
            iter = pendingWindow.iterator();
            while(iter.hasNext()){
                DecibelInfo decibelInfo = (DecibelInfo) iter.next();
                curDecibel += decibelInfo.getDecibel();
            }
            currentDecibel2 = curDecibel / pendingWindow.size();
            if(currentDecibel2 > this.lastAvgDecibel){
                iter = pendingWindow.iterator();
                curDecibel = 0.0;
                while(iter.hasNext()){
                    curDecibel += ((DecibelInfo) iter.next()).getMax();
                }
                currentDecibel2 = curDecibel / pendingWindow.size();
            } else if(currentDecibel2 < this.lastAvgDecibel){
                iter = pendingWindow.iterator();
                curDecibel = 0.0;
                while(iter.hasNext()){
                    curDecibel += ((DecibelInfo) iter.next()).getMin();
                }
                currentDecibel2 = curDecibel / pendingWindow.size();
            }
            this.lastAvgDecibel = currentDecibel;
            boolean maybeWake;
            Iterator iterator = pendingWindow.iterator();

            // first item whose status is not one of the sleep statuses
            DecibelInfo item;
            Object abnormalItem = null;
            while (iterator.hasNext()) {
                item = (DecibelInfo)iterator.next();
                int itemStatus = item.getStatus();
                if (itemStatus != 2 && itemStatus != 3 && itemStatus != 4) {
                    abnormalItem = item;
                    break;
                }
            }

            if (abnormalItem == null) {
                boolean hasLoud = false;
                if (!pendingWindow.isEmpty()) {
                    Iterator loudIter = pendingWindow.iterator();
                    while (loudIter.hasNext()) {
                        if (((DecibelInfo) loudIter.next()).getDecibel() > loudDecibelLimit) {
                            hasLoud = true;
                            break;
                        }
                    }
                }
                maybeWake = hasLoud;
            } else {
                maybeWake = true;
            }

            String message;
            // A pending value at least 3 above the past value moves the state to light sleep with
            // 10-sample blocks. For example, a past value of 45 and a pending value of 48.5 give a
            // rise of 3.5.
            if (currentDecibel2 - lastDecibel >= this.deepToNextGap) {
                timestamps.add(new TimestampInfo(3, ((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getTimestamp(), maybeWake));
                this.state = 3;
                this.windowSize = lightWindowSize;
                message = "judgeDeep2Next:result LIGHT " + index + ' ' + ((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getDecibel() +
                        " pastDecibel=" + lastDecibel + " curDecibel=" + currentDecibel2;
            } else {
                // Otherwise deep sleep continues with a code-4 timestamp, and the window size is
                // unchanged.
                timestamps.add(new TimestampInfo(4, ((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getTimestamp(), maybeWake));
                message = "judgeDeep2Next:result false " + index + ' ' + ((DecibelInfo)kotlin.collections.CollectionsKt.first(pendingWindow)).getDecibel() +
                        " pastDecibel=" + lastDecibel + " curDecibel=" + currentDecibel2;
            }
            Log.i(tag, message);
        }
        // lastOrNull logs null if nothing has been added yet.
        Log.i(tag, "judgeEachStatus: lastTimestampInfo=" + kotlin.collections.CollectionsKt.lastOrNull(timestamps));
        return;
    }
}

/*
 * A Runnable that loads a time range, apnea events and an AHI value into an ApneaView. It then
 * derives the hourly time marks and the y-axis labels from them and rebuilds the view's buffer.
 * Marks are whole hours counted from the hour of startTime. Axis labels count down to zero in a
 * step sized from the longest event, in seconds. resizeBuffer runs last, so the redraw sees every
 * value already set.
 */
package ui.sleep;

import com.example.mysleep.bean.ApneaInfo;
import com.example.mysleep.view.ApneaView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApneaChartUpdater implements Runnable {
    public final long $endTime;
    public final List<ApneaInfo> $dataList;
    /**
     * Passed to setAhiValue; it is not used to scale anything.
     */
    public final float $scale;
    public final long $startTime;
    public final ApneaView view;

    public ApneaChartUpdater(ApneaView apneaView, long startTime, long endTime, List<ApneaInfo> list, float scale) {
        super();
        this.view = apneaView;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$dataList = list;
        this.$scale = scale;
    }

    @Override
    public final void run() {
        ApneaView apneaView = this.view;
        Intrinsics.checkNotNullParameter(apneaView, "this$0");
        List<ApneaInfo> list = this.$dataList;
        Intrinsics.checkNotNullParameter(list, "$dataList");
        long startTime = this.$startTime;
        apneaView.setStartTime(startTime);
        long endTime = this.$endTime;
        apneaView.setEndTime(endTime);
        apneaView.setApneaInfos(list);
        apneaView.setAhiValue(this.$scale);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime);
        int i = 0;
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTime);
        // Only HOUR_OF_DAY is compared: 22:17 to 22:50 yields a single mark at 22:00.
        if (start.get(Calendar.HOUR_OF_DAY) == end.get(Calendar.HOUR_OF_DAY)) {
            apneaView.setTimeMarks(CollectionsKt.listOf(start.getTimeInMillis()));
        } else {
            // Starting from the truncated hour, each pass adds one hour before recording it, so
            // 22:17 to 01:30 gives 23:00, 00:00, 01:00 and 02:00. The loop stops at the first mark
            // at or after the end. Calendar's default leniency rolls hour 24 over to midnight of
            // the next day.
            ArrayList<Long> ticks = new ArrayList<>();
            do {
                start.set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY) + 1);
                ticks.add(Long.valueOf(start.getTimeInMillis()));
            } while (start.getTimeInMillis() < end.getTimeInMillis());
            CollectionsKt.sort(ticks);
            apneaView.setTimeMarks(ticks);
        }
        // With no events, the axis values keep whatever they held before.
        if (!apneaView.getApneaInfos().isEmpty()) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Iterator iterator = ((Iterable) apneaView.getApneaInfos()).iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Longest event duration, in milliseconds.
            long maxDuration = ((ApneaInfo) iterator.next()).getDuration();
            while (iterator.hasNext()) {
                long duration = ((ApneaInfo) iterator.next()).getDuration();
                if (maxDuration < duration) {
                    maxDuration = duration;
                }
            }
            // toSeconds truncates, so 12,900 ms becomes 12 s.
            int maxSeconds = (int) unit.toSeconds(maxDuration);
            List yAxisValues = apneaView.getAxisValues();
            // Step between axis labels, rounded up to a multiple of 10
            int step = maxSeconds / (yAxisValues.size() - 1);
            int remainder = step % 10;
            int roundedStep = step + (remainder == 0 ? 0 : 10 - remainder);
            int size = yAxisValues.size();
            for (; i < size; i++) {
                // Fills the list in place from the top down, so the five-value example gives 120,
                // 90, 60, 30, 0, and index 0 holds the largest value.
                yAxisValues.set(i, (yAxisValues.size() - 1 - i) * roundedStep);
            }
        }
        apneaView.resizeBuffer(apneaView.getViewWidth(), apneaView.getViewHeight());
    }
}

package ui.sleep;

import com.example.mysleep.bean.ApneaInfo;
import com.example.mysleep.view.ApneaView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

/**
 * Copies the chart's range, data and scale into the view, rebuilds the hour ticks and y-axis
 * labels, then redraws the buffer.
 */
public final class ApneaChartUpdater implements Runnable {
    public final long $endTime;
    public final List<ApneaInfo> $dataList;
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
        int state = ApneaView.DEFAULT_STATE;
        ApneaView apneaView = this.view;
        if_.a_2.l(apneaView, "this$0");
        List<ApneaInfo> list = this.$dataList;
        if_.a_2.l(list, "$dataList");
        long startTime = apneaView.startTime = this.$startTime;
        long endTime = apneaView.endTime = this.$endTime;
        apneaView.dataList = list;
        apneaView.scale = this.$scale;
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime);
        int i = 0;
        // Truncating to the whole hour makes the ticks fall on hour boundaries.
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTime);
        // When start and end share the same hour of day, only one tick is drawn at the truncated
        // start. Ranges a whole day apart also take this branch.
        if (start.get(Calendar.HOUR_OF_DAY) == end.get(Calendar.HOUR_OF_DAY)) {
            apneaView.hourTicks = wf.h_2.L(start.getTimeInMillis());
        } else {
            ArrayList<Long> ticks = new ArrayList<>();
            // Ticks begin one hour after the truncated start and continue until one reaches or
            // passes the end. For example, 22:40 to 01:10 gives 23:00, 00:00 and 01:00, plus a
            // final 02:00.
            do {
                start.set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY) + 1);
                ticks.add(Long.valueOf(start.getTimeInMillis()));
            } while (start.getTimeInMillis() < end.getTimeInMillis());
            kg.p_2.w0(ticks);
            apneaView.hourTicks = ticks;
        }
        if (!apneaView.dataList.isEmpty()) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Iterator iterator = ((Iterable) apneaView.dataList).iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // The largest duration sets the top of the axis. Durations are read as milliseconds.
            long maxDuration = ((ApneaInfo) iterator.next()).duration;
            while (iterator.hasNext()) {
                long duration = ((ApneaInfo) iterator.next()).duration;
                if (maxDuration < duration) {
                    maxDuration = duration;
                }
            }
            int maxSeconds = (int) unit.toSeconds(maxDuration);
            List yAxisValues = apneaView.yAxisValues;
            // Step between axis labels, rounded up to a multiple of 10
            int step = maxSeconds / (yAxisValues.size() - 1);
            int remainder = step % 10;
            int roundedStep = step + (remainder == 0 ? 0 : 10 - remainder);
            int size = yAxisValues.size();
            for (; i < size; i++) {
                // Labels run from largest to smallest. With a step of 40 and 4 labels they are
                // 120, 80, 40, 0.
                yAxisValues.set(i, (yAxisValues.size() - 1 - i) * roundedStep);
            }
        }
        apneaView.resizeBuffer(apneaView.viewWidth, apneaView.viewHeight);
    }
}

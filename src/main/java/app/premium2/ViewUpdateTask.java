/*
 * A Runnable that performs one of two view updates, chosen by kind. Kind 0 snapshots the target
 * view, hides it, and sets a blurred quarter-size copy of that snapshot as the background of the
 * view passed in data, with value setting the blur strength. Any other kind loads a list of
 * DecibelInfo records into a DecibelView and sets value as its current level. It then rebuilds the
 * view's per-bar averages and hourly axis timestamps, and finally resizes its buffer. All inputs
 * are fixed at construction, so each task performs exactly one update.
 */
package app.premium2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import com.example.common.room.DecibelInfo;
import com.example.mysleep.view.DecibelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;

public final class ViewUpdateTask implements Runnable {
    /**
     * 0 selects the blur update and any other value selects the DecibelView update; kind also
     * decides how target and data are cast.
     */
    public final int kind;
    public final View target;
    public final Object data;
    public final float value;

    public ViewUpdateTask(final View target, final Object data, final float value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final View v = (View) data;
                Intrinsics.checkNotNullParameter(target, "$targetView");
                Intrinsics.checkNotNullParameter(v, "$wrapView");
                // The drawing cache must be on for getDrawingCache to return the view's current
                // pixels; it is switched off once a bitmap has been built from it.
                target.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(target.getDrawingCache());
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                target.setDrawingCacheEnabled(false);
                // The target is hidden only after capture, so the snapshot still shows it.
                target.setVisibility(View.INVISIBLE);
                // Example: a 1080 by 2400 snapshot is scaled to 270 by 600, which leaves a
                // sixteenth of the pixels to blur.
                float width = bitmap.getWidth() * 0.25f;
                float height = bitmap.getHeight() * 0.25f;
                final Resources resources = v.getContext().getResources();
                final Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(width), Math.round(height), false);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
                final Bitmap outputBitmap = Bitmap.createBitmap(bitmap);
                Intrinsics.checkNotNullExpressionValue(outputBitmap, "createBitmap(...)");
                final RenderScript rs = RenderScript.create(context);
                final Allocation inputAllocation = Allocation.createFromBitmap(rs, bitmap);
                final Allocation outputAllocation = Allocation.createTyped(rs, inputAllocation.getType());
                final ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                // The radius is divided by 4 to match the quarter-size image. ScriptIntrinsicBlur
                // accepts radii above 0 up to 25, so value must be above 0 and at most 100; for
                // example, 40 gives 10.
                blur.setRadius(value / 4);
                blur.setInput(inputAllocation);
                blur.forEach(outputAllocation);
                outputAllocation.copyTo(outputBitmap);
                // The RenderScript context is released once the result has been copied into
                // outputBitmap.
                rs.destroy();
                v.setBackground(new BitmapDrawable(resources, outputBitmap));
            }
            break;
            default: {
                // For this kind, target must be a DecibelView and data a List of DecibelInfo;
                // otherwise a ClassCastException is thrown.
                final DecibelView view = (DecibelView) target;
                final List dataList = (List) data;
                Intrinsics.checkNotNullParameter(view, "this$0");
                Intrinsics.checkNotNullParameter(dataList, "$dataList");
                view.setRecords(dataList);
                view.setCurrentLevel(value);
                // levelHistory is rebuilt from scratch, with one average per bar.
                final ArrayList list = view.getLevelHistory();
                list.clear();
                // The loop runs index from 0 through barCount inclusive, so it adds barCount + 1
                // values.
                final int segmentCount = view.getBarCount();
                if (segmentCount >= 0) {
                    int index = 0;
                    while (true) {
                        // Each bar covers a slice ending at round(index × step) and starting one
                        // step earlier, both inclusive. Example: 100 records and 20 bars give step
                        // 5. Index 3 covers records 10 to 15, index 0 covers only record 0, and
                        // index 20 has its end of 100 clamped to 99, so it covers 95 to 99.
                        final float step = view.getRecords().size() / (float) view.getBarCount();
                        int end = MathKt.roundToInt(index * step);
                        int start = (int) (end - step);
                        if (start < 0) {
                            start = 0;
                        }
                        if (end >= view.getRecords().size()) {
                            end = view.getRecords().size() - 1;
                        }
                        final List subList = CollectionsKt.slice(view.getRecords(), new IntRange(start, end));
                        final boolean b = view.getShowLabel();
                        final Iterator iterator = subList.iterator();
                        Object o = null;
                        while (true) {
                            if (!iterator.hasNext()) {
                                o = null;
                                break;
                            }
                            final Object next = iterator.next();
                            // Looks for the first record in the slice with category 2.
                            if (((DecibelInfo) next).getCategory() == 2) {
                                o = next;
                                break;
                            }
                        }
                        float average;
                        // When labels are shown, a slice with no category-2 record is drawn as 0
                        // instead of its mean decibel.
                        if (b && o == null) {
                            average = 0.0f;
                        } else {
                            final Iterator iterator2 = subList.iterator();
                            double sum = 0.0;
                            while (iterator2.hasNext()) {
                                sum += ((DecibelInfo) iterator2.next()).getDecibel();
                            }
                            average = (float) (sum / subList.size());
                        }
                        list.add(average);
                        if (index == segmentCount) {
                            break;
                        }
                        index++;
                    }
                }
                // 计算横坐标
                if (!dataList.isEmpty()) {
                    final Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(((DecibelInfo) CollectionsKt.first(dataList)).getTimestamp());
                    // The first record's time is floored to the start of its hour.
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    final Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTimeInMillis(((DecibelInfo) CollectionsKt.last(dataList)).getTimestamp());
                    // Only hour of day is compared, so a first and last record in the same clock
                    // hour produce a single label at that floored hour.
                    if (calendar.get(Calendar.HOUR_OF_DAY) == calendar2.get(Calendar.HOUR_OF_DAY)) {
                        view.setTimestamps(CollectionsKt.listOf(calendar.getTimeInMillis()));
                    } else {
                        final ArrayList list3 = new ArrayList<>();
                        // Otherwise labels start one hour after the floored first hour and step
                        // hourly until one reaches or passes the last record. Example: a first
                        // record at 23:40 and a last at 01:10 give 00:00, 01:00 and 02:00, because
                        // setting hour 24 on the lenient default Calendar rolls over to the next
                        // day.
                        do {
                            calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
                            list3.add(calendar.getTimeInMillis());
                        } while (calendar.getTimeInMillis() < calendar2.getTimeInMillis());
                        CollectionsKt.sort(list3);
                        view.setTimestamps(list3);
                    }
                }
                // Called last, after records, level history and timestamps have all been replaced.
                view.resizeBuffer(view.getViewWidth(), view.getViewHeight());
            }
            break;
        }
    }
}

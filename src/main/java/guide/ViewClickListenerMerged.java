package guide;

import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.YearGridAdapter;

/**
 * Material's date picker year-grid click that the shrinker merged into ViewClickListener (its
 * non-zero mode, which no constructor sets), moved out of it: it reaches the picker's private
 * members. No app code uses it; it stays out of the build (see pom.xml).
 */
public final class ViewClickListenerMerged implements View.OnClickListener {
    public int clickCount;
    public final int mode;
    public final Object target;

    public ViewClickListenerMerged(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            default:
                // In this mode clickCount holds a year, not a tap count. It is combined with the
                // month of the current calendar page.
                int currentClickCount = this.clickCount;
                YearGridAdapter selectorFragment = (YearGridAdapter) obj;
                Month clicked = Month.create(currentClickCount, selectorFragment.materialCalendar.current.month);
                MaterialCalendar picker = selectorFragment.materialCalendar;
                CalendarConstraints validator = picker.calendarConstraints;
                Month earliest = validator.start;
                // Keep the chosen month within the calendar's bounds
                if (clicked.firstOfMonth.compareTo(earliest.firstOfMonth) < 0) {
                    clicked = earliest;
                } else {
                    Month latest = validator.end;
                    if (clicked.firstOfMonth.compareTo(latest.firstOfMonth) > 0) {
                        clicked = latest;
                    }
                }
                picker.setCurrentMonth(clicked);
                // This switches the picker's selector to 1 after jumping to the chosen month.
                picker.setSelector(1);
                return;
        }
    }
}

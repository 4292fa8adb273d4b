package guide;

import android.view.View;
import android.widget.Toast;

import com.bestsleeptrack.clockapp.R;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.YearGridAdapter;

import app.home.AppContext;

/**
 * Dispatches on mode. Mode 0 counts taps on an IntroFragment. Any other mode treats target as a
 * YearGridAdapter and clickCount as the year.
 */
public final class ViewClickListener implements View.OnClickListener {
    public int clickCount;
    public final int mode;
    public final Object target;

    /**
     * This constructor always sets mode 0, so target must be an IntroFragment.
     */
    public ViewClickListener(IntroFragment intent) {
        this.mode = 0;
        this.target = intent;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                // The counter never resets, so every tap from the tenth onward rewrites the value
                // again.
                int count = this.clickCount + 1;
                this.clickCount = count;
                // Ten taps on one of the labels switches the stored install source
                if (count >= 10) {
                    // Views that are null or have some other id return here, though each tap still
                    // counts toward the ten.
                    if (view == null || view.getId() != R.id.tv_billion1) {
                        if (view == null || view.getId() != R.id.tv_billion10) {
                            return;
                        }
                        AppContext.putString("INSTALL_SOURCE", "utm_medium=mailiang");
                        Toast.makeText(((IntroFragment) obj).requireContext(), "mailiang", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    AppContext.putString("INSTALL_SOURCE", "utm_medium=organic");
                    Toast.makeText(((IntroFragment) obj).requireContext(), "ziran", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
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

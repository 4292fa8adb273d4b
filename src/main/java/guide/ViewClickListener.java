package guide;

import android.view.View;
import android.widget.Toast;

import com.bestsleeptrack.clockapp.R;

import app.home.AppContext;

/**
 * Dispatches on mode. Mode 0 counts taps on an IntroFragment. (The other mode, Material's year
 * grid click, is in ViewClickListenerMerged.)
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
        }
    }
}

/*
 * Shows or hides three views of a sleep status row from a SleepSoundTitle's isDemo and isPremium
 * flags. The constructor passes the image at slot 1 and the text at slot 3 to the superclass as
 * value and contentView, keeps the slot 2 text as durationText, and calls h(), which stores 2. o()
 * with variable id 2 stores the record in payload and sets bit 0. c() clears the flags under the
 * lock and, when bit 0 or 1 was set, writes the three visibilities.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;

import app.sleep2.SleepSoundTitle;

public final class SleepStatusBinding extends GenericBinding {
    /**
     * Shown only for demo records, the inverse of contentView.
     */
    public final TextView durationText;

    public long mDirtyFlags = -1L;

    public SleepStatusBinding(View rootView) {
        this(rootView, androidx.databinding.k_2.j(rootView, 4, null, null));
    }

    private SleepStatusBinding(View rootView, Object[] bindings) {
        super(null, rootView, 0, (ImageView) bindings[1], (TextView) bindings[3]);
        ((ImageView) value).setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);

        this.durationText = (TextView) bindings[2];
        this.durationText.setTag(null);

        ((TextView) contentView).setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SleepSoundTitle sleepStatus = (SleepSoundTitle) payload;
        long andObject0 = (dirtyFlags & 3);
        int ifObjectPremiumValue = 0;
        boolean objectPremium;
        boolean objectDemo;
        int ifObjectDemoDurationTextAndroidVisibility8080;
        int ifObjectDemoValueDurationTextAndroidVisibility80;
        if (andObject0 != 0) {

            // A null record counts as neither demo nor premium, so durationText is GONE and both
            // contentView and the value image are VISIBLE.
            if (sleepStatus != null) {
                objectDemo = sleepStatus.isDemo;
                objectPremium = sleepStatus.isPremium;
            } else {
                objectPremium = false;
                objectDemo = false;
            }

            if (andObject0 != 0) {
                if (objectDemo) {
                    // Bits 2 to 9 are set only in the local copy and sit above bits 0 and 1, so
                    // the & 3 tests that follow are unaffected.
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }

            if ((dirtyFlags & 3) != 0) {
                if (objectPremium) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            // These two are computed before the premium check below reuses objectDemo, so premium
            // does not change durationText or contentView. For example, isDemo false with
            // isPremium true gives durationText GONE and contentView VISIBLE.
            ifObjectDemoDurationTextAndroidVisibility8080 = objectDemo ? View.VISIBLE : View.GONE;
            ifObjectDemoValueDurationTextAndroidVisibility80 = objectDemo ? View.GONE : View.VISIBLE;
        } else {
            objectPremium = false;
            ifObjectDemoDurationTextAndroidVisibility8080 = 0;
            objectDemo = false;
            ifObjectDemoValueDurationTextAndroidVisibility80 = 0;
        }

        long andObject1 = (dirtyFlags & 3);
        if (andObject1 != 0) {
            // premium hides the indicator just like demo does
            if (objectPremium) {
                // From here on, objectDemo holds isDemo OR isPremium, so the value image is
                // VISIBLE only when both flags are false.
                objectDemo = true;
            }
            if (andObject1 != 0) {
                if (objectDemo) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            ifObjectPremiumValue = objectDemo ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 3) != 0) {
            ((ImageView) this.value).setVisibility(ifObjectPremiumValue);
            this.durationText.setVisibility(ifObjectDemoDurationTextAndroidVisibility8080);
            ((TextView) this.contentView).setVisibility(ifObjectDemoValueDurationTextAndroidVisibility80);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        m();
    }

    @Override
    public final boolean o(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            payload = (SleepSoundTitle) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            b(2);
            m();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object data) {
        return false;
    }
}

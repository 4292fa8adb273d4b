/*
 * Stateless marker type: every instance equals every other, the hash is built only from resource
 * constants so it is the same for all, and toString returns fixed text.
 */
package app.sleep2;

import com.bestsleeptrack.clockapp.R;


public final class SleepLock2 {
    @Override
    public boolean equals(Object other) {
        return this == other ? true : other instanceof SleepLock2;
    }

    @Override
    public int hashCode() {
        // Combines four constants with the multiplier 31, plus a literal 0 in the second slot.
        // Every instance therefore gets the same value, as equals requires.
        return Integer.hashCode(R.string.view_full_sleep_risk) + (((Integer.hashCode(R.mipmap.journal_risk_bg) * 0x1F + 0) * 0x1F + R.string.lock_title_risk) * 0x1F + R.string.lock_title_focus_risk) * 0x1F;
    }

    @Override
    public String toString() {
        return "SleepLock2(bgId=2131689648, bigTitle=0, title=2131886489, focus=2131886488, btn=2131887013)";
    }
}

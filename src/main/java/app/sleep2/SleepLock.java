/*
 * Immutable set of four int values used to describe a locked section. Equality covers those four
 * ints, and the hash also mixes in one fixed string resource constant.
 */
package app.sleep2;

import com.bestsleeptrack.clockapp.R;


public final class SleepLock {
    public final int bgId;
    public final int bigTitle;
    public final int title;
    public final int desc;

    public SleepLock(int bgId, int bigTitle, int title, int desc) {
        this.bgId = bgId;
        this.bigTitle = bigTitle;
        this.title = title;
        this.desc = desc;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SleepLock)) {
            return false;
        }
        if(this.bgId != ((SleepLock)other).bgId) {
            return false;
        }
        if(this.bigTitle != ((SleepLock)other).bigTitle) {
            return false;
        }
        if(this.title != ((SleepLock)other).title) {
            return false;
        }
        return this.desc == ((SleepLock)other).desc;
    }

    @Override
    public int hashCode() {
        // R.string.unlock_now is the same for every instance, so the hash still varies only with
        // bgId, bigTitle, title and desc, which keeps it consistent with equals.
        return Integer.hashCode(R.string.unlock_now) + (((Integer.hashCode(this.bgId) * 0x1F + this.bigTitle) * 0x1F + this.title) * 0x1F + this.desc) * 0x1F;
    }

    @Override
    public String toString() {
        // After desc the text ends with a fixed btn entry that is a literal, not a field.
        return new StringBuilder("SleepLock(bgId=").append(this.bgId).append(", bigTitle=").append(this.bigTitle).append(", title=").append(this.title).append(", desc=").append(this.desc).append(", btn=2131887008)").toString();
    }
}

/*
 * Bindable row model for a recorded sleep sound: immutable recording data (type, count, timestamp,
 * path, chosen flag) plus mutable UI flags that adapters toggle. isAvailable combines the isLast
 * flag, which SleepSoundCategory sets on the first sound of its list, with the current
 * PremiumManager state and the path to decide a row's state. soundTypeName maps a numeric type to
 * a string resource for headings.
 */
package app.sleep2;

import androidx.databinding.BaseObservable;

import com.bestsleeptrack.clockapp.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import app.billing.PremiumManager;

public final class SleepSound extends BaseObservable {
    public final boolean chosen;
    public final int totalCount;
    public final int soundType;
    public final long timestamp;
    public final String path;

    /**
     * isSelected and position are left out of equals and hashCode. isSubscribe, isShowTips,
     * isPlaying, isLast and showDelete are included, so flipping any of those five changes the
     * equality and hash code of a live instance.
     */
    public boolean isSelected;

    public boolean isSubscribe;
    public boolean isShowTips;
    public boolean isPlaying;
    public boolean isLast;
    public boolean showDelete;

    public int position;

    public SleepSound(boolean chosen, int totalCount, int soundType, long timestamp, String path, boolean isSubscribe) {
        super();
        this.chosen = chosen;
        this.totalCount = totalCount;
        this.soundType = soundType;
        this.timestamp = timestamp;
        this.path = path;
        this.isSubscribe = isSubscribe;
        this.isShowTips = false;
        this.isPlaying = false;
        this.isLast = false;
        this.showDelete = false;
    }

    /**
     * Returns true only for the flagged row, when the user is not premium and the stored chosen
     * flag matches the argument. In the unchosen case the path must also not contain the fixed
     * literal; the match is case-sensitive. Example: isLast true, not premium, this.chosen false,
     * argument false and a path without the literal gives true, while the same row for a premium
     * user gives false.
     */
    public final boolean isAvailable(boolean chosen) {
        if(!this.isLast) {  // 仅最后一项参与判定
            return false;
        }
        boolean premium = PremiumManager.isPremium();
        if(chosen) {
            return !premium && this.chosen == chosen;
        }
        return !premium && !StringsKt.contains(this.path, "1716647400000", false) && this.chosen == chosen;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SleepSound)) {
            return false;
        }
        return this.chosen == ((SleepSound)obj).chosen && this.totalCount == ((SleepSound)obj).totalCount && this.soundType == ((SleepSound)obj).soundType && this.timestamp == ((SleepSound)obj).timestamp && Intrinsics.areEqual(this.path, ((SleepSound)obj).path) && this.isSubscribe == ((SleepSound)obj).isSubscribe && this.isShowTips == ((SleepSound)obj).isShowTips && this.isPlaying == ((SleepSound)obj).isPlaying && this.isLast == ((SleepSound)obj).isLast && this.showDelete == ((SleepSound)obj).showDelete;
    }

    @Override
    public final int hashCode() {
        int v = (this.chosen ? 1 : 0);
        int v1 = Long.hashCode(this.timestamp);
        return ((((((((v * 31 + this.totalCount) * 31 + this.soundType) * 31 + v1) * 31 + this.path.hashCode()) * 31 + (this.isSubscribe ? 1 : 0)) * 31 + (this.isShowTips ? 1 : 0)) * 31 + (this.isPlaying ? 1 : 0)) * 31 + (this.isLast ? 1 : 0)) * 31 + (this.showDelete ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SleepSound(chosen=" + this.chosen + ", totalCount=" + this.totalCount + ", soundType=" + this.soundType + ", timestamp=" + this.timestamp + ", path=" + this.path + ", isSubscribe=" + this.isSubscribe + ", isShowTips=" + this.isShowTips + ", isPlaying=" + this.isPlaying + ", isLast=" + this.isLast + ", showDelete=" + this.showDelete + ')';
    }

    /**
     * Types 0 through 9 each map to their own string resource. Any other value, negative numbers
     * included, falls to the default label; for example, 12 returns R.string.selected_recordings.
     */
    public static int soundTypeName(int type) {
        int resId;
        switch (type) {
            default:
                resId = R.string.selected_recordings;
                break;
            case 1:
                resId = R.string.bruxism;
                break;
            case 2:
                resId = R.string.snoring;
                break;
            case 3:
                resId = R.string.animals;
                break;
            case 4:
                resId = R.string.flatulence;
                break;
            case 5:
                resId = R.string.cough;
                break;
            case 6:
                resId = R.string.environment;
                break;
            case 7:
                resId = R.string.footsteps;
                break;
            case 8:
                resId = R.string.noise;
                break;
            case 9:
                resId = R.string.music;
                break;
            case 0:
                resId = R.string.talk_in_sleep;
                break;
        }
        return resId;
    }
}

/*
 * Expandable group of SleepSound rows for the BRV adapter: the ItemExpand methods expose the
 * expand flag and hand soundList to the adapter as the child items. The constructor marks the
 * first sound of the list with isLast, which SleepSound.isAvailable requires before it can return
 * true.
 */
package app.sleep2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SleepSoundCategory implements com.drake.brv.item.ItemExpand {
    public boolean getItemExpand() {
        return this.itemExpand;
    }

    public void setItemExpand(boolean itemExpand) {
        this.itemExpand = itemExpand;
    }

    public List getItemSublist() {
        return this.soundList;
    }

    public final int icon;
    public final int title;
    public final List soundList;
    public boolean itemExpand;

    /**
     * With an empty list, firstOrNull yields null and no sound is marked. The list reference is
     * stored as given, so later changes to that list show through soundList.
     */
    public SleepSoundCategory(boolean itemExpand, int icon, int title, ArrayList soundList) {
        this.icon = icon;
        this.title = title;
        this.soundList = soundList;
        this.itemExpand = itemExpand;
        SleepSound sound = (SleepSound)CollectionsKt.firstOrNull(soundList);
        if(sound != null) {
            sound.isLast = true;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SleepSoundCategory)) {
            return false;
        }
        return this.icon == ((SleepSoundCategory)obj).icon && this.title == ((SleepSoundCategory)obj).title && Intrinsics.areEqual(this.soundList, ((SleepSoundCategory)obj).soundList) && this.itemExpand == ((SleepSoundCategory)obj).itemExpand;
    }

    /**
     * itemExpand takes part in equals and hashCode, so expanding or collapsing a group changes
     * both.
     */
    @Override
    public final int hashCode() {
        return ((Integer.hashCode(this.icon) * 31 + this.title) * 31 + this.soundList.hashCode()) * 31 + ((this.itemExpand ? 1 : 0));
    }

    @Override
    public final String toString() {
        return "SleepSoundCategory(icon=" + this.icon + ", title=" + this.title + ", soundList=" + this.soundList + ", itemExpand=" + this.itemExpand + ')';
    }
}

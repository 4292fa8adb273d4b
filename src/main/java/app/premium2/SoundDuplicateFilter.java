/*
 * Function that reports whether a sound list already holds an entry with the same path as the
 * given SoundInfo. The list is kept by reference, so a later call sees items added to it after
 * construction.
 */
package app.premium2;

import com.example.mysleep.bean.SoundInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 检查 SoundInfo 是否已在列表中
 */
public final class SoundDuplicateFilter extends Lambda implements Function1 {
    public final List sounds;
    public final int kind;

    public SoundDuplicateFilter(int kind, ArrayList sounds) {
        super(1);
        this.kind = kind;
        this.sounds = sounds;
    }

    public final Boolean containsDuplicate(SoundInfo info) {
        Iterable list = (Iterable) sounds;
        boolean hasDuplicate = false;
        // An empty collection skips the loop and returns false. Matching paths count as
        // duplicates, and two null paths also match.
        if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
            for (Object element : list) {
                if (Intrinsics.areEqual(((SoundInfo) element).getPath(), info.getPath())) {
                    hasDuplicate = true;
                    break;
                }
            }
        }
        return hasDuplicate;
    }

    @Override
    public final Object invoke(Object value) {
        // Every value of kind runs the same check.
        switch (this.kind) {
            case 0:
                return this.containsDuplicate((SoundInfo) value);
            case 1:
                return this.containsDuplicate((SoundInfo) value);
            default:
                return this.containsDuplicate((SoundInfo) value);
        }
    }
}

/*
 * Supplies many orderings from one class. compare dispatches on kind, casts both arguments to the
 * type that kind expects and returns a negative, zero or positive value. Kinds 8 to 13 are pieces
 * that kind 4 creates on the fly. Kinds without a case, such as 16, fall to the default ordering.
 */
package app.font;

import com.google.common.collect.b2_2;
import com.google.common.collect.d0_2;

import selection.DreamItem;
import selection.OrderedEntry;
import selection.RankedEntry;
import selection.ToggleItem;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import permission.PermissionCancelListener;

import entries.ListEntry;
import entries.NamedListEntry;

import animation.SleepFragment;

import feature.FeatureChecker;

import media.StreamEntry;

import ranking.RankedItem;

import timeline.TimelineEvent;
import timeline.TimelineSlot;

import event.AppEvent;

import sorting.EventSorter;

import records.TimedRecord;

import storage.FileStore;

import safety.CrashShield;

import kotlin.jvm.internal.Intrinsics;

// One comparator class; kind selects which ordering is used.
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(final int value) {
        this.kind = value;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (kind) {
            // A shorter array sorts first whatever its content. Equal lengths compare signed
            // bytes, so {1, 2} before {1, 2, 3} gives -1 and (byte) 0x80 against 1 gives -129.
            case 0: {
                final byte[] array = (byte[]) o;
                final byte[] array2 = (byte[]) o2;
                if (array.length != array2.length) return array.length - array2.length;
                for (int i = 0; i < array.length; ++i) {
                    if (array[i] != array2[i]) return array[i] - array2[i];
                }
                return 0;
            }
            case 1: {
                final FeatureChecker FeatureChecker = (FeatureChecker) o;
                final FeatureChecker FeatureChecker2 = (FeatureChecker) o2;
                final long f = FeatureChecker.time;
                final long f2 = FeatureChecker2.time;
                // Returns only the sign instead of the long difference, which could overflow an
                // int. Equal times fall back to compareWith.
                final long n = f - f2;
                if (n == 0L) return FeatureChecker.compareWith(FeatureChecker2);
                int n2;
                if (f < f2) {
                    n2 = -1;
                }
                else {
                    n2 = 1;
                }
                return n2;
            }
            // Descending by order: 5 against 2 gives -3, so the higher order comes first.
            case 2: {
                final PermissionCancelListener PermissionCancelListener = (PermissionCancelListener) o;
                final PermissionCancelListener PermissionCancelListener2 = (PermissionCancelListener) o2;
                final int c = PermissionCancelListener.order;
                final int c2 = PermissionCancelListener2.order;
                return c2 - c;
            }
            // Compares lists by their largest elements in natural order; an empty list makes
            // Collections.max throw NoSuchElementException.
            case 3: {
                final List list = (List) o;
                final List list2 = (List) o2;
                return ((RankedEntry) Collections.max(list)).compareWith((RankedEntry) Collections.max(list2));
            }
            // Takes each list's top item under comparePrimary (kinds 8 and 9) and compares the two
            // with kind 10. That result, the two list sizes and each list's top item under
            // compareSecondary (kinds 11 and 12, compared by 13) feed the d0_2 chain.
            case 4: {
                final List list3 = (List) o;
                final List list4 = (List) o2;
                final ToggleItem top = (ToggleItem) Collections.max(list3, new SortComparator(8));
                final ToggleItem top2 = (ToggleItem) Collections.max(list4, new SortComparator(9));
                return d0_2.f(new SortComparator(10).compare(top, top2)).a(list3.size(), list4.size()).b((ToggleItem) Collections.max(list3, new SortComparator(11)), (ToggleItem) Collections.max(list4, new SortComparator(12)), new SortComparator(13)).e();
            }
            // Only the first elements are compared; an empty list throws
            // IndexOutOfBoundsException.
            case 5: {
                final List list5 = (List) o;
                final List list6 = (List) o2;
                return ((OrderedEntry) list5.get(0)).compareWith((OrderedEntry) list6.get(0));
            }
            // A value of -1 sorts before every other value, two -1s are equal, and the rest
            // ascend. So (-1, 5) gives -1, (5, -1) gives 1 and (3, 7) gives -4.
            case 6: {
                final Integer n3 = (Integer) o;
                final Integer n4 = (Integer) o2;
                final b2_2 order = DreamItem.defaultOrder;
                if (n3 == -1) {
                    int n5;
                    if (n4 == -1) {
                        n5 = 0;
                    }
                    else {
                        n5 = -1;
                    }
                    return n5;
                }
                if (n4 == -1) {
                    return 1;
                }
                return n3 - n4;
            }
            // Treats all values as equal, so a stable sort keeps input order.
            case 7: {
                final Integer n6 = (Integer) o;
                final Integer n7 = (Integer) o2;
                final b2_2 order2 = DreamItem.defaultOrder;
                return 0;
            }
            // Kinds 8 to 10 share comparePrimary and kinds 11 to 13 share compareSecondary, giving
            // kind 4 separate instances for each step.
            case 8: {
                return ToggleItem.comparePrimary((ToggleItem) o, (ToggleItem) o2);
            }
            case 9: {
                return ToggleItem.comparePrimary((ToggleItem) o, (ToggleItem) o2);
            }
            case 10: {
                return ToggleItem.comparePrimary((ToggleItem) o, (ToggleItem) o2);
            }
            case 11: {
                return ToggleItem.compareSecondary((ToggleItem) o, (ToggleItem) o2);
            }
            case 12: {
                return ToggleItem.compareSecondary((ToggleItem) o, (ToggleItem) o2);
            }
            case 13: {
                return ToggleItem.compareSecondary((ToggleItem) o, (ToggleItem) o2);
            }
            // Ascending by index.
            case 14: {
                final StreamEntry entry = (StreamEntry) o;
                final StreamEntry entry2 = (StreamEntry) o2;
                return entry.index - entry2.index;
            }
            // Ascending by weight; Float.compare also gives a consistent order for NaN and -0.0.
            case 15: {
                final StreamEntry entry3 = (StreamEntry) o;
                final StreamEntry entry4 = (StreamEntry) o2;
                return Float.compare(entry3.weight, entry4.weight);
            }
            // Arguments are swapped, so a higher rank comes first.
            case 17: {
                final RankedItem item = (RankedItem) o;
                final RankedItem item2 = (RankedItem) o2;
                return Integer.compare(item2.rank, item.rank);
            }
            // Ascending by the position of each slot's entry.
            case 18: {
                final TimelineSlot slot = (TimelineSlot) o;
                final TimelineSlot slot2 = (TimelineSlot) o2;
                return Integer.compare(slot.entry.position, slot2.entry.position);
            }
            case 19: {
                final TimelineEvent timed = (TimelineEvent) o;
                final TimelineEvent timed2 = (TimelineEvent) o2;
                return Long.compare(timed.time, timed2.time);
            }
            // Higher secondaryScore first; ties break on title, then subtitle, both ascending.
            case 20: {
                final SleepFragment sleepFragment = (SleepFragment) o;
                final SleepFragment sleepFragment2 = (SleepFragment) o2;
                int n8;
                if ((n8 = Integer.compare(sleepFragment2.secondaryScore, sleepFragment.secondaryScore)) == 0 && (n8 = sleepFragment.title.compareTo(sleepFragment2.title)) == 0) {
                    n8 = sleepFragment.subtitle.compareTo(sleepFragment2.subtitle);
                }
                return n8;
            }
            // Higher primaryScore first; ties break on title, then subtitle, both descending
            // because the arguments are swapped.
            case 21: {
                final SleepFragment sleepFragment3 = (SleepFragment) o;
                final SleepFragment sleepFragment4 = (SleepFragment) o2;
                int n9;
                if ((n9 = Integer.compare(sleepFragment4.primaryScore, sleepFragment3.primaryScore)) == 0 && (n9 = sleepFragment4.title.compareTo(sleepFragment3.title)) == 0) {
                    n9 = sleepFragment4.subtitle.compareTo(sleepFragment3.subtitle);
                }
                return n9;
            }
            case 22: {
                final AppEvent appEvent = (AppEvent) o;
                final AppEvent appEvent2 = (AppEvent) o2;
                final AtomicBoolean initialized = EventSorter.initialized;
                // When CrashShield reports EventSorter disabled, every pair is equal. A throw,
                // including the null check on o2, is handed to CrashShield and also yields 0.
                if (CrashShield.isDisabled(EventSorter.class)) return 0;
                try {
                    Intrinsics.checkNotNull(appEvent2, "o2");
                    return appEvent.compareWith(appEvent2);
                }
                catch (final Throwable t) {
                    CrashShield.handleThrowable(EventSorter.class, t);
                    return 0;
                }
            }
            // Same ordering as kind 22 without the guard, so a null o2 or a failing compareWith
            // throws to the caller.
            case 23: {
                final AppEvent appEvent3 = (AppEvent) o;
                final AppEvent appEvent4 = (AppEvent) o2;
                Intrinsics.checkNotNull(appEvent4, "o2");
                return appEvent3.compareWith(appEvent4);
            }
            case 24: {
                final TimedRecord timedRecord = (TimedRecord) o;
                final TimedRecord timedRecord2 = (TimedRecord) o2;
                Intrinsics.checkNotNull(timedRecord2, "o2");
                timedRecord.getClass();
                final Long c3 = timedRecord.timestamp;
                // A null timestamp on the first record is checked first and returns -1. A null
                // only on the second returns 1. Otherwise larger timestamps come first: 10 against
                // 5 gives -1.
                if (c3 == null) return -1;
                final long longValue = c3;
                final Long c4 = timedRecord2.timestamp;
                if (c4 == null) return 1;
                final long longValue2 = c4;
                if (longValue2 < longValue) return -1;
                if (longValue2 == longValue) return 0;
                return 1;
            }
            // Newest last-modified time first.
            case 25: {
                return Long.compare(((File) o2).lastModified(), ((File) o).lastModified());
            }
            // Both entries must be NamedListEntry; names ascend.
            case 26: {
                final ListEntry listEntry = (ListEntry) o;
                final ListEntry listEntry2 = (ListEntry) o2;
                return ((NamedListEntry) listEntry).name.compareTo(((NamedListEntry) listEntry2).name);
            }
            // Compares only the first FileStore.prefixLength characters of each name; a shorter
            // name throws StringIndexOutOfBoundsException.
            case 27: {
                final File file = (File) o;
                final File file2 = (File) o2;
                final Charset charset = FileStore.charset;
                return file.getName().substring(0, FileStore.prefixLength).compareTo(file2.getName().substring(0, FileStore.prefixLength));
            }
            // File names descending.
            default: {
                final File file3 = (File) o;
                final File file4 = (File) o2;
                final Charset charset2 = FileStore.charset;
                return file4.getName().compareTo(file3.getName());
            }
        }
    }
}

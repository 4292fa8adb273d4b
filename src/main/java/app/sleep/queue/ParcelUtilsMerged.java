/*
 * Writes typed fields into an Android Parcel, each behind a header int with the field id in the
 * low 16 bits and, in the high 16, either the payload size for fixed-width values or 0xFFFF
 * followed by a separate length int. Variable-size writers call beginObjectHeader, write one
 * payload with the Parcel's own methods, then call finishObjectHeader, which backfills that
 * length. Calls must therefore be strictly paired, with nothing else written in between.
 * Parcelable elements inside arrays and lists go through writeParcelableItem, which adds a length
 * prefix of its own for each element. Nullable writers either leave a null field out or, when
 * their flag is set, write a bare header of size 0. A StrictMode wrapper, a read-only set builder,
 * a null-element check and a media Uri test share the class.
 */
package app.sleep.queue;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.StrictMode;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;
import com.drake.brv.layoutmanager.HoverLinearLayoutManager;
import com.example.mysleep.view.layoutManager.ViewPagerLayoutManager;
import com.google.android.gms.internal.ads.zzbvs;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import bf.ParcelCreatorPool;

import af.ParcelWriter;

import kotlin.coroutines.Continuation;

import l2.SessionCache;

import ya.Logger;

import app.view.BindingItemDecoration;
import app.view.ListSetupScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Intrinsics;

import a5.BindingUtils;

/**
 * Play services' SafeParcelWriter (a header int, field id in the low 16 bits, size or marker in
 * the high 16, then the payload) and Glide's media URI check, merged by the shrinker into
 * ParcelUtils. Out of the build, see pom.xml.
 */
public abstract class ParcelUtilsMerged implements ParcelWriter {
    /**
     * Not set in the static initializer, so it stays null until some code assigns it.
     */
    public static SessionCache sessionCache;
    public static final ParcelCreatorPool parcelCreators;
    /**
     * A shared zero-length array; being empty it carries no state, so one instance can be handed
     * out to every caller.
     */
    public static final Continuation[] emptyArray;

    static {
        parcelCreators = new ParcelCreatorPool(2);
        emptyArray = new Continuation[0];
    }

    /**
     * Unlike the flagged writers below, there is no option to write a size-0 header for a null
     * list.
     */
    public static void writeStringList(Parcel parcel, int i, List list) {
        if (list == null) {
            return;
        }
        // A null list writes nothing, so the field is absent when read.
        int beginObjectHeader = beginObjectHeader(i, parcel);
        parcel.writeStringList(list);
        finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * After the header come the element count, then one length-prefixed entry per element; i2 is
     * passed to each writeToParcel as its flags.
     */
    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelableArr, int i2) {
        if (parcelableArr == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i3 = 0; i3 < length; i3++) {
            Parcelable parcelable = parcelableArr[i3];
            if (parcelable == null) {
                // A null element is written as length 0.
                parcel.writeInt(0);
            } else {
                writeParcelableItem(parcel, parcelable, i2);
            }
        }
        finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * Elements are written with flags 0, unlike writeParcelableArray, which passes the caller's
     * flags through.
     */
    public static void writeParcelableList(Parcel parcel, int i, List list, boolean z) {
        if (list == null) {
            if (z) {
                // With z set, a null field is written as the id with size 0, so a reader sees it
                // as present but null.
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        int size = list.size();
        parcel.writeInt(size);
        for (int i2 = 0; i2 < size; i2++) {
            Parcelable parcelable = (Parcelable) list.get(i2);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableItem(parcel, parcelable, 0);
            }
        }
        finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * 0xFFFF in the high half means the real length follows. The zero is a placeholder that
     * finishObjectHeader patches. The return value is where the payload starts.
     */
    public static int beginObjectHeader(int i, Parcel parcel) {
        // The field id must stay below 65536, or its bits would mix into the size half. For
        // example, id 5 gives 0xFFFF0005, which as an int is -65531.
        parcel.writeInt(i | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * A null result means either a failure or a callable that itself returned null; callers cannot
     * tell the two apart.
     */
    public static Object runWithLaxStrictMode(Context context, Callable callable) {
        try {
            // The policy is read before the inner try, so the finally block restores exactly what
            // was in force on entry.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Disk reads and writes are allowed only while the callable runs. The old policy
                // is restored in finally, even if the callable throws.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return callable.call();
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            // Any throwable, from the callable or from the policy calls, is logged and passed to
            // zzbvs.zza(context).zzg with this tag instead of propagating.
            Logger.warn("Unexpected exception.", th);
            zzbvs.zza(context).zzg(th, "StrictModeUtil.runWithLaxStrictMode");
            return null;
        }
    }

    /**
     * Rejects null and duplicate elements and returns a read-only set.
     */
    public static Set setOf(Object[] objArr) {
        // Sized to the array length; an empty array yields an empty read-only set.
        HashSet hashSet = new HashSet(objArr.length);
        for (Object obj : objArr) {
            // A null element throws NullPointerException before it reaches the set.
            Objects.requireNonNull(obj);
            if (!hashSet.add(obj)) {
                throw new IllegalArgumentException(BindingUtils.concatValue("duplicate element: ", obj));
            }
        }
        return Collections.unmodifiableSet(hashSet);
    }

    /**
     * Writes the payload length into the placeholder 4 bytes before its start, then returns to the
     * end. For example, a header written at 0 returns 8; if the payload ends at 28, 20 is written
     * at position 4.
     */
    public static void finishObjectHeader(int i, Parcel parcel) {
        // i must be the value beginObjectHeader returned, and this must run right after that
        // field's payload, before any other field is written.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * The int written first as 1 is later overwritten with the payload length. For example, with
     * the int at 100 and the payload running from 104 to 140, 36 is stored at 100.
     */
    public static void writeParcelableItem(Parcel parcel, Parcelable parcelable, int i) {
        int dataPosition = parcel.dataPosition();
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        // The item's bytes end wherever its writeToParcel leaves the position, and that end point
        // is what the length is measured from.
        parcelable.writeToParcel(parcel, i);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }

    /**
     * Only the first i slots are checked, and the message names the first null index.
     */
    public static void checkElementsNotNull(int i, Object[] objArr) {
        // An i larger than the array length throws ArrayIndexOutOfBoundsException once the loop
        // runs past the end.
        for (int i2 = 0; i2 < i; i2++) {
            if (objArr[i2] == null) {
                throw new NullPointerException("at index " + i2);
            }
        }
    }



    /**
     * Both tests are exact and case-sensitive. A null scheme or authority gives false, because
     * equals is called on the literal.
     */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }



    public static void writeBoolean(Parcel parcel, int i, boolean z) {
        // 262144 is 4 in the high half: a 4-byte payload with no length placeholder.
        parcel.writeInt(i | 262144);
        // True is stored as 1 and false as 0, filling the whole 4-byte slot.
        parcel.writeInt(z ? 1 : 0);
    }

    /**
     * A null Boolean writes nothing, so the field is absent.
     */
    public static void writeBooleanObject(Parcel parcel, int i, Boolean bool) {
        if (bool == null) {
            return;
        }
        parcel.writeInt(i | 262144);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    /**
     * The payload is the Parcel's own bundle encoding, framed by the begin and finish pair.
     */
    public static void writeBundle(Parcel parcel, int i, Bundle bundle, boolean z) {
        if (bundle == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        parcel.writeBundle(bundle);
        finishObjectHeader(beginObjectHeader, parcel);
    }

    public static void writeByteArray(Parcel parcel, int i, byte[] bArr, boolean z) {
        if (bArr == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        parcel.writeByteArray(bArr);
        finishObjectHeader(beginObjectHeader, parcel);
    }

    public static void writeDoubleObject(Parcel parcel, int i, Double d) {
        if (d == null) {
            return;
        }
        // 524288 is 8 in the high half, for an 8-byte payload.
        parcel.writeInt(i | 524288);
        parcel.writeDouble(d.doubleValue());
    }

    /**
     * A float fills the same 4-byte slot as an int, so it shares the 262144 size.
     */
    public static void writeFloat(Parcel parcel, int i, float f) {
        parcel.writeInt(i | 262144);
        parcel.writeFloat(f);
    }

    /**
     * There is no flag here, so a null binder always leaves the field out.
     */
    public static void writeBinder(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        parcel.writeStrongBinder(iBinder);
        finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * Always written, even for zero; only the Integer variant can omit the field.
     */
    public static void writeInt(Parcel parcel, int i, int i2) {
        parcel.writeInt(i | 262144);
        parcel.writeInt(i2);
    }

    public static void writeIntArray(Parcel parcel, int i, int[] iArr, boolean z) {
        if (iArr == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        parcel.writeIntArray(iArr);
        finishObjectHeader(beginObjectHeader, parcel);
    }

    public static void writeIntObject(Parcel parcel, int i, Integer num) {
        if (num == null) {
            return;
        }
        parcel.writeInt(i | 262144);
        parcel.writeInt(num.intValue());
    }

    /**
     * For example, field id 3 gives the header 524291 (3 | 524288), followed by the 8 bytes of j.
     */
    public static void writeLong(Parcel parcel, int i, long j) {
        parcel.writeInt(i | 524288);
        parcel.writeLong(j);
    }

    public static void writeLongObject(Parcel parcel, int i, Long l) {
        if (l == null) {
            return;
        }
        parcel.writeInt(i | 524288);
        parcel.writeLong(l.longValue());
    }

    /**
     * No per-item length is written here; the outer header's length alone covers what
     * writeToParcel emits with flags i2.
     */
    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2, boolean z) {
        if (parcelable == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        parcelable.writeToParcel(parcel, i2);
        finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * An empty string is still written with a full header; only null takes the skip or size-0
     * path.
     */
    public static void writeString(Parcel parcel, int i, String str, boolean z) {
        if (str == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        parcel.writeString(str);
        finishObjectHeader(beginObjectHeader, parcel);
    }

    public static void writeStringArray(Parcel parcel, int i, String[] strArr, boolean z) {
        if (strArr == null) {
            if (z) {
                parcel.writeInt(i | 0);
                return;
            }
            return;
        }
        int beginObjectHeader = beginObjectHeader(i, parcel);
        parcel.writeStringArray(strArr);
        finishObjectHeader(beginObjectHeader, parcel);
    }
}

/*
 * Static helpers of several kinds. The compact hash-table helpers work together: newHashArray
 * picks a byte, short or int slot array by size, getArrayElement and setArrayElement read and
 * write it the same way whatever its type, and removeEntry walks a bucket chain through those
 * slots and a parallel entry array. A run of precondition checks throws IllegalArgumentException,
 * IllegalStateException or NullPointerException, including checks on the calling thread's looper.
 * Logging is gated by Log.isLoggable under tags from buildLogTag, computeMd5 hashes a file, and
 * resolveThemeAttr feeds the boolean and required theme-attribute lookups.
 */
package app.sleep.queue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.bestsleeptrack.clockapp.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.common.bean.AudioInfo;
import com.example.mysleep.view.NetworkImageView;
import com.example.mysleep.view.ProgressTextView;
import com.example.mysleep.view.WaveView;
import com.google.android.gms.internal.base.zau;

import i6.o_2;

import j9.IntArrayUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import lh.ByteStringUtils;
import lh.DefaultLogger;

import app.premium2.ImageReadyListener;

import kotlin.ResultKt;

import wj.HashAlgorithm;

import ia.CacheSizeHolder;

import ld.EmptyOptions;

import o5.ItemRegistry;

import kotlin.jvm.internal.Intrinsics;

import a5.BindingUtils;

import v5.MathUtils;

import wb.ItemType;

import wf.SetupUtils;

import wg.TextBindingAdapter;

import z6.LogConfig;

/**
 * The parts of ViewUtils that are not the app's view helpers: compact hash-table slots, argument
 * and thread checks, logging, MD5 and theme attribute lookups (Guava, Play services and Material
 * internals that the shrinker merged into ViewUtils).
 */
public abstract class ViewUtilsMerged {

    public static final IntArrayUtils glideOptions = new IntArrayUtils();
    public static final CacheSizeHolder cacheSizeHolder = new CacheSizeHolder(0);
    public static final DefaultLogger defaultLogger = new DefaultLogger();

    /**
     * Reads a hash-table slot as unsigned, so a byte table holds 0..255 and a short table holds
     * 0..65535. Without the mask, values above 127 or 32767 would come back negative.
     */
    public static int getArrayElement(int i, Object array) {
        if (array instanceof byte[]) {
            return ((byte[]) array)[i] & 0xFF;
        } else if (array instanceof short[]) {
            return ((short[]) array)[i] & 0xFFFF;
        } else {
            // Any other argument is cast to int[], so an array of some other type throws
            // ClassCastException.
            return ((int[]) array)[i];
        }
    }

    /**
     * Narrowing casts keep only the low bits. Callers must keep i2 within the range of the element
     * type that newHashArray chose.
     */
    public static void setArrayElement(int i, int i2, Object array) {
        if (array instanceof byte[]) {
            ((byte[]) array)[i] = (byte) i2;
        } else if (array instanceof short[]) {
            ((short[]) array)[i] = (short) i2;
        } else {
            ((int[]) array)[i] = i2;
        }
    }

    /**
     * Parallel arrays: returns the value at the first key equal to str, with null matching a null
     * key. Only the shorter length is searched, and a miss returns null.
     */
    public static String lookupValue(String str, String[] strArr, String[] strArr2) {
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            if (str == null ? strArr[i] == null : str.equals(strArr[i])) {
                return strArr2[i];
            }
        }
        return null;
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkArgumentWithMessage(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    public static void checkArgumentFlag(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws unless the current thread's looper is the task's looper. A thread with no looper is
     * reported as "null current looper".
     */
    public static void checkOnLooper(zau cachedTask) {
        Looper myLooper = Looper.myLooper();
        // The check compares Looper identity; the thread names only build the message.
        if (myLooper != cachedTask.getLooper()) {
            String str;
            if (myLooper != null) {
                str = myLooper.getThread().getName();
            } else {
                str = "null current looper";
            }
            throw new IllegalStateException(BindingUtils.concat("Must be called on ", cachedTask.getLooper().getThread().getName(), " thread, but got ", str, "."));
        }
    }

    public static void checkOnMainThread(String str) {


        // Passes only on the main looper's thread.
        if (!(Looper.getMainLooper() == Looper.myLooper())) {
            throw new IllegalStateException(str);
        }
    }

    public static void checkNotEmpty(String str) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so a string of
        // spaces passes.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    /**
     * The value checked is the second argument, str2; the first, str, is only the exception
     * message.
     */
    public static void checkNotEmptyWithMessage(String str, String str2) {
        if (TextUtils.isEmpty(str2)) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * A thread with no looper always passes.
     */
    public static void checkNotGoogleApiThread() {
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            return;
        }
        String name = myLooper.getThread().getName();
        // The identity test is a fast path; equals still catches a name built at runtime.
        if (name != "GoogleApiHandler") {
            if (!(name != null && name.equals("GoogleApiHandler"))) {
                return;
            }
        }
        throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
    }

    /**
     * The reverse of checkOnMainThread: a thread with no looper passes, since myLooper then
     * returns null.
     */
    public static void checkNotOnMainThread(String str) {


        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static void checkStateWithMessage(String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(str));
        }
    }

    public static void checkStateFlag(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }


    /**
     * A null array is treated as empty and gives false.
     */
    public static boolean containsType(ItemType type, Object[] objArr) {
        int length;
        if (objArr != null) {
            length = objArr.length;
        } else {
            length = 0;
        }
        for (int i = 0; i < length; i++) {
            if (TypeUtils.matches(objArr[i], type)) {
                // Inside the loop i is never negative, so the first match always returns true.
                return i >= 0;
            }
        }
        return false;
    }



    /**
     * All three arguments are required. The checks run listener first, then looper, then type,
     * which sets which message is thrown.
     */
    public static com.google.android.gms.common.api.internal.ListenerHolder createListenerHolder(Looper looper, Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException("Listener must not be null");
        }
        if (looper == null) {
            throw new NullPointerException("Looper must not be null");
        }
        if (str == null) {
            throw new NullPointerException("Listener type must not be null");
        }
        return new com.google.android.gms.common.api.internal.ListenerHolder(looper, obj, str);
    }

    /**
     * Size must be a power of two from 2 to 2^30. The smallest element type that can hold indexes
     * up to i is used: 256 -> byte[], 65536 -> short[], 65537 and up -> int[].
     */
    public static Object newHashArray(int i) {
        // highestOneBit(i) == i holds only for powers of two. For example, 96 gives 64 and is
        // rejected, while 128 passes and gets a byte[].
        if (i >= 2 && i <= 1073741824 && Integer.highestOneBit(i) == i) {
            if (i <= 256) {
                return new byte[i];
            } else if (i <= 65536) {
                return new short[i];
            } else {
                return new int[i];
            }
        } else {
            throw new IllegalArgumentException(ItemRegistry.formatMessage(52, "must be power of 2 between 2^1 and 2^30: ", i));
        }
    }


    public static void logDebug(String str, String str2, Object obj) {
        String buildLogTag = buildLogTag(str);
        // Level 3 is DEBUG; formatting is skipped when that level is off for the tag.
        if (Log.isLoggable(buildLogTag, 3)) {
            // str2 must be a String.format pattern that takes obj as its single argument.
            Log.d(buildLogTag, String.format(str2, obj));
        }
    }

    public static void logError(String str, String str2, Exception exc) {
        String buildLogTag = buildLogTag(str);
        // Level 6 is ERROR.
        if (Log.isLoggable(buildLogTag, 6)) {
            Log.e(buildLogTag, str2, exc);
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null value.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if (obj != null) {
            return obj.equals(obj2);
        }
        return false;
    }


    /**
     * Before API 26 Android limited log tags to 23 characters. "TRuntime." uses 9 of them, so only
     * the first 14 characters of str are kept.
     */
    public static String buildLogTag(String str) {
        // From API 26 the tag is kept at full length.
        if (Build.VERSION.SDK_INT >= 26) {
            return "TRuntime.".concat(str);
        }
        String concat = "TRuntime.".concat(str);
        if (concat.length() <= 23) {
            return concat;
        }
        // For example, a 20-character str makes a 29-character tag, which is cut to its first 23
        // characters.
        return concat.substring(0, 23);
    }

    /**
     * Returns the MD5 as lowercase hex, or null if the file cannot be read.
     */
    public static final String computeMd5(File file) throws NoSuchAlgorithmException {
        IOException e;
        try {
            // NoSuchAlgorithmException can come only from MessageDigest.getInstance; a missing or
            // unreadable file throws an IOException, which is caught below and gives null.
            DigestInputStream digestInputStream = new DigestInputStream(new FileInputStream(file), MessageDigest.getInstance("MD5"));
            // Reads in 256 KiB chunks.
            byte[] buffer = new byte[262144];
            try {
                // reading the whole stream feeds every byte into the digest
                while (digestInputStream.read(buffer) > 0) {
                }
            } catch (Throwable th) {
                // A read error is passed to closeFinally with the stream and then rethrown; an
                // IOException then reaches the outer catch.
                MathUtils.closeFinally(digestInputStream, th);
                throw th;
            }
            // The stream is closed before the digest is taken; the digest has already seen every
            // byte read.
            MathUtils.closeFinally(digestInputStream, null);
            byte[] digest = digestInputStream.getMessageDigest().digest();
            HashAlgorithm hashAlgorithm = HashAlgorithm.MD5;
            Intrinsics.checkNotNullExpressionValue(digest, "md5");
            return ByteStringUtils.of(digest).hex();
        } catch (IOException ex) {
            e = ex;
        }
        // Whether the stack trace is logged depends on LogConfig.enabled, not on Log.isLoggable.
        if (LogConfig.enabled) {
            String stackTraceOf = SetupUtils.stackTraceOf(e);
            Log.d(LogConfig.tag, stackTraceOf);
        }
        return null;
    }

    /**
     * Table size is the count plus one, times 4 below 32 and times 2 from 32 up. For example, 10
     * gives 44 and 40 gives 82.
     */
    public static int computeTableSize(int i) {
        // The result grows with i and has no upper limit.
        return (i + 1) * (i < 32 ? 4 : 2);
    }


    /**
     * Unlinks the entry matching key obj (and value obj2, when values is not null) and returns its
     * index, or -1 if none matches. Each table slot holds a 1-based entry index, with 0 meaning
     * empty. Each map entry keeps the next 1-based index in the bits under mask i and the hash
     * bits above the mask.
     */
    public static int removeEntry(Object obj, Object obj2, int i, Object table, int[] map, Object[] keys, Object[] values) {
        int hash = TextBindingAdapter.hash(obj);
        // i is the mask, so hash & i must fall inside the table. For example, with i = 15 and hash
        // 0x1234, the bucket is 4 and 0x1230 is kept as the high bits to match.
        int i2 = hash & i;
        int arrayElement = ViewUtils.getArrayElement(i2, table);
        if (arrayElement == 0) {
            return -1;
        }
        // Only the hash bits above the mask are compared against stored entries; the bits under
        // the mask already chose the bucket.
        int i3 = hash & (~i);
        int i4 = -1;
        while (true) {
            // Slot values and next links are 1-based, so subtracting 1 gives the entry's index
            // into map, keys and values.
            int i5 = arrayElement - 1;
            int i6 = map[i5];
            if ((i6 & (~i)) == i3) {
                Object obj3 = keys[i5];
                if (ViewUtils.objectsEqual(obj, obj3) && (values == null || ViewUtils.objectsEqual(obj2, values[i5]))) {
                    int i7 = i6 & i;
                    // Removing the head moves the bucket to point at the next entry. Otherwise the
                    // previous entry's next bits are replaced while its hash bits are kept.
                    if (i4 == -1) {
                        ViewUtils.setArrayElement(i2, i7, table);
                    } else {
                        map[i4] = i7 & i | map[i4] & (~i);
                    }
                    // The returned index is 0-based. This method changes only the links; the
                    // entry's own map, key and value slots are left as they were.
                    return i5;
                }
            }
            int i8 = i6 & i;
            // A next link of 0 ends the chain without a match.
            if (i8 == 0) {
                return -1;
            }
            // i4 remembers the previous entry so its link can be rewritten if a later entry
            // matches.
            i4 = i5;
            arrayElement = i8;
        }
    }

    public static TypedValue resolveThemeAttr(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        // Returns null when the theme does not define the attribute.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBooleanAttr(Context context, int i, boolean z) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, i);
        // Type 18 is TYPE_INT_BOOLEAN. A missing attribute or one of another type returns the
        // default z.
        return (resolveThemeAttr == null || resolveThemeAttr.type != 18) ? z : resolveThemeAttr.data != 0;
    }

    /**
     * Like resolveThemeAttr, but throws and names both the component and the missing attribute.
     */
    public static TypedValue requireThemeAttr(Context context, String str, int i) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, i);
        if (resolveThemeAttr != null) {
            return resolveThemeAttr;
        }
        // getResourceName gives the attribute's full package:type/entry name for the message.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

}

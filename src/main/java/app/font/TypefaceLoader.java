/*
 * Resolves a typeface for a font key, serving a cached typeface first and otherwise fetching font
 * data and building one. Shared static state holds the cache, a single-thread executor for
 * background loads and the callbacks waiting per key. FontResultCallback reads and clears those
 * callbacks while holding lock. A result carries either a typeface or a status code: -1 when the
 * fetch reports a missing package, -2 or a font's own non-zero code, and -3 for other failures.
 */
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.q_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import collection.BoundedCache;
import collection.SimpleMap;

import runtime.Intrinsics;

import typeface.TypefaceFactory;

public abstract class TypefaceLoader {
    public static final BoundedCache typefaceCache;
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleMap pendingRequests;

    static {
        typefaceCache = new BoundedCache(16);
        // Core size 0, a maximum of 1 and an unbounded queue mean tasks run one at a time on one
        // thread, which ends after 10 seconds idle.
        executor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new FontThreadFactory());
        ((ThreadPoolExecutor)(executor)).allowCoreThreadTimeOut(true);
        lock = new Object();
        pendingRequests = new SimpleMap();
    }

    public static TypefaceResult fetchTypeface(final String s, final Context context, final q_2 request, final int n) {
        final BoundedCache typefaceCache = TypefaceLoader.typefaceCache;
        final Typeface typeface = (Typeface)typefaceCache.get(s);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        MultiTypeHolder multiTypeHolder;
        try {
            multiTypeHolder = Intrinsics.fetchFonts(context, request);
        }
        catch (PackageManager.NameNotFoundException ex) {
            return new TypefaceResult(-1);
        }
        // Fetch status 0 means fonts were returned and are checked one by one. Status 1 maps to
        // -2, and any other status stays -3. A null or empty font array yields 1.
        final int k = multiTypeHolder.type;
        int n2 = -3;
        TypefaceResult result = null;
        resolveStatus: {
            if (k == 0) {
                n2 = 1;
                final FontInfo[] array = (FontInfo[])multiTypeHolder.data;
                if (array == null) {
                    break resolveStatus;
                }
                if (array.length == 0) {
                    break resolveStatus;
                }
                // The first font with a non-zero result code decides the status.
                int n3 = 0;
                for (int length = array.length, j = 0; j < length; ++j) {
                    final int e = array[j].resultCode;
                    if (e == 0) {
                        continue;
                    }
                    // A negative code becomes -3 and a positive one is kept, so codes {0, 2, -1}
                    // give 2; all zeros leave 0.
                    if (e < 0) {
                        n3 = -3;
                        break;
                    }
                    n3 = e;
                    break;
                }
                n2 = n3;
                break resolveStatus;
            }
            if (k != 1) {
                break resolveStatus;
            }
            n2 = -2;
        }
        // Only status 0 builds a typeface. A successful build is cached under the key, and a null
        // build gives -3.
        if (n2 == 0) {
            final FontInfo[] array2 = (FontInfo[])multiTypeHolder.data;
            final Typeface loaded = TypefaceFactory.impl.createFromFontInfo(context, array2, n);
            if (loaded != null) {
                typefaceCache.put(s, loaded);
                result = new TypefaceResult(loaded);
                return result;
            }
            result = new TypefaceResult(-3);
        }
        else {
            result = new TypefaceResult(n2);
        }
        return result;
    }
}

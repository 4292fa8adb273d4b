/*
 * Implements several Glide callback interfaces in one class, so the method called decides the
 * behaviour. The int type field only chooses which loader w0 builds. The methods open and close
 * InputStreams for files, write a ByteBuffer to a file and report failure as false, clear a list,
 * rethrow a throwable, and wrap a ByteBuffer as the data source of a MediaExtractor or
 * MediaMetadataRetriever. The JSON constructor only checks that an object carries two int keys.
 */
package app.sleep.util;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library internals that the shrinker merged into NavigationHelper: Glide's model loader
 * factories, encoders, lifecycle and request listeners and media data sources (typed by type), and
 * a JSON quantity check. No app code calls them; they stay out of the build (see pom.xml), as the
 * Glide classes they implement are the shrunk library's own. NavigationHelper keeps the app's part.
 */
public final class NavigationHelperMerged implements d6.a_2, e6.b_2, z5.d_2, f6.o_2, f6.z_2, i6.d0_2,
        com.bumptech.glide.manager.h_2, com.bumptech.glide.manager.n_2, s6.c_2 {
    /**
     * Public and not final, so callers can change it after construction. Only the value 7 changes
     * the result of w0.
     */
    public int type;

    public NavigationHelperMerged(int aType) {
        this.type = aType;
    }

    /**
     * aUnused is ignored. Example: (20, x) keeps 20, while (7, x) becomes 15, so this constructor
     * can never choose the type 7 branch of w0.
     */
    public NavigationHelperMerged(int aType, int aUnused) {
        // only types 16 to 29 are kept as given, any other value becomes 15
        this(aType >= 16 && aType <= 29 ? aType : 15);
    }

    public NavigationHelperMerged(JSONObject aJson)
            throws JSONException {
        // Type 0 means w0 takes the InputStream branch for objects built from JSON.
        this.type = 0;
        // Both reads throw JSONException when a key is missing or not an int. The values are
        // discarded, so this only validates the object.
        aJson.getInt("maximumQuantity");
        aJson.getInt("remainingQuantity");
    }

    @Override
    public final f6.y_2 w0(f6.d0_2 multiModelLoaderFactory) {
        // Only this method reads type. Type 7 loads from Uri to ParcelFileDescriptor, and every
        // other type takes the InputStream branch.
        switch (this.type) {
            case 7: {
                return new f6.g0_2(multiModelLoaderFactory.a(Uri.class, ParcelFileDescriptor.class), 0);
            }
            default: {
                return new f6.g0_2(multiModelLoaderFactory.a(f6.p_2.class, InputStream.class), 1);
            }
        }
    }

    /**
     * data is cast to InputStream, the type that e opens and a reports, so any other type throws
     * ClassCastException.
     */
    @Override
    public final void b(Object data) throws IOException {
        ((InputStream)data).close();
    }

    @Override
    public final void d(com.bumptech.glide.manager.i_2 listener) {
        // The listener's j is called at once and on the caller's thread. The g hook below ignores
        // its listener.
        listener.j();
    }

    /**
     * Each call opens a new stream that the caller owns and must close, for example through b. A
     * missing file throws FileNotFoundException.
     */
    @Override
    public final Object e(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Has no effect: the key and writer are ignored.
     */
    @Override
    public final void c(z5.j_2 key, b6.k_2 writer) {
    }

    @Override
    public final void g(com.bumptech.glide.manager.i_2 listener) {
    }

    @Override
    public final boolean f(Object data, File file, z5.n_2 options) {
        // data must be a ByteBuffer, or this throws ClassCastException.
        ByteBuffer buffer = (ByteBuffer)data;
        try {
            r6.b_2.d(buffer, file);
            return true;
        }
        catch(IOException e) {
            // A write failure is reported as false rather than thrown. It is logged only when
            // debug level 3 is enabled for the tag.
            if(Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    /**
     * Matches the stream type that e produces and b closes.
     */
    @Override
    public final Class a() {
        return InputStream.class;
    }

    /**
     * Returns null for every key, including a null key.
     */
    @Override
    public final File i(z5.j_2 key) {
        return null;
    }

    /**
     * The list is cleared in place, so the caller's own list ends up empty. Any other type throws
     * ClassCastException.
     */
    @Override
    public final void j(Object list) {
        ((List)list).clear();
    }

    @Override
    public final void k(Throwable throwable) {
        // Any throwable is rethrown wrapped in an unchecked exception.
        throw new RuntimeException("Request threw uncaught throwable", throwable);
    }

    @Override
    public final void h(MediaExtractor extractor, Object data) throws IOException {
        // data must be a ByteBuffer, which is wrapped as a media data source for the extractor.
        ByteBuffer buffer = (ByteBuffer)data;
        i6.c0_2 dataSource = new i6.c0_2(buffer);
        extractor.setDataSource(dataSource);
    }

    /**
     * Uses the same ByteBuffer wrapping as h, but feeds a metadata retriever. Unlike h, it
     * declares no IOException.
     */
    @Override
    public final void l(MediaMetadataRetriever retriever, Object data) {
        ByteBuffer buffer = (ByteBuffer)data;
        i6.c0_2 dataSource = new i6.c0_2(buffer);
        retriever.setDataSource(dataSource);
    }
}

package app.image.loader;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import base.ContextDataFactory;

import java.io.InputStream;

/**
 * Data factory whose data class is chosen by the mode passed in.
 */
public final class MediaDataFactory extends ContextDataFactory {
    public MediaDataFactory(Context context, int mode) {
        // mode 1 serves InputStream data, every other mode ParcelFileDescriptor data
        super(context, mode != 1 ? ParcelFileDescriptor.class : InputStream.class);
    }
}

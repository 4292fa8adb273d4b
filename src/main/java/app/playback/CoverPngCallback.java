/*
 * Glide target that turns a loaded cover bitmap into PNG bytes and resumes a waiting coroutine
 * with them. A failed or cleared load resumes it with null instead, and each outcome is logged
 * under the service's log tag.
 */
package app.playback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.example.mysleep.service.PlayerService;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.coroutines.Continuation;


import java.io.ByteArrayOutputStream;


public final class CoverPngCallback extends CustomTarget<Bitmap> {
    public final PlayerService service;
    public final Continuation continuation;

    public CoverPngCallback(PlayerService service, Continuation cancellableContinuationImpl) {
        this.service = service;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Encodes the whole bitmap as PNG; Android ignores the quality value for this lossless
        // format, so the byte array grows with the cover's pixel size.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        Log.i(this.service.logTag, "getAudioCover: ok");
        this.continuation.resumeWith(byteArrayOutputStream.toByteArray());
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // A failed load is reported as null rather than an exception, so the caller has to treat
        // null as no cover.
        Log.i(this.service.logTag, "getAudioCover: fail");
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        Log.i(this.service.logTag, "getAudioCover: onLoadCleared");
        this.continuation.resumeWith(null);
    }
}

package app.playback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.example.mysleep.service.PlayerService;

import coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import imageload.CoverTarget;

import java.io.ByteArrayOutputStream;

import kotlincore.ResultSupport;

/**
 * Loads a cover and resumes the continuation with PNG bytes, or with null on failure or clear.
 * Unlike CoverBitmapCallback, it has no guard against resuming more than once.
 */
public final class CoverPngCallback extends CoverTarget {
    public final PlayerService service;
    public final Continuation continuation;

    public CoverPngCallback(PlayerService service, CancellableContinuationImpl cancellableContinuationImpl) {
        this.service = service;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG ignores the quality argument, so 100 only satisfies the signature.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        Log.i(this.service.logTag, "getAudioCover: ok");
        this.continuation.resumeWith(byteArrayOutputStream.toByteArray());
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        Log.i(this.service.logTag, "getAudioCover: fail");
        int i = ResultSupport.marker;
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        Log.i(this.service.logTag, "getAudioCover: onLoadCleared");
        int i = ResultSupport.marker;
        this.continuation.resumeWith(null);
    }
}

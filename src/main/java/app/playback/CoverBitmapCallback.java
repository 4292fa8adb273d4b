package app.playback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

import imageload.CoverTarget;

import kotlincore.ResultSupport;

/**
 * Turns one cover bitmap load into a single continuation resume. A failed or cleared load resumes
 * with null.
 */
public final class CoverBitmapCallback extends CoverTarget {
    public boolean resumed;
    public final Continuation continuation;

    public CoverBitmapCallback(CancellableContinuationImpl cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // The flag keeps the continuation from being resumed twice if a clear arrives after a
        // result.
        if (!this.resumed) {
            this.resumed = true;
            this.continuation.resumeWith(bitmap);
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        if (!this.resumed) {
            this.resumed = true;
            int i = ResultSupport.marker;
            this.continuation.resumeWith(null);
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        if (!this.resumed) {
            this.resumed = true;
            int i = ResultSupport.marker;
            this.continuation.resumeWith(null);
        }
    }
}

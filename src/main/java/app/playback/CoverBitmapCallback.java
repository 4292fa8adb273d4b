/*
 * Glide target that hands the result of an image load to a suspended coroutine. Whichever of
 * ready, failed or cleared comes first resumes the continuation, with the bitmap on success and
 * null otherwise.
 */
package app.playback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.coroutines.Continuation;



public final class CoverBitmapCallback extends CustomTarget<Bitmap> {
    /**
     * Stops the continuation from being resumed twice, since Glide can report a cleared target
     * after it has already reported ready or failed; any callback after the first is ignored.
     */
    public boolean resumed;
    public final Continuation continuation;

    public CoverBitmapCallback(Continuation cancellableContinuationImpl) {
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        if (!this.resumed) {
            this.resumed = true;
            this.continuation.resumeWith(bitmap);
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        if (!this.resumed) {
            this.resumed = true;
            this.continuation.resumeWith(null);
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        if (!this.resumed) {
            this.resumed = true;
            this.continuation.resumeWith(null);
        }
    }
}

/*
 * Describes one animated segment: a start and end value, the frames they span, and either one
 * interpolator or separate x and y interpolators. Frame positions are turned into 0..1 progress
 * relative to the owning composition's frame range. That progress is computed lazily and cached in
 * public fields that start at sentinel values. getEndProgress calls getStartProgress, so the first
 * end-progress call fills both caches. Without a composition the keyframe covers the whole
 * animation, from progress 0 to 1.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import composition.Composition;

import values.FrameValue;

public class Keyframe {
    // Sentinel values mark values that have not been computed yet
    public float startValueFloat = -3.9876458E06F;
    public float endValueFloat = -3.9876458E06F;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    /**
     * Float.MIN_VALUE is the smallest positive float, not the most negative one, and here it marks
     * a progress not yet computed; a real progress equal to it would just be recomputed on each
     * call.
     */
    public float cachedEndProgress = Float.MIN_VALUE;
    public PointF cachedEndPoint = null;
    public float cachedStartProgress = Float.MIN_VALUE;
    public PointF cachedStartPoint = null;
    public final Composition composition;
    /**
     * Boxed and mutable: null means the segment has no end frame, which makes end progress 1.
     */
    public Float endFrame;
    public Object endValue;
    public final Interpolator interpolator;
    public final Object startValue;
    public final float startFrame;

    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    public Keyframe(Composition composition, Object value, Object value2, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = value;
        this.endValue = value2;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Static keyframe: start and end share one value, and with no composition the progress is
     * fixed at 0 to 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(FrameValue startValue, FrameValue endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Leaves endFrame null, so end progress is 1 unless a caller assigns endFrame before the first
     * getEndProgress call, after which the cached value is kept.
     */
    public Keyframe(Composition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(Composition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getEndProgress() {
        Composition composition = this.composition;
        if (composition == null) {
            return 1.0f;
        }
        // Once computed, the value is kept; later changes to endFrame do not reach this cache.
        if (this.cachedEndProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.cachedEndProgress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                // Example: composition frames 0 to 100 and keyframe frames 25 to 50 give start
                // progress 0.25 plus span 25/100 = 0.25, so end progress is 0.5.
                this.cachedEndProgress = (this.endFrame - this.startFrame) / (composition.endFrame - composition.startFrame) + startProgress;
            }
        }
        return this.cachedEndProgress;
    }

    public final float getStartProgress() {
        Composition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.cachedStartProgress == Float.MIN_VALUE) {
            float compositionStartFrame = composition.startFrame;
            // Maps startFrame into the composition range, so a frame before the composition start
            // gives a negative progress.
            this.cachedStartProgress = (this.startFrame - compositionStartFrame) / (composition.endFrame - compositionStartFrame);
        }
        return this.cachedStartProgress;
    }

    /**
     * True for the single-value and FrameValue constructors, which set all three interpolators to
     * null.
     */
    public final boolean hasNoInterpolator() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}

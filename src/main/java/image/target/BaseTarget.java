/*
 * Gives Target implementations a final, empty onDestroy, so subclasses cannot react to
 * destruction.
 */
package image.target;

public abstract class BaseTarget implements Target {
    @Override // com.bumptech.glide.manager.LifecycleListener
    public final void onDestroy() {
    }
}

/*
 * Data-binding observable holding a single mutable boolean given at construction.
 */
package app.home;

public final class ObservableFlag extends androidx.databinding.BaseObservable {
    public boolean enabled;

    public ObservableFlag(boolean z) {
        this.enabled = z;
    }
}

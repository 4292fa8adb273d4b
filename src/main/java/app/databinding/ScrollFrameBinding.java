package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * Base for a scroll view with four frame containers; it declares no bound variables, hence 0 local
 * fields.
 */
public abstract class ScrollFrameBinding extends androidx.databinding.k_2 {
  // views
  public final FrameLayout frameLayoutOne;
  public final FrameLayout frameLayoutTwo;
  public final FrameLayout frameLayoutThree;
  public final FrameLayout frameLayoutFour;
  public final ScrollView nestedScrollView;

  public ScrollFrameBinding(Object _bindingComponent, View _root,
     FrameLayout frameLayoutOne, FrameLayout frameLayoutTwo, FrameLayout frameLayoutThree,
        FrameLayout frameLayoutFour, ScrollView nestedScrollView) {
    // Zero observable local fields are registered for this layout.
    super(_bindingComponent,0, _root);
    this.frameLayoutOne = frameLayoutOne;
    this.frameLayoutTwo = frameLayoutTwo;
    this.frameLayoutThree = frameLayoutThree;
    this.frameLayoutFour = frameLayoutFour;
    this.nestedScrollView = nestedScrollView;
  }

}

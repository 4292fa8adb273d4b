/*
 * Holds a scroll view and four frame layouts that a subclass hands in and that are never
 * reassigned. The parent constructor receives the component, 0 and the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public abstract class ScrollFrameBinding extends androidx.databinding.k_2 {
  // views
  public final FrameLayout layoutCoughed;
  public final FrameLayout layoutFarted;
  public final FrameLayout layoutSnored;
  public final FrameLayout layoutTalked;
  public final ScrollView scrollView;

  /**
   * Views are stored exactly as passed, with no null check.
   */
  public ScrollFrameBinding(Object _bindingComponent, View _root,
     FrameLayout layoutCoughed, FrameLayout layoutFarted, FrameLayout layoutSnored,
        FrameLayout layoutTalked, ScrollView scrollView) {
    super(_bindingComponent,0, _root);
    this.layoutCoughed = layoutCoughed;
    this.layoutFarted = layoutFarted;
    this.layoutSnored = layoutSnored;
    this.layoutTalked = layoutTalked;
    this.scrollView = scrollView;
  }

}

/*
 * Abstract base holding a ScrollView, an outer FrameLayout and five LinearLayout sections, all
 * supplied by a subclass and kept as final fields. It passes 0 to the superclass constructor along
 * with the binding component and root, and adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class ScrollContentBinding extends androidx.databinding.k_2 {

  public final FrameLayout contentFrame;
  public final LinearLayout actionLayout;
  public final LinearLayout bodyLayout;
  public final LinearLayout extraLayout;
  public final LinearLayout footerLayout;
  public final LinearLayout headerLayout;
  public final ScrollView scrollView;

  public ScrollContentBinding(Object _bindingComponent, View _root,
      FrameLayout contentFrame, ScrollView scrollView, LinearLayout headerLayout,
      LinearLayout bodyLayout, LinearLayout footerLayout, LinearLayout actionLayout,
      LinearLayout extraLayout) {
    super(_bindingComponent, 0, _root);
    this.contentFrame = contentFrame;
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.extraLayout = extraLayout;
  }
}

/*
 * Abstract base that keeps a header include, a footer include and a divider view as final fields,
 * passing 2 to the superclass constructor along with the binding component and root.
 */
package app.databinding;

import android.view.View;

public abstract class IncludeBaseBinding extends androidx.databinding.k_2 {

  public final View divider;
  public final StatsBinding footerInclude;
  public final ImageViewBinding headerInclude;

  public IncludeBaseBinding(Object _bindingComponent, View _root, ImageViewBinding headerInclude,
      StatsBinding footerInclude, View divider) {
    super(_bindingComponent, 2, _root);
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.divider = divider;
  }
}

/*
 * Wraps an included include_login layout, held as a BaseTextBinding, in a FrameLayout and shows or
 * hides one of its views from a HeaderItem. o() stores the item in cachedView, passes it to p()
 * and raises bit 0x1, while h() sets bit 0x2 and calls h() on the include. c() reads showSignIn,
 * sets the visibility of loginInclude.e and then always calls d() on the include. g() and n()
 * forward to the include as well.
 */
package app.databinding;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;
import android.widget.FrameLayout;

import app.home.HeaderItem;
import com.bestsleeptrack.clockapp.R;

public final class LoginContainerBinding extends ExtraViewBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    // Two slots: the root at index 0 includes include_login, whose binding lands at index 1.
    sIncludes.setIncludes(0,
            new String[] {"include_login"}, 
            new int[] {1},
            new int[] {R.layout.include_login});
  }
  public final BaseTextBinding loginInclude;
  public final FrameLayout loginContainer;
  /**
   * Bit 0x1 marks a new or changed HeaderItem and 0x2 a full rebind. c() acts when either one is
   * set.
   */
  public long dirtyFlags = -1;

  public LoginContainerBinding(View root) {
    this(root, androidx.databinding.k_2.j(root, 2, sIncludes, null));
  }

  private LoginContainerBinding(View root, Object[] bindings) {
    super(null, 1, root);
    this.loginInclude = (BaseTextBinding) bindings[1];
    androidx.databinding.k_2 includedBinding = loginInclude;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    this.loginContainer = (FrameLayout) bindings[0];
    this.loginContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    h();
  }

  @Override
  public final void h() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    loginInclude.h();
    m();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (loginInclude.g()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean o(int variableId, Object variable) {
    boolean variableSet;
    if (2 == variableId) {
      HeaderItem cachedView = (HeaderItem) variable;
      p(cachedView);
      this.cachedView = cachedView;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      b(2);
      m();
      variableSet= true;
    } else {
      variableSet= false;
    }
    return variableSet;
  }

  @Override
  public final void c() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean cachedViewChecked = false;
    int isCheckedViewVisibleGone = 0;
    HeaderItem cachedView = (HeaderItem) this.cachedView;

    if ((dirtyFlags & 0x3L) != 0) {



        // showSignIn drives the value. With a null cachedView it stays false, so loginInclude.e
        // becomes GONE.
        if (cachedView != null) {
            // read cachedView.checked
            cachedViewChecked = cachedView.showSignIn;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (cachedViewChecked) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read cachedViewChecked ? View.VISIBLE : View.GONE
        isCheckedViewVisibleGone = ((cachedViewChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.loginInclude.e.setVisibility(isCheckedViewVisibleGone);
    }
    // Runs on every pass, even when this binding had no pending bits of its own.
    loginInclude.d();
  }

  @Override
  public final boolean k(int localFieldId, int fieldId, Object object) {
    // Only local field 0, the HeaderItem, is tracked. A report with fieldId 0 raises 0x1 and
    // returns true; every other case returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCachedView((HeaderItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCachedView(HeaderItem CachedView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void n(LifecycleOwner lifecycleOwner) {
    super.n(lifecycleOwner);
    // The include receives the same owner after the superclass call.
    loginInclude.n(lifecycleOwner);
  }
}

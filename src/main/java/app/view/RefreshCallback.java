/*
 * A SwipeListener that only keeps a reference to the PageRefreshLayout given at construction.
 */
package app.view;

import com.drake.brv.PageRefreshLayout;

import swipe.SwipeListener;

public final class RefreshCallback implements SwipeListener {
    public final PageRefreshLayout layout;

    public RefreshCallback(PageRefreshLayout layout) {
        this.layout = layout;
    }
}

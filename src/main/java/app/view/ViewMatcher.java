/*
 * Overrides a so it returns whatever the inherited b gives for the same view.
 */
package app.view;

import android.view.View;

public final class ViewMatcher extends cg.a_2 {

    @Override
    public final boolean a(View view) {
        return b(view);
    }
}

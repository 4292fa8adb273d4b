/*
 * Gives dialogs a ComponentDialog base that only forwards the context and theme id. It adds no
 * state or behaviour of its own.
 */
package app.base;

import android.content.Context;

import androidx.activity.ComponentDialog;

/**
 * Base of the app's dialogs. Each dialog sets its own layout and window in onCreate; the theme
 * id 0 that they all pass gives the context's default dialog theme.
 */
public abstract class AppDialog extends ComponentDialog {
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}

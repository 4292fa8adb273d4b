/*
 * Observable list model whose only state is whether a sign-in prompt should show.
 */
package app.home;

import androidx.databinding.BaseObservable;

public final class HeaderItem extends BaseObservable {

    public boolean showSignIn;

    public HeaderItem(boolean showSignIn) {
        this.showSignIn = showSignIn;
    }
}

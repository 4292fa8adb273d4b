package app.auth;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.sleep.util.NavigationHelper;

import com.bestsleeptrack.clockapp.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.GoogleAuthProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a sign-in client from the default Google sign-in options, adding the web client id so an
 * ID token for it can be requested.
 */
public final class GoogleSignInHelper {
    public final FragmentActivity hostActivity;
    public final GoogleSignInClient signInClient;

    public GoogleSignInHelper(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.hostActivity = activity;
        String string = activity.getString(R.string.google_web_client_id);
        // The web client id is the server the ID token is requested for.
        this.signInClient = GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(string).requestEmail().requestProfile().build());
    }

    /**
     * Opens Google's sign-in; the answer comes back to the host's onActivityResult under request
     * code 1007, which hands it to handleSignResult.
     */
    public final void starLauncher() {
        hostActivity.startActivityForResult(signInClient.getSignInIntent(), 1007);
    }

    /**
     * Signs in to Firebase with the Google account's ID token. Success and failure (of either step)
     * end in SignInCompleteListener, which logs the outcome and publishes the login state.
     */
    public final void handleSignResult(Intent data) {
        AuthManager authManager = NavigationHelper.getAccountManager();
        GoogleSignIn.getSignedInAccountFromIntent(data)
                .continueWithTask(task -> authManager.auth.signInWithCredential(GoogleAuthProvider.getCredential(task.getResult().getIdToken(), null)))
                .addOnCompleteListener(new SignInCompleteListener(authManager, 0));
    }
}

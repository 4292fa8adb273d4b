// Stand-in for Firebase Auth's FirebaseAuth, which is not served. There is no auth server here: a
// user is signed in only when a test or the start asks for one through the standIn* calls below;
// otherwise signInWithCredential fails. Listeners hear every change on the main thread, as with
// the real SDK.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static volatile FirebaseUser offeredAccount;
    private static volatile String failureMessage;

    private final CopyOnWriteArrayList<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** The listener hears the current state at once (posted), then every sign-in and sign-out. */
    public void addAuthStateListener(@NonNull AuthStateListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuthStateChanged(this));
    }

    /** Signs in the account that a test or the start offered; fails without one or when asked to. */
    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        // The credential is never read, so any credential signs in the offered account; Firebase
        // Auth checks it with its server.
        String failure = failureMessage;
        FirebaseUser account = offeredAccount;
        if (failure != null || account == null) {
            // A plain Exception, not the FirebaseAuthException subclasses Firebase Auth fails
            // with.
            return Tasks.forException(new Exception(failure != null ? failure : "no account to sign in"));
        }
        setCurrentUser(account);
        return Tasks.forResult(() -> account);
    }

    public void signOut() {
        setCurrentUser(null);
    }

    void setCurrentUser(@Nullable FirebaseUser user) {
        currentUser = user;
        Handler main = new Handler(Looper.getMainLooper());
        for (AuthStateListener listener : listeners) {
            main.post(() -> listener.onAuthStateChanged(this));
        }
    }

    // ---- stand-in switches, not in the real SDK: called by tests or the start command ----

    /** The account that the next signInWithCredential signs in; a null uid offers none. */
    public static void standInAccount(@Nullable String uid, @Nullable String email, @Nullable String displayName) {
        offeredAccount = uid == null ? null : new FirebaseUser(uid, email, displayName);
    }

    /** Makes signInWithCredential fail with this message; null lets it succeed again. */
    public static void standInFailure(@Nullable String message) {
        failureMessage = message;
    }

    /** Signs this account in at once, as a returning user is at start. */
    public static void standInSignIn(@NonNull String uid, @Nullable String email, @Nullable String displayName) {
        INSTANCE.setCurrentUser(new FirebaseUser(uid, email, displayName));
    }

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }
}

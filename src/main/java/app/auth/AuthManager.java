/*
 * Holds the Firebase Auth handle and publishes login-state snapshots to the rest of the app.
 * updateLoginState turns a FirebaseUser, or null after sign-out, into an AuthInfo. It copies the
 * uid into Analytics and the stored USER_ID, then emits the snapshot on the flow that SCOPE backs
 * and DISPATCHER exposes read-only. signOut2 ends both the Firebase and the Google session and
 * clears a stored value. The listener classes in this package read tag, scope and auth from their
 * owning instance.
 */
package app.auth;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.home.AppContext;


import analytics.Analytics;

import com.bestsleeptrack.clockapp.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AuthManager {
    /**
     * Lazy built by AuthLazies.e; nothing is created until its value is first read.
     */
    public static final Lazy LOGGER;
    /**
     * Static, so every AuthManager shares one flow. Replay 1 hands each new collector the latest
     * AuthInfo, and with no extra buffer and SUSPEND, emit waits for slow collectors instead of
     * dropping a snapshot.
     */
    public static final MutableSharedFlow<AuthInfo> SCOPE;
    public static final SharedFlow<AuthInfo> DISPATCHER;
    public final String tag = AuthManager.class.getSimpleName();
    /**
     * Lazy from AuthLazies.f; the listeners cast its value to CoroutineScope and launch their
     * follow-up work in it.
     */
    public final Lazy scope;
    public final FirebaseAuth auth;
    static {
        AuthLazies initializer = AuthLazies.e;
        LOGGER = LazyKt.lazy(initializer);
        MutableSharedFlow<AuthInfo> flowHolder = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        SCOPE = flowHolder;
        DISPATCHER = FlowKt.asSharedFlow(flowHolder);
    }
    public AuthManager() {
        AuthLazies initializer = AuthLazies.f;
        this.scope = LazyKt.lazy(initializer);
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.auth = instance;
    }

    /**
     * The continuation parameter and the COROUTINE_SUSPENDED check let this static helper suspend
     * while emitting.
     */
    public static final Object updateLoginState(AuthManager authManager, FirebaseUser user, Continuation continuation) {
        String userId;
        String storedId;
        Uri uri;
        String uid;
        String email;
        String phoneNumber;
        String displayName;
        authManager.getClass();
        String photoUrl = null;
        if (user != null) {
            userId = user.getUid();
        } else {
            userId = null;
        }
        Analytics.setUserId(userId);
        FirebaseAnalytics firebaseAnalytics = Analytics.getFirebaseAnalytics();
        if (firebaseAnalytics != null) {
            firebaseAnalytics.setUserId(userId);
        }
        // Login needs a uid that is non-null and not blank. A user whose uid is "  " logs isLogin
        // false, while its AuthInfo still has isSignIn true.
        boolean z = !(userId == null || StringsKt.isBlank(userId));
        Log.i("AppPoint", "isLogin: " + z);
        Analytics.setLogin(z);
        if (userId == null) {
            // When signed out, USER_ID is written as an empty string rather than removed.
            storedId = "";
        } else {
            storedId = userId;
        }
        AppContext.putString("USER_ID", storedId);
        boolean z2 = true;
        if (user == null) {
            z2 = false;
        }
        if (user == null) {
            uid = null;
        } else {
            uid = user.getUid();
        }
        if (user == null) {
            email = null;
        } else {
            email = user.getEmail();
        }
        if (user == null) {
            phoneNumber = null;
        } else {
            phoneNumber = user.getPhoneNumber();
        }
        if (user == null) {
            displayName = null;
        } else {
            displayName = user.getDisplayName();
        }
        if (user != null) {
            uri = user.getPhotoUrl();
        } else {
            uri = null;
        }
        if (uri != null) {
            photoUrl = uri.toString();
        }
        AuthInfo authInfo = new AuthInfo(z2, uid, email, phoneNumber, displayName, photoUrl);
        // If emit suspends, the marker is returned so the caller suspends too; otherwise the
        // method finishes with Unit.
        Object e = SCOPE.emit(authInfo, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (e == coroutineSingletons) {
            return e;
        }
        return Unit.INSTANCE;
    }

    public final void signOut2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAuth firebaseAuth = this.auth;
        // Firebase's signOut also stops its scheduled token refreshes.
        firebaseAuth.signOut();
        // Builds the Google client with the web client id and the email and profile requests; its
        // signOut Task is started and not awaited.
        String string = context.getString(R.string.google_web_client_id);
        GoogleSignIn.getClient(context, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(string).requestEmail().requestProfile().build()).signOut();
        // Runs after both sign-outs and sets LAST_SYNC_FAVOR_MD5 to empty.
        AppContext.putString("LAST_SYNC_FAVOR_MD5", "");
    }
}

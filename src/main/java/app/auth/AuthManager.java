package app.auth;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.home.AppContext;

import app.media.model.AnalyticsState;

import app.sleep.queue.ViewUtils;

import authcore.AuthUser;

import authimpl.AuthUserImpl;
import authimpl.RefreshScheduler;
import authimpl.TokenRefresher;
import authimpl.UserInfoImpl;

import com.bestsleeptrack.clockapp.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import flow.FlowFactory;
import flow.FlowHolder;
import flow.StateHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import signin.SignInClient;

import kotlin.text.StringsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Owns the FirebaseAuth instance and publishes login state to observers through the shared SCOPE
 * flow.
 */
public final class AuthManager {
    public static final Lazy LOGGER;
    public static final FlowHolder SCOPE;
    public static final StateHolder DISPATCHER;
    public final String tag = AuthManager.class.getSimpleName();
    public final Lazy scope;
    public final FirebaseAuth auth;
    static {
        androidx.activity.u initializer = androidx.activity.u.e;
        LOGGER = LazyKt.lazy(initializer);
        // SCOPE is created once per process and shared by every AuthManager; DISPATCHER wraps the
        // same flow.
        FlowHolder flowHolder = FlowFactory.create(1, 6);
        SCOPE = flowHolder;
        DISPATCHER = new StateHolder(flowHolder);
    }
    public AuthManager() {
        androidx.activity.u initializer = androidx.activity.u.f;
        this.scope = LazyKt.lazy(initializer);
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.auth = instance;
    }

    /**
     * Pushes the user's id to analytics and stores it, then emits an AuthInfo snapshot. It returns
     * the suspension marker if the emit suspends, otherwise Unit.
     */
    public static final Object updateLoginState(AuthManager authManager, AuthUser user, Continuation continuation) {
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
            userId = ((AuthUserImpl) user).info.uid;
        } else {
            userId = null;
        }
        AnalyticsState.userId = userId;
        FirebaseAnalytics firebaseAnalytics = AnalyticsState.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.a.zzd(userId);
        }
        // A blank id counts as signed out for analytics, but isSignIn in the emitted AuthInfo
        // depends only on the user not being null.
        boolean z = !(userId == null || StringsKt.isBlank(userId));
        Log.i("AppPoint", "isLogin: " + z);
        AnalyticsState.isLogin = z;
        if (userId == null) {
            // A missing user id is stored as an empty string rather than being left unset.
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
            uid = ((AuthUserImpl) user).info.uid;
        }
        if (user == null) {
            email = null;
        } else {
            email = ((AuthUserImpl) user).info.email;
        }
        if (user == null) {
            phoneNumber = null;
        } else {
            phoneNumber = ((AuthUserImpl) user).info.phoneNumber;
        }
        if (user == null) {
            displayName = null;
        } else {
            displayName = ((AuthUserImpl) user).info.displayName;
        }
        // The photo Uri is parsed at most once per user info and then reused; an empty URL leaves
        // it null.
        if (user != null) {
            UserInfoImpl info = ((AuthUserImpl) user).info;
            String photoUrlText = info.photoUrlText;
            // The Uri is parsed once and cached on the user info
            if (!TextUtils.isEmpty(photoUrlText) && info.photoUri == null) {
                info.photoUri = Uri.parse(photoUrlText);
            }
            uri = info.photoUri;
        } else {
            uri = null;
        }
        if (uri != null) {
            photoUrl = uri.toString();
        }
        AuthInfo authInfo = new AuthInfo(z2, uid, email, phoneNumber, displayName, photoUrl);
        Object e = SCOPE.emit(authInfo, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (e == coroutineSingletons) {
            return e;
        }
        return Unit.INSTANCE;
    }

    /**
     * Signs out of Firebase, stops scheduled token refreshes and then signs out of Google Sign-In,
     * in that order.
     */
    public final void signOut2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAuth firebaseAuth = this.auth;
        firebaseAuth.f();
        TokenRefresher refresher = firebaseAuth.r;
        if (refresher != null) {
            RefreshScheduler scheduler = refresher.scheduler;
            scheduler.handler.removeCallbacks(scheduler.refreshTask);
        }
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.F;
        new HashSet();
        new HashMap();
        ViewUtils.checkNotNull(googleSignInOptions);
        // Rebuilds the default sign-in options with the web client id so the client signs out of
        // the same configuration used for sign-in.
        HashSet hashSet = new HashSet(googleSignInOptions.b);
        boolean z = googleSignInOptions.e;
        boolean z2 = googleSignInOptions.f;
        Account account = googleSignInOptions.c;
        String hostedDomain = googleSignInOptions.C;
        HashMap extensionMap = GoogleSignInOptions.p(googleSignInOptions.D);
        String logSessionId = googleSignInOptions.E;
        String string = context.getString(R.string.google_web_client_id);
        ViewUtils.checkNotEmpty(string);
        String existingClientId = googleSignInOptions.B;
        // Fails when the defaults already carry a different server client id.
        ViewUtils.checkArgumentWithMessage("two different server client ids provided", existingClientId == null || existingClientId.equals(string));
        hashSet.add(GoogleSignInOptions.H);
        hashSet.add(GoogleSignInOptions.G);
        // If scope K is present, scope J is dropped.
        if (hashSet.contains(GoogleSignInOptions.K)) {
            Scope scope = GoogleSignInOptions.J;
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }
        if (account == null || !hashSet.isEmpty()) {
            hashSet.add(GoogleSignInOptions.I);
        }
        new SignInClient(context, new GoogleSignInOptions(3, new ArrayList(hashSet), account, true, z, z2, string, hostedDomain, extensionMap, logSessionId)).signOut();
        // Clears the stored sync hash so the next signed-in session syncs in full.
        AppContext.putString("LAST_SYNC_FAVOR_MD5", "");
    }
}

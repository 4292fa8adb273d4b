/*
 * Applies one AuthInfo sign-in state to the MineFragment account views. When signed in it shows
 * layoutAccount and puts the display name in cloudText. Otherwise it sets the cloud-upload image,
 * hides layoutAccount and shows the create-account text. In both cases it passes the photo URL
 * into a request chain that ends at userImage. create copies state and fragment into a fresh
 * instance for each continuation, and invoke runs that copy at once, so each run reads one fixed
 * AuthInfo.
 */
package app.home;

import android.view.View;

import app.auth.AuthInfo;
import app.databinding.AccountBinding;
import com.bestsleeptrack.clockapp.R;

public final class AccountViewUpdater extends pg.h_2 implements vg.c_2 {
    public final AuthInfo state;
    public final MineFragment fragment;

    public AccountViewUpdater(AuthInfo authInfo, MineFragment mineFragment, ng.e_2 continuation) {
        super(2, continuation);
        this.state = authInfo;
        this.fragment = mineFragment;
    }

    @Override
    public final ng.e_2 create(Object obj, ng.e_2 continuation) {
        return new AccountViewUpdater(this.state, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountViewUpdater) create((lj.a0_2) obj, (ng.e_2) obj2)).invokeSuspend(jg.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        og.a_2 coroutineSingletons = og.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AuthInfo authInfo = this.state;
        // A null displayName is written as an empty string, so cloudText is cleared rather than
        // set to null.
        if (authInfo.isSignIn) {
            View view = ((AccountBinding) this.fragment.getBinding()).layoutAccount;
            if_.a_2.k(view, "layoutAccount");
            // 0 is View.VISIBLE. The 8 in the other branch is View.GONE, so the hidden layout
            // takes no space.
            view.setVisibility(0);
            ((AccountBinding) this.fragment.getBinding()).cloudText.setText(authInfo.displayName != null ? authInfo.displayName : "");
        } else {
            ((AccountBinding) this.fragment.getBinding()).cloudView.setImageResource(R.mipmap.cloud_upload);
            View view2 = ((AccountBinding) this.fragment.getBinding()).layoutAccount;
            if_.a_2.k(view2, "layoutAccount");
            view2.setVisibility(8);
            ((AccountBinding) this.fragment.getBinding()).cloudText.setText(this.fragment.u(R.string.create_account));
        }
        // This runs after either branch, so userImage is updated whether or not the user is signed
        // in. R.mipmap.set_user is passed along in the same chain.
        n6.a_2 request = com.bumptech.glide.b_2.f(this.fragment).m(authInfo.photoUrl);
        request.getClass();
        return ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) request.r(i6.o_2.b,
                new i6.j_2())).l(R.mipmap.set_user)).e()).B(((AccountBinding) this.fragment.getBinding()).userImage);
    }
}

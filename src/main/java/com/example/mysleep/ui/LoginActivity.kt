/*
 * Hosts the sign-in screen. A tap on the content area starts the GoogleSignInHelper flow. Its
 * result returns under request code 1007 and goes either to the helper or, on failure, to a hidden
 * loading layer and a toast. The log_location parameter picks the background and icons, and
 * decides whether a tap on the terms link is logged. In onCreate, one coroutine sets the footer
 * from the current login state and another runs loginCoroutine for the screen's lifetime. The
 * companion's entry points all delegate to NavigationHelper.
 */
package com.example.mysleep.ui

import app.auth.GoogleSignInHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.sleep.util.NavigationHelper
import app.databinding.AbstractMainContentBinding
import app.home.setTrackedClickListener as click
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.task.loginCoroutine
import ui.sleep.LinkSpan
import analytics.Analytics
import app.actions2.ActionCallback

class LoginActivity : BaseActivity() {
    /**
     * Built lazily, so the helper is created with this activity only when a click or a result
     * first needs it.
     */
    private val viewModel by lazy {
        GoogleSignInHelper(this)
    }

    /**
     * Stays empty unless log_location is passed. An empty value matches none of the branches in
     * onCreate, so the default look is kept and terms taps are not logged.
     */
    private var logLocation=""

    override fun getLayoutResId(): Int = R.layout.activity_login

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code pass through untouched. Any result code other than
        // RESULT_OK is treated as a failed sign-in.
        if (requestCode == 1007) {
            if (resultCode == RESULT_OK) {
                viewModel.handleSignResult(data)
            } else {
                binding<AbstractMainContentBinding>().loadingLayout.visibility = View.GONE
                Toast.makeText(this@LoginActivity,getString(R.string.login_failed),Toast.LENGTH_SHORT).show()
            }
        }
    }



    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logLocation=getParam().getString("log_location") ?: logLocation



        // The link is drawn in #5172FF. Its tap logs an event only for the exact value
        // paySubscribe, which differs from the paysuccess value checked below.
        val linkSpan = LinkSpan("#5172FF") {
            if (logLocation == "paySubscribe") {
                Analytics.logEvent("click_paywall_term_policy", null)
            }
        }
        val spanExtra = getString(R.string.terms)
        // The text is login_link filled with app_name2, then a space, then the terms string. The
        // link span covers exactly that appended terms text.
        val span = SpannableStringBuilder(getString(R.string.login_link,getString(R.string.app_name2))).append(" ").append(spanExtra, linkSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding<AbstractMainContentBinding>().titleView.movementMethod = LinkMovementMethod.getInstance()
        binding<AbstractMainContentBinding>().titleView.text = span

        // Swallows touches while the loading overlay is shown
        binding<AbstractMainContentBinding>().loadingLayout.setOnClickListener {

        }


        binding<AbstractMainContentBinding>().contentLayout.click {
            viewModel.starLauncher()
        }

        // paysuccess must match exactly and also swaps the start icon for the middle one. Any
        // value beginning with restore (case-sensitive, since ignoreCase is false) only changes
        // the background and hides the start icon.
        if (logLocation == "paysuccess") {
            binding<AbstractMainContentBinding>().rootLayout.setBackgroundResource(R.mipmap.bg_login2)
            binding<AbstractMainContentBinding>().iconStart.visibility = View.GONE
            binding<AbstractMainContentBinding>().iconMiddle.visibility = View.VISIBLE
        } else if (logLocation.startsWith("restore", false)) {
            binding<AbstractMainContentBinding>().rootLayout.setBackgroundResource(R.mipmap.bg_login2)
            binding<AbstractMainContentBinding>().iconStart.visibility = View.GONE

        }


        lifecycleScope.launch {
            // The footer shows only for the two LoginToMainPageFrom states. Login and every other
            // state hide it.
            when (NavigationHelper.checkLoginState(this@LoginActivity)) {
                NavigationHelper.LoginState.Login -> binding<AbstractMainContentBinding>().footerLayout.visibility = View.GONE
                NavigationHelper.LoginState.LoginToMainPageFrom -> binding<AbstractMainContentBinding>().footerLayout.visibility = View.VISIBLE
                NavigationHelper.LoginState.LoginToMainPageFromExpire -> binding<AbstractMainContentBinding>().footerLayout.visibility = View.VISIBLE
                else -> {
                    binding<AbstractMainContentBinding>().footerLayout.visibility = View.GONE
                }
            }
        }
        // This runs on the main dispatcher. Each login state that AuthManager publishes is handled
        // by loginCoroutine: a sign-in refreshes the premium data and closes this screen.
        lifecycleScope.launch(Dispatchers.Main) {
            loginCoroutine(this@LoginActivity)
        }

        // Runs on each onCreate, so a recreated activity logs the page show again.
        Analytics.logEvent("login_page_show", ActionCallback(this, 13))

    }

    /**
     * The JvmStatic marks let Java callers use these as static methods. The two start overloads
     * differ only by the request code argument.
     */
    companion object {
        /** Opens the login screen; logLocation says where from ("me", "home", "synpop"...). */
        @JvmStatic
        fun start(context: Context?, logLocation: String) = NavigationHelper().launchLogin(context, logLocation)

        /** Opens the login screen for a result under requestCode. */
        @JvmStatic
        fun startForResult(context: Context, logLocation: String, requestCode: Int) =
            NavigationHelper.launchLoginForResult(context, logLocation, requestCode)

        /** As startForResult, for callers holding a context that may be null (nothing opens then). */
        @JvmStatic
        fun start(context: Context?, logLocation: String, requestCode: Int) {
            if (context != null) startForResult(context, logLocation, requestCode)
        }

        /** Whether a user is signed in (AuthManager's latest state). */
        @JvmStatic
        fun isLoggedIn(): Boolean = NavigationHelper.isVipUser()
    }

}

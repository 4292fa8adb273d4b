package com.example.mysleep.ui

import app.auth.GoogleSignInHelper
import android.annotation.SuppressLint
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
import com.google.android.gms.tasks.OnCompleteListener
import app.sleep.util.NavigationHelper
import app.databinding.AbstractMainContentBinding
import ext.click
import jj.n_2
import kotlinx.coroutines.launch
import qj.s_2
import ui.sleep.LinkSpan
import analytics.Analytics

class LoginActivity : BaseActivity() {
    private val viewModel by lazy {
        GoogleSignInHelper(this)
    }

    private var logLocation=""

    override fun getLayoutResId(): Int = R.layout.activity_login

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1007 is the request code this screen matches against the sign-in result.
        if (requestCode == 1007) {
            if (resultCode == RESULT_OK) {
                viewModel.handleSignResult(data)
            } else {
                // On a cancelled or failed sign-in the overlay is hidden so the screen is usable
                // again.
                binding<AbstractMainContentBinding>().layoutLoading.visibility = View.GONE
                Toast.makeText(this@LoginActivity,getString(R.string.login_failed),Toast.LENGTH_SHORT).show()
            }
        }
    }



    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra the location stays empty, which matches none of the branches below.
        logLocation=getParam().getString("log_location") ?: logLocation



        // The analytics event fires only when the screen was opened from the paywall.
        val linkSpan = LinkSpan("#5172FF") {
            if (logLocation == "paySubscribe") {
                Analytics.logEvent("click_paywall_term_policy", null)
            }
        }
        val spanExtra = getString(R.string.terms)
        // The terms text is appended with its span already attached, so the link covers exactly
        // that text and not the sentence before it.
        val span = SpannableStringBuilder(getString(R.string.login_link,getString(R.string.app_name2))).append(" ").append(spanExtra, linkSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding<AbstractMainContentBinding>().titleView.movementMethod = LinkMovementMethod.getInstance()
        binding<AbstractMainContentBinding>().titleView.text = span

        // Swallows touches while the loading overlay is shown
        binding<AbstractMainContentBinding>().layoutLoading.setOnClickListener {

        }


        binding<AbstractMainContentBinding>().btnOk.click {
            viewModel.starLauncher()
        }

        // The exact match "paysuccess" is checked first; any other location passed to H0 with
        // "restore" is handled by the second branch.
        if (logLocation == "paysuccess") {
            binding<AbstractMainContentBinding>().rootLayout.setBackgroundResource(R.mipmap.bg_login2)
            binding<AbstractMainContentBinding>().ivPicture.visibility = View.GONE
            binding<AbstractMainContentBinding>().ivPicture2.visibility = View.VISIBLE
        } else if (n_2.H0(logLocation, "restore", false)) {
            binding<AbstractMainContentBinding>().rootLayout.setBackgroundResource(R.mipmap.bg_login2)
            binding<AbstractMainContentBinding>().ivPicture.visibility = View.GONE

        }


        lifecycleScope.launch {
            // Both main-page login states show the delay button; Login and every other state hide
            // it.
            when (NavigationHelper.checkLoginState(this@LoginActivity)) {
                NavigationHelper.LoginState.Login -> binding<AbstractMainContentBinding>().layoutDelayButton.visibility = View.GONE
                NavigationHelper.LoginState.LoginToMainPageFrom -> binding<AbstractMainContentBinding>().layoutDelayButton.visibility = View.VISIBLE
                NavigationHelper.LoginState.LoginToMainPageFromExpire -> binding<AbstractMainContentBinding>().layoutDelayButton.visibility = View.VISIBLE
                else -> {
                    binding<AbstractMainContentBinding>().layoutDelayButton.visibility = View.GONE
                }
            }
        }
        // This runs on the dispatcher s_2.a instead of the default main one used by the block
        // above.
        lifecycleScope.launch(s_2.a) {
            NavigationHelper.accountManager().toFiMonad(OnCompleteListener<Boolean> { task ->
                if (task.isSuccessful) {
                    // A successful task closes the whole task stack, not just this activity.
                    finishAndRemoveTask()
                }
            })
        }

        Analytics.logEvent("login_page_show") {}

    }

    companion object

}

/*
 * Starts a purchase for the product and offer passed in the intent. It stores productId, offerId
 * and subscribeLocation on PremiumManager, then launches the page loader and the subscribe
 * coroutine in lifecycleScope. When the screen behind request code 1019 returns, a success dialog
 * is shown, and dismissing it closes this page.
 */
package com.example.mysleep.ui.premium

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import app.billing.PremiumManager
import app.premium.PayLazyProvider
import app.premium.PayLoader
import app.premium.ProductSubscribeCoroutine
import com.bestsleeptrack.clockapp.R
import app.databinding.LoadingBinding as ActivityPayBinding
import app.dialog.PaySuccessDialog
import kotlinx.coroutines.launch

class PayActivity : BaseActivity<ActivityPayBinding>() {
    override fun getLayoutId() = R.layout.activity_pay

    val productIdHolder = lazy(PayLazyProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val productId = requireExtras().getString("productId", "")
        val offerId = requireExtras().getString("offerId")
        val location = requireExtras().getString("subscribeLocation", "")
        // getString with a default returns that default for a missing or null key, so productId
        // and location are never null at these !!; offerId has no default and stays nullable.
        PremiumManager.productId = productId!!
        PremiumManager.offerId = offerId
        PremiumManager.location = location!!
        // PremiumManager is filled before either coroutine starts, so both can read the product,
        // offer and location.
        lifecycleScope.launch {
            PayLoader(this@PayActivity)()
        }

        lifecycleScope.launch {
            ProductSubscribeCoroutine(this@PayActivity, productId, offerId, null).invoke(this, null)
        }

    }

    /**
     * Lazy so the success dialog is built only on first use; PayResultCoroutine sets the result
     * before showing it and closes this screen when it is dismissed.
     */
    private val dialogHolder = lazy { PaySuccessDialog(this) }

    fun getDialog() = dialogHolder.value

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1019 -> {
                // Each 1019 result reuses the one lazily built dialog and replaces its dismiss
                // listener, so dismissing it finishes the page.
                getDialog().apply {
                    setOnDismissListener {
                        finish()
                    }
                }.show()
            }
        }
    }

    companion object {
        /** The default that the decompiled listeners read before each branch (unused). */
        const val DEFAULT_INT = 0
    }
}

/*
 * Opens the "url" from paramBundle in a WebView with JavaScript enabled, and finishes at once when
 * the URL is missing or blank. The page-show event is logged before that check, so it is sent even
 * then.
 */
package com.example.mysleep.ui

import analytics.Analytics
import android.os.Bundle
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.databinding.AbstractWebViewBinding
import task.WebClient
import app.sleep.util.AudioRepository

class WebActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_web
    override fun isImmersive(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("dream_details_page_show", null)
        val finalUrl: String? = paramBundle.getString("url")?.takeIf(String::isNotBlank)
        val cacheFlag: Boolean = paramBundle.getBoolean("cacheUrl")
        if (finalUrl == null) {
            finish()
            return
        }
        binding<AbstractWebViewBinding>().webView.apply {
            settings.javaScriptEnabled = true
            if (cacheFlag) {
                // Cache mode is changed only when "cacheUrl" is true; otherwise the WebView keeps
                // its default setting.
                settings.cacheMode = 1
            }
            webViewClient = WebClient()
            loadUrl(finalUrl)
        }
    }
    companion object {
        const val DEFAULT_RESULT_CODE: Int = 0

        private val AudioRepository = AudioRepository(29, 0)
    }
}

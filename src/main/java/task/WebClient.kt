package task

import android.webkit.WebViewClient

/** WebActivity's client: links open inside the screen's web view rather than in a browser. */
class WebClient : WebViewClient()

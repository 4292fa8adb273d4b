// Stand-in for Net's NetOkHttpInterceptor (com.drake.net.interceptor, not served), the interceptor
// that NetConfig's client (com.drake.net.NetConfig) carries: it lets the call through and then
// drops it, and any collected entries, from NetConfig's running calls.
package com.drake.net.interceptor

import com.drake.net.NetConfig
import okhttp3.Interceptor
import okhttp3.Response
import java.lang.ref.WeakReference

object NetOkHttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Errors pass through unwrapped; Net rewraps timeouts and connection failures as
        // NetExceptions.
        try {
            return chain.proceed(chain.request())
        } finally {
            NetConfig.runningCalls.removeIf { ref ->
                val call = (ref as WeakReference<*>).get()
                call == null || call == chain.call()
            }
        }
    }
}

/*
 * String keys shared by the paywall events, as compile-time constants inlined at each use.
 */
package com.example.mysleep.ui.premium

/** The parameter keys of the paywalls' analytics events. */
object Param {
    /** The paywall shown, under the key the other paywall events use. */
    const val PAGE = "subscribeLocation"
    const val ACTION = "action"
    const val TIME = "time"
}

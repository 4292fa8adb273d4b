/*
 * Runs one of several deferred actions when posted as a Runnable: run() switches on type and casts
 * target to whatever that branch needs. The longest path turns one event map into request-ready
 * events, appends them to a queue shared across calls, caps that queue at 1000, removes a batch of
 * up to 10 and POSTs it as JSON. It then hands the response text and status code to a callback.
 * Other paths POST device details to "<appId>/app_indexing_session" and store the returned flag,
 * or walk an activity's views and pass short view texts on. Several branches first check u9.a_2.b
 * and send any Throwable to u9.a_2.a instead of letting it escape.
 */
package app.noise

import android.app.Activity
import android.content.Intent
import android.media.AudioRecord
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.updateLayoutParams

import com.example.mysleep.bean.SoundCategoryInfo
import com.example.mysleep.bean.SoundInfo
import com.example.mysleep.service.SleepService
import com.example.mysleep.ui.DreamRecordActivity
import com.example.mysleep.ui.EditNameActivity
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.RiskActivity
import com.example.mysleep.ui.guide.GuideActivity
import com.example.mysleep.ui.music.MusicTabActivity
import com.example.mysleep.ui.premium.UnsubscribeActivity
import com.example.mysleep.view.DefaultTimeBar
import com.example.mysleep.view.NetworkImageView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior

import databinding.ActivityDreamRecordBinding
import databinding.ActivityEditNameBinding
import databinding.ActivityGuideBinding
import databinding.ActivityRiskBinding
import databinding.ActivityUnsubscribeBinding
import databinding.FragmentDetailListBinding
import databinding.FragmentRecordListBinding
import databinding.FragmentSettingBinding

import detail.DetailListFragment

import fragment.RecordListFragment
import fragment.SettingFragment

import main.MainLaunchBlock

import music.MusicTabLaunchBlock

import player.FirstChipClickListener
import player.FourthChipClickListener
import player.MusicPlayerManager
import player.SecondChipClickListener
import player.ThirdChipClickListener

import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale

import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.tensorflow.lite.support.label.Category

/**
 * One Runnable type covers many deferred actions. type selects the branch, and target is cast to
 * what that branch expects. A mismatched pair throws ClassCastException.
 */
/**
 * Library tasks that the shrinker merged into DelayedHideRunnable: the Facebook SDK's app events,
 * app-indexing session and view-tree scan, its other deferred internals (b9, e9, p9), a RecyclerView
 * internal, Media3's DefaultTimeBar, Material's carousel and side sheet; and kind 8, the dream
 * analysis refresh of a fragment that no file holds (its only caller is ClickActionDecompiled).
 * Out of the build, see pom.xml.
 */
class DelayedHideRunnableMerged(val target: Any, val type: Int) :
    Runnable {

    /**
     * Reads the graph path b and event map c from target and checks them and the credentials
     * before it maps any data. Only then does it queue and send, so a rejected call never changes
     * the shared queue. One call sends at most one batch, however many events are waiting.
     */
    private fun sendAppEvents() {
        val orchestrator = target as a9.v_2
        val graphPath: String? = orchestrator.b

        // A null path also counts as invalid. For example, "123/activities" splits into two parts
        // and passes, while "a/b/c" gives three and is rejected.
        val splittedGraphPath = graphPath?.split("/")
        // The graph path must have exactly two "/"-separated segments. Otherwise nothing is queued
        // or sent.
        if (splittedGraphPath == null || splittedGraphPath.size != 2) {
            a9.m_2.h(a9.b0_2.DEVELOPER_ERRORS)
            return
        }

        val endpointBase: String
        try {
            // Missing credentials are turned into an exception and caught at once, so the method
            // returns before touching the queue. The endpoint is b + "/capi/" + a + "/events".
            val datasetID = d9.k_2.c
                ?: throw UninitializedPropertyAccessException("lateinit property credentials has not been initialized")
            endpointBase = datasetID.b + "/capi/" + datasetID.a + "/events"
        } catch (e: UninitializedPropertyAccessException) {
            a9.m_2.h(a9.b0_2.DEVELOPER_ERRORS)
            return
        }

        val events = orchestrator.c
        // This stays null unless the mapping below builds at least one event.
        var serializedSingleEvent: List<Map<String, Any?>>? = null
        if (events != null) {
            // This is a mutable copy, so "custom_events" can be added without changing
            // orchestrator.c.
            val singleEventAndParameter = (p9.y_2.h(events) as Map<String, Any?>).toMutableMap()
            singleEventAndParameter["custom_events"] = orchestrator.e as Any
            val stringBuilder = StringBuilder()
            for (key in singleEventAndParameter.keys) {
                stringBuilder
                    .append(key)
                    .append(" : ")
                    .append(singleEventAndParameter[key])
                    .append(System.getProperty("line.separator"))
            }

            a9.m_2.h(a9.b0_2.APP_EVENTS)

            val userData = LinkedHashMap<String, Any?>()
            val appData = LinkedHashMap<String, Any?>()
            val customData = ArrayList<Map<String, Any?>>()
            val extraInfo = LinkedHashMap<String, Any?>()

            // A missing or non-string "event" value makes this cast throw outside every try, so
            // the exception leaves run().
            val eventName = singleEventAndParameter["event"] as String
            // The match is exact and case-sensitive. "CUSTOM_APP_EVENTS" gives CUSTOM, while
            // "custom_app_events" or any other name gives OTHER.
            val eventType = when {
                "MOBILE_APP_INSTALL" == eventName -> d9.a_2.MOBILE_APP_INSTALL
                "CUSTOM_APP_EVENTS" == eventName -> d9.a_2.CUSTOM
                else -> d9.a_2.OTHER
            }

            // Only install and custom events are mapped. For OTHER, serializedSingleEvent stays
            // null and the method returns at the queue step.
            if (eventType != d9.a_2.OTHER) {
                // The map is a LinkedHashMap copy, so keys are visited in insertion order and a
                // later key that writes the same field replaces an earlier one.
                for ((key, value) in singleEventAndParameter) {
                    // Keys that match a parameter are routed by the section ordinal: 0 goes to
                    // user_data and 1 goes to app_data. Other sections are dropped. These keys
                    // never reach extraInfo.
                    val parameter = d9.b_2.values().firstOrNull { it.a == key }
                    if (parameter != null) {
                        // A matching parameter with no entry in d9.i_2.a still reaches the
                        // continue below, so it is dropped rather than kept as extra info.
                        val typeAndField = d9.i_2.a[parameter] as d9.g_2?
                        if (typeAndField != null) {
                            when (typeAndField.a.ordinal) {
                                0 -> {
                                    // USER_DATA holds a JSON object string whose fields are merged
                                    // in. Malformed JSON is logged and that key is skipped.
                                    if (parameter == d9.b_2.USER_DATA) {
                                        try {
                                            userData.putAll(
                                                p9.y_2.h(JSONObject(value as String)) as Map<String, Any?>
                                            )
                                        } catch (e: JSONException) {
                                            a9.m_2.h(a9.b0_2.APP_EVENTS)
                                        }
                                    } else {
                                        // The value is stored as given, under the field's a rather
                                        // than under the original key.
                                        val field = (d9.i_2.a[parameter] as d9.g_2?)?.b
                                        if (field != null) {
                                            userData[field.a] = value
                                        }
                                    }
                                }

                                1 -> {
                                    val field = (d9.i_2.a[parameter] as d9.g_2?)?.b
                                    if (field != null) {
                                        appData[field.a] = value
                                    }
                                }
                            }
                        }
                        continue
                    }
                    // Only keys that match no d9.b_2 entry get this far.
                    val isCustomEvent = "custom_events" == key
                    val isString = value is String
                    // A key kept in extraInfo must match a d9.e_2 entry. Only a string
                    // custom_events on a CUSTOM event is parsed below.
                    if (eventType != d9.a_2.CUSTOM || !isCustomEvent || !isString) {
                        val extraInfoKey = d9.e_2.values().firstOrNull { it.a == key }
                        if (extraInfoKey != null) {
                            // Extra info keeps the original key, not a translated field name.
                            extraInfo[key] = value
                        }
                        continue
                    }
                    val userCustomEvents = value as String
                    val parsedJson = ArrayList<Map<String, Any?>>()
                    val isParsed = try {
                        // custom_events is a JSON array of JSON-object strings. One bad element
                        // discards every custom event in this call.
                        for (str in p9.y_2.g(JSONArray(userCustomEvents)) as List<String>) {
                            parsedJson.add(p9.y_2.h(JSONObject(str)) as Map<String, Any?>)
                        }
                        true
                    } catch (e: JSONException) {
                        a9.m_2.h(a9.b0_2.APP_EVENTS)
                        false
                    }
                    var serializedUserCustomEvents: MutableList<Map<String, Any?>>? = null
                    // An empty JSON array yields no rows, so customData stays empty and a CUSTOM
                    // event ends with nothing to send.
                    if (isParsed && parsedJson.isNotEmpty()) {
                        serializedUserCustomEvents = ArrayList()
                        for (customEvent in parsedJson) {
                            val customDataProperties = LinkedHashMap<String, Any?>()
                            val row = LinkedHashMap<String, Any?>()
                            for (customDataKey in customEvent.keys) {
                                // Keys with no d9.p_2 entry, or with no mapping in d9.i_2.b, are
                                // left out of the row.
                                val customEventKey = d9.p_2.values().firstOrNull { it.a == customDataKey }
                                val typeAndField = d9.i_2.b[customEventKey] as d9.f_2?
                                if (customEventKey == null || typeAndField == null) {
                                    continue
                                }
                                val field = typeAndField.b
                                val section = typeAndField.a
                                // Sectioned fields go under custom_data. Of the unsectioned ones,
                                // only EVENT_NAME and EVENT_TIME reach the row's top level.
                                if (section != null) {
                                    if (section == d9.n_2.CUSTOM_DATA) {
                                        customDataProperties[field.a] =
                                            d9.i_2.a(customEvent[customDataKey] as Any, customDataKey) as Any
                                    }
                                } else {
                                    try {
                                        val fieldName = field.a
                                        val valueToPut: Any?
                                        if (customEventKey == d9.p_2.EVENT_NAME
                                            && customEvent[customDataKey] as String? != null
                                        ) {
                                            val standardEventNameFbKey = customEvent[customDataKey] as String
                                            val standardEvent = d9.i_2.c
                                            // Known standard names are translated. A known key
                                            // mapped to null yields "", and unknown names pass
                                            // through unchanged.
                                            valueToPut = if (standardEvent.containsKey(standardEventNameFbKey)) {
                                                val standardEventInfo =
                                                    standardEvent[standardEventNameFbKey] as d9.m_2?
                                                if (standardEventInfo == null) {
                                                    ""
                                                } else {
                                                    standardEventInfo.a
                                                }
                                            } else {
                                                standardEventNameFbKey
                                            }
                                        } else {
                                            // An EVENT_NAME whose value is null also arrives here
                                            // and is skipped, as is every other unsectioned key
                                            // except EVENT_TIME.
                                            if (customEventKey != d9.p_2.EVENT_TIME) {
                                                continue
                                            }
                                            // The value is read as Int?. A value of another type,
                                            // such as a Long, throws ClassCastException and is
                                            // handled by the catch below.
                                            if (customEvent[customDataKey] as Int? == null) {
                                                continue
                                            }
                                            valueToPut =
                                                d9.i_2.a(customEvent[customDataKey] as Any, customDataKey) as Any
                                        }
                                        row[fieldName] = valueToPut
                                    } catch (e: ClassCastException) {
                                        wf.d_2.n0(e)
                                        a9.m_2.h(a9.b0_2.APP_EVENTS)
                                    }
                                }
                            }
                            if (customDataProperties.isNotEmpty()) {
                                row["custom_data"] = customDataProperties
                            }
                            // A row with no recognised fields is still added as an empty map, so
                            // it becomes an event made only of the shared fields.
                            serializedUserCustomEvents.add(row)
                        }
                    }
                    if (serializedUserCustomEvents != null) {
                        customData.addAll(serializedUserCustomEvents)
                    }
                }
            }

            if (eventType != d9.a_2.OTHER) {
                val installTimestamp = singleEventAndParameter["install_timestamp"]
                val checks = LinkedHashMap<String, Any?>()
                checks["action_source"] = "app"
                checks["user_data"] = userData
                checks["app_data"] = appData
                // extraInfo is added after action_source, user_data and app_data, so an extra key
                // with one of those names replaces the fixed value.
                checks.putAll(extraInfo)
                // Ordinal 0 needs install_timestamp and yields one event. Ordinal 1 yields one
                // event per custom entry, and row fields are put after the shared ones, so they
                // win on clashes.
                serializedSingleEvent = when (eventType.ordinal) {
                    0 -> if (installTimestamp == null) {
                        null
                    } else {
                        val serializedMobileAppInstallEvent = LinkedHashMap<String, Any?>()
                        serializedMobileAppInstallEvent.putAll(checks)
                        serializedMobileAppInstallEvent["event_name"] = "MobileAppInstall"
                        // install_timestamp is passed through as stored, with no conversion.
                        serializedMobileAppInstallEvent["event_time"] = installTimestamp
                        listOf(serializedMobileAppInstallEvent)
                    }

                    // For example, three parsed custom entries give three events, each with its
                    // own copy of the same user_data and app_data maps.
                    1 -> if (customData.isEmpty()) {
                        null
                    } else {
                        val serializedCustomEvents = ArrayList<Map<String, Any?>>()
                        for (singleCustomEvent in customData) {
                            val customEvent = LinkedHashMap<String, Any?>()
                            customEvent.putAll(checks)
                            customEvent.putAll(singleCustomEvent)
                            serializedCustomEvents.add(customEvent)
                        }
                        serializedCustomEvents
                    }

                    else -> null
                }
            }
        }
        // Nothing to send leaves the queue untouched.
        val eventsToAdd = serializedSingleEvent ?: return
        // The queue from d9.k_2.b() outlives this call. New events go on the end, so the oldest
        // entries sit at the front where the cap and the batch take them.
        d9.k_2.b().addAll(eventsToAdd)
        val nEventsBeforeFlush = d9.k_2.b().size
        val flushLimit = 1000
        // The queue is capped at 1000 by dropping the oldest entries. For example, 1005 queued
        // drops the first 5.
        val numEventsToRemove = max(0, nEventsBeforeFlush - flushLimit)
        if (numEventsToRemove > 0) {
            d9.k_2.d = wf.d_2.c(d9.k_2.b().drop(numEventsToRemove))
        }
        // At most 10 events go per request. The queue holds at least one here, so the range is
        // never empty.
        val nEvents = min(d9.k_2.b().size, 10)
        // For example, with 23 queued the batch is entries 0 to 9 and 13 stay for later runs.
        val eventsBatch = d9.k_2.b().slice(IntRange(0, nEvents - 1))
        // The batch leaves the queue before the POST. slice copied it, so clearing the sublist
        // does not empty eventsBatch.
        d9.k_2.b().subList(0, nEvents).clear()
        val eventsToPost = JSONArray(eventsBatch)
        val requestParams = LinkedHashMap<String, Any?>()
        requestParams["data"] = eventsToPost
        // The credentials are read a second time here, and this throw is not caught inside the
        // method.
        val datasetID = d9.k_2.c
            ?: throw UninitializedPropertyAccessException("lateinit property credentials has not been initialized")
        requestParams["accessKey"] = datasetID.c
        val requestParamsJson = JSONObject(requestParams)
        requestParamsJson.toString(2)
        a9.m_2.h(a9.b0_2.APP_EVENTS)
        val postBody = requestParamsJson.toString()

        val headers = mapOf("Content-Type" to "application/json")
        // The callback receives either the response text and status code, or null and 503 when the
        // host cannot be resolved.
        val callback = t6.i_2(eventsBatch, 7)
        try {
            val connection = URL(endpointBase).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            for (header in headers.keys) {
                connection.setRequestProperty(header, headers[header])
            }
            // This is true here because the method was just set to POST, and writing the body
            // needs it.
            connection.doOutput = "POST" == connection.requestMethod || "PUT" == connection.requestMethod
            // 60000 ms is a 60-second connect timeout.
            connection.connectTimeout = 60000

            val outputStream = BufferedOutputStream(connection.outputStream)
            val writer = BufferedWriter(OutputStreamWriter(outputStream, "UTF-8"))
            writer.write(postBody)
            writer.flush()
            writer.close()
            outputStream.close()
            val response = StringBuilder()
            // The body is read only for status codes in d9.k_2.a. Otherwise the callback gets an
            // empty string.
            if (d9.k_2.a.contains(connection.responseCode)) {
                BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { reader ->
                    while (true) {
                        // readLine strips line breaks and nothing is put back, so a multi-line
                        // body arrives as one joined string.
                        val line = reader.readLine() ?: break
                        response.append(line)
                    }
                }
            }
            val finalResponse = response.toString()
            connection.responseCode
            a9.m_2.h(a9.b0_2.APP_EVENTS)
            callback.invoke(finalResponse, connection.responseCode)
        } catch (e: UnknownHostException) {
            e.toString()
            a9.m_2.h(a9.b0_2.APP_EVENTS)
            callback.invoke(null, 503)
        } catch (e: IOException) {
            e.toString()
            a9.m_2.h(a9.b0_2.DEVELOPER_ERRORS)
        }
    }

    /**
     * Builds a positional extinfo array and a session id, POSTs them for the app id in target and
     * stores whether indexing is enabled in e9.d_2.g. It then either clears e9.d_2.e or calls
     * e9.d_2.d.
     */
    private fun fetchAppIndexingStatus() {
        val appId = target as String
        // This guard and the catch below route any failure to u9.a_2.a instead of the caller.
        if (u9.a_2.b(e9.d_2::class.java)) {
            return
        }
        try {
            val requestParams = Bundle()
            val applicationContext = a9.m_2.a()
            val identifiers = i9.c_2.u(applicationContext)
            val extinfo = JSONArray()

            // The values are placed by position, so empty strings fill missing values to keep
            // later entries in their slots.
            extinfo.put(Build.MODEL ?: "")
            // If identifiers is null, or a() returns null, an empty string keeps the slot.
            if (identifiers?.a() != null) {
                extinfo.put(identifiers?.a())
            } else {
                extinfo.put("")
            }

            // The third slot is always "0". The fourth is "1" or "0" from j9.c_2.n(). A finished
            // array looks like ["ModelX","","0","1","en_US"].
            extinfo.put("0")
            extinfo.put(if (j9.c_2.n()) "1" else "0")
            var locale: Locale? = null
            try {
                // Any failure reading the configuration locale falls back to Locale.getDefault().
                locale = a9.m_2.a().resources.configuration.locale
            } catch (e: Exception) {
            }
            // A locale with an empty country gives a value such as "en_".
            val resolvedLocale: Locale = locale ?: Locale.getDefault()
            extinfo.put(
                resolvedLocale.language + "_" + resolvedLocale.country
            ) // LOCALE
            val extinfoString = extinfo.toString()
            requestParams.putString("device_session_id", e9.d_2.a())
            requestParams.putString("extinfo", extinfoString)
            // The request path becomes "<appId>/app_indexing_session".
            val requestPath = String.format(
                Locale.US,
                "%s/app_indexing_session",
                appId
            )
            // The third argument is the Bundle built above and the fourth selects POST. A null
            // result from c().b is handled just below.
            val response = a9.v_2(
                null, requestPath, requestParams, a9.a0_2.POST, null
            ).c().b
            val isAppIndexingEnabled = e9.d_2.g
            // A missing response or a missing field counts as disabled.
            isAppIndexingEnabled.set(
                response != null && response.optBoolean("is_app_indexing_enabled", false)
            )
            // When enabled, d?.c() runs only if e9.d_2.d is set. Otherwise the call is skipped
            // without error.
            if (!isAppIndexingEnabled.get()) {
                e9.d_2.e = null
            } else {
                e9.d_2.d?.c()
            }
            // This is reached only when no exception was thrown.
            e9.d_2.h = false
        } catch (e: Throwable) {
            u9.a_2.a(e9.d_2::class.java, e)
        }
    }

    /**
     * Takes the activity from target's reference, lists the views under its root view and passes
     * each qualifying view's text to k9.g_2.e with the root view and the activity's local class
     * name.
     */
    private fun processViewTree() {
        val wr = target as n9.e_2
        if (u9.a_2.b(n9.e_2::class.java)) {
            return
        }
        try {
            val activityReference = wr.a
            // Any Exception inside this block is swallowed here and ends the scan early. Only
            // Throwables that are not Exceptions reach the outer catch.
            try {
                // activityReference may be cleared already. Both root view and activity are
                // required.
                val rootView = j9.c_2.m(activityReference.get() as Activity?)
                val activity = activityReference.get() as Activity?
                if (rootView == null || activity == null) {
                    return
                }
                // Views for which f9.f_2.f returns true are skipped before their text is read.
                val views = n9.c_2.a(rootView) as List<View>
                for (view in views) {
                    if (f9.f_2.f(view)) {
                        continue
                    }
                    val buttonText = n9.c_2.d(view)
                    // Only texts of 1 to 300 characters are passed on.
                    if (buttonText.isNotEmpty() && buttonText.length <= 300) {
                        val activityName = activity
                            .localClassName
                        k9.g_2.e(
                            view,
                            rootView,
                            activityName
                        )
                    }
                }
            } catch (e: Exception) {
            }
        } catch (e: Throwable) {
            u9.a_2.a(n9.e_2::class.java, e)
        }
    }

    /**
     * Each type expects a matching target class, as the casts in each branch show. Any type that
     * is not listed falls to the else branch, so an unexpected type with a target of another class
     * throws ClassCastException there.
     */
    override fun run() {
        when (type) {
            18 -> {
                // Passing false to hideScrubber hides the scrubber without animation.
                val defaultTimebar = target as DefaultTimeBar
                defaultTimebar.hideScrubber(false)
            }

            19 -> {
                val instance = target as b9.p_2
                // This guard-and-catch pattern also wraps branch 22.
                if (!u9.a_2.b(b9.i_2::class.java)) {
                    try {
                        b9.i_2.d(instance)
                    } catch (e: Throwable) {
                        u9.a_2.a(
                            b9.i_2::class.java,
                            e
                        )
                    }
                }
            }

            20 -> sendAppEvents()
            21 -> fetchAppIndexingStatus()
            // The instance method b() runs only when u9.a_2.b returns false for e9.g_2.
            22 -> {
                val manager = target as e9.g_2
                if (!u9.a_2.b(e9.g_2::class.java)) {
                    try {
                        manager.b()
                    } catch (e: Throwable) {
                        u9.a_2.a(
                            e9.g_2::class.java,
                            e
                        )
                    }
                }
            }

            23 -> processViewTree()
            24 -> {
                // The result of p9.k_2.c on timerTask.b is passed straight to f on timerTask.a, in
                // that order, on this thread.
                val timerTask = target as p9.j_2
                val success = p9.k_2.c(
                    timerTask.b
                )
                timerTask.a.f(success)
            }

            25 -> {
                target as b9.n_2
            }

            26 -> {
                // A je.a_2 task built from this target with the value 7 is handed to z on the
                // target's d, which must be an ia.j_2.
                val recyclerView = target as ha.i_2
                val task = je.a_2(
                    recyclerView, 7
                )
                (recyclerView.d as ia.j_2)
                    .z(task)
            }

            // The cast fixes this branch to CarouselLayoutManager targets, and w() is called on it
            // directly.
            27 -> (target as CarouselLayoutManager).w()

            else -> {
                val sidesheet = target as com.google.android.gms.common.api.internal.x_2
                // c is cleared before deciding whether to run again. If the drag helper's g() is
                // true, b is called again with the same value. Otherwise s is called only when
                // behavior.h is 2.
                sidesheet.c = false
                // The drag helper i may be null, for example before a drag has begun. In that case
                // the else path runs.
                val dragHelper = (sidesheet.e as
                        SideSheetBehavior<*>).i
                if (dragHelper != null && dragHelper.g()) {
                    sidesheet.b(sidesheet.b)
                } else {
                    val behavior = sidesheet.e as SideSheetBehavior<*>
                    if (behavior.h == 2) {
                        behavior.s(sidesheet.b)
                    }
                }
            }
        }
    }
}

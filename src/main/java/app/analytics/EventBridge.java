/*
 * Adapts one object to many callback interfaces: each method casts the single delegate field to
 * the type that its callback needs and forwards to it, so an instance only works for the callbacks
 * that match what it was built or registered with. Besides forwarding, it serializes analytics
 * bundles to JSON breadcrumbs, maps overlay result codes to screen-tracking events, builds a
 * priority scheduler with fixed per-priority delays, and posts events to a measurement worker. A
 * delegate of the wrong type fails with a ClassCastException at call time; a null one fails with a
 * NullPointerException, except where buildOrThrow and onEvent check for null.
 */
package app.analytics;

import adevents.PaidValue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import breadcrumbs.BreadcrumbListener;

import builders.Builder;
import builders.BuilderState;

import callbacks.EventCallback;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzdhc;
import com.google.android.gms.internal.ads.zzfvc;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigBuilder;

import converters.Converter;

import crashlytics.BreadcrumbEvent;
import crashlytics.BreadcrumbRecorder;
import crashlytics.FirebaseRecorder;
import crashlytics.FirebaseSession;

import flags.RemoteFlags;

import inject.InstanceProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import logging.EventLogger;

import measurement.AnalyticsListener;
import measurement.AppMeasurement;
import measurement.DiagnosticsLogger;
import measurement.EventPriority;
import measurement.EventPriorityMapper;
import measurement.ServiceRegistry;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import priority.Priority;

import scheduling.PriorityScheduler;
import scheduling.SchedulerConfig;
import scheduling.SchedulerConfigBuilder;
import scheduling.SchedulerFlag;

import sinks.LogSink;

import support.ScreenTracker;

import tasks.RunnableTask;

import timing.ClockSource;

public final class EventBridge implements
        EventLogger, zzfvd, zzgea,
        com.google.android.gms.common.internal.c_2, AnalyticsListener, BreadcrumbListener, LogSink, EventCallback,
        SuccessContinuation, Converter {
    /**
     * Single target for every forwarding method, set by the Object constructor or by
     * setEventReceiver; its runtime type must match the callback being invoked.
     */
    public Object delegate;

    /**
     * Either branch leaves delegate null, so onEvent on an instance made here records nothing
     * until setEventReceiver supplies a recorder.
     */
    public EventBridge(int i) {
        if (i == 18) {
            return;
        }
        this.delegate = null;
    }

    public EventBridge(Object obj) {
        this.delegate = obj;
    }

    /**
     * Only a one-character string is mapped, through its first char. Null, empty or longer input
     * gives UNINITIALIZED, so "H" goes to fromChar('H') while "HI" does not.
     */
    public static EventBridge fromPriorityString(String value) {
        return new EventBridge((TextUtils.isEmpty(value) || value.length() > 1) ? EventPriority.UNINITIALIZED : EventPriorityMapper.fromChar(value.charAt(0)));
    }

    /**
     * Puts each bundle entry as-is under "parameters"; for name "buy" and a bundle holding item=5
     * this yields {"name":"buy","parameters":{"item":5}}, and any JSONException from put is left
     * to the caller.
     */
    public static String buildEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    public final Builder buildOrThrow() {
        // The missing property is reported by name, so a null delegate throws "Missing required
        // properties: delegate"; otherwise the delegate must be a BuilderState.
        String missing = this.delegate == null ? " delegate" : "";
        if (missing.isEmpty()) {
            return new Builder((BuilderState) this.delegate);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.q_2) delegate).onConnectionFailed(connectionResult);
    }

    /**
     * Requires the delegate to be an Activity, which starts the intent.
     */
    public final void launchIntent(Intent intent) {
        ((Activity) delegate).startActivity(intent);
    }

    /**
     * Only the throwable's message is forwarded, so the stack trace is dropped and a throwable
     * without a message passes null.
     */
    @Override
    public final void zza(Throwable th) {
        ((zzdhc) delegate).zzb(th.getMessage());
    }

    @Override
    public final void zzb(Object obj) {
        ((zzdhc) delegate).zza((PaidValue) obj);
    }

    /**
     * The reported screen name is copied only when it is non-empty and the remote flag zzbdz.zzlg
     * reads false; the code then picks the action.
     */
    @Override
    public final void zza(zzfvc zzfvc) {
        ScreenTracker screenTracker = (ScreenTracker) delegate;
        if (!TextUtils.isEmpty(zzfvc.zzb())) {
            zzbdq flag = zzbdz.zzlg;
            if (!((Boolean) RemoteFlags.instance.values.zza(flag)).booleanValue()) {
                screenTracker.screenName = zzfvc.zzb();
            }
        }
        // 8152, 8153 and 8155 each track one named overlay event; 8157 clears the tracker's screen
        // name, previous value and active state; 8160 to 8162 report a failure carrying the code,
        // e.g. {"error": "8161"}; any other code is ignored after the screen-name step.
        switch (zzfvc.zza()) {
            case 8152:
                screenTracker.track("onLMDOverlayOpened");
                return;
            case 8153:
                screenTracker.track("onLMDOverlayClicked");
                return;
            case 8155:
                screenTracker.track("onLMDOverlayClose");
                return;
            case 8157:
                screenTracker.screenName = null;
                screenTracker.previous = null;
                screenTracker.active = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(zzfvc.zza()));
                screenTracker.report(
                        "onLMDOverlayFailedToOpen",
                        hashMap);
                return;
            default:
                return;
        }
    }

    /**
     * Builds a PriorityScheduler from the provider's clock and three fixed configs: DEFAULT gets
     * delta 30000 ms, HIGHEST 1000 ms and VERY_LOW 86400000 ms, and all three cap maxAllowedDelay
     * at 86400000 ms (24 hours).
     */
    @Override
    public final Object get() {
        ClockSource clock = (ClockSource) ((InstanceProvider) delegate).get();
        ConfigBuilder configBuilder = new ConfigBuilder(21, (Object) null);
        Priority priority = Priority.DEFAULT;
        SchedulerConfigBuilder schedulerConfigBuilder = new SchedulerConfigBuilder(0);
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            throw new NullPointerException("Null flags");
        }
        schedulerConfigBuilder.flags = emptySet;
        schedulerConfigBuilder.delta = 30000L;
        schedulerConfigBuilder.maxAllowedDelay = 86400000L;
        SchedulerConfig defaultConfig = schedulerConfigBuilder.build();
        ((Map) configBuilder.configs).put(priority, defaultConfig);
        Priority priority2 = Priority.HIGHEST;
        SchedulerConfigBuilder schedulerConfigBuilder2 = new SchedulerConfigBuilder(0);
        Set emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        schedulerConfigBuilder2.flags = emptySet2;
        schedulerConfigBuilder2.delta = 1000L;
        schedulerConfigBuilder2.maxAllowedDelay = 86400000L;
        SchedulerConfig highestConfig = schedulerConfigBuilder2.build();
        ((Map) configBuilder.configs).put(priority2, highestConfig);
        Priority priority3 = Priority.VERY_LOW;
        SchedulerConfigBuilder schedulerConfigBuilder3 = new SchedulerConfigBuilder(0);
        Set emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        schedulerConfigBuilder3.flags = emptySet3;
        schedulerConfigBuilder3.delta = 86400000L;
        schedulerConfigBuilder3.maxAllowedDelay = 86400000L;
        // Replaces the empty flag set assigned above, so VERY_LOW is the only priority here with a
        // scheduling flag.
        Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new SchedulerFlag[]{SchedulerFlag.DEVICE_IDLE})));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        schedulerConfigBuilder3.flags = idleFlags;
        SchedulerConfig veryLowConfig = schedulerConfigBuilder3.build();
        ((Map) configBuilder.configs).put(priority3, veryLowConfig);
        configBuilder.clock = clock;
        // The clock is checked before anything is built, so a provider that returns null fails
        // here and no scheduler is created.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // The three entries above pass only if they cover every Priority constant; a constant
        // added without a config makes this throw.
        if (((Map) configBuilder.configs).keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map map = (Map) configBuilder.configs;
        // The builder gets a fresh map before the scheduler is created, so the map handed to
        // PriorityScheduler is no longer reachable through the builder.
        configBuilder.configs = new HashMap<>();
        ClockSource clockSource = (ClockSource) configBuilder.clock;
        return new PriorityScheduler(clockSource, map);
    }

    @Override
    public final void setEventReceiver(FirebaseRecorder firebaseRecorder) {
        this.delegate = firebaseRecorder;
        // Level 3 is Log.DEBUG, so the confirmation appears only when debug logging is on for that
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Ignores the Void result of the previous task and completes at once with TRUE.
     */
    @Override
    public final Task then(Object obj) {
        Void ignored = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final void logEvent(String appId, String eventName, Bundle bundle) {
        // Without an app id the event is dropped: it is warned about through diagnostics when a
        // reporter exists, and discarded silently otherwise.
        if (TextUtils.isEmpty(appId)) {
            ServiceRegistry serviceRegistry = ((AppMeasurement) this.delegate).reporter;
            if (serviceRegistry != null) {
                DiagnosticsLogger logger = serviceRegistry.diagnostics;
                // The diagnostics logger is checked for initialization before its warnings channel
                // is used.
                ServiceRegistry.ensureInitialized(logger);
                logger.warnings.warn("AppId not known when logging event", eventName);
                return;
            }
            return;
        }
        ((AppMeasurement) delegate).worker().post(new RunnableTask(this, appId, eventName, bundle, 16));
    }

    @Override
    public final void onEvent(Bundle bundle, String eventName) {
        // A null recorder means no receiver has been registered, and the event is dropped.
        FirebaseRecorder firebaseRecorder = (FirebaseRecorder) this.delegate;
        if (firebaseRecorder != null) {
            try {
                String breadcrumb = "$A$:" + buildEventJson(bundle, eventName);
                FirebaseSession firebaseSession = firebaseRecorder.session;
                // The timestamp is relative to session start: a session started at 1000 with the
                // event at 4500 gives 3500 ms.
                long elapsed = System.currentTimeMillis() - firebaseSession.startedAt;
                BreadcrumbRecorder breadcrumbRecorder = firebaseSession.breadcrumbs;
                BreadcrumbEvent breadcrumbEvent = new BreadcrumbEvent(breadcrumbRecorder, elapsed, breadcrumb);
                // The event is handed to the recorder's queue instead of being written on the
                // calling thread.
                breadcrumbRecorder.queue.submit(breadcrumbEvent);
            } catch (JSONException e) {
                // A bundle that cannot be serialized only logs a warning; the breadcrumb is
                // skipped and nothing is thrown.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * A null result from the delegate converter becomes Optional.empty(); the input must be a
     * ResponseBody.
     */
    @Override
    public final Object convert(Object obj) {
        return Optional.ofNullable(((Converter) this.delegate).convert((ResponseBody) obj));
    }
}

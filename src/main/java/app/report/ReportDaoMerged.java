/*
 * Each constructor fills the five Object slots with its own types, and each method reads them
 * under the casts its own path expects. zza and zzb are the failure and success callbacks of
 * signal generation. Both send the outcome to the zzcam callback and mark the zzfkw tracker failed
 * or done. Both flush a task logger built from coordinator and dataSource when one exists and
 * zzbfm.zze is on. getRecaptchaToken keeps a per-key map of token tasks in coordinator and chains
 * an action step onto each result. The build methods turn slot values into Request and crash
 * report objects, and the report builders first collect every missing required slot.
 */
package app.report;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.k1_2;
import androidx.fragment.app.r0_2;

import adrequest.SignalRequest;

import adsflags.FlagRegistry;

import adsruntime.AdsRuntime;

import adsutil.AdsLog;

import authsetup.AuthAppConfig;

import cache.EntryCache;

import cancellation.CancelCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbfm;
import com.google.android.gms.internal.ads.zzcam;
import com.google.android.gms.internal.ads.zzcat;
import com.google.android.gms.internal.ads.zzfkw;
import com.google.android.gms.internal.ads.zzflh;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import config.Settings;

import crashreport.ExceptionInfo;
import crashreport.ExceptionReport;
import crashreport.ExecutionReport;
import crashreport.ExitInfo;
import crashreport.FrameReport;
import crashreport.SignalInfo;

import inject.ValueProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import qualifiers.QualifiersDelegate;

import request.Request;
import request.RequestDetails;
import request.RequestOptions;

import resolution.ResolverComponents;
import resolution.TypeParameterResolver;

import setup.SetupModule;

import signals.QueryInfoResult;
import signals.SignalGenerator;


import tokenconfig.RecaptchaConfigContinuation;

import tokens.RecaptchaActionContinuation;

import typeresolver.TypeResolver;

import types.TypeSettings;

/**
 * Library internals that the shrinker merged into ReportDao (Play services ads signals, Firebase
 * Auth reCAPTCHA tokens, crash report builders, a fragment animation callback, kotlin-reflect type
 * resolution). No app code calls them; they stay out of the build (see pom.xml) because those
 * internals cannot be had. ReportDao keeps the Room part.
 *
 * Holds five untyped slots whose meaning depends on which constructor built the instance. Each
 * method casts the slots to the types its own constructor stored, so calling a method on an
 * instance built another way fails with ClassCastException.
 */
public final class ReportDaoMerged implements CancelCallback, zzgea {
    /**
     * The slots have no fixed type: buildFrame reads coordinator as a Long pc, while
     * getRecaptchaToken reads the same slot as a Map of tasks.
     */
    public Object coordinator;
    public Object dataSource;
    public Object callback;
    public Object tracker;
    public Object context;

    /**
     * A null argument fails at the Intrinsics checks before any slot is written, so a half-filled
     * instance never reaches the TypeResolver.
     */
    public ReportDaoMerged(ResolverComponents components, TypeParameterResolver typeParameterResolver, QualifiersDelegate delegateForDefaultTypeQualifiers) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.coordinator = components;
        this.dataSource = typeParameterResolver;
        this.callback = delegateForDefaultTypeQualifiers;
        // The same qualifiers delegate fills both callback and tracker.
        this.tracker = delegateForDefaultTypeQualifiers;
        // The TypeResolver receives this instance, so this must be the last step, after the other
        // fields are set.
        this.context = new TypeResolver(this, typeParameterResolver);
    }

    /**
     * Stores the module and the four providers in field order, with no null checks, unlike the
     * first constructor.
     */
    public ReportDaoMerged(SetupModule module, ValueProvider firstProvider, ValueProvider secondProvider, ValueProvider thirdProvider, ValueProvider fourthProvider) {
        this.coordinator = module;
        this.dataSource = firstProvider;
        this.callback = secondProvider;
        this.tracker = thirdProvider;
        this.context = fourthProvider;
    }

    /**
     * Argument order differs from field order: the first argument goes to context.
     */
    public ReportDaoMerged(Object first, Object second, Object third, Object fourth, Object fifth) {
        // With this order, ReportDaoMerged(a, b, c, d, e) leaves context=a and coordinator=b.
        // buildFrame would then read b as pc, c as symbol, e as offset and a as importance.
        this.context = first;
        this.coordinator = second;
        this.dataSource = third;
        this.callback = fourth;
        this.tracker = fifth;
    }

    /**
     * Stores app in callback and auth in tracker and leaves dataSource null. getRecaptchaToken
     * reads tracker as FirebaseAuth and coordinator as the token map, and hands this instance to
     * RecaptchaConfigContinuation.
     */
    public ReportDaoMerged(AuthAppConfig app, FirebaseAuth auth) {
        // coordinator starts as an empty map of cached token tasks keyed by name, with "*" used
        // for a blank key.
        EntryCache cache = new EntryCache(9);
        this.coordinator = new HashMap<>();
        this.callback = app;
        this.tracker = auth;
        this.context = cache;
    }

    /**
     * Failure path for signal generation. The error is reported first, then the task tracker is
     * closed as failed, and finally the callback gets a message. One known message passes through
     * unchanged; all others get the "Internal error. " prefix.
     */
    @Override
    public final void zza(Throwable throwable) {
        // The message is read once up front. A null message ends up as the text "Internal error.
        // null", because String.valueOf turns null into "null".
        String message = throwable.getMessage();
        // The zzhJ flag only chooses which of the two reporter calls receives the throwable; both
        // tag it with the same origin string.
        if (((Boolean) FlagRegistry.instance.flags.zza(zzbdz.zzhJ)).booleanValue()) {
            AdsRuntime.instance.errorReporter.zzv(throwable, "SignalGeneratorImpl.generateSignals");
        } else {
            AdsRuntime.instance.errorReporter.zzw(throwable, "SignalGeneratorImpl.generateSignals");
        }
        // When this logger is null or zzbfm.zze is off, the throwable is still reported above, but
        // the tracker gets no zzh or zzg call.
        zzflh taskLogger = SignalGenerator.createTaskLogger((SignalRequest) this.coordinator, (zzcat) this.dataSource);
        if (((Boolean) zzbfm.zze.zze()).booleanValue() && taskLogger != null) {
            zzfkw taskTracker = (zzfkw) this.tracker;
            taskTracker.zzh(throwable);
            taskTracker.zzg(false);
            taskLogger.zza(taskTracker);
            taskLogger.zzh();
        }
        // A RemoteException from the callback is logged and swallowed, so zza never passes it on
        // to its caller.
        try {
            if ("Unknown format is no longer supported.".equals(message)) {
                ((zzcam) this.callback).zzb(message);
            } else {
                ((zzcam) this.callback).zzb("Internal error. ".concat(String.valueOf(message)));
            }
        } catch (RemoteException e) {
            AdsLog.logException("", e);
        }
    }

    /**
     * Success path. When the feature flag is off, the callback is told generation is disabled. A
     * null result reports success with all-null values. A request JSON without request_id is
     * reported as an error.
     */
    @Override
    public final void zzb(Object obj) {
        // The cast runs before any check, so an argument of another type throws
        // ClassCastException, while null passes and is handled further down.
        QueryInfoResult result = (QueryInfoResult) obj;
        zzflh taskLogger = SignalGenerator.createTaskLogger((SignalRequest) this.coordinator, (zzcat) this.dataSource);
        SignalGenerator signalGenerator = (SignalGenerator) this.context;
        // Marked started before the flag check, so it is set even when generation is disabled.
        signalGenerator.generationStarted.set(true);
        // With zzhE off, the tracker records the disabled message as a failure only if the logger
        // exists and zzbfm.zze is on.
        if (!((Boolean) FlagRegistry.instance.flags.zza(zzbdz.zzhE)).booleanValue()) {
            try {
                ((zzcam) this.callback).zzb("QueryInfo generation has been disabled.");
            } catch (RemoteException e) {
                AdsLog.logError("QueryInfo generation has been disabled.".concat(e.toString()));
            }
            // Returning here skips the tracker entirely, so with logging off this path makes no
            // zzg call at all.
            if (!((Boolean) zzbfm.zze.zze()).booleanValue() || taskLogger == null) {
                return;
            }
            zzfkw taskTracker = (zzfkw) this.tracker;
            taskTracker.zzc("QueryInfo generation has been disabled.");
            taskTracker.zzg(false);
            taskLogger.zza(taskTracker);
            taskLogger.zzh();
        } else {
            try {
                // Returning from inside the try still runs the finally block below, so the logger
                // is flushed for a null result when logging is enabled.
                if (result == null) {
                    ((zzcam) this.callback).zzc(null, null, null);
                    ((zzfkw) this.tracker).zzg(true);
                    return;
                }
                try {
                    // A requestJson that does not parse lands in the JSONException branch, which
                    // reports it through the callback and marks the tracker failed.
                    JSONObject requestObject = new JSONObject(result.requestJson);
                    // Because the default is empty, a missing request_id and an empty one are
                    // treated alike by the isEmpty check.
                    String requestId = requestObject.optString("request_id", "");
                    if (!TextUtils.isEmpty(requestId)) {
                        String queryInfo = result.queryInfo;
                        Bundle extras = result.extras;
                        SignalGenerator generator = (SignalGenerator) this.context;
                        // A count is added only when the key is absent, which getInt shows as the
                        // -1 default, so a value set by the caller is kept.
                        if (generator.includeRequestCount && extras != null && extras.getInt(generator.requestCountKey, -1) == -1) {
                            SignalGenerator counterSource = (SignalGenerator) this.context;
                            // requestCounter.get() only reads the value; nothing in this method
                            // increments it.
                            extras.putInt(counterSource.requestCountKey, counterSource.requestCounter.get());
                        }
                        SignalGenerator agentGenerator = (SignalGenerator) this.context;
                        // As with the count, only an empty or absent user agent entry is filled,
                        // so a value the caller supplied is kept.
                        if (agentGenerator.includeUserAgent && extras != null && TextUtils.isEmpty(extras.getString(agentGenerator.userAgentKey))) {
                            // The user agent is built once and cached on the generator for later
                            // calls.
                            if (TextUtils.isEmpty(((SignalGenerator) this.context).userAgent)) {
                                SignalGenerator agentTarget = (SignalGenerator) this.context;
                                agentTarget.userAgent = AdsRuntime.instance.deviceInfo.buildUserAgent(agentTarget.appContext, agentTarget.versionInfo.version);
                            }
                            SignalGenerator agentSource = (SignalGenerator) this.context;
                            extras.putString(agentSource.userAgentKey, agentSource.userAgent);
                        }
                        ((zzcam) this.callback).zzc(queryInfo, result.requestJson, extras);
                        ((zzfkw) this.tracker).zzg(true);
                        return;
                    }
                    // Reached only when request_id is missing or empty. The tracker is marked
                    // failed, but unlike the JSON and remote failures nothing goes to
                    // errorReporter.
                    AdsLog.logWarning("The request ID is empty in request JSON.");
                    ((zzcam) this.callback).zzb("Internal error: request ID is empty in request JSON.");
                    zzfkw taskTracker = (zzfkw) this.tracker;
                    taskTracker.zzc("Request ID empty");
                    taskTracker.zzg(false);
                } catch (JSONException e) {
                    AdsLog.logWarning("Failed to create JSON object from the request string.");
                    ((zzcam) this.callback).zzb("Internal error for request JSON: ".concat(String.valueOf(e.toString())));
                    zzfkw taskTracker = (zzfkw) this.tracker;
                    taskTracker.zzh(e);
                    taskTracker.zzg(false);
                    AdsRuntime.instance.errorReporter.zzw(e, "SignalGeneratorImpl.generateSignals.onSuccess");
                }
            } catch (RemoteException e) {
                zzfkw taskTracker = (zzfkw) this.tracker;
                taskTracker.zzh(e);
                taskTracker.zzg(false);
                AdsLog.logException("", e);
                AdsRuntime.instance.errorReporter.zzw(e, "SignalGeneratorImpl.generateSignals.onSuccess");
            } finally {
                // Runs after every outcome of the enabled path, the early returns included, so the
                // logger gets the final tracker state whenever logging is on.
                if (((Boolean) zzbfm.zze.zze()).booleanValue() && taskLogger != null) {
                    taskLogger.zza((zzfkw) this.tracker);
                    taskLogger.zzh();
                }
            }
        }
    }

    /**
     * Reads coordinator, dataSource and callback as the three strings in that order, then tracker
     * as details and context as options. Unlike the report builders below, it makes no null
     * checks.
     */
    public final Request buildRequest() {
        String first = (String) this.coordinator;
        String second = (String) this.dataSource;
        String third = (String) this.callback;
        RequestDetails details = (RequestDetails) this.tracker;
        RequestOptions options = (RequestOptions) this.context;
        return new Request(first, second, third, details, options);
    }

    @Override
    public final void cancelAnimation() {
        // The animation on the view is cleared first, then its transition is ended in the parent
        // held in dataSource, and only then is the callback slot notified.
        View view = (View) this.coordinator;
        view.clearAnimation();
        ((ViewGroup) this.dataSource).endViewTransition(view);
        ((androidx.fragment.app.i_2) this.callback).b();
        if (r0_2.I(2)) {
            Log.v("FragmentManager", "Animation from operation " + ((k1_2) this.tracker) + " has been cancelled.");
        }
    }

    /**
     * Reuses a cached token task unless forceRefresh is set or no task is cached. Otherwise it
     * fetches the reCAPTCHA Enterprise config and chains the token continuation. The requested
     * action is applied on every call.
     */
    public final Task getRecaptchaToken(String key, Boolean forceRefresh, RecaptchaAction recaptchaAction) {
        // A key that zzah.zzc accepts is looked up as "*", so all such keys share one cache entry.
        String lookupKey = zzah.zzc(key) ? "*" : key;
        Task task = (Task) ((Map) this.coordinator).get(lookupKey);
        if (forceRefresh.booleanValue() || task == null) {
            if (zzah.zzc(lookupKey)) {
                lookupKey = "*";
            }
            task = (Task) ((Map) this.coordinator).get(lookupKey);
            if (forceRefresh.booleanValue() || task == null) {
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.tracker;
                // A new config fetch starts on every forced refresh or cache miss, and the
                // continuation receives this instance and the mapped key. This method does not put
                // the new task into coordinator.
                Task configTask = firebaseAuth.e.zza(firebaseAuth.i, "RECAPTCHA_ENTERPRISE");
                RecaptchaConfigContinuation configContinuation = new RecaptchaConfigContinuation(this, lookupKey);
                task = configTask.continueWithTask(configContinuation);
            }
        }
        // The action continuation is chained onto the cached task and the fresh one alike, so
        // reuse covers only the earlier step and each call gets its own action task.
        return task.continueWithTask(new RecaptchaActionContinuation(recaptchaAction));
    }

    /**
     * Only type, frames and overflowCount are required; the missing names are listed in the
     * exception text.
     */
    public final ExceptionReport buildStackFrame() {
        // Each missing name is appended with a leading space. A null type and a null overflowCount
        // give "Missing required properties: type overflowCount".
        String missing = (String) this.coordinator == null ? " type" : "";
        if (((List) this.callback) == null) {
            missing = missing.concat(" frames");
        }
        if (((Integer) this.context) == null) {
            missing = missing + " overflowCount";
        }
        if (missing.isEmpty()) {
            // dataSource and tracker are passed without checks and may be null.
            return new ExceptionReport((String) this.coordinator, (String) this.dataSource, (List) this.callback, (ExceptionInfo) this.tracker, (Integer) this.context);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * signal and binaries are required; the other three fields may be null.
     */
    public final ExecutionReport buildSignal() {
        String missing = "";
        if (((SignalInfo) this.tracker) == null) {
            missing = " signal";
        }
        if (((List) this.context) == null) {
            missing = missing.concat(" binaries");
        }
        // With both missing, the message reads "Missing required properties: signal binaries".
        if (missing.isEmpty()) {
            return new ExecutionReport((List) this.coordinator, (ExceptionInfo) this.dataSource, (ExitInfo) this.callback, (SignalInfo) this.tracker, (List) this.context);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * callback is passed through without a check, so it may be null, while pc, symbol, offset and
     * importance are required.
     */
    public final FrameReport buildFrame() {
        // A frame with pc and offset set but symbol and importance null throws with " symbol
        // importance" appended to the message.
        String missing = (Long) this.coordinator == null ? " pc" : "";
        if (((String) this.dataSource) == null) {
            missing = missing.concat(" symbol");
        }
        if (((Long) this.tracker) == null) {
            missing = missing + " offset";
        }
        if (((Integer) this.context) == null) {
            missing = missing + " importance";
        }
        if (missing.isEmpty()) {
            return new FrameReport((Long) this.coordinator, (String) this.dataSource, (String) this.callback, (Long) this.tracker, (Integer) this.context);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * This accessor works only on instances from the first constructor, which put
     * ResolverComponents in coordinator.
     */
    public final Settings getSettings() {
        return ((ResolverComponents) this.coordinator).settings;
    }

    /**
     * Same cast as getSettings, so it fails the same way on instances built by the other
     * constructors.
     */
    public final TypeSettings getTypeSettings() {
        return ((ResolverComponents) this.coordinator).typeSettings;
    }
}

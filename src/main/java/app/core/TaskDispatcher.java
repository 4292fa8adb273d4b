/*
 * Gathers many unrelated callbacks in one class, with the int type set at construction choosing
 * what each interface method does. fromJson reads thread records (frames, name, importance) and
 * image records (name, size, uuid, baseAddress) from JSON, and toJson encodes an AccountFragment
 * or ReportPayload to bytes. fromBundle rebuilds media-session objects such as player state,
 * commands, positions, results and session tokens from Android Bundles. onConsentInfoUpdated
 * starts one SDK feature per type once consent is granted, most branches guarded by CrashShield so
 * a class already marked as crashing is skipped and a thrown error is handed back to it. The
 * remaining callbacks store a device id, forward to a Receiver, or continue a task with an empty
 * result.
 */
package app.core;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;

import app.home.AppContext;

import builders.ReportBuilder;

import captions.CaptionGroup;

import cloudbridge.CloudBridgeCallback;
import cloudbridge.CloudBridgeSettings;

import com.adjust.sdk.OnDeviceIdsRead;
import com.example.mysleep.App;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import compat.BundleReader;

import config.JsonConfig;

import consent.ConsentError;
import consent.ConsentListener;

import coroutines.AudioInfoUpdater;
import kotlinx.coroutines.Dispatchers;

import crash.ImageBuilder;
import crash.ReportEncoding;

import errors.Errors;

import events.BackgroundTask;
import events.SettingsCallback;
import events.SettingsMonitor;

import fetch.FetchResult;

import integrity.IntegrityFeature;

import internal.AppSettings;
import internal.AppSettingsManager;
import internal.Feature;
import app.feature.FeatureListener;
import app.feature.FeatureManager;
import app.feature.FeatureRequest;
import internal.FeatureRequests;
import internal.JsonUtils;
import internal.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import launching.CoroutineLauncher;

import matching.MatchingFeature;

import media.AudioSettings;
import media.BundleConvertible;
import media.BundleCreator;
import media.DeviceDetails;
import media.MediaTimeline;
import media.Message;
import media.Param;
import media.PlaybackError;
import media.PlaybackParameters;
import media.ShowTimerCoroutine;
import media.ShowTimerCoroutineBuilder;
import media.SubscribeStateCoroutine;
import media.TrackList;

import monitor.DeferredStarter;
import monitor.LoggerCompanion;

import org.json.JSONException;

import parcel.TokenInfo;

import payload.ReportPayload;

import privacy.BlocklistFeature;
import privacy.FilterFeature;
import privacy.RedactionFeature;
import privacy.RestrictionFeature;

import records.AccountFragment;

import safety.CrashShield;

import sdk.FacebookSdk;
import sdk.GraphRequest;
import sdk.HttpMethod;
import sdk.LoggingBehavior;
import sdk.NetworkUtils;

import serialization.JsonCodec;
import serialization.JsonObjectReader;

import session.Command;
import session.CommandSet;
import session.CommandSetBuilder;
import session.LegacyTokenData;
import session.PlayerState;
import session.PlayerStateBinder;
import session.Receiver;
import session.SessionPosition;
import session.SessionResult;
import session.SessionTokenData;
import session.StateExclusions;

import startup.StartupTasks;

import suggestions.SuggestionsFeature;

import tasks.GoogleIdTask;

import text.PathFormat;

import transport.PayloadTransformer;

import util.LogUtil;
import util.ObjectConsumer;
import util.Visitor;

public final class TaskDispatcher implements ObjectConsumer, Visitor, BundleCreator, OnDeviceIdsRead, ConsentListener, FeatureListener, JsonObjectReader, PayloadTransformer, SuccessContinuation {
    // selects which behaviour this instance provides
    public final int type;

    /**
     * The type is the only state an instance holds; every method switches on it, and a type a
     * method does not list runs that method's default branch.
     */
    public TaskDispatcher(int type) {
        this.type = type;
    }

    /**
     * Reads exactly one JSON value per call: type 0 builds a thread record, type 1 an image
     * record, and every other type, 2 included, delegates to JsonCodec.readEntry.
     */
    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        switch (this.type) {
            case 0: {
                // Fields are copied into the builder as their keys appear, in any order; a key
                // that never appears leaves that builder field as the builder was created, and
                // build() is called regardless.
                ReportBuilder threadBuilder = new ReportBuilder(13);
                jsonReader.beginObject();
                // Keys not listed below are passed over with skipValue, which consumes the whole
                // value, nested objects included, so the loop stays aligned on the next name.
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "frames": {
                            // Each list element is read by a fresh TaskDispatcher of type 2, that
                            // is through JsonCodec.readEntry; if readList returns null the read
                            // fails with NullPointerException "Null frames".
                            List list = JsonCodec.readList(jsonReader, new TaskDispatcher(2));
                            if (list == null) {
                                throw new NullPointerException("Null frames");
                            }
                            threadBuilder.frames = list;
                            continue;
                        }
                        case "name": {
                            String name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            threadBuilder.name = name;
                            continue;
                        }
                        case "importance":
                            // importance is read with nextInt, so a value that cannot be
                            // represented exactly as an int throws NumberFormatException from the
                            // reader.
                            threadBuilder.importance = jsonReader.nextInt();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                // endObject consumes the closing brace, leaving the reader positioned for whatever
                // the caller reads next, such as the following element of an enclosing list.
                jsonReader.endObject();
                return threadBuilder.build();
            }
            case 1: {
                ImageBuilder imageBuilder = new ImageBuilder(8);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    switch (key) {
                        case "name": {
                            String name = jsonReader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            imageBuilder.name = name;
                            continue;
                        }
                        case "size":
                            // size and baseAddress use nextLong, so values beyond the int range
                            // are kept whole.
                            imageBuilder.size = jsonReader.nextLong();
                            continue;
                        case "uuid": {
                            // The uuid arrives as Base64 text and is decoded with flag 2,
                            // Base64.NO_WRAP; invalid Base64 makes decode throw
                            // IllegalArgumentException, and the decoded bytes are stored as a
                            // String built with AccountFragment.CHARSET, not as raw bytes.
                            byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                            imageBuilder.uuid = new String(bytes, AccountFragment.CHARSET);
                            continue;
                        }
                        case "baseAddress":
                            imageBuilder.baseAddress = jsonReader.nextLong();
                            continue;
                        default:
                            jsonReader.skipValue();
                            continue;
                    }
                }
                jsonReader.endObject();
                return imageBuilder.build();
            }
            // Type 2 is the element reader used for the frames list above; the default branch does
            // the same for any other unlisted type.
            case 2:
                return JsonCodec.readEntry(jsonReader);
            default:
                return JsonCodec.readEntry(jsonReader);
        }
    }

    /**
     * Serialises the object to bytes: type 4 expects an AccountFragment, every other type a
     * ReportPayload, and a mismatched object throws ClassCastException.
     */
    @Override
    public Object toJson(Object object) {
        switch (this.type) {
            case 4: {
                AccountFragment fragment = (AccountFragment) object;
                JsonConfig.INSTANCE.getClass();
                // JsonCodec.ENCODER produces a String, which is turned into its UTF-8 byte form
                // before returning.
                return JsonCodec.ENCODER.encode(fragment).getBytes(Charset.forName("UTF-8"));
            }
            default: {
                ReportPayload payload = (ReportPayload) object;
                // payload.getClass() and encoder.getClass() make a null payload or a null
                // ReportEncoding.ENCODER throw NullPointerException before any stream is created.
                payload.getClass();
                ReportBuilder encoder = ReportEncoding.ENCODER;
                encoder.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException from encode is caught and not rethrown, so the caller receives
                // whatever bytes were written before the failure, possibly an empty array, with no
                // sign of the error.
                try {
                    encoder.encode(payload, stream);
                } catch (IOException iOException) {}
                return stream.toByteArray();
            }
        }
    }

    @Override
    public void invoke(Object object) {
        // Same as FunctionMapper.invoke: null throws NullPointerException, a non-EventListener
        // throws ClassCastException, otherwise the call returns with no effect.
        switch (this.type) {
            case 0: {
                ((EventListener) object).getClass();
                return;
            }
            default: {
                ((EventListener) object).getClass();
                return;
            }
        }
    }

    /**
     * Every type forwards to Receiver.handle; an argument that is not a Receiver throws
     * ClassCastException.
     */
    @Override
    public void consume(Object object) {
        ((Receiver) object).handle();
    }

    /**
     * Update failures are ignored for every type; the error argument is not read.
     */
    @Override
    public void onConsentInfoUpdateFailure(ConsentError error) {
    }

    /**
     * Each branch acts only when enabled is true; with false no feature is started or enabled.
     * Types 16 to 18 do nothing even when enabled, and unlisted types such as 0 or 19 run the
     * default FilterFeature branch.
     */
    @Override
    public void onConsentInfoUpdated(boolean enabled) {
        switch (this.type) {
            case 14: {
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                // Type 14 also requires NetworkUtils.isAvailable(); it then submits three requests
                // in a fixed order, pairing FeatureTask 2, 3 and 4 with CrashReport, ErrorReport
                // and AnrReport, and a failure in any submit propagates to the consent caller.
                if (enabled && NetworkUtils.isAvailable()) {
                    FeatureManager manager = FeatureManager.INSTANCE;
                    Feature crashReport = Feature.CrashReport;
                    FeatureTask crashTask = new FeatureTask(2);
                    FeatureRequests.submit(new FeatureRequest(crashTask, crashReport));
                    Feature errorReport = Feature.ErrorReport;
                    FeatureTask errorTask = new FeatureTask(3);
                    FeatureRequests.submit(new FeatureRequest(errorTask, errorReport));
                    Feature anrReport = Feature.AnrReport;
                    FeatureTask anrTask = new FeatureTask(4);
                    FeatureRequests.submit(new FeatureRequest(anrTask, anrReport));
                }
                return;
            }
            case 15: {
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                // Type 15 adds a SettingsCallback to AppSettingsManager.callbacks before calling
                // loadSettingsAsync, so if the load reports to registered callbacks it can reach
                // this one even when it finishes quickly; a throwable from either step is reported
                // under SettingsMonitor.class.
                if (enabled && !CrashShield.isCrashing(SettingsMonitor.class)) {
                    try {
                        SettingsCallback callback = new SettingsCallback();
                        AppSettingsManager.callbacks.add(callback);
                        AppSettingsManager.loadSettingsAsync();
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(SettingsMonitor.class, throwable);
                    }
                }
                return;
            }
            case 16: {
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                return;
            }
            case 17: {
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                return;
            }
            case 18: {
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                return;
            }
            case 20:
                if (enabled) {
                    StartupTasks tasks = StartupTasks.INSTANCE;
                    if (!CrashShield.isCrashing(StartupTasks.class)) {
                        try {
                            try {
                                // Type 20 hands BackgroundTask(4) to FacebookSdk.getExecutor();
                                // the inner catch absorbs any Exception from getting or using the
                                // executor, so only Errors and other non-Exception throwables
                                // reach CrashShield.
                                FacebookSdk.getExecutor().execute(new BackgroundTask(4));
                            } catch (Exception exception) {
                                FacebookSdk sdk = FacebookSdk.INSTANCE;
                            }
                        } catch (Throwable throwable) {
                            CrashShield.handleThrowable(StartupTasks.class, throwable);
                        }
                    }
                }
                return;
            case 21:
                if (enabled) {
                    boolean bridgeEnabled = CloudBridgeSettings.enabled;
                    LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
                    try {
                        // keeps the JSONException handler below legal for the compiler
                        if (false) {
                            throw (JSONException) null;
                        }
                        CloudBridgeCallback callback = new CloudBridgeCallback(0);
                        // Type 21 sends a GET GraphRequest to the path PathFormat.format builds
                        // from "/cloudbridge_settings" and the application id, with
                        // CloudBridgeCallback(0) receiving the response; executeAsync returns at
                        // once, so the consent callback does not wait for the reply.
                        GraphRequest request = new GraphRequest(null, PathFormat.format("/cloudbridge_settings", FacebookSdk.getApplicationId()), null, HttpMethod.GET,
                                callback);
                        LoggerCompanion logger = Logger.COMPANION;
                        FacebookSdk.isLoggingBehaviorEnabled(behavior);
                        request.executeAsync();
                    } catch (JSONException exception) {
                        LoggerCompanion logger = Logger.COMPANION;
                        Errors.stackTraceOf(exception);
                        FacebookSdk.isLoggingBehaviorEnabled(behavior);
                    }
                }
                return;
            case 22:
                if (enabled) {
                    MatchingFeature feature = MatchingFeature.INSTANCE;
                    if (!CrashShield.isCrashing(MatchingFeature.class)) {
                        try {
                            // Types 22, 24 and 26 follow one pattern: the static enabled flag is
                            // set before start() runs, so it stays true even if start() throws and
                            // CrashShield takes the throwable.
                            MatchingFeature.enabled = true;
                            MatchingFeature.INSTANCE.start();
                        } catch (Throwable throwable) {
                            CrashShield.handleThrowable(MatchingFeature.class, throwable);
                        }
                    }
                }
                return;
            case 23:
                if (enabled) {
                    DeferredStarter starter = DeferredStarter.INSTANCE;
                    if (!CrashShield.isCrashing(DeferredStarter.class)) {
                        try {
                            // Type 23 submits BackgroundTask(10) to the SDK executor; an Exception
                            // from the executor is dropped, while any throwable from constructing
                            // the task, and any non-Exception from the executor, go to CrashShield
                            // under DeferredStarter.class.
                            BackgroundTask task = new BackgroundTask(10);
                            try {
                                FacebookSdk.getExecutor().execute(task);
                            } catch (Exception exception) {}
                        } catch (Throwable throwable) {
                            CrashShield.handleThrowable(DeferredStarter.class, throwable);
                        }
                    }
                }
                return;
            case 24:
                if (enabled) {
                    IntegrityFeature feature = IntegrityFeature.INSTANCE;
                    if (!CrashShield.isCrashing(IntegrityFeature.class)) {
                        try {
                            IntegrityFeature.enabled = true;
                            IntegrityFeature.INSTANCE.start();
                        } catch (Throwable throwable) {
                            CrashShield.handleThrowable(IntegrityFeature.class, throwable);
                        }
                    }
                }
                return;
            case 25:
                if (enabled) {
                    SuggestionsFeature feature = SuggestionsFeature.INSTANCE;
                    if (!CrashShield.isCrashing(SuggestionsFeature.class)) {
                        try {
                            // Type 25 differs in that enabled is switched with set(true) and
                            // startup runs through the static initialize() rather than start() on
                            // the instance.
                            SuggestionsFeature.enabled.set(true);
                            SuggestionsFeature.initialize();
                        } catch (Throwable throwable) {
                            CrashShield.handleThrowable(SuggestionsFeature.class, throwable);
                        }
                    }
                }
                return;
            case 26:
                if (enabled) {
                    RestrictionFeature feature = RestrictionFeature.INSTANCE;
                    if (!CrashShield.isCrashing(RestrictionFeature.class)) {
                        try {
                            RestrictionFeature.enabled = true;
                            RestrictionFeature.INSTANCE.start();
                        } catch (Throwable throwable) {
                            CrashShield.handleThrowable(RestrictionFeature.class, throwable);
                        }
                    }
                }
                return;
            case 27:
                // Type 27 has two CrashShield checks: the class-level one guards the whole branch,
                // and the one on the instance guards only the settings lookup, so a failed lookup
                // still lets the rules check below run.
                if (enabled && !CrashShield.isCrashing(RedactionFeature.class)) {
                    try {
                        RedactionFeature feature = RedactionFeature.INSTANCE;
                        if (!CrashShield.isCrashing(feature)) {
                            try {
                                AppSettingsManager manager = AppSettingsManager.INSTANCE;
                                // Settings are looked up for the current application id with the
                                // second argument false; a null result leaves
                                // RedactionFeature.rules as it was.
                                AppSettings settings = AppSettingsManager.getAppSettings(FacebookSdk.getApplicationId(), false);
                                if (settings != null) {
                                    RedactionFeature.rules = settings.featureRules;
                                }
                            } catch (Throwable throwable) {
                                CrashShield.handleThrowable(feature, throwable);
                            }
                        }
                        // Enabling depends on the static rules, which are never cleared here, so
                        // rules kept from an earlier call still enable the feature when this
                        // lookup failed or returned nothing.
                        if (RedactionFeature.rules != null) {
                            RedactionFeature.enabled = true;
                        }
                    } catch (Throwable throwable) {
                        CrashShield.handleThrowable(RedactionFeature.class, throwable);
                    }
                }
                return;
            case 28:
                if (enabled) {
                    BlocklistFeature instance = BlocklistFeature.INSTANCE;
                    if (!CrashShield.isCrashing(BlocklistFeature.class)) {
                        try {
                            BlocklistFeature feature = BlocklistFeature.INSTANCE;
                            if (!CrashShield.isCrashing(feature)) {
                                try {
                                    AppSettingsManager manager = AppSettingsManager.INSTANCE;
                                    AppSettings settings = AppSettingsManager.getAppSettings(FacebookSdk.getApplicationId(), false);
                                    if (settings != null) {
                                        // Type 28 mirrors type 27, turning settings.featureList
                                        // into a HashSet; a null conversion result leaves any
                                        // earlier blocklist in place.
                                        HashSet set = JsonUtils.toHashSet(settings.featureList);
                                        if (set != null) {
                                            BlocklistFeature.blocklist = set;
                                        }
                                    }
                                } catch (Throwable throwable) {
                                    CrashShield.handleThrowable(feature, throwable);
                                }
                            }
                            HashSet blocklist = BlocklistFeature.blocklist;
                            // The feature is enabled only for a non-null, non-empty blocklist, and
                            // enabled is never reset to false here, so an empty list from settings
                            // leaves the flag at its previous value.
                            if (!(blocklist == null || blocklist.isEmpty())) {
                                BlocklistFeature.enabled = true;
                            }
                        } catch (Throwable throwable) {
                            CrashShield.handleThrowable(BlocklistFeature.class, throwable);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    FilterFeature feature = FilterFeature.INSTANCE;
                    if (!CrashShield.isCrashing(FilterFeature.class)) {
                        try {
                            // Any other type loads FilterFeature first and enables it only when
                            // load() left at least one entry in FilterFeature.entries; with none,
                            // the flag keeps its previous value.
                            FilterFeature.INSTANCE.load();
                            if (!FilterFeature.entries.isEmpty()) {
                                FilterFeature.enabled = true;
                            }
                        } catch (Throwable throwable) {
                            CrashShield.handleThrowable(FilterFeature.class, throwable);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Rebuilds one object from a Bundle, picked by type: 1 player state, 2 two exclusion flags, 3
     * a command, 4 a command set, 5 a session position, 6 a result, 8 a session token, and any
     * other type, 7 included, a legacy token.
     */
    @Override
    public BundleConvertible fromBundle(Bundle bundle) {
        switch (this.type) {
            case 1: {
                // When the IBinder obtained for KEY_BINDER is a PlayerStateBinder, its state
                // object is returned directly and no other key is read; any other bundle is
                // decoded field by field.
                IBinder binder = com.bumptech.glide.d_2.f(bundle, PlayerState.KEY_BINDER);
                PlayerState state;
                if (binder instanceof PlayerStateBinder) {
                    state = ((PlayerStateBinder) binder).state;
                } else {
                    // Nested objects travel as child Bundles decoded through each class's CREATOR;
                    // a missing child becomes that class's DEFAULT, DEFAULT_PARAM or EMPTY
                    // constant, except the error, which stays null.
                    Bundle errorBundle = bundle.getBundle(PlayerState.KEY_ERROR);
                    PlaybackError error = errorBundle != null ? (PlaybackError) PlaybackError.CREATOR.fromBundle(errorBundle) : null;
                    int transitionReason = bundle.getInt(PlayerState.KEY_TRANSITION_REASON, 0);
                    Bundle positionBundle = bundle.getBundle(PlayerState.KEY_POSITION);
                    SessionPosition position = positionBundle == null ? SessionPosition.DEFAULT : (SessionPosition) SessionPosition.CREATOR.fromBundle(positionBundle);
                    Bundle oldParamBundle = bundle.getBundle(PlayerState.KEY_OLD_PARAM);
                    Param oldParam = oldParamBundle == null ? SessionPosition.DEFAULT_PARAM : (Param) Param.CREATOR.fromBundle(oldParamBundle);
                    Bundle newParamBundle = bundle.getBundle(PlayerState.KEY_NEW_PARAM);
                    Param newParam = newParamBundle == null ? SessionPosition.DEFAULT_PARAM : (Param) Param.CREATOR.fromBundle(newParamBundle);
                    int discontinuityReason = bundle.getInt(PlayerState.KEY_DISCONTINUITY_REASON, 0);
                    Bundle parametersBundle = bundle.getBundle(PlayerState.KEY_PLAYBACK_PARAMETERS);
                    PlaybackParameters parameters = parametersBundle == null ? PlaybackParameters.DEFAULT : (PlaybackParameters) PlaybackParameters.CREATOR.fromBundle(parametersBundle);
                    int repeatMode = bundle.getInt(PlayerState.KEY_REPEAT_MODE, 0);
                    boolean shuffle = bundle.getBoolean(PlayerState.KEY_SHUFFLE, false);
                    Bundle timelineBundle = bundle.getBundle(PlayerState.KEY_TIMELINE);
                    MediaTimeline timeline = timelineBundle == null ? MediaTimeline.EMPTY : (MediaTimeline) MediaTimeline.CREATOR.fromBundle(timelineBundle);
                    int timelineReason = bundle.getInt(PlayerState.KEY_TIMELINE_REASON, 0);
                    Bundle subscribeBundle = bundle.getBundle(PlayerState.KEY_SUBSCRIBE_STATE);
                    SubscribeStateCoroutine subscribeState = subscribeBundle == null ? SubscribeStateCoroutine.DEFAULT : (SubscribeStateCoroutine) SubscribeStateCoroutine.CREATOR.fromBundle(subscribeBundle);
                    Bundle playlistBundle = bundle.getBundle(PlayerState.KEY_PLAYLIST_MESSAGE);
                    Message playlistMessage = playlistBundle == null ? Message.EMPTY : (Message) Message.CREATOR.fromBundle(playlistBundle);
                    // The only non-zero defaults here are volume 1.0, playWhenReadyReason 1 and
                    // playbackState 1; every other missing number reads as 0 and every missing
                    // flag as false.
                    float volume = bundle.getFloat(PlayerState.KEY_VOLUME, 1.0F);
                    Bundle audioBundle = bundle.getBundle(PlayerState.KEY_AUDIO_SETTINGS);
                    AudioSettings audioSettings = audioBundle == null ? AudioSettings.DEFAULT : (AudioSettings) AudioSettings.CREATOR.fromBundle(audioBundle);
                    Bundle captionsBundle = bundle.getBundle(PlayerState.KEY_CAPTIONS);
                    CaptionGroup captions = captionsBundle == null ? CaptionGroup.EMPTY : (CaptionGroup) CaptionGroup.CREATOR.fromBundle(captionsBundle);
                    Bundle deviceBundle = bundle.getBundle(PlayerState.KEY_DEVICE_DETAILS);
                    DeviceDetails device = deviceBundle == null ? DeviceDetails.DEFAULT : (DeviceDetails) DeviceDetails.CREATOR.fromBundle(deviceBundle);
                    int deviceVolume = bundle.getInt(PlayerState.KEY_DEVICE_VOLUME, 0);
                    boolean deviceMuted = bundle.getBoolean(PlayerState.KEY_DEVICE_MUTED, false);
                    boolean playWhenReady = bundle.getBoolean(PlayerState.KEY_PLAY_WHEN_READY, false);
                    int playWhenReadyReason = bundle.getInt(PlayerState.KEY_PLAY_WHEN_READY_REASON, 1);
                    int suppressionReason = bundle.getInt(PlayerState.KEY_SUPPRESSION_REASON, 0);
                    int playbackState = bundle.getInt(PlayerState.KEY_PLAYBACK_STATE, 1);
                    boolean playing = bundle.getBoolean(PlayerState.KEY_IS_PLAYING, false);
                    boolean loading = bundle.getBoolean(PlayerState.KEY_IS_LOADING, false);
                    Bundle mediaBundle = bundle.getBundle(PlayerState.KEY_MEDIA_MESSAGE);
                    Message mediaMessage = mediaBundle == null ? Message.EMPTY : (Message) Message.CREATOR.fromBundle(mediaBundle);
                    long seekBackIncrement = bundle.getLong(PlayerState.KEY_SEEK_BACK_INCREMENT, 0L);
                    long seekForwardIncrement = bundle.getLong(PlayerState.KEY_SEEK_FORWARD_INCREMENT, 0L);
                    long maxSeekToPrevious = bundle.getLong(PlayerState.KEY_MAX_SEEK_TO_PREVIOUS, 0L);
                    Bundle tracksBundle = bundle.getBundle(PlayerState.KEY_TRACKS);
                    TrackList tracks = tracksBundle == null ? TrackList.EMPTY : (TrackList) TrackList.CREATOR.fromBundle(tracksBundle);
                    Bundle showTimerBundle = bundle.getBundle(PlayerState.KEY_SHOW_TIMER);
                    ShowTimerCoroutine showTimer;
                    // The show timer is decoded through a ShowTimerCoroutineBuilder wrapped around
                    // the child bundle instead of a CREATOR, falling back to
                    // ShowTimerCoroutine.DEFAULT when absent.
                    if (showTimerBundle == null) {
                        showTimer = ShowTimerCoroutine.DEFAULT;
                    } else {
                        ShowTimerCoroutineBuilder builder = new ShowTimerCoroutineBuilder(showTimerBundle);
                        showTimer = new ShowTimerCoroutine(builder);
                    }
                    // The constructor takes subscribeState before timeline and timelineReason,
                    // unlike the read order above, so a new field must be placed by the parameter
                    // list, not by where it is read.
                    state = new PlayerState(error, transitionReason, position, oldParam, newParam, discontinuityReason, parameters, repeatMode, shuffle,
                            subscribeState, timeline, timelineReason, playlistMessage, volume, audioSettings, captions, device, deviceVolume,
                            deviceMuted, playWhenReady, playWhenReadyReason, suppressionReason, playbackState, playing, loading, mediaMessage,
                            seekBackIncrement, seekForwardIncrement, maxSeekToPrevious, tracks, showTimer);
                }
                return state;
            }
            case 2: {
                // Both flags default to false, so an empty bundle gives an object with both false.
                return new StateExclusions(bundle.getBoolean(StateExclusions.KEY_TIMELINE_EXCLUDED, false), bundle.getBoolean(StateExclusions.KEY_TRACKS_EXCLUDED, false));
            }
            case 3: {
                int commandCode = bundle.getInt(Command.KEY_COMMAND_CODE, 0);
                Command command;
                // Any non-zero code builds a code-based Command and ignores the custom keys; code
                // 0, which is also what a missing key reads as, needs a custom action, and
                // customAction.getClass() throws NullPointerException when it is absent. Missing
                // extras become Bundle.EMPTY.
                if (commandCode != 0) {
                    command = new Command(commandCode);
                } else {
                    String customAction = bundle.getString(Command.KEY_CUSTOM_ACTION);
                    customAction.getClass();
                    Bundle customExtras = bundle.getBundle(Command.KEY_CUSTOM_EXTRAS);
                    command = new Command(customAction, customExtras == null ? Bundle.EMPTY : customExtras);
                }
                return command;
            }
            case 4: {
                // Commands are stored as a parcelable list of Bundles, each decoded with
                // Command.CREATOR into the builder's set, which by the Set contract keeps equal
                // commands once; a decode that yields null makes command.getClass() throw
                // NullPointerException.
                ArrayList commandBundles = bundle.getParcelableArrayList(CommandSet.KEY_COMMANDS);
                if (commandBundles != null) {
                    CommandSetBuilder builder = new CommandSetBuilder(0);
                    Set commands = builder.commands;
                    for (int index = 0; index < commandBundles.size(); index++) {
                        Command command = (Command) Command.CREATOR.fromBundle((Bundle) commandBundles.get(index));
                        command.getClass();
                        commands.add(command);
                    }
                    return new CommandSet(commands);
                }
                // A missing list is not an error: a warning is logged and CommandSet.EMPTY is
                // returned.
                LogUtil.warn("SessionCommands", "Missing commands. Creating an empty SessionCommands");
                return CommandSet.EMPTY;
            }
            case 5: {
                Bundle paramBundle = bundle.getBundle(SessionPosition.KEY_PARAM);
                Param param = paramBundle == null ? SessionPosition.DEFAULT_PARAM : (Param) Param.CREATOR.fromBundle(paramBundle);
                boolean playingAd = bundle.getBoolean(SessionPosition.KEY_PLAYING_AD, false);
                // eventTime, duration, liveOffset and contentDuration default to
                // -9223372036854775807, the value FunctionMapper type 5 reports as 0, while
                // buffered amounts and the percentage default to 0.
                long eventTime = bundle.getLong(SessionPosition.KEY_EVENT_TIME, -9223372036854775807L);
                long duration = bundle.getLong(SessionPosition.KEY_DURATION, -9223372036854775807L);
                long bufferedPosition = bundle.getLong(SessionPosition.KEY_BUFFERED_POSITION, 0L);
                int bufferedPercentage = bundle.getInt(SessionPosition.KEY_BUFFERED_PERCENTAGE, 0);
                long totalBuffered = bundle.getLong(SessionPosition.KEY_TOTAL_BUFFERED, 0L);
                long liveOffset = bundle.getLong(SessionPosition.KEY_LIVE_OFFSET, -9223372036854775807L);
                long contentDuration = bundle.getLong(SessionPosition.KEY_CONTENT_DURATION, -9223372036854775807L);
                long contentBuffered = bundle.getLong(SessionPosition.KEY_CONTENT_BUFFERED, 0L);
                return new SessionPosition(param, playingAd, eventTime, duration, bufferedPosition, bufferedPercentage, totalBuffered, liveOffset,
                        contentDuration, contentBuffered);
            }
            case 6: {
                // A missing result code reads as -1. SystemClock.elapsedRealtime() is evaluated on
                // every call, as the getLong default, so only an absent completion time takes the
                // decode moment.
                int resultCode = bundle.getInt(SessionResult.KEY_RESULT_CODE, -1);
                Bundle extras = bundle.getBundle(SessionResult.KEY_EXTRAS);
                long completionTime = bundle.getLong(SessionResult.KEY_COMPLETION_TIME, SystemClock.elapsedRealtime());
                return new SessionResult(resultCode, completionTime, extras == null ? Bundle.EMPTY : extras);
            }
            case 8: {
                String uidKey = SessionTokenData.KEY_UID;
                com.bumptech.glide.c_2.g("uid should be set.", bundle.containsKey(uidKey));
                int uid = bundle.getInt(uidKey);
                String typeKey = SessionTokenData.KEY_TYPE;
                com.bumptech.glide.c_2.g("type should be set.", bundle.containsKey(typeKey));
                int tokenType = bundle.getInt(typeKey);
                // Version numbers default to 0; a package name that is null or empty makes
                // TextUtils.isEmpty true and throws IllegalArgumentException, so this field is
                // required.
                int libraryVersion = bundle.getInt(SessionTokenData.KEY_LIBRARY_VERSION, 0);
                int interfaceVersion = bundle.getInt(SessionTokenData.KEY_INTERFACE_VERSION, 0);
                String packageName = bundle.getString(SessionTokenData.KEY_PACKAGE_NAME);
                if (TextUtils.isEmpty(packageName)) {
                    throw new IllegalArgumentException("package name should be set.");
                }
                String serviceName = bundle.getString(SessionTokenData.KEY_SERVICE_NAME, "");
                // binder and component may come back null, but missing extras are replaced with
                // Bundle.EMPTY before the token data is built.
                IBinder binder = bundle.getBinder(SessionTokenData.KEY_BINDER);
                ComponentName component = (ComponentName) bundle.getParcelable(SessionTokenData.KEY_COMPONENT);
                Bundle extras = bundle.getBundle(SessionTokenData.KEY_EXTRAS);
                return new SessionTokenData(uid, tokenType, libraryVersion, interfaceVersion, packageName, serviceName, component, binder,
                        extras == null ? Bundle.EMPTY : extras);
            }
            default: {
                // token stays null unless the nested legacy bundle exists and holds a parcelable
                // under the TOKEN key; either way the remaining fields are still decoded.
                MediaSessionCompat$Token token = null;
                Bundle legacyBundle = bundle.getBundle(LegacyTokenData.KEY_LEGACY_TOKEN);
                if (legacyBundle != null) {
                    // The class loader has to be set before getParcelable so that unparcelling
                    // finds the MediaSessionCompat$Token class; without it the lookup can fail
                    // with a class-not-found error.
                    legacyBundle.setClassLoader(MediaSessionCompat$Token.class.getClassLoader());
                    android.support.v4.media.session.e_2 session = android.support.v4.media.session.d_2.f1(legacyBundle.getBinder("android.support.v4.media.session.EXTRA_BINDER"));
                    TokenInfo tokenInfo = BundleReader.readToken(legacyBundle);
                    MediaSessionCompat$Token parcelable = (MediaSessionCompat$Token) legacyBundle.getParcelable("android.support.v4.media.session.TOKEN");
                    if (parcelable != null) {
                        // The rebuilt token keeps field b of the stored token but takes the
                        // session object and TokenInfo read from the same legacy bundle.
                        token = new MediaSessionCompat$Token(parcelable.b, session, tokenInfo);
                    }
                }
                String uidKey = LegacyTokenData.KEY_UID;
                com.bumptech.glide.c_2.g("uid should be set.", bundle.containsKey(uidKey));
                int uid = bundle.getInt(uidKey);
                String typeKey = LegacyTokenData.KEY_TYPE;
                com.bumptech.glide.c_2.g("type should be set.", bundle.containsKey(typeKey));
                int tokenType = bundle.getInt(typeKey);
                ComponentName component = (ComponentName) bundle.getParcelable(LegacyTokenData.KEY_COMPONENT);
                String packageName = bundle.getString(LegacyTokenData.KEY_PACKAGE_NAME);
                // As for type 8, a null or empty package name throws IllegalArgumentException;
                // component may be null and missing extras become Bundle.EMPTY.
                if (TextUtils.isEmpty(packageName)) {
                    throw new IllegalArgumentException("package name should be set.");
                }
                Bundle extras = bundle.getBundle(LegacyTokenData.KEY_EXTRAS);
                return new LegacyTokenData(token, uid, tokenType, component, packageName, extras == null ? Bundle.EMPTY : extras);
            }
        }
    }

    /**
     * A non-null id is saved in AppContext under "GOOGLE_ID"; whether or not one arrived,
     * App.deviceIdsRead is then set to true and a GoogleIdTask is launched on the IO dispatcher
     * through CoroutineLauncher, so the follow-up runs even when no id was read.
     */
    @Override
    public void onGoogleAdIdRead(String googleId) {
        if (googleId != null) {
            boolean idsRead = App.deviceIdsRead;
            AppContext.putString("GOOGLE_ID", googleId);
        }
        App.deviceIdsRead = true;
        boolean idsRead = App.deviceIdsRead;
        CoroutineLauncher.launch(AudioInfoUpdater.INSTANCE, Dispatchers.getIO(), 0, new GoogleIdTask(null), 2);
    }

    /**
     * The argument must be a FetchResult or the cast throws ClassCastException; whatever the fetch
     * returned, the continuation is Tasks.forResult(null), a task already completed successfully
     * with a null result.
     */
    @Override
    public Task then(Object object) {
        FetchResult result = (FetchResult) object;
        return Tasks.forResult(null);
    }

    public TaskDispatcher(EventInfo eventInfo, Message message, int type) {
        this.type = type;
    }
}

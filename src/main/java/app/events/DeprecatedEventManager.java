/*
 * Keeps process-wide static tables of deprecated analytics events loaded from app settings, and
 * removes fully deprecated events from a list of logged events. loadDeprecatedEvents fills
 * deprecatedKeys with events to drop and events with per-parameter specs; filter reads only
 * deprecatedKeys, and only while enabled is true. Both paths defer to CrashShield: they skip their
 * work once it flags the class or instance, and they hand it any throwable.
 */
package app.events;

import appevents.LoggedEvent;

import crashshield.CrashShield;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import sdk.SettingsProvider;

import settings.JsonUtils;
import settings.SettingsResult;
import settings.SettingsStore;

public final class DeprecatedEventManager {
    public static boolean enabled;
    public static final DeprecatedEventManager INSTANCE = new DeprecatedEventManager();
    public static final ArrayList<DeprecatedEventSpec> events = new ArrayList<>();
    public static final HashSet<String> deprecatedKeys = new HashSet<>();

    /**
     * Removal goes through the iterator, which avoids ConcurrentModificationException while the
     * list is walked; events whose names are not in deprecatedKeys stay.
     */
    public static final void filter(ArrayList<LoggedEvent> loggedEvents) {
        if (CrashShield.isObjectCrashing(DeprecatedEventManager.class)) {
            return;
        }
        try {
            if (!enabled) {
                return;
            }
            Iterator<LoggedEvent> iterator = loggedEvents.iterator();
            while (iterator.hasNext()) {
                LoggedEvent event = iterator.next();
                if (deprecatedKeys.contains(event.name)) {
                    iterator.remove();
                }
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(DeprecatedEventManager.class, th);
        }
    }

    /**
     * For settings like {"buy":{"is_deprecated_event":true},"login":{"deprecated_param":["pw"]}},
     * buy joins deprecatedKeys and login becomes a spec with params [pw].
     */
    public final synchronized void loadDeprecatedEvents() {
        if (CrashShield.isObjectCrashing(this)) {
            return;
        }
        try {
            SettingsResult appSettings = SettingsStore.fetchSettings(SettingsProvider.getSettingsKey(), false);
            if (appSettings == null) {
                return;
            }
            String eventDeprecations = appSettings.eventDeprecations;
            if (eventDeprecations != null && eventDeprecations.length() > 0) {
                JSONObject configJson = new JSONObject(eventDeprecations);
                // Only events is cleared before reloading; deprecatedKeys keeps keys from earlier
                // loads.
                events.clear();
                Iterator<String> it = configJson.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    // getJSONObject throws when a value is not an object; the empty Exception
                    // catch swallows that and ends the load with events partly filled.
                    JSONObject eventJSON = configJson.getJSONObject(key);
                    if (eventJSON != null) {
                        if (eventJSON.optBoolean("is_deprecated_event")) {
                            HashSet<String> hashSet = deprecatedKeys;
                            hashSet.add(key);
                        } else {
                            JSONArray deprecatedParams = eventJSON.optJSONArray("deprecated_param");
                            DeprecatedEventSpec deprecatedParam = new DeprecatedEventSpec(key, new ArrayList<>());
                            if (deprecatedParams != null) {
                                deprecatedParam.params = JsonUtils.convertJSONArrayToList(deprecatedParams);
                            }
                            events.add(deprecatedParam);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
        }
    }
}

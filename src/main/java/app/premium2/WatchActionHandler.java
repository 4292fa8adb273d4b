/*
 * A one-argument lambda whose behaviour depends on kind. Kind 0 handles the Boolean outcome of a
 * watch action for the owner. On true, if the watch type maps to a key, it records the time and
 * count of the watch and flags the chart, recording or audio named in the activity's parameters.
 * It may also start playback of a matching white-noise track, then closes the activity with an OK
 * result. Any other kind adds the owner's location to a Bundle, and both paths return Unit.
 */
package app.premium2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.example.common.bean.AudioInfo;
import com.example.common.bean.HomeGroup;
import com.example.mysleep.service.PlayerService;

import ui.activity.BaseActivity;
import app.home.AppContext;
import app.config.RemoteConfigManager;
import app.sleep.util.AppTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class WatchActionHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final PremiumProductClickListener owner;

    public WatchActionHandler(final PremiumProductClickListener owner, final int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object value) {
        final Unit $result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // A false outcome, a null watch type, or a type that mapWatchType cannot map all
                // stop here, with nothing stored and the activity left open.
                final boolean b = (Boolean) value;
                if (!b) {
                    break;
                }
                final String watchType = owner.watchType;
                if (watchType == null) {
                    break;
                }
                final String mappedType = owner.mapWatchType();
                if (mappedType == null) {
                    break;
                }
                // putLong takes the key first, while putInt and getInt here take the value or
                // default first and the key second; the count under the watch-type key rises by
                // one for each completed watch.
                AppContext.putLong(mappedType, System.currentTimeMillis());
                AppContext.putInt(AppContext.getInt(0, watchType) + 1, watchType);
                final BaseActivity activity = owner.activity;
                // Each branch reads one activity parameter and, only when it is present and not
                // blank, stores a true flag under a prefixed key.
                if (Intrinsics.areEqual(watchType, "WATCH_CHART")) {
                    final String fileName = activity.getParam().getString("folder");
                    if (fileName != null) {
                        final Object value2 = (kotlin.text.StringsKt.isBlank(fileName) ? null : fileName);
                        if (value2 != null) {
                            AppContext.putBoolean("chart_" + fileName, true);
                        }
                    }
                } else if (Intrinsics.areEqual(watchType, "WATCH_RECORD")) {
                    final String path = activity.getParam().getString("recordPath");
                    if (path != null) {
                        final Object value3 = (kotlin.text.StringsKt.isBlank(path) ? null : path);
                        if (value3 != null) {
                            AppContext.putBoolean("record_" + path, true);
                            // A recording's play count is reset to 0 alongside its flag.
                            AppContext.putInt(0, "record_playtimes_" + path);
                        }
                    }
                } else if (Intrinsics.areEqual(watchType, "WATCH_AUDIO")) {
                    final String fileName2 = activity.getParam().getString("media");
                    if (fileName2 != null) {
                        final Object value5 = (kotlin.text.StringsKt.isBlank(fileName2) ? null : fileName2);
                        if (value5 != null) {
                            AppContext.putBoolean("audio_" + fileName2, true);
                            // Searches the first remote config group with id WhiteNoise for an
                            // audio whose name equals the media parameter; only such a match
                            // starts playback.
                            final Iterator iterator = ((Iterable) RemoteConfigManager.Companion.getInstance().getGroups()).iterator();
                            HomeGroup whiteNoiseGroup = null;
                            while (iterator.hasNext()) {
                                final HomeGroup group = (HomeGroup) iterator.next();
                                if (Intrinsics.areEqual(group.getGroupId(), "WhiteNoise")) {
                                    whiteNoiseGroup = group;
                                    break;
                                }
                            }
                            if (whiteNoiseGroup != null) {
                                final List noiseList = whiteNoiseGroup.getAudioList();
                                if (noiseList != null) {
                                    AudioInfo audioInfo = null;
                                    for (final Object next2 : noiseList) {
                                        if (Intrinsics.areEqual(((AudioInfo) next2).audioName, fileName2)) {
                                            audioInfo = (AudioInfo) next2;
                                            break;
                                        }
                                    }
                                    if (audioInfo != null) {
                                        AppTask.startPlayback(
                                                PlayerService.Companion, owner.activity,
                                                "ACTION_PLAY", audioInfo, null, 8);
                                    }
                                }
                            }
                        }
                    }
                }
                // -1 is Activity.RESULT_OK. This runs for any mapped watch type, including types
                // matched by no branch above, and also when the parameter was missing or blank.
                activity.setResult(-1);
                activity.finish();
                break;
            }
            default: {
                // For other kinds, value must be a Bundle; the owner's location is added under
                // subscribeLocation and nothing else in the bundle changes.
                final BaseBundle bundle = (Bundle) value;
                Intrinsics.checkNotNullParameter(bundle, "$this$pointFirebase");
                bundle.putString("subscribeLocation", owner.location);
                break;
            }
        }
        return $result;
    }
}

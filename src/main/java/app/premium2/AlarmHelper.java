/*
 * Holds app-wide playback, alarm, mood and note state as static fields and Kotlin shared flows
 * that other screens and the player read and emit to. Flows built with replay 1 keep their latest
 * value, so late collectors and direct readers of getReplayCache see the current state;
 * HomeActionListener reads audioState and actionFlow this way. Flows with replay 0 reach only the
 * collectors active at emit time. Each public SharedFlow is a read-only view of the mutable flow
 * beside it. The two emit helpers let Java code call the suspending emit, and the other methods
 * turn alarm settings and mood indexes into text and resources.
 */
package app.premium2;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.HomeGroup;

import app.home.AppContext;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class AlarmHelper {
    /**
     * Both stay -1 until an alarm time is picked, and formatAlarmTime(false) returns an empty
     * string while either one is -1.
     */
    public static int alarmHour = -1;
    public static int alarmMinute = -1;
    /**
     * This starts as Kotlin's immutable empty list, so adding to it throws; fill it by assigning a
     * new list.
     */
    public static List<AudioInfo> audioList = CollectionsKt.emptyList();
    /**
     * The static block creates this flow with replay 1. audioState exposes it read-only, and its
     * first replayed item is taken as the current audio.
     */
    public static final MutableSharedFlow audioFlow;
    public static final SharedFlow audioState;
    public static final MutableSharedFlow<AudioInfo> audioInfoFlow;
    public static final SharedFlow audioInfoState;
    /** The flow the playing audio, a mix among them, is published on (audioInfoFlow); its value is what it replays. */
    public static final ReplayedFlow<AudioInfo> remixFlow;

    public static final MutableSharedFlow<Long> alarmTimeFlow;
    public static final SharedFlow alarmTimeState;
    public static final MutableSharedFlow pauseFlow;
    public static final SharedFlow pauseState;
    public static int moodIndex = -1;
    /**
     * With no replay and no buffer, emit suspends until every active collector takes the value,
     * and a value emitted while nobody collects is lost.
     */
    public static final MutableSharedFlow moodFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final MutableSharedFlow moodSourceFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * This views moodSourceFlow, not moodFlow, so values emitted on moodFlow do not appear here.
     */
    public static final SharedFlow moodState = FlowKt.asSharedFlow(moodSourceFlow);
    public static int selectedIndex;
    /**
     * Holds the last player action string with replay 1. HomeActionListener compares its replayed
     * value with ACTION_PLAY and ACTION_PAUSE to decide the toggle.
     */
    public static final MutableSharedFlow<String> actionFlow;
    public static final MutableSharedFlow noteFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final SharedFlow noteState = FlowKt.asSharedFlow(noteFlow);
    public static List pendingList;
    /** The sleep notes checked on the pre-sleep note screen (their note indexes). */
    public static List selectedNotes = CollectionsKt.emptyList();

    public static long lastTimestamp = -1L;
    /** When the sleep timer ends, in epoch ms; -1 while no timer is set. */
    public static long alarmTime = -1L;
    /** What the player does when a track ends: 0 stop, 1 single loop, 2 list loop. */
    public static int cycleMode;
    public static int playStatus;
    public static long playingId = -1L;
    /** Whether the player is loading. */
    public static final MutableSharedFlow<Boolean> flagFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    /** The playback position (ms) the player was moved to. */
    public static final MutableSharedFlow<Long> timeSource = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    public static String lastText = "";
    /** The name of the group whose sounds (audioList) play one after another, set when a sound of a group is tapped. */
    public static String groupName = "";
    /** A favourite added (true) or removed (false), published by AudioFavoriteToggle. */
    public static final MutableSharedFlow<kotlin.Pair<AudioInfo, Boolean>> audioFavoriteFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);


    /**
     * Bridges the suspending emit for Java callers. The COROUTINE_SUSPENDED marker is passed back
     * so the coroutine machinery resumes later, and any other result becomes Unit. With replay 1
     * and no extra buffer, emit can suspend while a slow collector has not yet taken the previous
     * value.
     */
    public static Object emitAlarmTime(long alarmTime, Continuation continuation) {
        Object result = alarmTimeFlow.emit(new Long(alarmTime), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * The same bridge for audioInfoFlow, which both audioInfoState and remixFlow read.
     */
    public static Object emitAudio(AudioInfo audio, Continuation continuation) {
        Object result = audioInfoFlow.emit(audio, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * With useSavedAlarm true, the stored alarm hour and minute are used, and an empty string
     * comes back when ALARM_ENABLE is off. With false, the in-memory alarmHour and alarmMinute are
     * used. A non-zero SMART_ALARM_MINUTE turns the result into a start-end window.
     */
    public static String formatAlarmTime(boolean useSavedAlarm) {
        if (useSavedAlarm) {
            if (!AppContext.getBoolean("ALARM_ENABLE", false)) {
                return "";
            }
        } else if (alarmHour == -1 || alarmMinute == -1) {
            return "";
        }
        int hour;
        if (useSavedAlarm) {
            hour = AppContext.getInt(8, "ALARM_HOUR");
        } else {
            hour = alarmHour;
        }
        int minute;
        if (useSavedAlarm) {
            minute = AppContext.getInt(30, "ALARM_MINUTE");
        } else {
            minute = alarmMinute;
        }
        int extraSpan = AppContext.getInt(30, "SMART_ALARM_MINUTE");
        String hourText;
        // Zero gives a single time such as 07:30.
        if (extraSpan == 0) {
            hourText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
        } else {
            // The smart alarm window starts extraSpan minutes before the alarm
            Integer[] startTime;
            // When the window reaches back past the full hour, the start moves to the previous
            // hour, wrapping 0 to 23. For example, 07:10 with 30 minutes gives hour 6 and minute
            // 60 - 20 = 40, so 06:40-07:10.
            if (extraSpan > minute) {
                startTime = new Integer[]{Integer.valueOf(hour == 0 ? 23 : hour - 1), Integer.valueOf(60 - Math.abs(extraSpan - minute))};
            } else {
                // Otherwise the start stays in the same hour. For example, 07:45 with 30 gives
                // 07:15-07:45, and 07:30 with 30 gives 07:00-07:30.
                startTime = new Integer[]{hour, Integer.valueOf(minute - extraSpan)};
            }
            List startList = ArraysKt.asList(startTime);
            hourText = String.format("%02d:%02d-%02d:%02d", Arrays.copyOf(new Object[]{((Number) startList.get(0)).intValue(), ((Number) startList.get(1)).intValue(), hour, minute}, 4));
        }
        Intrinsics.checkNotNullExpressionValue(hourText, "format(...)");
        return hourText;
    }

    /**
     * Maps a mood index from 0 to 13 to its icon. Index 4 and any other value, including the unset
     * -1, fall to the relaxed icon, and the indexes must stay aligned with getMoodNote.
     */
    public static int getMoodIcon(int mood) {
        switch (mood) {
            case 0:
                return R.mipmap.sleep_stress;
            case 1:
                return R.mipmap.sleep_depressed;
            case 2:
                return R.mipmap.sleep_tired;
            case 3:
                return R.mipmap.sleep_hungry;
            case 4:
            default:
                return R.mipmap.sleep_relaxed;
            case 5:
                return R.mipmap.sleep_nervous;
            case 6:
                return R.mipmap.sleep_coffee;
            case 7:
                return R.mipmap.sleep_alcohol;
            case 8:
                return R.mipmap.sleep_workout;
            case 9:
                return R.mipmap.sleep_nap;
            case 10:
                return R.mipmap.sleep_mediate;
            case 11:
                return R.mipmap.sleep_shower;
            case 12:
                return R.mipmap.sleep_milk;
            case 13:
                return R.mipmap.sleep_tea;
        }
    }

    /**
     * Uses the same index mapping as getMoodIcon but returns the note text resource, with the same
     * relaxed fallback.
     */
    public static int getMoodNote(int mood) {
        switch (mood) {
            case 0:
                return R.string.note_stress;
            case 1:
                return R.string.note_depressed;
            case 2:
                return R.string.note_tired;
            case 3:
                return R.string.note_hungry;
            case 4:
            default:
                return R.string.note_relaxed;
            case 5:
                return R.string.note_nervous;
            case 6:
                return R.string.note_coffee;
            case 7:
                return R.string.note_alcohol;
            case 8:
                return R.string.note_workout;
            case 9:
                return R.string.note_nap;
            case 10:
                return R.string.note_meditation;
            case 11:
                return R.string.note_shower;
            case 12:
                return R.string.note_milk;
            case 13:
                return R.string.note_tea;
        }
    }

    static {
        // Static initialisers run in source order, so audioInfoFlow must be assigned before
        // remixFlow wraps it below. Each flow created here has replay 1, no extra buffer, and
        // suspends on overflow.
        audioInfoFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        audioInfoState = FlowKt.asSharedFlow(audioInfoFlow);
        remixFlow = new ReplayedFlow<>(audioInfoFlow);
        pendingList = CollectionsKt.emptyList();
        audioFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        audioState = FlowKt.asSharedFlow(audioFlow);
        pauseFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        pauseState = FlowKt.asSharedFlow(pauseFlow);
        actionFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        alarmTimeFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        alarmTimeState = FlowKt.asSharedFlow(alarmTimeFlow);
    }
}

package app.premium2;

import com.bestsleeptrack.clockapp.R;
import com.example.common.bean.AudioInfo;
import com.example.common.bean.HomeGroup;

import app.billing.PremiumManager;
import app.home.AppContext;
import app.config.RemoteConfigManager;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class AlarmHelper {
    public static int alarmHour = -1;
    public static int alarmMinute = -1;
    public static List<AudioInfo> audioList = (List) kg.s_2.a;
    public static final oj.l0_2 audioFlow;
    public static final oj.h0_2 audioState;
    public static final oj.l0_2 audioInfoFlow;
    public static final oj.h0_2 audioInfoState;

    public static final oj.l0_2 alarmTimeFlow;
    public static final oj.h0_2 alarmTimeState;
    public static final oj.l0_2 pauseFlow;
    public static final oj.h0_2 pauseState;
    public static int moodIndex = -1;
    public static final oj.l0_2 moodFlow = oj.m0_2.a(0, 6);
    public static final oj.l0_2 moodSourceFlow = oj.m0_2.a(0, 6);
    public static final oj.h0_2 moodState = new oj.h0_2(moodSourceFlow);
    public static int selectedIndex;
    public static final oj.l0_2 actionFlow;
    public static final oj.l0_2 noteFlow = oj.m0_2.a(0, 6);
    public static final oj.h0_2 noteState = new oj.h0_2(noteFlow);
    public static List pendingList;

    public static long lastTimestamp = -1L;
    public static String lastText = "";


    /**
     * Returns the suspension marker while the emit is suspended, otherwise the completed result.
     */
    public static Object emitAlarmTime(long alarmTime, ng.e_2 continuation) {
        Object result = alarmTimeFlow.e(new Long(alarmTime), continuation);
        return result == og.a_2.COROUTINE_SUSPENDED ? result : jg.o_2.a;
    }

    public static Object emitAudio(AudioInfo audio, ng.e_2 continuation) {
        Object result = audioInfoFlow.e(audio, continuation);
        return result == og.a_2.COROUTINE_SUSPENDED ? result : jg.o_2.a;
    }

    /**
     * With useSavedAlarm the stored alarm is used, falling back to 8:30 when unset; otherwise the
     * in-memory hour and minute are used, and -1 in either gives an empty string.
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
        // The window length is read from stored settings in both modes; 0 shows only the alarm
        // time.
        int extraSpan = AppContext.getInt(30, "SMART_ALARM_MINUTE");
        String hourText;
        if (extraSpan == 0) {
            hourText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
        } else {
            // The smart alarm window starts extraSpan minutes before the alarm
            Integer[] startTime;
            // When the window reaches back past the top of the hour, the start moves to the
            // previous hour, and hour 0 wraps to 23. For example, 7:10 with 30 minutes gives
            // 06:40-07:10.
            if (extraSpan > minute) {
                startTime = new Integer[]{Integer.valueOf(hour == 0 ? 23 : hour - 1), Integer.valueOf(60 - Math.abs(extraSpan - minute))};
            } else {
                startTime = new Integer[]{hour, Integer.valueOf(minute - extraSpan)};
            }
            List startList = wf.h_2.M(startTime);
            hourText = String.format("%02d:%02d-%02d:%02d", Arrays.copyOf(new Object[]{((Number) startList.get(0)).intValue(), ((Number) startList.get(1)).intValue(), hour, minute}, 4));
        }
        if_.a_2.k(hourText, "format(...)");
        return hourText;
    }

    /**
     * Unknown mood values fall back to the same icon as mood 4.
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
     * Unknown mood values fall back to the same note as mood 4.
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
        audioInfoFlow = oj.m0_2.a(1, 6);
        audioInfoState = new oj.h0_2(audioInfoFlow);
        pendingList = (List) kg.s_2.a;
        audioFlow = oj.m0_2.a(1, 6);
        audioState = new oj.h0_2(audioFlow);
        pauseFlow = oj.m0_2.a(1, 6);
        pauseState = new oj.h0_2(pauseFlow);
        actionFlow = oj.m0_2.a(1, 6);
        alarmTimeFlow = oj.m0_2.a(1, 6);
        alarmTimeState = new oj.h0_2(alarmTimeFlow);
    }
    public static AudioInfo findPlayableAudio() {
        // The last pending audio wins when there is one.
        List<AudioInfo> pending = audioState.a();
        Object first = kg.q_2.Q0(pending);
        if (first != null) {
            return (AudioInfo) first;
        }
        // Otherwise the first catalog entry the user may play
        Iterator groupIterator = RemoteConfigManager.getInstance().groups.iterator();
        while (groupIterator.hasNext()) {
            for (AudioInfo audio : (List<AudioInfo>) ((HomeGroup) groupIterator.next()).audioList) {
                // Premium-only entries are skipped for users without premium.
                if (audio.needVip) {
                    if (!PremiumManager.isPremium()) {
                        continue;
                    }
                }
                return audio;
            }
        }
        return null;
    }
}

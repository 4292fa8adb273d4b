/*
 * Picks one AudioInfo to play: the first value of audioState's replay cache if there is one,
 * otherwise the first audio in the remote config groups that the user may play, or null when
 * nothing qualifies.
 */
package app.premium2;

import com.example.common.bean.AudioInfo;
import com.example.common.bean.HomeGroup;

import app.billing.PremiumManager;
import app.config.RemoteConfigManager;

import java.util.Iterator;
import java.util.List;

/**
 * The audio that the home banner and the home play button start (moved here from the merged
 * AlarmHelper).
 */
public final class PlayableAudio {
    public static AudioInfo findPlayableAudio() {
        // The last pending audio wins when there is one.
        List<AudioInfo> pending = AlarmHelper.audioState.getReplayCache();
        Object first = kotlin.collections.CollectionsKt.firstOrNull(pending);
        if (first != null) {
            return (AudioInfo) first;
        }
        // Otherwise the first catalog entry the user may play
        Iterator groupIterator = RemoteConfigManager.Companion.getInstance().getGroups().iterator();
        // Groups and their audio lists are scanned in order, so earlier groups are preferred; a
        // group holding only premium entries is passed over for a user without premium.
        while (groupIterator.hasNext()) {
            for (AudioInfo audio : (List<AudioInfo>) ((HomeGroup) groupIterator.next()).getAudioList()) {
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

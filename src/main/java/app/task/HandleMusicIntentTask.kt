/*
 * Picks one random audio entry from the promotion data. It then plays it for premium users, or
 * saves it as pending and opens the premium page for others.
 */
package app.task

import android.os.Bundle
import app.premium.PremiumManager
import app.sleep.util.AudioRepository
import com.example.mysleep.service.PlayerService
import com.example.mysleep.ui.MainActivity

class HandleMusicIntentTask(
    private val bundle: Bundle,
    private val activity: MainActivity) {

    // 从所有分组里随机挑一个可用的音频
    suspend fun run() {
        // Flattens all groups into one list, keeping only audioType 0 entries that also pass the
        // premium check.
        val audioList = AudioRepository.getSharedManager().loadPromotionData().flatMap { it.audioList }
            .filter { it.audioType == 0 && (PremiumManager.isPremium() || !it.isPlayable()) }
        val targetAudio = audioList.randomOrNull()

        // If nothing survived the filter, randomOrNull gives null and the task does nothing.
        targetAudio?.let {
            PlayerService.currentTag = bundle.getString("keyEvent") ?: ""
            if (PremiumManager.isPremium()) {
                activity.playAudio(it)
            } else {
                // 非会员先记下音频，再打开会员页
                activity.pendingAudio = it
                PremiumManager.openPremium(
                    1009,
                    3,
                    activity,
                    "fcm_music",
                )
            }
        }
    }
}

/*
 * Hands each received AudioInfo, null included, to the page's showAudioInfo on the main
 * dispatcher, so suspending callers can deliver it from any thread.
 */
package app.home

import com.example.common.bean.AudioInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 收到新的 AudioInfo 后切换到主线程交给页面处理
class AudioInfoSuspendLambda(private val repository: MusicTabFragment) {
    suspend operator fun invoke(audioInfo: AudioInfo?) {
        // The caller stays suspended until showAudioInfo has returned on the main thread.
        withContext(Dispatchers.Main) {
            repository.showAudioInfo(audioInfo)
        }
    }
}

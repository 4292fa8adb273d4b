/*
 * Counts autoDismissMillis down to zero, storing and showing each value on main with a 30 ms
 * pause, then starts the avatar carousel.
 */
package app.dialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntroSequenceRunner(private val owner: HomeScreen) {
    suspend fun run() {
        for (i in owner.autoDismissMillis downTo 0 step 1) {
            owner.autoDismissMillis = i
        withContext(Dispatchers.Main) { TimeTextUpdater(owner, i, null).invoke(this, null) }
        withContext(Dispatchers.IO) { ShortDelay().run() }
        }
        withContext(Dispatchers.Main) { AvatarCarousel(owner).run() }
    }
}

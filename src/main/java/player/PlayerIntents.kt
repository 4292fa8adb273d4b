package player

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.example.mysleep.receiver.PlayerReceiver

/**
 * PendingIntents of the player notification's buttons, each a broadcast to PlayerReceiver
 * (moved here from the merged companion of app.sleep.util.AudioRepository).
 */
object PlayerIntents {

        @JvmStatic
        fun getPlayerPendingIntent(context: Context, action: String): PendingIntent {

            val intent = Intent(context, PlayerReceiver::class.java)
            intent.setAction(action)

            // Each known action gets its own request code; unknown actions share 7600.
            val rCode = when (action) {
                "ACTION_PLAYER_PLAY" -> {
                    7601
                }

                "ACTION_PLAYER_PAUSE" -> {
                    7602
                }

                "ACTION_PLAYER_STOP" -> {
                    7603
                }

                else -> {
                    7600
                }
            }

            // FLAG_IMMUTABLE is required for PendingIntents on newer Android targets.
            return PendingIntent.getBroadcast(
                context,
                rCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
}

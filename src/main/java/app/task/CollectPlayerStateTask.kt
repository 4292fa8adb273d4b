/*
 * Restores the result held by the activity's current config state value.
 */
package app.task

import com.example.mysleep.ui.MainActivity

class CollectPlayerStateTask(private val activity: MainActivity){

    suspend fun run() {
        activity.configState.value.restoreResult()
    }
}

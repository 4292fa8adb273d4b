/*
 * Runs a RestoreDataLoader on the view model's status adapter when one exists.
 */
package app.task

import app.dialog.RestoreDataLoader
import com.example.mysleep.ui.MainActivity

class RefreshBannerTask(private val activity: MainActivity){
    suspend fun run(){
        activity.getViewModel().statusAdapter?.let { RestoreDataLoader(it)() }
    }
}

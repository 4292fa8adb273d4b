package app.task

import com.example.mysleep.ui.MainActivity

class RefreshBannerTask(private val activity: MainActivity){
    suspend fun run(){
        // Does nothing while the status adapter is null.
        activity.viewModel.statusAdapter?.refreshBanner()
    }
}

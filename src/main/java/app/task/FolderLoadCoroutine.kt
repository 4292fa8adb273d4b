package app.task

import androidx.core.view.isVisible
import app.databinding.PanelBinding
import app.sleep.util.NavigationHelper
import com.example.mysleep.ui.InaccurateActivity

/**
 * Loads the folder passed to [InaccurateActivity].
 *
 * Without a signed-in user the folder is handled right away. Otherwise it is
 * fetched for the user first. If that fetch fails, only the loading layout is hidden.
 */
internal suspend fun folderLoadCoroutine(activity: InaccurateActivity) {
    // A missing folder ends the function below, signed in or not, so nothing is saved or fetched.
    val folder = activity.param.getString("folder")
    val userInfo = NavigationHelper.getUserInfo()

    val uid = userInfo?.uid
    val toolbar = folder ?: return
    // A blank uid counts as no user, so the folder is saved without a fetch.
    if (uid == null || uid.isBlank()) {
        InaccurateActivity.saveAndFinish(activity, toolbar)
        return
    }

    val result = VipInfoFetcher.fetchFolder(uid, toolbar)
    if (result.isSuccess) {
        InaccurateActivity.saveAndFinish(activity, toolbar)
    } else {
        val panelBinding = activity.binding as PanelBinding
        panelBinding.layoutLoading.isVisible = false
    }
}

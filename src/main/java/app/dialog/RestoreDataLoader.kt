/*
 * Restores purchases for the subscribe dialog. It shows the loading layout, then sends non-VIP
 * users to login with a restore tag and request code 1022. Other users have their purchases loaded
 * and bound, and the loading layout is then hidden on Main.
 */
package app.dialog

import android.view.View

import com.example.mysleep.ui.LoginActivity

import app.sleep.util.NavigationHelper
import app.billing.PremiumManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreDataLoader(
    private val fragment: SubscribeDialog,
) {

    suspend operator fun invoke() {

        val binding = fragment.binding
        binding.layoutLoading.visibility = View.VISIBLE
        if (!NavigationHelper.isVipUser()) {
            //先去登录后再查询订阅
            LoginActivity.start(
                fragment.context,
                "restore_${fragment.popupTag}",
                1022
            )
            // Returns with the loading layout still visible.
            return
        }
        PremiumManager.instance.apply {
            loadPurchasesAndBind()


        }

        withContext(Dispatchers.Main) {
            LoadingHider(fragment).run()
        }
    }
}

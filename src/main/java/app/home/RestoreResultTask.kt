/*
 * After a 300 ms pause, hides MineFragment's loader and checks VIP status.
 */
package app.home

import com.bestsleeptrack.clockapp.R
import android.widget.Toast
import androidx.core.view.isVisible
import app.databinding.AccountBinding
import app.premium.PremiumManager
import kotlinx.coroutines.delay

class RestoreResultTask(
    private val fragment: MineFragment
) {
    private val binding: AccountBinding get() = fragment.binding

    suspend operator fun invoke() {
        delay(300)
        binding.layoutLoading.isVisible = false
        // A restore that made the user VIP hides the restore layout. Otherwise the layout stays
        // and a long restore-failed toast appears.
        if (PremiumManager.isVip()) {
            binding.layoutRestore.isVisible = false
        } else {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.restore_failed_tips),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}

/*
 * Shows one page of a sounds list as a grid, configured from the fragment arguments when the view
 * is created. A page with a sub-group uses four columns and one without uses two, with
 * SpanSizeLookupImpl deciding how many columns each row takes. The "MyAid" page loads its list
 * through _gotoIAP and reloads on favourite and sign-in changes, while any other group starts a
 * single load. Every page also follows the playing audio flow to mark rows that are in the current
 * mix, and all of this collection runs in lifecycleScope.
 */
package app.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.actions2.ActionCallback
import app.auth.AuthManager
import app.base.BaseBindingFragment
import app.databinding.RefreshListBaseBinding
import app.premium2.AlarmHelper
import com.bestsleeptrack.clockapp.R
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.example.common.bean.AudioInfo
import com.example.mysleep.ui.music.MusicTabActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One page of the Sounds tab: the sounds of a group (and sub-group), or for the "MyAid" group the
 * favourites or the history. Arguments: "groupId", "subGroupId".
 */
class MusicTabFragment : BaseBindingFragment<RefreshListBaseBinding>() {
    @JvmField var groupId: String = ""
    @JvmField var subGroupId: String? = null
    /** Where a tap plays from, for the analytics of the player. */
    @JvmField var locationName: String = "music"
    /** The position whose row spans the whole grid (the end of the list). */
    @JvmField var selectedIndex: Int = 0

    override fun getLayoutId() = R.layout.fragment_music_tab

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing groupId becomes the empty string, which takes the non-MyAid branch below.
        groupId = arguments?.getString("groupId") ?: ""
        subGroupId = arguments?.getString("subGroupId")
        // Pages hosted in MusicTabActivity report "track" instead of the default "music".
        if (activity is MusicTabActivity) locationName = "track"

        val recyclerView = binding.recyclerView
        // The column count is fixed here from subGroupId, so changing subGroupId later does not
        // change the grid.
        val layoutManager = GridLayoutManager(requireContext(), if (subGroupId == null) 2 else 4)
        layoutManager.spanSizeLookup = SpanSizeLookupImpl(layoutManager, this)
        recyclerView.layoutManager = layoutManager
        recyclerView.divider { ActionCallback(this@MusicTabFragment, 19).invoke(this) }
        recyclerView.setup { ItemClickHandler(this@MusicTabFragment, 2).invoke(this, it) }

        if (groupId == "MyAid") {
            _gotoIAP(this)
            // A favourite added or removed elsewhere reloads the Favorites page.
            lifecycleScope.launch {
                AlarmHelper.audioFavoriteFlow.collect {
                    (FavoritesSelectCoroutine(this@MusicTabFragment, null) as suspend (Any?) -> Unit)(it)
                }
            }
            // The sign-in row of the favourites follows the sign-in state.
            lifecycleScope.launch {
                AuthManager.DISPATCHER.collectLatest {
                    withContext(Dispatchers.Main, ScrollFlagUpdater(this@MusicTabFragment, it, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        } else {
            // Other groups load once; nothing in this method starts the load again.
            lifecycleScope.launch { LoadAudioListJob(this@MusicTabFragment)() }
        }
        // The white noise rows are checked while they are in the playing mix.
        lifecycleScope.launch {
            AlarmHelper.audioInfoFlow.collectLatest { AudioInfoSuspendLambda(this@MusicTabFragment)(it) }
        }
    }

    /** Marks the white noise rows that are part of [audioInfo]'s mix (none when it is null). */
    fun showAudioInfo(audioInfo: AudioInfo?) {
        // Each call launches a new coroutine in lifecycleScope, so the update is cancelled when
        // the fragment's lifecycle is destroyed.
        lifecycleScope.launch(block = WhiteNoiseUpdater(this, audioInfo, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The tab that a tapped sound belongs to. */
        @JvmField
        var tabIndex = 0

        /** Loads the "MyAid" page's list again: the favourites, or the history. */
        @JvmStatic
        fun _gotoIAP(fragment: MusicTabFragment) {
            // Each call starts a separate load in the fragment's lifecycleScope, and earlier loads
            // are not cancelled first.
            fragment.lifecycleScope.launch(block = RefreshListCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}

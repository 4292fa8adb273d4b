/*
 * Lets the user choose the alarm melody from three pages in a snapping, scaling RecyclerView, with
 * players mapping each melody name to a media Player. The saved melody name picks the starting
 * page. If the service's latest action was ACTION_PLAY, playback is paused on open and resumed on
 * back. selectPage plays the selected page's player and rewinds and pauses the others;
 * onPlaybackStateChanged and onResume call it. Confirming stores the centred melody under
 * MELODIES_NAME and finishes. Players are paused in onStop and released in onDestroy.
 */
package com.example.mysleep.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.drake.brv.utils.setup
import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.view.ItemClickHandler
import com.example.mysleep.service.PlayerService
import com.example.mysleep.view.layoutManager.ScaleLayoutManager
import app.databinding.RecyclerPageBinding3
import app.home.setTrackedClickListener as click
import app.home.AppContext.getPrefString as prefString
import app.home.AppContext.putStringPreference
import app.dispatch.SwitchedCallback
import androidx.recyclerview.widget.PagerSnapHelper as PagerSnapper
import com.example.mysleep.view.layoutManager.ScaleConfig
import app.premium2.AlarmHelper
import androidx.media3.common.Player
import app.task.RingActivityRef
import analytics.Analytics
import app.util.DensityUtils

class RingActivity : BaseActivity() ,Player.Listener{

    /**
     * Set by onPlaybackStateChanged. The confirm button reads the melody from it, while the stored
     * name comes from the layout manager's position at tap time.
     */
    var currentPageId: Int = 0
    /**
     * True only when this screen sent ACTION_PAUSE, so handleBack resumes only playback that this
     * screen stopped.
     */
    private var isPlaying =false

    override fun getLayoutResId(): Int =R.layout.activity_ring

    override fun handleBack() {
        finish()

        // Resumes the playback that was paused when this screen opened
        if (isPlaying){
            // Resumes only if the first replayed action is still ACTION_PAUSE. Any other value, or
            // none, sends nothing.
            when(AlarmHelper.actionFlow.replayCache.firstOrNull()){
                "ACTION_PAUSE" -> {
                    PlayerService.sendAction(this, "ACTION_PLAY")
                }
            }

        }
    }


    @JvmField
    val players = linkedMapOf<String,Player>()
    private val melodies = listOf(
        "Happy Puppies Galore",
        "Joyful World Adventure",
        "Serene Seaside Bliss"
    )
    /** The melody names, in page order (SwitchedCallback 9 logs the selected one). */
    val melodyNames: List<String> get() = melodies
    /**
     * The first melody is used when no name was saved.
     */
    private var currentPlayerItem = melodies[0]


    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentPlayerItem=prefString("MELODIES_NAME", currentPlayerItem)
        // A saved name missing from melodies gives -1, the same as the no-pending marker.
        // selectPage then plays at once instead of scrolling.
        defaultPageId= melodies.indexOf(currentPlayerItem)

        binding<RecyclerPageBinding3>().run {
            recyclerView.apply {
                val scaleConfig =
                    ScaleConfig(this@RingActivity, DensityUtils.dpToPx(30f)).apply {
                        minScale = 0.8f
                        listener = RingActivityRef(this@RingActivity)
                    }
                layoutManager = ScaleLayoutManager((scaleConfig))
            }
            // Snaps each fling to a single page, so the layout manager's current position names
            // one melody.
            PagerSnapper().attachToRecyclerView(recyclerView)
        }
        // The items (item_video) and their players are set up by ItemClickHandler kind 4.
        @Suppress("UNCHECKED_CAST")
        binding<RecyclerPageBinding3>().recyclerView.setup(ItemClickHandler(this, 4) as (BindingAdapter.(RecyclerView) -> Unit)).models = melodies
        binding<RecyclerPageBinding3>().confirmButton.click {
            // The melody at the list's centre is stored for the alarm and logged (ClickAction 8 of the first commit).
            currentPlayerItem = melodies[currentPageId]
            val layoutManager = binding<RecyclerPageBinding3>().recyclerView.layoutManager as ScaleLayoutManager
            putStringPreference("MELODIES_NAME", melodies[layoutManager.getCurrentPosition()])
            Analytics.logEvent("alarmset_melodies_select_button_click", SwitchedCallback(9, this, layoutManager) as (Bundle.() -> Any?))
            finish()
        }

        // replayCache.firstOrNull is null when nothing was replayed, and then the service is left
        // as it is. Only ACTION_PLAY pauses it and sets isPlaying.
        when(AlarmHelper.actionFlow.replayCache.firstOrNull()){
            "ACTION_PLAY"->{
                PlayerService.sendAction(this, "ACTION_PAUSE")
                isPlaying=true
            }
        }
        Analytics.logEvent("alarmset_melodies_page_show", null)
    }
    override fun onStop() {
        super.onStop()
        Log.i("OnPageChangeListener", "stopVideo: ")
        // Each playing player is rewound to 0 and paused, so onResume can start the selected page
        // again from the beginning.
        for (player in players.values){
            if (player.isPlaying){

                Log.i("OnPageChangeListener", "stopVideo: ")
                player.seekTo(0);
                player.pause();
            }
        }
    }
    /**
     * Holds the saved page until the first qualifying selection uses it. -1 means nothing is
     * pending.
     */
    private var defaultPageId = -1
    fun selectPage(position:Int){

        val selectItem=players[melodies[position]]
        for (player in players.values){
            if (player==selectItem){
                Log.i("OnPageChangeListener", "isLoading=${player.isLoading} isPlaying=${player.isPlaying} ")
                // A player qualifies when it is not loading or is in state 3, and is not already
                // playing. A player that is already playing is left untouched.
                if ((!player.isLoading || player.playbackState== 3)&&!player.isPlaying) {

                    // With a pending page of 2, say, the first qualifying call scrolls to page 2
                    // instead of playing and then clears the marker, so a later call plays.
                    // Pending 0 or -1 plays at once from 1 ms. The marker clears only on this
                    // branch.
                    if ( defaultPageId == -1||defaultPageId==0)  {
                        player.seekTo(1)
                        player.playWhenReady = true

                    }else{
                        binding<RecyclerPageBinding3>().recyclerView.scrollToPosition(defaultPageId)
                    }
                    defaultPageId=-1
                }
            }else{
                if (player.isPlaying){
                    player .seekTo(0)
                    player .pause()
                }
            }
        }
    }


    /**
     * Players that have reached state 3 are detached, so their later state changes no longer
     * trigger selection here.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        for (player in players.values){
            Log.i("OnPageChangeListener", "onPlaybackStateChanged:${player.hashCode()} ${player .playbackState}")
            // Each player in state 3 stops reporting to this activity.
            if (player .playbackState == 3) {
                player .removeListener(this)
            }
        }

        Log.i("OnPageChangeListener", "onPlaybackStateChanged-------")
        if  (playbackState == 3 ) {
            binding<RecyclerPageBinding3>().recyclerView.run {
                // If the layout manager is not a ScaleLayoutManager, the block exits without
                // selecting anything.
                val viewPagerLayoutManager = layoutManager as? ScaleLayoutManager ?: return@run
                val listener = viewPagerLayoutManager.onPageChangeListener
                if (listener != null) {
                    val currentItemPosition = viewPagerLayoutManager.getCurrentPosition()
                    Log.i("OnPageChangeListener", "onPageSelected: $currentItemPosition")

                    listener.activity.currentPageId=currentItemPosition
                    listener.activity.selectPage(currentItemPosition)
                }
            }
        }

    }

    /**
     * Every player is released before the map is cleared, so none is left holding resources after
     * the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (player in players.values){
            player.release()
        }
        players.clear()

    }

    override fun onResume() {
        super.onResume()
        // Skipped while a saved page is still pending, which leaves the first selection to
        // onPlaybackStateChanged.
        if (defaultPageId==-1){
            selectPage(currentPageId)
        }
    }


    companion object{
        const val DEFAULT_STATE =0
    }

}

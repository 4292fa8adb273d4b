package com.example.mysleep.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.drake.brv.utils.setup
import com.example.mysleep.service.PlayerService
import com.example.mysleep.view.layoutManager.ScaleLayoutManager
import app.databinding.RecyclerPageBinding3
import ext.click
import ext.prefString
import kg.q_2
import pager.PagerSnapper
import pager.ScaleConfig
import app.premium2.AlarmHelper
import q1.b1_2
import q1.z0_2
import app.task.RingActivityRef
import analytics.Analytics
import app.util.DensityUtils

class RingActivity : BaseActivity() ,z0_2{

    var currentPageId: Int = 0
    private var isPlaying =false

    override fun getLayoutResId(): Int =R.layout.activity_ring

    override fun handleBack() {
        finish()

        // Resumes the playback that was paused when this screen opened
        if (isPlaying){
            // Playback resumes only if the last logged action is still a pause.
            when(q_2.Q0(AlarmHelper.actionLog.snapshot())){
                "ACTION_PAUSE" -> {
                    PlayerService.sendAction(this, "ACTION_PLAY")
                }
            }

        }
    }


    private val players = linkedMapOf<String,b1_2>()
    private val melodies = listOf(
        "Happy Puppies Galore",
        "Joyful World Adventure",
        "Serene Seaside Bliss"
    )
    private var currentPlayerItem = melodies[0]


    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentPlayerItem=prefString("MELODIES_NAME", currentPlayerItem)
        // A stored name not in melodies gives -1, which selectPage treats the same as the first
        // page.
        defaultPageId= melodies.indexOf(currentPlayerItem)

        binding<RecyclerPageBinding3>().run {
            recyclerView.apply {
                val scaleConfig =
                    ScaleConfig(this@RingActivity, DensityUtils.dpToPx(30f)).apply {
                        // Pages away from the centre shrink down to 80% size.
                        minScale = 0.8f
                        listener = RingActivityRef(this@RingActivity)
                    }
                layoutManager = ScaleLayoutManager((scaleConfig))
            }
            PagerSnapper().attachToRecyclerView(recyclerView)
        }
        binding<RecyclerPageBinding3>().recyclerView.setup { }.models = melodies
        binding<RecyclerPageBinding3>().btnOk.click {
            // The chosen melody is kept only in this field when the screen closes.
            currentPlayerItem = melodies[currentPageId]
            finish()
        }

        // Playback already running is paused while melodies are previewed, and isPlaying records
        // it for onBack.
        when(q_2.Q0(AlarmHelper.actionLog.snapshot())){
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
        // Every player still playing is stopped when the screen leaves view.
        for (player in players.values){
            if (player.j0()){

                Log.i("OnPageChangeListener", "stopVideo: ")
                player.e(0);
                player.c();
            }
        }
    }
    private var defaultPageId = -1
    /**
     * Starts the player for the given page and stops all others.
     */
    fun selectPage(position:Int){

        // If the page has no player, selectItem is null and every playing player is stopped.
        val selectItem=players[melodies[position]]
        for (player in players.values){
            if (player==selectItem){
                Log.i("OnPageChangeListener", "isLoading=${player.g()} isPlaying=${player.j0()} ")
                // Only starts if not already playing and either not loading or in state 3.
                if ((!player.g() || player.d()== 3)&&!player.j0()) {

                    // For page 0 or no stored page the player starts here; otherwise the list
                    // scrolls to the stored page first.
                    if ( defaultPageId == -1||defaultPageId==0)  {
                        player.e(1)
                        player.X(true)

                    }else{
                        binding<RecyclerPageBinding3>().recyclerView.scrollToPosition(defaultPageId)
                    }
                    // Cleared after first use, so later calls always play the selected page
                    // instead of scrolling.
                    defaultPageId=-1
                }
            }else{
                if (player.j0()){
                    player .e(0)
                    player .c()
                }
            }
        }
    }


    override fun r(playbackState: Int) {
        for (player in players.values){
            Log.i("OnPageChangeListener", "onPlaybackStateChanged:${player.hashCode()} ${player .d()}")
            // Each player in state 3 is passed this activity through e0.
            if (player .d() == 3) {
                player .e0(this)
            }
        }

        Log.i("OnPageChangeListener", "onPlaybackStateChanged-------")
        // Page selection is redone only when the reported state is 3.
        if  (playbackState == 3 ) {
            binding<RecyclerPageBinding3>().recyclerView.run {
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

    override fun onDestroy() {
        super.onDestroy()
        for (player in players.values){
            player.a()
        }
        players.clear()

    }

    override fun onResume() {
        super.onResume()
        // While a stored page is still pending, the first selection waits for the playback
        // callback.
        if (defaultPageId==-1){
            selectPage(currentPageId)
        }
    }


    companion object{
        const val DEFAULT_STATE =0
    }

}

/*
 * Runs a paged onboarding flow. Users cannot swipe the pager, so only advancePage moves it: it
 * goes forward one page, refreshes the progress image and hides the skip and login controls. After
 * the last page it hands off to goToPremium. The saved flag INTRO_STEP_CHART_PREMIUM is set before
 * the premium screen opens and cleared in goToMain, so a relaunch while it is set goes straight
 * back to the premium screen. That screen's return arrives in onActivityResult. Background music
 * from assets is prepared in onCreate, started in onResume, paused in onPause and released in
 * onDestroy.
 */
package com.example.mysleep.ui.guide

import app.ads.AdManager
import analytics.Analytics
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.auth.AuthManager
import base.BaseActivity
import app.billing.PremiumManager.Companion.isPremium
import app.actions2.ActionCallback
import com.bestsleeptrack.clockapp.R
import com.example.mysleep.ui.MainActivity
import com.example.mysleep.ui.premium.PremiumActivity
import app.home.MusicCompletionListener
import app.home.MusicPreparedListener
import app.home.AppContext.getBoolean
import app.home.AppContext.putBoolean
import app.home.setTrackedClickListener as setOnClick
import app.config.RemoteConfigManager
import app.databinding.PagerActivityBinding
import app.guide.delay.postDelayedHide
import guide.GuideClickAction
import app.guide.delay.GuidePage
import guide.GuidePagerAdapter
import guide.GuidePagerFactory
import guide.AgeGuideFragment
import guide.GuideChartFragment
import guide.GuideSoundFragment
import guide.IntroFragment
import guide.NeedFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import screen.FullScreenHelper
import ui.TaskRunnable

class GuideActivity : BaseActivity<PagerActivityBinding>() {
    var mediaPlayer: MediaPlayer? = null
    /**
     * Each entry of pages is a function that returns its page object; the code here calls it again
     * each time it needs to test a page's type.
     */
    val pagerAdapter: GuidePagerAdapter by lazy { GuidePagerFactory(this, 0).invoke() as GuidePagerAdapter }
    private val adManager by lazy { GuidePagerFactory(this, 1).invoke() as AdManager }

    companion object {
        const val startIndex = 0
    }

    override fun getLayoutId() = R.layout.activity_guide


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode and resultCode are not checked, so any returned result lands here. With the
        // ad switch off it goes to main; with it on, the event is logged only when show returns
        // true.
        if (RemoteConfigManager.firstAdEnabled) {
            if (adManager.show("sleepstart2", ActionCallback(this, 20))) {
                Analytics.logEvent("guide_firstad_show_succeed", null)
            }
        } else goToMain()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here skips all setup below, so mediaPlayer stays null and the pager gets no
        // adapter; the null-checked player calls in the lifecycle methods then do nothing.
        if (getBoolean("INTRO_STEP_CHART_PREMIUM", false)) {
            goToPremium()
            return
        }
        FullScreenHelper(this)
        // 初始化背景音频
        try {
            // mediaPlayer is assigned only after apply finishes, so an exception while opening or
            // preparing the asset leaves it null.
            mediaPlayer = MediaPlayer().apply {
                setOnPreparedListener(MusicPreparedListener(this@GuideActivity, 3))
                setOnCompletionListener(MusicCompletionListener(this@GuideActivity, 1))
                val afd = assets.openFd("guide/guide_bg_music.mp3")
                setDataSource(afd)
                // prepare() is synchronous, so the player is ready before onResume calls start.
                prepare()
            }
        } catch (e: Exception) {
            Log.i("GuideActivity", "startBackgroundMusic: error " + e.message)
            e.printStackTrace()
        }
        // With swiping off, advancePage is the only path between pages.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = pagerAdapter
        // Only the first page's type decides whether the next button starts hidden: a chart or
        // intro page hides it.
        val firstPage = pagerAdapter.pages.firstOrNull()?.invoke()
        binding.lottieView.visibility =
            if (firstPage is GuideChartFragment || firstPage is IntroFragment) View.GONE
            else View.VISIBLE
        updateProgressIndicator(binding.viewPager.currentItem)
        binding.lottieView.setOnClick(GuideClickAction(this, 0))
        binding.tvSkip.setOnClick(GuideClickAction(this, 1))
        binding.tvLogin.setOnClick(GuideClickAction(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
        pagerAdapter.pages.forEach {
            val page = it()
            if (page is GuidePage) page.onLeave()
        }
        pagerAdapter.pages = listOf()
    }

    override fun onResume() {
        super.onResume()
        // The login row is re-checked only while it is still shown; once advancePage hides it, it
        // stays hidden. An empty replay cache counts as signed out, so the row stays visible.
        if (binding.layoutLogin.visibility == View.VISIBLE) {
            binding.layoutLogin.visibility =
                if (AuthManager.DISPATCHER.replayCache.lastOrNull()?.isSignIn == true) View.GONE else View.VISIBLE
        }
        // After onPause's pause, start resumes from the same position.
        mediaPlayer?.start()
    }

    fun updateNextButton(i: Boolean) {
        // true shows the icon_next2 image on the next button, false the icon_next_gery image.
        val resId = if (i) R.mipmap.icon_next2 else R.mipmap.icon_next_gery
        binding.lottieView.setImageResource(resId)
    }

    fun goToPremium() {
        // Premium users skip the paywall. Others get the flag saved first, so the step survives a
        // restart, then PremiumActivity opens with request code 1005.
        if (isPremium()) {
            goToMain()
        } else {
            putBoolean("INTRO_STEP_CHART_PREMIUM", true)
            val intent = Intent(this, PremiumActivity::class.java)
            intent.putExtra("PARAM_BUNDLE", Bundle().apply {
                putInt("index", 0)
                putString("location", "firstguide")
            })
            startActivityForResult(intent, 1005)
        }
    }

    fun goToMain() {
        // Both flags are cleared before main opens, so a later launch of this activity no longer
        // redirects to premium.
        putBoolean("INTRO", false)
        putBoolean("INTRO_STEP_CHART_PREMIUM", false)
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("PARAM_BUNDLE", Bundle())
        startActivity(intent)
        finish()
    }

    fun advancePage() {
        val allowedAds = arrayOf("sleepstart2", "sleepvideo")

        AdManager.loopPromote(*allowedAds)
        // With 5 pages, currentItem 4 gives 5 == 4 + 1, so the last page goes to goToPremium
        // instead of paging.
        if (pagerAdapter.itemCount == binding.viewPager.currentItem + 1) {
            goToPremium()
            return
        }
        binding.tvSkip.visibility = View.GONE
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        updateProgressIndicator(binding.viewPager.currentItem)
        binding.layoutLogin.visibility = View.GONE
    }

    fun startDelayedJob(i: Long): Job {
        // The job belongs to lifecycleScope and ends with the activity; callers can cancel the
        // returned Job sooner.
        return lifecycleScope.launch { postDelayedHide(i) }
    }

    fun updateProgressIndicator(i: Int) {
        // Maps the page type to a step number: sound 1, need 2, age 3. Any other type, an index
        // out of range or an empty pages list gives 0, which hides the background and posts
        // nothing. For example, a NeedFragment index shows the background and posts TaskRunnable
        // with 2.
        val resId = when (pagerAdapter.pages.getOrNull(i)?.invoke()) {
            is GuideSoundFragment -> 1
            is NeedFragment -> 2
            is AgeGuideFragment -> 3
            else -> 0
        }
        binding.ivProgressBg.visibility = if (resId == 0) View.GONE else View.VISIBLE
        if (resId == 0) return
        // Posted to ivProgress so the update runs on the view's message queue.
        binding.ivProgress.post(TaskRunnable(this, resId, 3))
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }
}

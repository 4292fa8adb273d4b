/*
 * Hosts a tips ViewPager2 that users cannot swipe, filled by TabPagerAdapter. onCreate forces both
 * animation lazies to attach AnimationEndListener handlers, then shows the BannerView. tabSetup is
 * not touched here and is built on first access.
 */
package com.example.mysleep.ui.music

import android.os.Bundle
import android.view.animation.Animation
import base.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.databinding.TipsPagerBinding
import app.coroutines.ComponentFactory
import app.music.AnimationEndListener
import app.music.TabAnimationFactory
import app.task.TabPagerAdapter
import app.premium2.BannerView
import app.home.MusicListFragment
import java.util.LinkedList

class MusicTabActivity : BaseActivity<TipsPagerBinding>() {
    val tabSetup by lazy { ComponentFactory.roomFactory() as MusicListFragment }
    private val tabManager by lazy { TabAnimationFactory(this, 0).invoke() as BannerView }
    @JvmField val fadeInAnimation: Lazy<Animation> = lazy { TabAnimationFactory(this, 1).invoke() as Animation }
    @JvmField val fadeOutAnimation: Lazy<Animation> = lazy { TabAnimationFactory(this, 2).invoke() as Animation }
    /**
     * A public, unsynchronized LinkedList that holds any object type.
     */
    @JvmField val pendingAnimations = LinkedList<Any>()

    override fun getLayoutId() = R.layout.activity_music_tab

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tipsPager.isUserInputEnabled = false
        binding.tipsPager.adapter = TabPagerAdapter(this)
        fadeInAnimation.value.setAnimationListener(AnimationEndListener(this, 0))
        fadeOutAnimation.value.setAnimationListener(AnimationEndListener(this, 1))
        tabManager.setDisplayed(true)
    }
}

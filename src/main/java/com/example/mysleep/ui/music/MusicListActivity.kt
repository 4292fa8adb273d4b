package com.example.mysleep.ui.music

import analytics.Analytics
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.home.ConfigLambda
import common.setOnClick
import app.databinding.ListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.animation.ClickAction
import app.music.MusicListLambda
import app.music.MusicListLoadTask
import app.premium2.AlarmHelper
import app.sleep.queue.ParcelUtils

class MusicListActivity : BaseActivity<ListBinding>() {
    override fun getLayoutId() = R.layout.activity_music_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.apply {
            // The list is laid out with ParcelUtils, then MusicListLambda is set as the adapter
            // and filled with the shared audio list.
            ParcelUtils.setLinearLayout(
                this,
                15
            ) // 配置列表项的线性布局
            ParcelUtils.addDecoration(
                this,
                ConfigLambda.dividerNarrow
            ) // 添加列表项间的分隔线
        }.let { recyclerView ->
            ParcelUtils.setupAdapter(recyclerView, MusicListLambda(this, 1)).apply {
                bindItems(AlarmHelper.audioList)
            }
        }

        // cycleMode 1 shows the single-track icon, 2 the playback icon, and any other value the
        // non-cyclic icon.
        val iconId = when (AlarmHelper.cycleMode) {
            1 -> R.mipmap.music_single
            2 -> R.mipmap.music_playback
            else -> R.mipmap.music_noncyclic
        }
        binding.ivCycle.setImageResource(iconId)
        binding.ivCycle.setOnClick(ClickAction(this, 13))
        val name = AlarmHelper.title
        binding.title.text = name
        // Loading continues in lifecycleScope on the main dispatcher, so it stops when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main, block = MusicListLoadTask(this, null))
        Analytics.logEvent("music_list_page_show", null)
    }
}

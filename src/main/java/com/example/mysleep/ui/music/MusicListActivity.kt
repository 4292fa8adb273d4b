/*
 * Shows the tracks in AlarmHelper.audioList in a linear, divided list. A title comes from
 * AlarmHelper.groupName and an icon reflects AlarmHelper.cycleMode. All three are read once in
 * onCreate from shared AlarmHelper state. MusicListLoadTask then runs on the main dispatcher, and
 * a page-show event is logged.
 */
package com.example.mysleep.ui.music

import analytics.Analytics
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.home.ConfigLambda
import app.home.setTrackedClickListener as setOnClick
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.databinding.ListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.animation.ClickAction
import app.music.MusicListLambda
import app.music.MusicListLoadTask
import app.premium2.AlarmHelper

class MusicListActivity : BaseActivity<ListBinding>() {
    override fun getLayoutId() = R.layout.activity_music_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.list.apply {
            // The list is laid out linearly, then MusicListLambda is set as the adapter
            // and filled with the shared audio list.
            linear() // 配置列表项的线性布局
            divider(ConfigLambda.dividerNarrow) // 添加列表项间的分隔线
        }.let { recyclerView ->
            recyclerView.setup(MusicListLambda(this, 1)).apply {
                models = AlarmHelper.audioList
            }
        }

        // cycleMode 1 picks music_single and 2 picks music_playback; any other value, including 0,
        // picks music_noncyclic.
        val iconId = when (AlarmHelper.cycleMode) {
            1 -> R.mipmap.music_single
            2 -> R.mipmap.music_playback
            else -> R.mipmap.music_noncyclic
        }
        binding.icon.setImageResource(iconId)
        binding.icon.setOnClick(ClickAction(this, 13))
        val name = AlarmHelper.groupName
        binding.title.text = name
        // The task starts after the list, icon and title are set, and it ends with the activity's
        // lifecycle.
        lifecycleScope.launch(Dispatchers.Main) { MusicListLoadTask(this@MusicListActivity)() }
        Analytics.logEvent("music_list_page_show", null)
    }

    companion object {
        const val initialCycleMode: Int = 0
    }
}

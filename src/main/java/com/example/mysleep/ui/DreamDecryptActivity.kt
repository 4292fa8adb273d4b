/*
 * Lists dream topics in a vertical list with dividers. onCreate logs a page-show event, sets up
 * the adapter and hands it a fixed list built from string and image resources. In each entry the
 * title and picture stay as resource IDs, while the third field is text already resolved with
 * getString. The companion start method opens the page from another activity and puts a log
 * location in the launch bundle.
 */
package com.example.mysleep.ui

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.databinding.RecyclerPageBindingImpl as ActivityDreamDecryptBinding
import app.view.animation.AlarmScreenTarget
import app.task.DreamDecryptHandler
import app.task.DreamItem

/**
 * 梦境解析页面。展示常见梦境类型列表（[DreamItem]）。
 */
public class DreamDecryptActivity : BaseActivity() {

    public override fun isImmersive(): Boolean {
        return false
    }

    /**
     * 获取页面布局资源ID。
     *
     * @return 布局资源ID
     */
    public override fun getLayoutResId(): Int {
        return R.layout.activity_dream_decrypt
    }

    /**
     * 初始化页面：上报页面展示埋点、设置 RecyclerView、填充梦境数据列表。
     *
     * 列表包含 11 个梦境条目（标题、插图、解析文本），末尾另有一个空字符串条目。
     *
     * @param savedInstanceState 保存的实例状态
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Analytics.logEvent("dream_analysis_page_show", null)

        val recyclerView = (getBinding() as ActivityDreamDecryptBinding).recyclerView
        recyclerView.linear()
        recyclerView.divider(AlarmScreenTarget.DREAM_DIVIDER)
        val adapter = recyclerView.setup(DreamDecryptHandler(this, 1))

        // The list type is List<Any>: eleven DreamItem models followed by one String.
        // adapter.models therefore gets twelve entries, and the last is an empty String rather
        // than a DreamItem.
        val dreamItems = listOf(
            DreamItem(R.string.fire, R.mipmap.analysis_1, getString(R.string.dream_decrypt_web1)),
            DreamItem(R.string.falling, R.mipmap.analysis_2, getString(R.string.dream_decrypt_web2)),
            DreamItem(R.string.baby, R.mipmap.analysis_3, getString(R.string.dream_decrypt_web3)),
            DreamItem(R.string.losing_teeth, R.mipmap.analysis_4, getString(R.string.dream_decrypt_web4)),
            DreamItem(R.string.being_chased, R.mipmap.analysis_5, getString(R.string.dream_decrypt_web5)),
            DreamItem(R.string.sex, R.mipmap.analysis_6, getString(R.string.dream_decrypt_web6)),
            DreamItem(R.string.fish, R.mipmap.analysis_7, getString(R.string.dream_decrypt_web7)),
            DreamItem(R.string.snake_bite, R.mipmap.analysis_8, getString(R.string.dream_decrypt_web8)),
            DreamItem(R.string.flying, R.mipmap.analysis_9, getString(R.string.dream_decrypt_web9)),
            DreamItem(R.string.wedding, R.mipmap.analysis_10, getString(R.string.dream_decrypt_web10)),
            DreamItem(R.string.bear, R.mipmap.analysis_11, getString(R.string.dream_decrypt_web11)),
            ""
        )
        adapter.models = dreamItems
    }

    companion object {
        /** Opens the dream list; logLocation (e.g. "home", "analysis") goes into the launch parameters. */
        fun start(context: Context?, logLocation: String?) {
            // When context is null or is not a BaseActivity, nothing happens: no intent is created
            // and no error is raised.
            if (context is BaseActivity) {
                val intent = Intent(context, DreamDecryptActivity::class.java)
                val bundle = Bundle()
                // The location is nested in a Bundle under "PARAM_BUNDLE", the same wrapping
                // AlarmActivity uses for its sub-pages. A null logLocation is stored as null.
                bundle.putString("log_location", logLocation)
                intent.putExtra("PARAM_BUNDLE", bundle)
                context.startActivity(intent)
            }
        }
    }
}

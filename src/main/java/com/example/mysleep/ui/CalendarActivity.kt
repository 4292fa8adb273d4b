/*
 * Shows sleep records in a seven-column grid. onCreate configures the list, attaches the adapter
 * setup and a span-size lookup, then loads the data in a coroutine on the IO dispatcher, bound to
 * the activity's lifecycle.
 */
package com.example.mysleep.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.databinding.ListPageBinding as ActivityCalendarBinding
import app.view.animation.AlarmScreenTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.task.CalendarItemHandler
import app.task.calendarLoadCoroutine
import app.task.SpanSizeProvider

/**
 * 日历页面。以 7 列网格形式展示睡眠记录。
 *
 * @see CalendarItemHandler 列表项处理
 * @see CalendarLoadCoroutine 数据加载协程
 * @see SpanSizeProvider 网格跨度计算
 */
public class CalendarActivity : BaseActivity() {
    /** 获取布局资源ID。返回日历页面布局 R.layout.activity_calendar。 */
    public override fun getLayoutResId(): Int {
        return R.layout.activity_calendar
    }

    /**
     * 初始化日历页面：配置网格列表、分隔线和适配器，设置跨度计算，
     * 并在 IO 调度器上启动数据加载协程。
     *
     * @param savedInstanceState 保存的 Bundle 状态
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recycler = (getBinding() as ActivityCalendarBinding).recyclerView
        // 7 列网格（每周 7 天）
        recycler.grid(7)
        recycler.divider(AlarmScreenTarget.CALENDAR_DIVIDER)
        recycler.setup(CalendarItemHandler(this, 1))
        val layoutManager = (getBinding() as ActivityCalendarBinding).recyclerView.getLayoutManager()
        // The lookup is attached only if a GridLayoutManager is in place. It must come after
        // grid(7), which installs that manager.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = SpanSizeProvider(this, 0)
        }
        // lifecycleScope cancels this load when the activity is destroyed. The coroutine itself
        // runs off the main thread.
        lifecycleScope.launch(Dispatchers.IO) { calendarLoadCoroutine(this@CalendarActivity) }
    }

    public companion object {
        public const val DEFAULT_STATE: Int = 0
    }
}

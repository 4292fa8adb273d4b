/*
 * Edits the dream text for one day. The title shows a launch-supplied timestamp, formatted by a
 * lazily created SimpleDateFormat. The input field is focused and prefilled with the passed
 * content, and the action button gets a tracked click listener.
 */
package com.example.mysleep.ui

import app.animation.ClickAction
import android.os.Bundle
import androidx.appcompat.widget.x2_2
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.databinding.DateEditBinding as ActivityDreamRecordBinding
import app.coroutines.ComponentFactory
import app.noise.DelayedHideRunnable
import java.text.SimpleDateFormat
import java.util.Date
import app.home.AppContext

/**
 * 梦境记录页。显示日期并编辑梦境内容，支持保存。
 */
public class DreamRecordActivity : BaseActivity() {

    // 日期格式化器（懒加载）
    public val dateFormat: Lazy<Any?> = lazy(ComponentFactory.dateFormatFactory)

    public override fun getLayoutResId(): Int {
        return R.layout.activity_dream_record
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The dateFormat lazy value is cast to SimpleDateFormat below, so its factory must return
        // one or onCreate throws ClassCastException.
        super.onCreate(savedInstanceState)

        // 将传入的日期时间戳格式化后显示在标题位置
        val dateStr = (dateFormat.value as SimpleDateFormat).format(Date(getParam().getLong("date")))
        (getBinding() as ActivityDreamRecordBinding).titleText.setText(dateStr)

        // 输入框获取焦点，200ms 后执行延迟任务
        (getBinding() as ActivityDreamRecordBinding).inputField.requestFocus()
        (getBinding() as ActivityDreamRecordBinding).inputField.postDelayed(DelayedHideRunnable(this, 1), 200L)

        // 为输入框添加文本变化监听器
        (getBinding() as ActivityDreamRecordBinding).inputField.addTextChangedListener(x2_2(this, 2))

        // 填入传入的梦境内容
        val content = getParam().getString("content")
        (getBinding() as ActivityDreamRecordBinding).inputField.setText(content)

        // The text watcher is added before the content is set, so the setText call for the
        // prefilled content also reaches that watcher.
        val btnOk = (getBinding() as ActivityDreamRecordBinding).actionButton
        AppContext.setTrackedClickListener(btnOk, ClickAction(this, 4))
    }

    public companion object {
        public const val RESULT_CODE: Int = 0
    }
}

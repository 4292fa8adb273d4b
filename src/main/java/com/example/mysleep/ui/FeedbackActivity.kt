/*
 * Collects an email address and a message for feedback. onCreate attaches watchers to both fields,
 * a touch listener to the root, a click listener to the loading layer and a tracked listener to
 * the submit button. It then starts the button on a hardware layer with the lazily created paint.
 * updateSubmitState rechecks both fields, stores the form result as the button's tag and puts that
 * paint on or takes it off.
 */
package com.example.mysleep.ui

import app.animation.ClickAction
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.databinding.FeedbackBinding as ActivityFeedbackBinding
import app.dialog.MenuClickListener
import app.coroutines.ComponentFactory
import java.util.regex.Pattern
import app.task.FeedbackTextWatcher
import app.task.TouchListener
import app.home.AppContext

/**
 * 反馈页。用户填写邮箱和留言后提交。
 */
public class FeedbackActivity : BaseActivity() {

    /**
     * 提交按钮不可提交时使用的图层画笔（懒加载）。
     * 表单校验通过时清除该画笔。
     */
    public val errorPaint: Lazy<Any?> = lazy(ComponentFactory.paintFactory)

    public override fun isImmersive(): Boolean {
        return false
    }

    /**
     * 获取页面布局资源ID。
     *
     * @return 布局资源ID (R.layout.activity_feedback)
     */
    public override fun getLayoutResId(): Int {
        return R.layout.activity_feedback
    }

    /**
     * 初始化页面：设置根视图触摸监听、输入监听和提交按钮。
     *
     * @param savedInstanceState 保存的实例状态
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dataBinding: ViewDataBinding = getBinding() as ActivityFeedbackBinding
        dataBinding.root.setOnTouchListener(TouchListener(this, 0))

        (getBinding() as ActivityFeedbackBinding).layoutLoading
            .setOnClickListener(MenuClickListener(2))

        // 邮箱输入监听
        (getBinding() as ActivityFeedbackBinding).editEmail
            .addTextChangedListener(FeedbackTextWatcher(this, 0))

        // 留言框多行显示，不限制行数
        (getBinding() as ActivityFeedbackBinding).editMessage.setHorizontallyScrolling(false)
        (getBinding() as ActivityFeedbackBinding).editMessage.setMaxLines(Int.MAX_VALUE)
        (getBinding() as ActivityFeedbackBinding).editMessage
            .addTextChangedListener(FeedbackTextWatcher(this, 1))

        val btnOk = (getBinding() as ActivityFeedbackBinding).btnOk
        AppContext.setTrackedClickListener(btnOk, ClickAction(this, 5))

        // 初始为不可提交状态，应用错误画笔
        val initialPaint = errorPaint.value as Paint
        (getBinding() as ActivityFeedbackBinding).btnOk.setLayerType(View.LAYER_TYPE_HARDWARE, initialPaint)
    }

    public companion object {
        public const val RESULT_CODE: Int = 0

        /**
         * 校验反馈表单：邮箱格式合法且留言非空白时可提交。
         * 结果写入提交按钮的 tag，不可提交时为按钮应用错误画笔。
         *
         * @param activity FeedbackActivity 实例
         * @return 邮箱格式是否合法
         */
        @JvmStatic
        public fun updateSubmitState(activity: FeedbackActivity): Boolean {
            val pattern = Pattern.compile("\\w[-\\w.+]*@([A-Za-z0-9][-A-Za-z0-9]+\\.)+[A-Za-z]{2,14}")
            val emailText = (activity.getBinding() as ActivityFeedbackBinding).editEmail.text
            val isEmailValid = pattern.matcher(emailText).matches()
            // The message is read only when the email passes. Whitespace-only text counts as
            // blank.
            val isFormValid = if (isEmailValid) {
                val messageText = (activity.getBinding() as ActivityFeedbackBinding).editMessage.text
                !messageText.isBlank()
            } else {
                false
            }
            (activity.getBinding() as ActivityFeedbackBinding).btnOk.setTag(isFormValid)
            // Passing null keeps the hardware layer but drops the paint, so the paint's effect
            // shows only while the form is invalid.
            val layerPaint = if (isFormValid) null else activity.errorPaint.value as Paint
            (activity.getBinding() as ActivityFeedbackBinding).btnOk
                .setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint)
            // The return value is the email check alone. A valid email with a blank message
            // returns true while the tag holds false.
            return isEmailValid
        }
    }
}

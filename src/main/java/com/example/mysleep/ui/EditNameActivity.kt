/*
 * Lets the user change the account nickname. onCreate prefills the field from the first cached
 * auth value and wires the clear icon and confirm button to two tracked listeners of one class. It
 * then focuses the field, posts a delayed runnable and logs a page-show event.
 */
package com.example.mysleep.ui

import app.auth.AuthInfo
import app.auth.AuthManager
import analytics.Analytics
import android.os.Bundle
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.databinding.EditPageBinding as ActivityEditNameBinding
import app.noise.DelayedHideRunnable
import app.task.EditNameClickListener
import app.home.AppContext

/**
 * 修改昵称页面。用户可编辑账号昵称。
 */
public class EditNameActivity : BaseActivity() {

    public override fun isImmersive(): Boolean {
        return false
    }

    public override fun getLayoutResId(): Int {
        return R.layout.activity_edit_name
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // replayCache is read synchronously. If it is empty, displayName is null and the field
        // starts empty. A non-null element that is not an AuthInfo makes the cast throw.
        super.onCreate(savedInstanceState)

        // 用当前账号的显示名称预填输入框
        val cachedAuth = AuthManager.DISPATCHER.replayCache.firstOrNull() as AuthInfo?
        val displayName = cachedAuth?.displayName
        (getBinding() as ActivityEditNameBinding).editText.setText(displayName)

        val ivClear = (getBinding() as ActivityEditNameBinding).ivClear
        AppContext.setTrackedClickListener(ivClear, EditNameClickListener(this, 0))

        val btnOk = (getBinding() as ActivityEditNameBinding).btnOk
        AppContext.setTrackedClickListener(btnOk, EditNameClickListener(this, 1))

        // 输入框获取焦点，200ms 后执行延迟任务
        (getBinding() as ActivityEditNameBinding).editText.requestFocus()
        (getBinding() as ActivityEditNameBinding).editText.postDelayed(
            DelayedHideRunnable(this, 2), 200L
        )

        Analytics.logEvent("account_name_page_show", null)
    }

    public companion object {
        public const val REQUEST_CODE: Int = 0
    }
}

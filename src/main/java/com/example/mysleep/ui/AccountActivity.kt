/*
 * Builds the account screen. It wires the logout, delete-account and nickname rows to click
 * listeners and attaches confirm callbacks to two lazily created dialogs. It then starts an
 * account-data coroutine on the lifecycle scope and logs a page-show event. The dialogs, row
 * listeners and confirm callbacks all come from two action classes built with this activity and a
 * small integer, so this activity is the state they share.
 */
package com.example.mysleep.ui

import analytics.Analytics
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.databinding.ProfileBinding as ActivityAccountBinding
import app.dialog.DeleteAccountDialog
import app.dialog.LogoutDialog
import kotlinx.coroutines.launch
import app.task.AccountAction as AccountActionHandler
import app.task.AccountClickListener
import app.task.accountDataCoroutine
import app.home.AppContext

/**
 * 账号信息管理页面。
 * 提供退出登录、删除账号和设置昵称入口。
 */
class AccountActivity : BaseActivity() {

    /** 退出登录确认弹窗（懒加载） */
    @JvmField public val logoutDialog: Lazy<Any?> = lazy(AccountActionHandler(this, 1))

    /** 删除账号确认弹窗（懒加载） */
    @JvmField public val deleteAccountDialog: Lazy<Any?> = lazy(AccountActionHandler(this, 0))

    /**
     * 获取页面布局资源ID。
     *
     * @return 布局资源ID (R.layout.activity_account)
     */
    override fun getLayoutResId(): Int {
        return R.layout.activity_account
    }

    /**
     * 初始化视图和事件监听。
     * 设置两个弹窗的确认回调，绑定三个菜单项的点击事件，
     * 通过协程加载账号数据并上报页面展示事件。
     *
     * @param bundle 保存的实例状态
     */
    public override fun onCreate(bundle: Bundle?) {
        // Both dialog values are read just below, so each lazy initializer runs during onCreate.
        // Each initializer must produce a LogoutDialog or a DeleteAccountDialog, or the cast
        // throws ClassCastException.
        super.onCreate(bundle)

        // 设置退出登录弹窗的确认回调
        (logoutDialog.value as LogoutDialog).onConfirm = AccountActionHandler(this, 2)

        // 设置删除账号弹窗的确认回调
        (deleteAccountDialog.value as DeleteAccountDialog).onConfirm = AccountActionHandler(this, 3)

        // 退出登录
        val layoutLogout = (getBinding() as ActivityAccountBinding).layoutLogout
        // Each row goes through AppContext.setTrackedClickListener rather than a plain
        // setOnClickListener. The three listeners differ only in their integer argument.
        AppContext.setTrackedClickListener(layoutLogout, AccountClickListener(this, 0))

        // 删除账号
        val layoutDelete = (getBinding() as ActivityAccountBinding).layoutDelete
        AppContext.setTrackedClickListener(layoutDelete, AccountClickListener(this, 1))

        // 设置昵称
        val layoutName = (getBinding() as ActivityAccountBinding).layoutName
        AppContext.setTrackedClickListener(layoutName, AccountClickListener(this, 2))

        // 启动协程加载账号数据
        lifecycleScope.launch { accountDataCoroutine(this@AccountActivity) }

        // 上报页面展示事件
        Analytics.logEvent("account_edit_page_show", null)
    }

    companion object {
        const val DEFAULT_RESULT_CODE: Int = 0
    }
}

package com.example.mysleep.ui

import android.os.Bundle
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.databinding.PageBinding as ActivityFaqBinding
import app.view.animation.AlarmScreenTarget
import app.task.FaqItem
import app.task.FaqSetupLambda

/**
 * FAQ 列表页面。展示常见问题列表。
 *
 * 列表项由 [FaqItem] 表示，包含一个标题字符串资源 ID，共 5 条。
 *
 * @see FaqItem FAQ 列表项数据类
 * @see FaqDetailActivity FAQ 详情页
 */
public class FaqActivity : BaseActivity() {
    public override fun isImmersive(): Boolean {
        return false
    }

    /** 获取布局资源ID。返回 R.layout.activity_faq。 */
    public override fun getLayoutResId(): Int {
        return R.layout.activity_faq
    }

    /**
     * 初始化 FAQ 列表：线性布局、分隔线、适配器，并提交 5 条 FAQ 数据。
     *
     * @param savedInstanceState 保存的 Bundle 状态
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val recycler = (getBinding() as ActivityFaqBinding).recyclerView
        recycler.linear()
        recycler.divider(AlarmScreenTarget.FAQ_DIVIDER)
        // Each FaqItem carries a title string ID, and FaqDetailActivity matches "index" against
        // these same IDs. A new item needs its own branch there, or the detail page posts nothing.
        recycler.setup(FaqSetupLambda(this, 1)).models = listOf(
            FaqItem(R.string.faq_title1),
            FaqItem(R.string.faq_title2),
            FaqItem(R.string.faq_title3),
            FaqItem(R.string.faq_title4),
            FaqItem(R.string.faq_title5)
        )
    }
}

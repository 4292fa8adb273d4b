/*
 * Opens the FAQ answer page. The launch parameter "index" carries the string resource ID of a FAQ
 * title, which picks one of five section layouts. The chosen layout is handed to a runnable posted
 * on the scroll view. An index matching no title posts nothing and leaves the page as laid out.
 */
package com.example.mysleep.ui

import android.os.Bundle
import android.widget.LinearLayout
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import app.databinding.ScrollContentBinding as ActivityFaqDetailBinding
import app.analytics2.TipsShowRunnable

/**
 * FAQ 详情页。按传入的问题索引定位到对应内容区域。
 *
 * @see FaqActivity FAQ 列表页
 */
public class FaqDetailActivity : BaseActivity() {
    /** 获取布局资源ID。返回 FAQ 详情页布局 R.layout.activity_faq_detail。 */
    public override fun getLayoutResId(): Int {
        return R.layout.activity_faq_detail
    }

    /**
     * 初始化 FAQ 详情页面。
     *
     * 索引映射：
     * - [R.string.faq_title1] → headerLayout
     * - [R.string.faq_title2] → bodyLayout
     * - [R.string.faq_title3] → footerLayout
     * - [R.string.faq_title4] → actionLayout
     * - [R.string.faq_title5] → extraLayout
     *
     * @param savedInstanceState 保存的 Bundle 状态
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 问题索引为 FAQ 标题的字符串资源 ID
        val index = getParam().getInt("index")
        // Because the match is on resource IDs, the sender must pass the same R.string.faq_titleN
        // values. Any other value, such as 0, matches none of them and leaves targetLayout null.
        val targetLayout: LinearLayout? = when (index) {
            R.string.faq_title1 -> (getBinding() as ActivityFaqDetailBinding).headerLayout
            R.string.faq_title2 -> (getBinding() as ActivityFaqDetailBinding).bodyLayout
            R.string.faq_title3 -> (getBinding() as ActivityFaqDetailBinding).footerLayout
            R.string.faq_title4 -> (getBinding() as ActivityFaqDetailBinding).actionLayout
            R.string.faq_title5 -> (getBinding() as ActivityFaqDetailBinding).extraLayout
            else -> null
        }
        if (targetLayout != null) {
            // 布局完成后再处理目标区域
            (getBinding() as ActivityFaqDetailBinding).scrollView.post(
                TipsShowRunnable(6, this, targetLayout)
            )
        }
    }

    public companion object {
        public const val REQUEST_CODE: Int = 0
    }
}

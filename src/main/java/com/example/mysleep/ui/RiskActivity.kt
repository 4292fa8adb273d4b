/*
 * Shows a sleep-risk list passed in through paramBundle: the serialized SleepRisk under "data" is
 * read, its entries without an icon are dropped, and the rest become the models of a linear,
 * divided RecyclerView. The title is shown only when the bundle flags the data as demo data.
 */
package com.example.mysleep.ui

import app.actions2.MultiLambda
import android.os.Build
import android.os.Bundle
import android.view.View
import ui.activity.BaseActivity
import com.bestsleeptrack.clockapp.R
import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.databinding.BaseRecyclerPageBinding
import app.view.animation.AlarmScreenTarget
import app.sleep2.SleepRisk
import app.sleep2.SleepRiskItem
import app.noise.DelayedHideRunnable

class RiskActivity : BaseActivity(){
    override fun getLayoutResId() = R.layout.activity_risk
    override fun isImmersive() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getSerializable overload; older versions use the untyped
        // call with a safe cast, so a missing or mismatched value becomes null instead of
        // throwing.
        val data: SleepRisk? =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            paramBundle.getSerializable("data", SleepRisk::class.java)
        } else {
            @Suppress("DEPRECATION")
            paramBundle.getSerializable("data") as? SleepRisk?
        }
        binding<BaseRecyclerPageBinding>().run {
            tvTitle.visibility = if (paramBundle.getBoolean("isDemoData", false)) View.VISIBLE else View.GONE
            // When data or its riskList is null, the RecyclerView is never set up here and stays
            // empty.
            data?.riskList?.let { riskList ->
                // Only entries with an icon are listed
                (riskList as List<SleepRiskItem>).filter { it.icon != 0 }.let { items ->
                    recyclerView.linear()
                    recyclerView.divider(AlarmScreenTarget.RISK_DIVIDER)
                    recyclerView.setup(MultiLambda.setupRiskList as BindingAdapter.(RecyclerView) -> Unit).models = items
                    // Posted so the runnable runs on a later UI-thread pass, after the models have
                    // been assigned.
                    recyclerView.post(DelayedHideRunnable(this@RiskActivity, 4))
                }
            }
        }
    }
    companion object {
        const val DEFAULT_RESULT_CODE: Int = 0
    }
}

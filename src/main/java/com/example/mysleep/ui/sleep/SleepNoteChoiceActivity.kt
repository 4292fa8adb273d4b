/*
 * Builds the note list lazily with CaseRunner 21 and shows it in a four-column grid, with
 * SpanSizeProvider 1 giving the span sizes. The button is wired to ClickAction 15.
 */
package com.example.mysleep.ui.sleep

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions2.CaseRunner
import app.actions2.MultiLambda
import app.animation.ClickAction
import app.databinding.ButtonListBinding
import app.home.AppContext
import app.task.SpanSizeProvider
import com.bestsleeptrack.clockapp.R
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import ui.activity.BaseActivity

/**
 * Pre-sleep step: the sleep notes (CaseRunner 21: two titled groups) in a grid of four, set up by
 * MultiLambda.setupSleepNoteList; a tap on a note's icon checks or unchecks it, and the button
 * keeps the checked ones (ClickAction 15).
 */
class SleepNoteChoiceActivity : BaseActivity() {
    /**
     * lazy runs CaseRunner on first access, here the models assignment in onCreate, and keeps that
     * list for the activity's lifetime.
     */
    val notesLazy = lazy(CaseRunner(this, 21))

    override fun getLayoutResId(): Int = R.layout.activity_sleep_note_choice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = binding<ButtonListBinding>().list
        // Titles span the whole row, notes one column each.
        list.layoutManager = GridLayoutManager(this, 4).apply {
            spanSizeLookup = SpanSizeProvider(this@SleepNoteChoiceActivity, 1)
        }
        // setup attaches the BRV adapter first, and models is then assigned on the adapter it
        // returns. Both casts are unchecked, so a wrong element type shows up only when rows bind.
        list.setup(MultiLambda.setupSleepNoteList as (BindingAdapter.(RecyclerView) -> Unit)).models = notesLazy.value as List<Any?>
        AppContext.setTrackedClickListener(binding<ButtonListBinding>().button, ClickAction(this, 15))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

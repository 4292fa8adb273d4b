package com.example.mysleep.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import ui.sleep.SelectionListener

/**
 * The sleep timer's minute ruler: a bar from 0 to [MAX_MINUTES] minutes; [rulerProgress] is the
 * chosen number of minutes, and the change listener is told when the user moves it.
 */
class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs) {

    var changeListener: SelectionListener? = null

    var rulerProgress: Int
        get() = progress
        set(value) {
            progress = value
        }

    init {
        max = MAX_MINUTES
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
                if (fromUser) changeListener?.onSelected(value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    companion object {
        const val MAX_MINUTES = 120
    }
}

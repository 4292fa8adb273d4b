package ui

import android.media.AudioManager
import android.view.View
import com.google.android.material.sidesheet.SideSheetBehavior
import playback.PlaybackController
import queue.TaskQueue
import setup.SetupUtils
import android.util.Log

/**
 * The library tasks that the shrinker merged into TaskRunnable (a setup update, Media3's audio
 * focus handling, a task queue, Material's side sheet): out of the build, see pom.xml.
 */
internal class TaskRunnableMerged(
    private val target: Any,
    private val arg: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as SetupUtils).update(arg)
            1 -> {
                val focusManager = (target as PlaybackController).audioFocusManager
                // Default state 3 is what a duck-capable transient loss reports unless the content
                // type forces a pause.
                var focusState = 3

                when (arg) {
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        // On permanent loss the player gets command -1 and focus is given up; no
                        // focus state is set here.
                        focusManager.notifyPlayerCommand(-1)
                        focusManager.abandonFocus()
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        // Content of type 1 pauses instead of ducking
                        val currentAudioState = focusManager.audioAttributes
                        // Content type 1 gets the same pause command and state 2 as a plain
                        // transient loss instead of ducking.
                        if (currentAudioState != null && currentAudioState.contentType == 1) {
                            focusManager.notifyPlayerCommand(0)
                            focusState = 2
                        }
                        focusManager.setFocusState(focusState)
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        focusManager.notifyPlayerCommand(0)
                        focusState = 2
                        focusManager.setFocusState(focusState)
                    }

                    AudioManager.AUDIOFOCUS_GAIN -> {
                        // The focus state is set before the player is told to resume.
                        focusManager.setFocusState(1)
                        focusManager.notifyPlayerCommand(1)
                    }

                    else -> {
                        Log.w(
                            "AudioFocusManager",
                            "Unknown focus change type: " + arg
                        )
                    }
                }
            }

            // remove(arg) on an Int may remove by index rather than by element, depending on the
            // collection type of tasks.
            2 -> (target as TaskQueue).tasks.remove(arg)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val sideSheetBehavior = target as SideSheetBehavior<View>
                val sheet = sideSheetBehavior.p.get()
                // A null sheet from the weak reference means the view is gone, so nothing is done.
                if (sheet == null) {
                    return
                }
                sideSheetBehavior.t(sheet, false, arg)
            }
        }
    }

}

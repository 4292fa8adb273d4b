package app.home

import androidx.lifecycle.withResumed
import analytics.Analytics

suspend fun MusicListFragment.showMusicPage() {
        withResumed {
            // Suspends until resumed, so the event is logged only while the page is visible.
            Analytics.logEvent("music_page_show", null)
        }
    }

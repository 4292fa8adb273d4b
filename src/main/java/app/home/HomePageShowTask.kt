package app.home

import androidx.lifecycle.withResumed
import analytics.Analytics
import app.databinding.RecordListBinding

suspend fun HomeFragment.showHomePage() {
        withResumed {
            Analytics.logEvent("home_page_show", null)
            (binding as RecordListBinding).recyclerView.post { onHomePageShown() }
        }
    }

package events

import android.content.Context

/** The app-event logger that App.onCreate hands to analytics.Analytics for the application. */
class EventLogger(val context: Context)

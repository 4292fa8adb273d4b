package dialog

import android.app.Activity
import android.app.Dialog

/** The record screen's exit dialog, dismissed with the screen. */
class ExitDialogHelper(activity: Activity) : Dialog(activity)

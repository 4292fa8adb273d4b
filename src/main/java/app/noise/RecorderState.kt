package app.noise

/** What the recorder reports to (the sleep service): it broadcasts each level to the record screen. */
interface RecorderState

/** Receives the sound classifier's results: the sleep tracker. */
interface ClassifierListener

/** Hears whether the user is active (the screen was unlocked within the window): the sleep tracker. */
interface ScreenStateListener

package app.auth

class DelayOneSecond {
    /**
     * Emits 1 on refreshEvent; despite the class name, no delay happens here.
     */
    suspend fun execute() {
        SleepDataSyncer._refreshEvent.emit(1)
    }
}

package app.auth

class DelayOneSecond {
    /**
     * Emits 1 on updateFlowD; despite the class name, no delay happens here.
     */
    suspend fun execute() {
        SleepDataSyncer.updateFlowD.emit(1)
    }
}

package app.noise

import com.example.common.room.DecibelInfo
import com.example.common.room.SleepDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

/**
 * Clears the stored decibel data, then samples the recorder's readings every
 * `SAMPLE_INTERVAL_MS` and feeds them into [DecibelRecorder.addSample].
 */
 fun startRecordingInternal(recorder: DecibelRecorder) {
    recorder.flowJob = recorder.scope.launch {
        // The stored report rows are cleared before any new reading is collected, so summaries
        // from an earlier recording never mix with this one.
        SleepDataBase.getInstance().sleepDao().clear()

        // Readings arrive through the recorder's callback for as long as the flow is collected
        callbackFlow {
            // trySend drops a reading instead of suspending the recorder's callback when the
            // channel cannot take it.
            recorder.callback = { decibel, category -> trySend(decibel to category) }
            // Detaching the callback on close stops readings from being sent into a finished flow.
            awaitClose { recorder.callback = null }
        }
            .sample(recorder.SAMPLE_INTERVAL_MS)
            .map { (decibel, category) ->
                DecibelInfo(decibel = decibel, category = category ?: -1, timestamp = System.currentTimeMillis())
            }
            .onEach { it.status = recorder.state }
            .flowOn(Dispatchers.IO)
            .collect { recorder.addSample(it) }
    }
}

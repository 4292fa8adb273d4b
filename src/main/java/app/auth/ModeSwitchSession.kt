/*
 * Builds a BackupInfo snapshot of the shared static counters for the given mode, sets StatusFlag
 * according to the mode, then emits the snapshot on syncResult, so collectors receive it only
 * after the flag is set.
 */
package app.auth

import status.StatusFlag

class ModeSwitchSession(
    private val mode: Int,
    private val owner: SleepDataSyncer
) {
    suspend fun execute() {

        // Mode 3 zeroes all eight counters before the snapshot, so its BackupInfo always carries
        // zeros.
        if (mode == 3) {
            BackupInfo.counter1 = 0
            BackupInfo.counter2 = 0
            BackupInfo.counter3 = 0
            BackupInfo.counter4 = 0
            BackupInfo.counter5 = 0
            BackupInfo.counter6 = 0
            BackupInfo.counter7 = 0
            BackupInfo.counter8 = 0
        }
        val c3 = BackupInfo.counter3
        val c5 = BackupInfo.counter5
        val info = BackupInfo(
            mode,
            BackupInfo.counter1,
            BackupInfo.counter2,
            c3,
            BackupInfo.counter4,
            c5,
            BackupInfo.counter6,
            BackupInfo.counter7,
            BackupInfo.counter8
        )
        // Any mode other than 0 to 3 leaves StatusFlag unchanged; in mode 2, syncing being true
        // forces false.
        if (mode == 3) {
            StatusFlag.update(true)
        } else if (mode == 2) {
            // Set only when not suppressed and the info is incomplete or the counters differ
            StatusFlag.update(
                if (owner.syncing)
                    false
                else
                    !info.isComplete || c3 != c5
            )
        } else if (mode == 0 || mode == 1) {
            StatusFlag.update(false)
        }
        SleepDataSyncer._syncResult.emit(info)
    }
}

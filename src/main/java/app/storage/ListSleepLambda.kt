package app.storage

import com.example.common.http.storage.StorageCommonRequest

/**
 * Returns only the data field of the list response.
 */
internal suspend fun StorageApi.listSleep(uid: String): List<SleepData> {
    return listSleep(StorageCommonRequest(uid)).data
}

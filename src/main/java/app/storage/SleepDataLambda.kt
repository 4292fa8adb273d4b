/*
 * Posts a StorageRequest for uid and returns the data list of the StorageList response.
 */
package app.storage

import com.example.common.http.storage.StorageInfo
import com.example.common.http.storage.StorageRequest

internal suspend fun StorageApi.sleepData(uid: String): List<StorageInfo> {
    return sleepData(StorageRequest(uid)).data
}

/*
 * Deletes one sleep record by wrapping uid and ext in a StorageCommonRequest for the deleteSleep
 * endpoint.
 */
package app.storage

import com.example.common.http.storage.StorageCommonRequest
import com.example.common.http.storage.StorageResult

internal suspend fun StorageApi.deleteSleep(uid: String, ext: String): StorageResult {
    return deleteSleep(StorageCommonRequest(uid, ext))
}

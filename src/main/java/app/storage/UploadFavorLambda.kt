/*
 * Uploads a file as the multipart part named file under its own file name, labeled
 * application/json, with form fields uid set from pathName, pathName fixed to sleep and type set
 * to ta.
 */
package app.storage

import com.example.common.http.storage.StorageResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun StorageApi.uploadFavor(file: File, pathName: String): StorageResult {
    val mediaType = "application/json".toMediaTypeOrNull()
    val requestFile = file.asRequestBody(mediaType)
    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
    return uploadFavor(
        body, mapOf(
            "uid" to pathName,
            "pathName" to "sleep",
            "type" to "ta"
        )
    )
}

/*
 * Uploads a zip archive as the multipart part named file, labeled application/zip, with uid taken
 * from pathName, pathName fixed to sleep and op set to cover.
 */
package app.storage

import com.example.common.http.storage.UploadZipData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun StorageApi.uploadZip(file: File, pathName: String): UploadZipData {
    val mediaType = "application/zip".toMediaTypeOrNull()
    val requestFile = file.asRequestBody(mediaType)
    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
    return uploadZip(
        body, mapOf(
            "uid" to pathName,
            "pathName" to "sleep",
            "op" to "cover"
        )
    )
}

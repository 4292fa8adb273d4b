/*
 * Declares the Retrofit endpoints of the storage service, each a suspend POST call whose response
 * is parsed into the declared result type. The two multipart calls upload one file part plus
 * string form fields taken from the map, while the rest send a single @Body object or list. The
 * package's extension functions build those bodies, fill in stored identifiers and tokens, and
 * then call these methods.
 */
package app.storage

import com.example.common.http.storage.CancelFcmRequest
import com.example.common.http.storage.FcmTokenData
import com.example.common.http.storage.FcmTokenRequest
import com.example.common.http.storage.QueryVipInfoData
import com.example.common.http.storage.QueryVipInfoRequest
import com.example.common.http.storage.ReportListData
import com.example.common.http.storage.SendFcmRequest
import com.example.common.http.storage.StorageCommonRequest
import com.example.common.http.storage.StorageList
import com.example.common.http.storage.StorageRequest
import com.example.common.http.storage.StorageResult
import com.example.common.http.storage.UploadZipData
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Paths resolve against the base URL of the Retrofit instance that creates the implementation, and
 * calls must run inside a coroutine; network and non-success HTTP failures surface as thrown
 * exceptions rather than as result values.
 */
interface StorageApi {
    /**
     * 上传睡眠收藏文件
     */
    @Multipart
    @POST("file/upload/sleep/favor")
    suspend fun uploadFavor(@Part file: MultipartBody.Part, @PartMap request: Map<String, String>): StorageResult

    /**
     * 上传睡眠数据文件
     */
    @Multipart
    @POST("file/new/upload/sleep")
    suspend fun uploadZip(
        @Part file: MultipartBody.Part, @PartMap request: Map<String, String>
    ): UploadZipData

    /**
     * 上报fcm 信息
     */
    @POST("subscribe/report")
    suspend fun reportFcm(@Body request: List<SendFcmRequest>): StorageResult

    /**
     * 取消上报fcm 信息
     */
    @POST("subscribe/unReport")
    suspend fun unReport(@Body request: List<CancelFcmRequest>): StorageResult

    /**
     * 刷新FCM token
     */
    @POST("subscribe/refresh")
    suspend fun refreshFcmToken(@Body request: FcmTokenRequest): FcmTokenData

    /**
     * 删除睡眠数据
     */
    @POST("file/delete/sleep")
    suspend fun deleteSleep(@Body request: StorageCommonRequest): StorageResult

    /**
     * 睡眠数据列表
     */
    @POST("file/select/sleep/list")
    suspend fun listSleep(@Body request: StorageCommonRequest): ReportListData

    /**
     * 睡眠数据
     */
    @POST("file/sleep/data")
    suspend fun sleepData(@Body request: StorageRequest): StorageList

    /**
     * 查询vip
     */
    @POST("subscribe/unEncrypt")
    suspend fun queryVipInfo(@Body request: QueryVipInfoRequest): QueryVipInfoData
}

// Stand-in for the app's two HTTP backends, which can't be had here: the tracker API
// (app/result/PremiumScope.kt, placeholder host https://service-a.example) and the storage API
// (app/storage/StorageApi.kt, placeholder host https://service-b.example). A small server on
// loopback that does their work with the app's own request and response classes
// (com.example.common.http.**): it keeps what each user uploads, lists it, serves it back and
// deletes it, and records tracker reports, feedback, push tokens, reminders and bound orders.
// Its premium answer (subscribe/unEncrypt) is "not premium" unless a test puts an answer in
// [vipInfo]; it grants nothing by itself.
//
// BackendServer.start() (tests and the start command) starts it once and points the app at it
// through the system property [SETTING], which the app's Retrofit clients read as their base URL.
package backend

import com.example.common.http.storage.CancelFcmRequest
import com.example.common.http.storage.FcmToken
import com.example.common.http.storage.FcmTokenData
import com.example.common.http.storage.FcmTokenRequest
import com.example.common.http.storage.QueryVipInfo
import com.example.common.http.storage.QueryVipInfoData
import com.example.common.http.storage.QueryVipInfoRequest
import com.example.common.http.storage.ReportListData
import com.example.common.http.storage.SendFcmRequest
import com.example.common.http.storage.StorageCommonRequest
import com.example.common.http.storage.StorageInfo
import com.example.common.http.storage.StorageList
import com.example.common.http.storage.StorageRequest
import com.example.common.http.storage.StorageResult
import com.example.common.http.storage.UploadZipData
import com.example.common.http.storage.UploadZipInfo
import com.example.common.room.ReportApiInfo
import com.example.mysleep.bean.SleepData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.buffer
import okio.source
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlin.concurrent.thread

class BackendServer private constructor() {
    /** One uploaded night (file/new/upload/sleep): the zip as sent, its version and upload time. */
    class Upload(val zip: ByteArray, val version: Int, val uploadTime: String)

    /** One uploaded favor list (file/upload/sleep/favor). */
    class Favor(val fileName: String, val data: ByteArray, val date: String)

    private val moshi = Moshi.Builder().build()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)

    /** The base URL that [SETTING] carries, ending in "/". */
    val url = "http://127.0.0.1:${server.address.port}/"

    /** Tracker API bodies as sent, by path: tracker/user/report, tracker/order/report, system/feedback/point. */
    val tracked = ConcurrentHashMap<String, MutableList<String>>()
    val tokens: MutableList<FcmTokenRequest> = Collections.synchronizedList(ArrayList())
    val reminders: MutableList<SendFcmRequest> = Collections.synchronizedList(ArrayList())
    /** Order id to the user it was bound to (subscribe/refresh with an order id). */
    val boundOrders = ConcurrentHashMap<String, String>()
    /** The premium answer per user id; only a test's own call puts one here. */
    val vipInfo = ConcurrentHashMap<String, QueryVipInfo>()
    /** User id to file name to upload. */
    val reports = ConcurrentHashMap<String, MutableMap<String, Upload>>()
    val favors = ConcurrentHashMap<String, Favor>()
    /** While not 0 (set only by a test's own call), every request is answered with this HTTP status, as a failing server answers. */
    @Volatile
    var failure = 0

    init {
        server.createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
        server.executor = Executors.newCachedThreadPool { Thread(it, "backend-stand-in").apply { isDaemon = true } }
        // started from a daemon thread: the dispatcher thread takes its status, so the server never keeps the JVM alive
        thread(isDaemon = true) { server.start() }.join()
    }

    /** Forgets everything kept and recorded (tests call it between cases). */
    fun reset() {
        listOf(tracked, boundOrders, vipInfo, reports, favors).forEach { it.clear() }
        tokens.clear()
        reminders.clear()
        failure = 0
    }

    private fun handle(exchange: HttpExchange) {
        if (failure != 0) return exchange.sendResponseHeaders(failure, -1)
        val path = exchange.requestURI.rawPath.removePrefix("/")
        val answer: Any? = try {
            if (exchange.requestMethod == "GET") download(path.split("/").map { URLDecoder.decode(it, Charsets.UTF_8) })
            else post(path, exchange)
        } catch (e: Exception) {
            e.printStackTrace()
            exchange.sendResponseHeaders(400, -1)
            return
        }
        val bytes = when (answer) {
            null -> return exchange.sendResponseHeaders(404, -1)
            is ByteArray -> answer
            is String -> answer.toByteArray()
            else -> moshi.adapter(answer.javaClass).toJson(answer).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", if (answer is ByteArray) "application/octet-stream" else "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private inline fun <reified T> read(exchange: HttpExchange): T =
        moshi.adapter<T>(T::class.java).fromJson(exchange.requestBody.source().buffer())!!

    private inline fun <reified T> readList(exchange: HttpExchange): List<T> =
        moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java))
            .fromJson(exchange.requestBody.source().buffer())!!

    private fun <T : StorageResult> ok(result: T): T = result.apply { code = 200; message = "success"; msg = "success" }

    private fun post(path: String, exchange: HttpExchange): Any? = when (path) {
        "tracker/user/report", "tracker/order/report", "system/feedback/point" -> {
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            tracked.computeIfAbsent(path) { Collections.synchronizedList(ArrayList()) }.add(body)
            "{}"
        }
        "file/new/upload/sleep" -> {
            val (fields, fileName, data) = readMultipart(exchange)
            val uid = fields.getValue("uid")
            val userReports = reports.computeIfAbsent(uid) { ConcurrentHashMap() }
            // "op" is "cover": a new upload of a night replaces the old one under a higher version
            val version = (userReports[fileName]?.version ?: 0) + 1
            userReports[fileName] = Upload(data, version, System.currentTimeMillis().toString())
            ok(UploadZipData(UploadZipInfo(version)))
        }
        "file/upload/sleep/favor" -> {
            val (fields, fileName, data) = readMultipart(exchange)
            favors[fields.getValue("uid")] = Favor(fileName, data, System.currentTimeMillis().toString())
            ok(StorageResult())
        }
        "file/select/sleep/list" -> {
            val uid = read<StorageCommonRequest>(exchange).authId
            ok(ReportListData(reports[uid].orEmpty().map { (name, upload) -> reportInfo(uid, name, upload) }))
        }
        "file/sleep/data" -> {
            val uid = read<StorageRequest>(exchange).uid
            ok(StorageList(listOfNotNull(favors[uid]?.let {
                StorageInfo("favorList", it.date, link(uid, "favor", it.fileName))
            })))
        }
        "file/delete/sleep" -> {
            val request = read<StorageCommonRequest>(exchange)
            reports[request.authId]?.let { it.remove(request.batchNo) ?: it.remove(request.batchNo + ".zip") }
            ok(StorageResult())
        }
        "subscribe/report" -> {
            val requests = readList<SendFcmRequest>(exchange)
            synchronized(reminders) {
                reminders.removeAll { old -> requests.any { it.deviceToken == old.deviceToken && it.dataType == old.dataType } }
                reminders.addAll(requests)
            }
            ok(StorageResult())
        }
        "subscribe/unReport" -> {
            val requests = readList<CancelFcmRequest>(exchange)
            reminders.removeAll { old -> requests.any { it.deviceToken == old.deviceToken && it.dataType == old.dataType } }
            ok(StorageResult())
        }
        "subscribe/refresh" -> {
            val request = read<FcmTokenRequest>(exchange)
            tokens.add(request)
            // an order id is bound to the user who sends it; an order without a user is not bound
            val bound = request.orderId.isBlank() || request.userId.isNotBlank()
            if (request.orderId.isNotBlank() && bound) boundOrders[request.orderId] = request.userId
            ok(FcmTokenData(FcmToken(bound)))
        }
        "subscribe/unEncrypt" -> {
            val request = read<QueryVipInfoRequest>(exchange)
            // status -1: never subscribed; boolRefresh false: the answer is final, no need to poll again
            val info = vipInfo[request.userId]
                ?: QueryVipInfo(adjustId = request.adjustId, userId = request.userId, subscribeStatus = -1, boolRefresh = false)
            ok(QueryVipInfoData(info))
        }
        else -> null
    }

    /** The list entry of one upload, its numbers read from the night's sleepData.json with the app's own adapter. */
    private fun reportInfo(uid: String, fileName: String, upload: Upload): ReportApiInfo {
        val base = fileName.removeSuffix(".zip")
        val night = nightJson(upload, base)
            ?.let { runCatching { moshi.adapter(SleepData::class.java).fromJson(it.toString(Charsets.UTF_8)) }.getOrNull() }
        val hasAudio = audioEntries(upload.zip).isNotEmpty()
        return ReportApiInfo(
            fileName, night?.score ?: 0, night?.beginTime ?: 0, night?.endTime ?: 0, upload.uploadTime, upload.version,
            link(uid, base, "sleepData.json"), if (hasAudio) link(uid, base, "audio.zip") else ""
        )
    }

    /** The files that the list answers name: download/<uid>/<night>/sleepData.json, .../audio.zip, download/<uid>/favor/<name>. */
    private fun download(segments: List<String>): ByteArray? {
        if (segments.size != 4 || segments[0] != "download") return null
        val (_, uid, folder, name) = segments
        if (folder == "favor") return favors[uid]?.takeIf { it.fileName == name }?.data
        val upload = reports[uid]?.get("$folder.zip") ?: return null
        return when (name) {
            "sleepData.json" -> nightJson(upload, folder)
            // the night's audio files, at the top of the zip (the app unzips it into SleepData/<night>/audio)
            "audio.zip" -> ByteArrayOutputStream().also { out ->
                ZipOutputStream(out).use { zip ->
                    audioEntries(upload.zip).forEach { (entry, data) ->
                        zip.putNextEntry(ZipEntry(entry.substringAfterLast('/')))
                        zip.write(data)
                        zip.closeEntry()
                    }
                }
            }.toByteArray()
            else -> null
        }
    }

    private fun link(uid: String, folder: String, name: String) =
        url + listOf("download", uid, folder, name).joinToString("/") { URLEncoder.encode(it, Charsets.UTF_8) }

    private fun entries(zip: ByteArray): Map<String, ByteArray> = LinkedHashMap<String, ByteArray>().also { map ->
        ZipInputStream(zip.inputStream()).use { input ->
            generateSequence { input.nextEntry }.filter { !it.isDirectory }.forEach { map[it.name] = input.readBytes() }
        }
    }

    /** The zip holds the night's folder: <night>/sleepData.json, <night>/audio/<sounds>. */
    private fun nightJson(upload: Upload, folder: String) = entries(upload.zip).let { it["$folder/sleepData.json"] ?: it["sleepData.json"] }

    private fun audioEntries(zip: ByteArray) = entries(zip).filterKeys { it.startsWith("audio/") || it.contains("/audio/") }

    /** The form fields and the one file part of a multipart upload. */
    private fun readMultipart(exchange: HttpExchange): Triple<Map<String, String>, String, ByteArray> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
            ?: throw IllegalArgumentException("not a multipart body")
        val fields = HashMap<String, String>()
        var file: Pair<String, ByteArray>? = null
        MultipartReader(exchange.requestBody.source().buffer(), boundary).use { reader ->
            generateSequence { reader.nextPart() }.forEach { part ->
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty()
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                val data = part.body.readByteArray()
                if (fileName != null) file = fileName to data else fields[name] = data.toString(Charsets.UTF_8)
            }
        }
        val (fileName, data) = file ?: throw IllegalArgumentException("no file part")
        return Triple(fields, fileName, data)
    }

    companion object {
        /** The system property that holds the base URL of both APIs. */
        const val SETTING = "app.backend.url"

        private var running: BackendServer? = null

        /** Starts the server once (later calls return the same one) and points [SETTING] at it. */
        @JvmStatic
        @Synchronized
        fun start(): BackendServer {
            val server = running ?: BackendServer().also { running = it }
            System.setProperty(SETTING, server.url)
            return server
        }
    }
}

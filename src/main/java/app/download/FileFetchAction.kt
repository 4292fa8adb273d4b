/*
 * Builds and runs one GET request and converts the response into a File. fetch resolves the URL
 * and tags the request with the scope's exception handler as a group, the caller's tag, the
 * caller's configure and a File return type. It then attaches the holder's converter and executes
 * the call synchronously on the holder's client. The converter read back from the request tags
 * produces the File. Converter errors other than cancellation and NetException are wrapped in
 * ConvertException.
 */
package app.download

import com.drake.net.convert.NetConverter
import app.http.HttpRequestHolder
import app.sleep.queue.RequestGroup
import app.sleep.queue.RequestKType
import com.drake.net.request.converter
import kotlinx.coroutines.CoroutineExceptionHandler
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.URLParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File
import kotlin.reflect.typeOf

class FileFetchAction(
    private val scope: CoroutineScope,
    private val url: String?,
    private val tag: Any?,
    private val configure: (HttpRequestHolder.() -> Unit)?,
) {
    /**
     * 执行文件请求
     */
    suspend fun fetch(): File {
        // Fails fast with CancellationException if the scope is already cancelled, before any
        // request is built.
        scope.coroutineContext.ensureActive()
        val holder = HttpRequestHolder()

        // 配置URL
        holder.urlBuilder = if (url?.toHttpUrlOrNull() != null) {
            url.toHttpUrl().newBuilder()
        } else {
            // A URL that does not parse gets a second attempt on its string form, and any failure
            // there is rethrown as URLParseException carrying the URL text.
            try {
                ("" + url).toHttpUrl().newBuilder()
            } catch (e: Throwable) {
                throw URLParseException("$url", e)
            }
        }

        // methodName turns 1 into GET. A number outside 1 to 8 would index past its list and
        // throw.
        holder.method = 1

        // 应用配置
        val statsState = scope.coroutineContext[CoroutineExceptionHandler]
        // Tags are set in this order so that configure runs after the group and caller tags but
        // before the File type tag, which configure therefore cannot replace.
        with(holder.requestBuilder) {
            // 设置任务组标签
            tag(RequestGroup::class.java, statsState?.let { RequestGroup(it) })
            // The group tag is null when the scope's context holds no CoroutineExceptionHandler.
            tag(tag)
            // 允许用户自定义配置
            configure?.invoke(holder)
            // 设置返回类型标签
            tag(RequestKType::class.java, RequestKType(typeOf<File>()))
        }

        // 设置请求方法、URL和转换器
        val requestBuilder = holder.requestBuilder
            .method(methodName(holder.method), null)
            .url(holder.urlBuilder.build())
        // The converter tag is added after configure has run, and it is the one converter() reads
        // back from response.request below.
        requestBuilder.tag(NetConverter::class.java, holder.converter)
        val request = requestBuilder.build()

        // 发起请求
        val response = holder.okHttpClient.newCall(request).execute()
        // The call above ran synchronously and blocked the current thread. FileDownloadAction runs
        // it on Dispatchers.IO.
        return try {
            // 获取转换器
            val adapter = response.request.converter()
            val type = File::class.java
            // The cast succeeds only when the converter returns a File. Otherwise the
            // ClassCastException is wrapped below as a ConvertException.
            val f: File = adapter.convert(type, response) as File
            f
        } catch (e: Throwable) {
            // Cancellation and Net's own exceptions pass through unchanged, so callers can tell
            // them apart from converter failures.
            if (e is CancellationException) throw e
            if (e is NetException) throw e
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }

    /** Net's request methods by their number (1 is GET, which its Get sets). */
    private fun methodName(method: Int): String =
        listOf("GET", "HEAD", "OPTIONS", "TRACE", "DELETE", "POST", "PUT", "PATCH")[method - 1]
}

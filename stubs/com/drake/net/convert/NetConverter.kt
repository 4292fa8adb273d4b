// Stand-in for Net's NetConverter (com.drake.net.convert, not served): turns a response into the
// type that the request asked for. DEFAULT reads text, bytes, the response itself, or a download
// into a file (the folder and name come from the request's DownloadFileDir/DownloadFileName tags).
package com.drake.net.convert

import app.sleep.queue.DownloadFileDir
import app.sleep.queue.DownloadFileName
import com.drake.net.exception.ConvertException
import com.drake.net.NetConfig
import okhttp3.Response
import java.io.File
import java.lang.reflect.Type

interface NetConverter {
    fun convert(succeed: Type, response: Response): Any?

    companion object DEFAULT : NetConverter {
        // Net's default converter reads text, bytes and files only from a successful response;
        // this stub reads the body whatever the status code.
        override fun convert(succeed: Type, response: Response): Any? = when (succeed) {
            String::class.java -> response.body?.string()
            ByteArray::class.java -> response.body?.bytes()
            Response::class.java -> response
            File::class.java -> {
                val request = response.request
                val dir = request.tag(DownloadFileDir::class.java)?.value?.let { File(it) }
                    ?: NetConfig.appContext?.filesDir
                    ?: File(System.getProperty("java.io.tmpdir"))
                val name = request.tag(DownloadFileName::class.java)?.value
                    ?: request.url.pathSegments.lastOrNull { it.isNotEmpty() }
                    ?: throw ConvertException(response, "not found fileName")
                dir.mkdirs()
                val file = File(dir, name)
                val body = response.body ?: throw ConvertException(response, "response body is null")
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                file
            }
            else -> throw ConvertException(response, "An exception occurred while converting the NetConverter.DEFAULT")
        }
    }
}

// Stand-in for Net's exceptions (com.drake.net.exception, not served): a request that failed, a
// response its converter could not read, and a URL that could not be parsed.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

open class NetException @JvmOverloads constructor(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null,
) : IOException(message, cause)

class ConvertException @JvmOverloads constructor(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
) : NetException(response.request, message, cause)

class URLParseException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null,
) : Exception(message, cause)

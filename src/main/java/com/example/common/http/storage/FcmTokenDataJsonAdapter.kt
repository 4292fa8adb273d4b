/*
 * Reads and writes FcmTokenData. Its only constructor parameter is data, while code, message and
 * msg are mutable properties set after construction. fromJson collects all four keys and builds
 * the object through the plain or the default-argument constructor, depending on whether data
 * appeared. It then copies in whichever of the other three keys were present. toJson writes all
 * four keys.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonReader.Options

class FcmTokenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FcmTokenData>() {

    /**
     * Only index 0 is tracked in the mask, because indices 1 to 3 are assigned after the object
     * exists.
     */
    private val options: Options = Options.of("data", "code", "message", "msg")

    private val tokenAdapter: JsonAdapter<FcmToken> =
        moshi.adapter(FcmToken::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile private var constructorCache: Constructor<FcmTokenData>? = null

    override fun fromJson(reader: JsonReader): FcmTokenData {
        reader.beginObject()

        var dataToken: FcmToken? = null
        var code: Int? = null
        var message: String? = null
        var msg: String? = null
        // A cleared bit marks a constructor parameter read from the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the other keys, data accepts JSON null. An explicit null still clears bit
                // 0, so it counts as supplied.
                0 -> { dataToken = tokenAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
                1 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        // -1 with bit 0 cleared gives -2, which means data was read. Otherwise bit 0 stays set,
        // and the cached synthetic constructor substitutes data's default of null.
        val result = if (mask == -2) {
            FcmTokenData(dataToken)
        } else {
            val constructor = constructorCache ?: FcmTokenData::class.java.getDeclaredConstructor(
                FcmToken::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { constructorCache = it }
            constructor.newInstance(dataToken, mask, null)
        }.apply {
            // A key missing from the JSON leaves its local null, so the value the object already
            // had is kept rather than overwritten.
            this.code = code ?: this.code
            this.message = message ?: this.message
            this.msg = msg ?: this.msg
        }


        return result
    }

    /**
     * A null value throws, and the nested data is written through the FcmToken adapter.
     */
    override fun toJson(writer: JsonWriter, value: FcmTokenData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        tokenAdapter.toJson(writer, value.data)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FcmTokenData)"
}

/*
 * Converts UploadZipData to and from JSON: a nullable data object of type UploadZipInfo plus the
 * inherited code, message and msg. Only data is a constructor parameter and carries a mask bit.
 * The inherited fields are assigned after construction and keep the constructor's values when
 * absent. toJson writes all four names in a fixed order.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadZipDataJsonAdapter(moshi: Moshi) : JsonAdapter<UploadZipData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "message",
        "msg")

    /**
     * Typed as nullable, so a JSON null for data is accepted instead of rejected.
     */
    private val nullableUploadZipInfoAdapter: JsonAdapter<UploadZipInfo?> =
        moshi.adapter(UploadZipInfo::class.java, emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<UploadZipData>? = null

    override fun fromJson(reader: JsonReader): UploadZipData {
        var data_: UploadZipInfo? = null
        var code: Int? = null
        var message: String? = null
        var msg: String? = null

        var `mask$0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here: an explicit null still clears bit 0 and counts
                    // as present, which gives the same result as the default null.
                    data_ = nullableUploadZipInfoAdapter.fromJson(reader)
                    // Mark this parameter as present so its default is not used.
                    `mask$0` = `mask$0` and 0x1.inv()
                }
                1 -> {
                    // Inherited fields never touch the mask, since the constructor does not take
                    // them.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                }
                3 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means data was seen, even as null. Example: {"code":0,"msg":"ok"} keeps the
        // mask at -1, so the reflective constructor supplies data's default of null.
        if (`mask$0` == 0xfffffffe.toInt()) {
            val result = UploadZipData(
                data = data_,
            )
            // These locals start as null, so the elvis keeps the constructor's inherited value
            // whenever the key was absent.
            result.code = code ?: result.code
            result.message = message ?: result.message
            result.msg = msg ?: result.msg
            return result
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UploadZipData> = this.constructorRef ?:
                    UploadZipData::class.java.getDeclaredConstructor(UploadZipInfo::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            val result = localConstructor.newInstance(
                data_,
                `mask$0`,
                null
            )
            result.code = code ?: result.code
            result.message = message ?: result.message
            result.msg = msg ?: result.msg
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: UploadZipData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableUploadZipInfoAdapter.toJson(writer, value.data)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }

    /**
     * Capacity 35 is 21 prefix characters, 13 for UploadZipData and one closing paren.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UploadZipData").append(')')
    }
}

/*
 * Converts StorageRequest to and from JSON over its string fields uid and type. fromJson clears
 * one mask bit for each field it reads. It uses the plain constructor only when both fields
 * arrived, and otherwise a cached reflective constructor fills each missing field from its
 * declared default. toJson writes uid and then type.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorageRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StorageRequest>() {
    /**
     * Indices are 0 for uid and 1 for type; any other name is skipped along with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")

    /**
     * Lazily cached constructor for the defaults path, shared across calls and threads.
     */
    @Volatile
    private var constructorRef: Constructor<StorageRequest>? = null

    override fun fromJson(reader: JsonReader): StorageRequest {
        var uid: String? = null
        var type: String? = null

        var `mask$0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here, whereas an absent key falls back to the
                    // default.
                    uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                    // Mark this parameter as present so its default is not used.
                    `mask$0` = `mask$0` and 0x1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                    // Mark this parameter as present so its default is not used.
                    `mask$0` = `mask$0` and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. Example: {"uid":"u1"} leaves 0xfffffffe, so bit 1
        // stays set and type takes its declared default "ta".
        if (`mask$0` == 0xfffffffc.toInt()) {
            return StorageRequest(
                uid = uid!!,
                type = type!!,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StorageRequest> = this.constructorRef ?:
                    StorageRequest::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                uid,
                type,
                `mask$0`,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StorageRequest?) {
        // Null is refused outright, so callers that need nullable output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * Capacity 36 fits exactly: 21 characters of prefix, 14 for StorageRequest and one closing
     * paren.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StorageRequest").append(')')
    }
}

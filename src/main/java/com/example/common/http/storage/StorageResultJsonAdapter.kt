/*
 * Converts StorageResult to and from JSON over code, message and msg. Here all three are
 * constructor parameters, so each read clears a mask bit, and missing fields get their constructor
 * defaults through a cached reflective constructor. fromJson always builds a plain StorageResult
 * and never a subclass. toJson writes the three names in a fixed order.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorageResultJsonAdapter(moshi: Moshi) : JsonAdapter<StorageResult>() {
    /**
     * Indices are 0 for code, 1 for message and 2 for msg.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "msg")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    /**
     * Both message and msg are read and written through this one String adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * Holds the defaults constructor once it is found, so reflection normally runs once per
     * adapter instance.
     */
    @Volatile
    private var constructorRef: Constructor<StorageResult>? = null

    override fun fromJson(reader: JsonReader): StorageResult {
        var code: Int? = 0
        var message: String? = null
        var msg: String? = null

        var `mask$0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A code that is present but null fails here; a missing code leaves bit 0 set,
                    // so the default 0 applies.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    // Mark this parameter as present so its default is not used.
                    `mask$0` = `mask$0` and 0x1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    // Mark this parameter as present so its default is not used.
                    `mask$0` = `mask$0` and 0x2.inv()
                }
                2 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                    // Mark this parameter as present so its default is not used.
                    `mask$0` = `mask$0` and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three were read, so the !! calls hold. Example:
        // {"code":1,"msg":"x"} leaves 0xfffffffa, and because bit 1 stays set, message takes its
        // declared default.
        if (`mask$0` == 0xfffffff8.toInt()) {
            return StorageResult(
                    code = code!!,
                    message = message!!,
                    msg = msg!!,
                    )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StorageResult> = this.constructorRef ?:
                    StorageResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    code,
                    message,
                    msg,
                    `mask$0`,
                    null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value: StorageResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }

    /**
     * Capacity 35 is 21 prefix characters, 13 for StorageResult and one closing paren.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StorageResult").append(')')
    }
}

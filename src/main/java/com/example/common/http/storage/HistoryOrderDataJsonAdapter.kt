/*
 * Decodes and encodes HistoryOrderData with Moshi. Only data goes through the constructor; code,
 * message and msg are assigned to the built object afterwards, each only when its key appeared.
 * The reflective default-argument constructor is looked up on first need and kept in
 * cachedConstructor. toJson writes all four keys.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryOrderDataJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryOrderData>() {
    /**
     * selectName returns the position in this list, matching the when branches below.
     */
    val options = JsonReader.Options.of("data", "code", "message", "msg")

    val dataAdapter: JsonAdapter<HistoryOrder?> = moshi.adapter(HistoryOrder::class.java, emptySet(), "data")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    var cachedConstructor: java.lang.reflect.Constructor<HistoryOrderData>? = null

    override fun fromJson(reader: JsonReader): HistoryOrderData {
        var data: HistoryOrder? = null
        var code: Int? = null
        var message: String? = null
        var msg: String? = null
        // Bits stay set for constructor parameters left at their default values
        var flags = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // data accepts JSON null without error; bit 0 is cleared whenever the key appears,
                // whether its value is null or not.
                0 -> { data = dataAdapter.fromJson(reader); flags = flags and 0b1.inv() }
                // code, message and msg reject JSON null but may be absent.
                1 -> code = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> msg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("msg", "msg", reader)
            }
        }
        reader.endObject()

        // -2 means only bit 0 was cleared, so the data key was present and the plain constructor
        // takes data as read.
        val result = if (flags == -2) {
            HistoryOrderData(data)
        } else {
            val constructor = cachedConstructor ?: HistoryOrderData::class.java
                .getDeclaredConstructor(HistoryOrder::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { cachedConstructor = it }
            // Only bit 0 can change, so flags here is -1 and the constructor's default for data
            // applies.
            constructor.newInstance(data, flags, null)
        }

        // An absent key keeps whatever the object already holds for that property instead of
        // overwriting it with null.
        result.code = code ?: result.code
        result.message = message ?: result.message
        result.msg = msg ?: result.msg
        return result
    }

    override fun toJson(writer: JsonWriter, value: HistoryOrderData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data"); dataAdapter.toJson(writer, value.data)
        writer.name("code"); intAdapter.toJson(writer, value.code)
        writer.name("message"); stringAdapter.toJson(writer, value.message)
        writer.name("msg"); stringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoryOrderData)"
}

/*
 * Reads and writes HistoryOrder with Moshi, mapping the JSON key newOrderId to the orderId
 * property. When the key is missing, the reflective default-argument constructor, cached after its
 * first lookup, supplies the empty-string default.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryOrderJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryOrder>() {
    val options = JsonReader.Options.of("newOrderId")

    val orderIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    @Volatile
    var cachedConstructor: java.lang.reflect.Constructor<HistoryOrder>? = null

    override fun fromJson(reader: JsonReader): HistoryOrder {
        var orderId: String? = null
        // Bits stay set for constructor parameters left at their default values
        var flags = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // JSON null throws unexpectedNull naming both the property and its JSON key;
                // otherwise bit 0 is cleared to mark the value as supplied.
                0 -> orderId = orderIdAdapter.fromJson(reader).also { flags = flags and 0b1.inv() }
                    ?: throw Util.unexpectedNull("orderId", "newOrderId", reader)
            }
        }
        reader.endObject()

        // -2 means newOrderId was read, so the plain constructor is used; -1 means the key was
        // absent and the reflective path runs.
        return if (flags == -2) {
            HistoryOrder(orderId ?: "")
        } else {
            val constructor = cachedConstructor ?: HistoryOrder::class.java
                .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { cachedConstructor = it }
            constructor.newInstance(orderId, flags, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: HistoryOrder?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Writes under newOrderId, the same key fromJson reads.
        writer.name("newOrderId"); orderIdAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoryOrder)"
}

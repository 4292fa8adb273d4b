/*
 * Converts HistoryOrderRequest to and from JSON with Moshi. adid and deviceId share one nullable
 * String adapter, so a JSON null or a missing key leaves them null. platform rejects null and
 * falls back to its default when absent, through a reflective constructor cached after its first
 * lookup.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HistoryOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryOrderRequest>() {
    val options = JsonReader.Options.of("adid", "deviceId", "platform")

    /**
     * Used for both adid and deviceId, in reading and in writing; null values pass through without
     * error.
     */
    val adidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "adid")
    val platformAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")

    @Volatile
    var cachedConstructor: java.lang.reflect.Constructor<HistoryOrderRequest>? = null

    override fun fromJson(reader: JsonReader): HistoryOrderRequest {
        var adid: String? = null
        var deviceId: String? = null
        var platform: String? = "google"
        // Bits stay set for constructor parameters left at their default values
        var flags = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> adid = adidAdapter.fromJson(reader)
                1 -> deviceId = adidAdapter.fromJson(reader)
                // Bit 2 (value 4) tracks platform, the third constructor parameter; a JSON null
                // here throws.
                2 -> platform = platformAdapter.fromJson(reader).also { flags = flags and 0b100.inv() }
                    ?: throw Util.unexpectedNull("platform", "platform", reader)
            }
        }
        reader.endObject()

        // With platform read, -1 with bit 2 cleared is -5 and the !! holds; otherwise flags stays
        // -1 and the reflective constructor inserts the default.
        return if (flags == -5) {
            HistoryOrderRequest(adid, deviceId, platform!!)
        } else {
            val constructor = cachedConstructor ?: HistoryOrderRequest::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { cachedConstructor = it }
            // The trailing null fills the marker parameter that Kotlin's default-argument
            // constructor takes after the mask.
            constructor.newInstance(adid, deviceId, platform, flags, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: HistoryOrderRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("adid"); adidAdapter.toJson(writer, value.adid)
        writer.name("deviceId"); adidAdapter.toJson(writer, value.deviceId)
        writer.name("platform"); platformAdapter.toJson(writer, value.platform)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoryOrderRequest)"
}

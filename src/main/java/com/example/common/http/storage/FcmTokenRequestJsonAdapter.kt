/*
 * Turns FcmTokenRequest into JSON and back with Moshi. fromJson reads keys in any order through
 * the options table and one shared String adapter, and records in a bit mask which defaulted
 * fields arrived. It then calls the constructor directly or, if a default is needed, a reflective
 * default-argument constructor kept in cachedConstructor. toJson writes every field in a fixed
 * order.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FcmTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FcmTokenRequest>() {
    /**
     * selectName returns an index into this list, so the when branches below must follow the same
     * key order.
     */
    val options = JsonReader.Options.of("adjustId", "deviceToken", "userId", "timeZone", "reportLanguage", "orderId", "code")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adjustId")

    /**
     * Filled on first use of the reflective path; volatile so a constructor stored by one thread
     * is visible to others.
     */
    @Volatile
    var cachedConstructor: java.lang.reflect.Constructor<FcmTokenRequest>? = null

    override fun fromJson(reader: JsonReader): FcmTokenRequest {
        var adjustId: String? = null
        var deviceToken: String? = null
        var userId: String? = null
        var timeZone: String? = null
        var reportLanguage: String? = null
        var orderId: String? = ""
        var code: String? = "ta01"
        // Bits stay set for constructor parameters left at their default values
        var flags = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // decode.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null throws unexpectedNull; an absent key stays null and
                // fails later with missingProperty.
                0 -> adjustId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("adjustId", "adjustId", reader)
                1 -> deviceToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
                2 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                3 -> timeZone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeZone", "timeZone", reader)
                4 -> reportLanguage = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reportLanguage", "reportLanguage", reader)
                // Clears bit 5 (value 32) to mark orderId as supplied; a JSON null still throws.
                5 -> orderId = stringAdapter.fromJson(reader).also { flags = flags and 0b100000.inv() }
                    ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                6 -> code = stringAdapter.fromJson(reader).also { flags = flags and 0b1000000.inv() }
                    ?: throw Util.unexpectedNull("code", "code", reader)
            }
        }
        reader.endObject()

        // Reading both orderId and code clears 32 and 64 from -1, giving -97, so the plain
        // constructor runs and the !! casts hold; any other value means a default is needed.
        return if (flags == -97) {
            FcmTokenRequest(
                adjustId ?: throw Util.missingProperty("adjustId", "adjustId", reader),
                deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
                reportLanguage ?: throw Util.missingProperty("reportLanguage", "reportLanguage", reader),
                orderId!!,
                code!!
            )
        } else {
            val constructor = cachedConstructor ?: FcmTokenRequest::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { cachedConstructor = it }
            // Kotlin's default-argument constructor uses the default for each defaulted parameter
            // whose bit is still set; with only orderId read, flags is -33, bit 6 stays set and
            // code gets its default. The trailing null fills the marker slot.
            constructor.newInstance(
                adjustId ?: throw Util.missingProperty("adjustId", "adjustId", reader),
                deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                timeZone ?: throw Util.missingProperty("timeZone", "timeZone", reader),
                reportLanguage ?: throw Util.missingProperty("reportLanguage", "reportLanguage", reader),
                orderId,
                code,
                flags,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FcmTokenRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Defaulted fields are written too, so the output always has all seven keys.
        writer.name("adjustId"); stringAdapter.toJson(writer, value.adjustId)
        writer.name("deviceToken"); stringAdapter.toJson(writer, value.deviceToken)
        writer.name("userId"); stringAdapter.toJson(writer, value.userId)
        writer.name("timeZone"); stringAdapter.toJson(writer, value.timeZone)
        writer.name("reportLanguage"); stringAdapter.toJson(writer, value.reportLanguage)
        writer.name("orderId"); stringAdapter.toJson(writer, value.orderId)
        writer.name("code"); stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FcmTokenRequest)"
}

/*
 * Converts ApneaInfo to and from JSON with Moshi. fromJson matches each key against the options
 * table, reads known values through one Long adapter, skips the rest, and records in a bit mask
 * which fields arrived. The mask chooses between the plain constructor and Kotlin's
 * default-argument constructor, which is found by reflection once and then cached. toJson writes
 * both fields in a fixed order.
 */
package com.example.mysleep.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApneaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApneaInfo>() {
    /**
     * Option order fixes the selectName results: 0 is duration and 1 is timestamp.
     */
    private val options: Options = Options.of("duration", "timestamp")

    private val durationAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "duration")

    /**
     * Set on the first partial object; if two threads race, the lookup just runs again.
     */
    @Volatile
    private var cachedConstructor: Constructor<ApneaInfo>? = null

    override fun fromJson(reader: JsonReader): ApneaInfo {
        var duration: Long? = 0L
        var timestamp: Long? = 0L
        // Bit 0 clears for duration and bit 1 for timestamp; a repeated key overwrites the value
        // and leaves its bit cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                    "duration", reader)

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    timestamp = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                    "timestamp", reader)

                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -4 (0xfffffffc); with only duration present the mask is -2, so
        // timestamp falls back to 0.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters are present, we can use our primary constructor
            @Suppress("UNCHECKED_CAST")

            ApneaInfo(
                duration = duration!!,
                timestamp = timestamp!!)
        } else {
            // We don't have all the parameters, so we need to get
            // the constructor that has all the parameters but uses
            // DefaultConstructorMarker as the last parameter
            val localConstructor: Constructor<ApneaInfo>? = cachedConstructor ?:
                    ApneaInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }

            // Arguments follow the lookup's order: two longs, then the mask naming which defaults
            // apply, then null for the marker.
            localConstructor!!.newInstance(
                duration,
                timestamp,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApneaInfo?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.name("timestamp")
        durationAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * Capacity 31 is the exact length: 21 for the prefix, 9 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("ApneaInfo")
        append(')')
    }
}

/*
 * Reads and writes TimestampInfo as a JSON object holding only timingNode and timestamp. fromJson
 * tracks the two properties in a bit mask and uses the primary constructor when both appear.
 * Otherwise it uses a cached reflective constructor that applies the declared defaults. maybeWake
 * is never read or written, so it comes back false after a round trip.
 */
package com.example.mysleep.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader.Options

class TimestampInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TimestampInfo>() {
    private val options: Options = Options.of("timingNode", "timestamp")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "timingNode")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    /**
     * Cached after the first read that misses a property; volatile so that other threads see the
     * stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TimestampInfo>? = null

    override fun fromJson(reader: JsonReader): TimestampInfo {
        reader.beginObject()
        // Placeholders only: a missing timestamp gets the current time from the default, not 0.
        var timingNode: Int? = 0
        var timestamp: Long? = 0L
        // Each bit cleared marks a property read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timingNode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timingNode", "timingNode", reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp", "timestamp", reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown names, maybeWake included, are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0x3.inv()) {
            return TimestampInfo(
                timingNode = timingNode as Int, timestamp = timestamp as Long
            )
        } else {
            // Missing properties take the defaults of the synthetic constructor
            val localConstructor: Constructor<TimestampInfo> = this.constructorRef
                ?: TimestampInfo::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: {"timingNode":2} leaves mask0 as ~0x1, so bit 0x2 makes timestamp
            // System.currentTimeMillis(). The false passed for maybeWake is discarded because bit
            // 0x4 stays set, which gives it its default.
            return localConstructor.newInstance(timingNode, timestamp, false, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TimestampInfo?) {
        if (value == null) {
            // Null values are refused; wrap the adapter with nullSafe to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timingNode")
        intAdapter.toJson(writer, value.timingNode)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TimestampInfo)"
    }
}

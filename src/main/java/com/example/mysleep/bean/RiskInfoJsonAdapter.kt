/*
 * Converts RiskInfo to and from JSON with Moshi, using one adapter per field type. fromJson reads
 * known keys, skips unknown ones, and clears one mask bit per field it receives; a JSON null for
 * any field ends in an error. When all three bits are cleared the plain constructor runs.
 * Otherwise the cached default-argument constructor fills the missing fields from the data class
 * defaults.
 */
package com.example.mysleep.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RiskInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RiskInfo>() {
    /**
     * Positions 0, 1 and 2 here are the values selectName returns for timestamp, type and content.
     */
    private val options: Options = Options.of("timestamp", "type", "content")

    private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
            emptySet(), "timestamp")

    private val typeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "type")

    private val contentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "content")

    @Volatile
    private var cachedConstructor: Constructor<RiskInfo>? = null

    override fun fromJson(reader: JsonReader): RiskInfo {
        var timestamp: Long? = 0L
        var type: Int? = 0
        // Null only marks absence; while bit 2 is still set, the constructor substitutes the
        // empty-string default.
        var content: String? = null
        // Bits 0, 1 and 2 track timestamp, type and content; a duplicate key replaces the earlier
        // value.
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
                    timestamp = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                    "timestamp", reader)

                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)

                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                    "content", reader)

                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // All three bits cleared equals -8 (0xfffffff8). If type is missing, clearing bits 0 and 2
        // leaves -6 (0xfffffffa), so the else branch runs and type becomes 0.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters are present, we can use our primary constructor
            @Suppress("UNCHECKED_CAST")

            RiskInfo(
                timestamp = timestamp!!,
                type = type!!,
                content = content as String)
        } else {
            // We don't have all the parameters, so we need to get
            // the constructor that has all the parameters but uses
            // DefaultConstructorMarker as the last parameter
            val localConstructor: Constructor<RiskInfo>? = cachedConstructor ?:
                    RiskInfo::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { cachedConstructor = it }

            // The parameter types in the lookup (long, int, String, int mask, marker) must line up
            // with these five arguments.
            localConstructor!!.newInstance(
                timestamp,
                type,
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RiskInfo?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    /**
     * 30 characters: 21 for the prefix, 8 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("RiskInfo")
        append(')')
    }
}

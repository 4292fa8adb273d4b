/*
 * Converts SleepScoreData to and from a JSON object of four integer properties, all required.
 * fromJson reads known names into nullable locals and skips unknown ones. It builds the object
 * only after the closing brace, so a missing property is reported at that point. toJson always
 * writes all four properties.
 */
package com.example.mysleep.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SleepScoreDataJsonAdapter(moshi: Moshi) : JsonAdapter<SleepScoreData>() {
    val options: JsonReader.Options = JsonReader.Options.of("shockScore", "fallAsleepScore",
            "lightAndDeepScore", "deepDurationScore")

    /**
     * A single Int adapter reads and writes all four scores.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "shockScore")

    override fun fromJson(reader: JsonReader): SleepScoreData {
        var _reader = reader
        _reader.beginObject()
        // Here null means not yet seen, because SleepScoreData declares no defaults, so there is
        // no mask and no reflective constructor.
        var shockScore: Int? = null
        var fallAsleepScore: Int? = null
        var lightAndDeepScore: Int? = null
        var deepDurationScore: Int? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(this.options)) {
                // A JSON null fails here with unexpectedNull, while a name that never appears
                // fails later with missingProperty, and a repeated name keeps its last value.
                0 -> shockScore = this.intAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("shockScore", "shockScore", _reader)
                1 -> fallAsleepScore = this.intAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("fallAsleepScore", "fallAsleepScore", _reader)
                2 -> lightAndDeepScore = this.intAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("lightAndDeepScore", "lightAndDeepScore", _reader)
                3 -> deepDurationScore = this.intAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("deepDurationScore", "deepDurationScore", _reader)
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // The elvis checks run in argument order, so when several properties are missing, the
        // error names the first absent one in the order shockScore, fallAsleepScore,
        // lightAndDeepScore, deepDurationScore.
        return SleepScoreData(
                shockScore = shockScore ?: throw Util.missingProperty("shockScore", "shockScore",
                        _reader),
                fallAsleepScore = fallAsleepScore ?: throw Util.missingProperty("fallAsleepScore",
                        "fallAsleepScore", _reader),
                lightAndDeepScore = lightAndDeepScore ?: throw Util.missingProperty("lightAndDeepScore",
                        "lightAndDeepScore", _reader),
                deepDurationScore = deepDurationScore ?: throw Util.missingProperty("deepDurationScore",
                        "deepDurationScore", _reader)
        )
    }

    /**
     * A null value throws at once, so wrap the adapter with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: SleepScoreData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shockScore")
        this.intAdapter.toJson(writer, value.shockScore)
        writer.name("fallAsleepScore")
        this.intAdapter.toJson(writer, value.fallAsleepScore)
        writer.name("lightAndDeepScore")
        this.intAdapter.toJson(writer, value.lightAndDeepScore)
        writer.name("deepDurationScore")
        this.intAdapter.toJson(writer, value.deepDurationScore)
        writer.endObject()
    }

    /**
     * 36 is the 21 prefix characters, plus 14 for SleepScoreData, plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SleepScoreData").append(')')
    }
}

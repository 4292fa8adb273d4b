/*
 * Reads and writes ReportApiInfo as a JSON object with eight named properties through Moshi.
 * fromJson stores each recognised value in a local and clears that property's bit in an int mask,
 * while toJson writes all eight properties in a fixed order. If every property was seen, the
 * primary constructor is called directly. Otherwise Kotlin's default-argument constructor is found
 * by reflection, cached, and given the mask so that absent properties take ReportApiInfo's
 * declared defaults.
 */
package com.example.common.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ReportApiInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ReportApiInfo>() {
    /**
     * selectName returns the index of a name in this list, so this order must match branches 0 to
     * 7 in fromJson and the bit each branch clears.
     */
    private val options = JsonReader.Options.of(
        "fileName", "score", "beginTime", "endTime", "uploadTime",
        "version", "jsonUrl", "zipUrl"
    )
    /**
     * Shared by all four String properties; intAdapter serves score and version, and longAdapter
     * serves beginTime and endTime.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileName")
    private val intAdapter: JsonAdapter<Int>       = moshi.adapter(Int::class.java,    emptySet(), "score")
    private val longAdapter: JsonAdapter<Long>     = moshi.adapter(Long::class.java,   emptySet(), "beginTime")

    @Volatile private var cachedConstructor: Constructor<ReportApiInfo>? = null

    override fun fromJson(reader: JsonReader): ReportApiInfo {
        reader.beginObject()
        var fileName: String? = null
        // These 0 and null starting values only reach the default-argument constructor for
        // properties never seen, whose mask bits stay set, so the constructor replaces them.
        var score:    Int?    = 0
        var beginTime: Long?  = 0L
        var endTime:   Long?  = 0L
        var uploadTime: String? = null
        var version:  Int?    = 0
        var jsonUrl:  String? = null
        var zipUrl:   String? = null
        // -1 has every bit set and bit n is cleared when option n is read, so after all eight the
        // low byte is zero and mask equals -256 (0xFFFFFF00).
        var mask = -1

        while (reader.hasNext()) {
            // Names not in options give -1 and are skipped along with their values; a property
            // that is present with a JSON null throws instead of falling back to a default.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0  -> {
                    fileName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fileName", "fileName", reader)
                    // Example: an object holding only fileName leaves mask at -2, which fails the
                    // -256 check and takes the reflective path with bits 1 to 7 still set.
                    mask = mask and 0x1.inv()
                }
                1  -> {
                    score = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("score", "score", reader)
                    mask = mask and 0x2.inv()
                }
                2  -> {
                    beginTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("beginTime", "beginTime", reader)
                    mask = mask and 0x4.inv()
                }
                3  -> {
                    endTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("endTime", "endTime", reader)
                    mask = mask and 0x8.inv()
                }
                4  -> {
                    uploadTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uploadTime", "uploadTime", reader)
                    mask = mask and 0x10.inv()
                }
                5  -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    mask = mask and 0x20.inv()
                }
                6  -> {
                    jsonUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("jsonUrl", "jsonUrl", reader)
                    mask = mask and 0x40.inv()
                }
                7  -> {
                    zipUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("zipUrl", "zipUrl", reader)
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.endObject()

        // All eight properties were present, so no defaults are needed
        if (mask == -256) {
            return ReportApiInfo(
                fileName as String, score!!, beginTime!!, endTime!!,
                uploadTime as String, version!!, jsonUrl as String, zipUrl as String
            )
        } else {
            // The signature is the eight property types plus an int mask and the
            // default-constructor marker, matching the extra constructor Kotlin provides for
            // constructors with default arguments.
            val localConstructor = cachedConstructor ?: run {
                val cons = ReportApiInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                cons.also { cachedConstructor = it }
            }
            // The mask goes in as the ninth argument and null as the marker; each set bit tells
            // the constructor to use that parameter's default.
            return localConstructor.newInstance(
                fileName, score, beginTime, endTime,
                uploadTime, version, jsonUrl, zipUrl,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReportApiInfo?) {
        // This adapter rejects null, so a nullable value needs the nullSafe() wrapper named in the
        // message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileName");  stringAdapter.toJson(writer, value.fileName)
        writer.name("score");     intAdapter.toJson(writer, value.score)
        writer.name("beginTime"); longAdapter.toJson(writer, value.beginTime)
        writer.name("endTime");   longAdapter.toJson(writer, value.endTime)
        writer.name("uploadTime");stringAdapter.toJson(writer, value.uploadTime)
        writer.name("version");   intAdapter.toJson(writer, value.version)
        writer.name("jsonUrl");   stringAdapter.toJson(writer, value.jsonUrl)
        writer.name("zipUrl");    stringAdapter.toJson(writer, value.zipUrl)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ReportApiInfo)"
}

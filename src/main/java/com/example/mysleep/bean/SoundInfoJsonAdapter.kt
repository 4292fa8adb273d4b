/*
 * Reads and writes SoundInfo as a JSON object, handing each property to a per-type Moshi adapter.
 * fromJson matches names against options by index and records each property it reads in a bit
 * mask. If all seven properties were present, it calls the primary constructor; otherwise it uses
 * a cached reflective constructor that fills the rest from the declared defaults. toJson always
 * writes all seven properties in a fixed order.
 */
package com.example.mysleep.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.Types

class SoundInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SoundInfo>() {
    /**
     * Positions here are the indexes that selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: Options = Options.of(
        "soundType",
        "originCategory",
        "timestamp",
        "path",
        "avgDecibel",
        "typeList",
        "categories"
    )
    /**
     * Shared by soundType and avgDecibel; stringAdapter likewise serves both originCategory and
     * path.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "soundType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "originCategory")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")
    private val typeListAdapter: JsonAdapter<List<SoundCategoryInfo>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SoundCategoryInfo::class.java), emptySet(), "typeList"
    )
    /**
     * Uses the boxed Integer type because list elements cannot be primitives.
     */
    private val categoriesAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "categories"
    )

    /**
     * Filled on the first read that lacks a property and reused afterward. It is volatile so that
     * a value stored by one thread is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SoundInfo>? = null

    override fun fromJson(reader: JsonReader): SoundInfo {
        reader.beginObject()
        // These starting values are placeholders: a missing property keeps its mask bit set, and
        // the constructor then uses the declared default instead.
        var soundType: Int? = 0
        var originCategory: String? = null
        var timestamp: Long? = 0L
        var path: String? = null
        var avgDecibel: Int? = 0
        var typeList: List<SoundCategoryInfo>? = null
        var categories: List<Int>? = null
        // Each bit cleared marks a property read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected rather than treated as missing.
                    soundType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "soundType", "soundType", reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    originCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "originCategory", "originCategory", reader
                    )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp", "timestamp", reader
                    )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "path", "path", reader
                    )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    avgDecibel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "avgDecibel", "avgDecibel", reader
                    )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    typeList = typeListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "typeList", "typeList", reader
                    )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categories", "categories", reader
                    )
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Names not in options are skipped together with their values, so extra fields
                    // do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x7f covers the seven property bits, and its inverse is reached only when every property
        // appeared, which makes the casts below succeed.
        if (mask0 == 0x7f.inv()) {
            return SoundInfo(
                soundType = soundType as Int,
                originCategory = originCategory as String,
                timestamp = timestamp as Long,
                path = path as String,
                avgDecibel = avgDecibel as Int,
                typeList = typeList as List<SoundCategoryInfo>,
                categories = categories as List<Int>
            )
        } else {
            // Missing properties take the defaults of the synthetic constructor
            val localConstructor: Constructor<SoundInfo> = this.constructorRef
                ?: SoundInfo::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: JSON with only soundType and path leaves mask0 as ~0x9. The bits 0x2, 0x4,
            // 0x10, 0x20 and 0x40 then give originCategory, timestamp, avgDecibel, typeList and
            // categories their defaults, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                soundType,
                originCategory,
                timestamp,
                path,
                avgDecibel,
                typeList,
                categories,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SoundInfo?) {
        if (value == null) {
            // Null values are refused here; wrapping the adapter with nullSafe lets callers write
            // them as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("soundType")
        intAdapter.toJson(writer, value.soundType)
        writer.name("originCategory")
        stringAdapter.toJson(writer, value.originCategory)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("path")
        stringAdapter.toJson(writer, value.path)
        writer.name("avgDecibel")
        intAdapter.toJson(writer, value.avgDecibel)
        writer.name("typeList")
        typeListAdapter.toJson(writer, value.typeList)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SoundInfo)"
    }
}

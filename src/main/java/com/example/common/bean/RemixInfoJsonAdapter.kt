/*
 * Converts RemixInfo to and from JSON with Moshi for six keys; trial has no key in options, so it
 * is never read or written. fromJson clears one mask0 bit for each key it reads. It then chooses
 * between the primary constructor and the cached default-arguments constructor, which fills absent
 * values from the data class defaults, such as volume 0.5. toJson writes all six keys in options
 * order.
 */
package com.example.common.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemixInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemixInfo>() {
    /**
     * The six names map to indices 0 to 5 and bits 0x1 to 0x20. trial has no entry here, so a
     * trial key in the input reaches the -1 branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("audioTitle", "audioIcon",
            "audioPath", "bgSelectColor", "needVip", "volume")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "audioTitle")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "needVip")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "volume")

    @Volatile
    private var constructorRef: Constructor<RemixInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RemixInfo)"

    override fun fromJson(reader: JsonReader): RemixInfo {
        var needVip: Boolean = false
        // The 0.0f start is only a filler: if volume is absent its bit stays set, and the
        // constructor substitutes the declared default 0.5f, not 0.
        var volume: Float = 0.0f
        // A cleared bit marks a property that was read from the JSON
        var mask0 = -1
        var audioTitle: String? = null
        var audioIcon: String? = null
        var audioPath: String? = null
        var bgSelectColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    audioTitle = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("audioTitle", "audioTitle", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    audioIcon = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("audioIcon", "audioIcon", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    audioPath = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("audioPath", "audioPath", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    bgSelectColor = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bgSelectColor", "bgSelectColor", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    needVip = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("needVip", "needVip", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    volume = floatAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("volume", "volume", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Six cleared bits give -64. Bit 0x40 belongs to trial and is never cleared, so it is
        // always set when the else branch runs. For example, missing only volume leaves -32, and
        // the constructor uses 0.5f for volume and false for trial.
        return if (mask0 == -64) {
            // Every JSON property was present; the ignored trial flag keeps its default
            RemixInfo(
                    audioTitle = audioTitle as String,
                    audioIcon = audioIcon as String,
                    audioPath = audioPath as String,
                    bgSelectColor = bgSelectColor as String,
                    needVip = needVip,
                    volume = volume
            )
        } else {
            // Missing properties take their defaults through the synthetic default constructor
            val localConstructor: Constructor<RemixInfo> = this.constructorRef
                    ?: RemixInfo::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The false passed for trial is ignored because bit 0x40 is still set, so trial always
            // comes from its declared default. The last two arguments are the mask and null for
            // the marker parameter.
            localConstructor.newInstance(
                    audioTitle,
                    audioIcon,
                    audioPath,
                    bgSelectColor,
                    needVip,
                    volume,
                    false,
                    mask0,
                    null
            )
        }
    }

    /**
     * trial is not written, so a value with trial true comes back as false after a JSON round
     * trip. A null value throws and must be handled with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: RemixInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audioTitle")
        stringAdapter.toJson(writer, value.audioTitle)
        writer.name("audioIcon")
        stringAdapter.toJson(writer, value.audioIcon)
        writer.name("audioPath")
        stringAdapter.toJson(writer, value.audioPath)
        writer.name("bgSelectColor")
        stringAdapter.toJson(writer, value.bgSelectColor)
        writer.name("needVip")
        booleanAdapter.toJson(writer, value.needVip)
        writer.name("volume")
        floatAdapter.toJson(writer, value.volume)
        writer.endObject()
    }
}

/*
 * Converts HomeGroup to and from JSON objects with Moshi. fromJson matches each key against
 * options, reads the value with the adapter for its type, and clears that property's bit in a
 * mask, while unknown keys are skipped. When all six bits are cleared the primary constructor is
 * called directly; otherwise a reflectively found default-arguments constructor receives the mask
 * so absent properties get HomeGroup's declared defaults. toJson always writes all six keys in a
 * fixed order.
 */
package com.example.common.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

/**
 * {@link JsonAdapter} for {@link HomeGroup}.
 */
public class HomeGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomeGroup>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * and the bit each clears: audioList is 0 and bit 1, show is 5 and bit 0x20.
     */
    private val options: Options =
        Options.of("audioList", "groupIcon", "groupId", "groupName", "groupType", "show")

    private val audioListAdapter: JsonAdapter<List<AudioInfo>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        AudioInfo::class.java), emptySet(), "audioList")

    /**
     * One String adapter is shared by groupIcon, groupId and groupName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "groupIcon")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "groupType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "show")

    /**
     * Filled on first use by the default-filling path; two threads racing here only look the
     * constructor up twice.
     */
    @Volatile
    private var constructorRef: Constructor<HomeGroup>? = null

    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("HomeGroup").append(')')
    }

    public override fun fromJson(reader: JsonReader): HomeGroup {
        var audioList: List<AudioInfo>? = null
        var groupIcon: String? = null
        var groupId: String? = null
        var groupName: String? = null
        // Placeholders for primitives: if a key is absent its bit stays set and the constructor
        // replaces the value with the declared default, so show becomes true, not false.
        var groupType: Int = 0
        var show: Boolean = false
        // One bit per property; a cleared bit means the property was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and the last value wins; its bit is just cleared again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default;
                    // only a missing key gets the default.
                    audioList = audioListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioList",
                        "audioList", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    groupIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupIcon",
                        "groupIcon", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                        "groupId", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName",
                        "groupName", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    groupType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
                        "groupType", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    show = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("show", "show",
                        reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Clearing the low six bits of -1 gives -64; JSON holding only groupId leaves -1 and
        // 4.inv(), which is -5, so the else branch runs.
        if (mask0 == -64) {
            // Every property was read, so the primary constructor can be used.
            return HomeGroup(
                audioList = audioList as List<AudioInfo>,
                groupIcon = groupIcon as String,
                groupId = groupId as String,
                groupName = groupName as String,
                groupType = groupType,
                show = show
            )
        } else {
            // Missing properties are filled in with their defaults by the synthetic constructor.
            val localConstructor: Constructor<HomeGroup> = this.constructorRef
                ?: HomeGroup::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask fills the extra int parameter and null the marker; set bits tell the
            // constructor which arguments to replace, so -5 keeps groupId and defaults the other
            // five.
            return localConstructor.newInstance(audioList, groupIcon, groupId, groupName, groupType, show,
                mask0, null)
        }
    }

    /**
     * Writing a nullable HomeGroup needs the nullSafe() wrapper named in the message; no property
     * is skipped, so empty strings and an empty list are written as they are.
     */
    public override fun toJson(writer: JsonWriter, value: HomeGroup?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("audioList")
        audioListAdapter.toJson(writer, value.audioList)
        writer.name("groupIcon")
        stringAdapter.toJson(writer, value.groupIcon)
        writer.name("groupId")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("groupName")
        stringAdapter.toJson(writer, value.groupName)
        writer.name("groupType")
        intAdapter.toJson(writer, value.groupType)
        writer.name("show")
        booleanAdapter.toJson(writer, value.show)
        writer.endObject()
    }
}

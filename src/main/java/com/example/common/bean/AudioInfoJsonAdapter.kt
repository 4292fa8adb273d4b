/*
 * Converts AudioInfo to and from JSON with Moshi, handing each value to a per-type adapter built
 * once in the constructor. fromJson matches keys against options by index, stores each value in a
 * local and clears that index's bit in mask0. When all twelve keys were present it calls the
 * constructor directly; otherwise it calls the defaults constructor reflectively, so missing keys
 * take their declared defaults. That reflective constructor is looked up once and cached in
 * constructorRef. toJson writes the same twelve keys in the same order and leaves out checked.
 */
package com.example.common.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class AudioInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AudioInfo>() {
    /**
     * selectName returns a name's position in this list, and that position picks the fromJson case
     * and the mask0 bit. Adding a key therefore means appending it here, adding a case with the
     * next bit, and updating the all-present mask constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "audioType", "subGroupName", "bgSelectColor", "audioDetail", "audioIcon",
        "audioName", "audioTitle", "flagString", "groupId", "needVip",
        "duration", "remixList",
    )
    private val audioTypeAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType,
        emptySet(),
        "audioType",
    )
    /**
     * One adapter serves all eight String properties; the name passed in is only the first of
     * them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "subGroupName",
    )
    private val needVipAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "needVip",
    )
    private val durationAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet(),
        "duration",
    )
    /**
     * Built from a parameterized List type so Moshi supplies an element adapter for RemixInfo.
     */
    private val remixListAdapter: JsonAdapter<List<RemixInfo>> = moshi.adapter<List<RemixInfo>>(
        Types.newParameterizedType(List::class.java, RemixInfo::class.java), emptySet(),
        "remixList",
    )

    @Volatile
    private var constructorRef: Constructor<AudioInfo>? = null

    override fun fromJson(reader: JsonReader): AudioInfo {
        // A missing key leaves its local at 0, false or null. That value still goes to the
        // defaults constructor, which ignores it because the key's bit stays set.
        var audioType: Int = 0
        var subGroupName: String? = null
        var bgSelectColor: String? = null
        var audioDetail: String? = null
        var audioIcon: String? = null
        var audioName: String? = null
        var audioTitle: String? = null
        var flagString: String? = null
        var groupId: String? = null
        var needVip: Boolean = false
        var duration: Long = 0L
        var remixList: List<RemixInfo>? = null
        // All bits start set, and reading the key at index n clears bit 1 shl n, from 0x1 for case
        // 0 up to 0x800 for case 11. Any bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra keys in the input
                    // are not an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws rather than falling back to the default; only
                    // an absent key gets the default.
                    audioType = audioTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "audioType",
                        "audioType",
                        reader,
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subGroupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subGroupName",
                        "subGroupName",
                        reader,
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    bgSelectColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bgSelectColor",
                        "bgSelectColor",
                        reader,
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    audioDetail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "audioDetail",
                        "audioDetail",
                        reader,
                    )
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    audioIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "audioIcon",
                        "audioIcon",
                        reader,
                    )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    audioName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "audioName",
                        "audioName",
                        reader,
                    )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    audioTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "audioTitle",
                        "audioTitle",
                        reader,
                    )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    flagString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "flagString",
                        "flagString",
                        reader,
                    )
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groupId",
                        "groupId",
                        reader,
                    )
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    needVip = needVipAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "needVip",
                        "needVip",
                        reader,
                    )
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "duration",
                        "duration",
                        reader,
                    )
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    remixList = remixListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "remixList",
                        "remixList",
                        reader,
                    )
                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 means bits 0 to 11 are all cleared, so all twelve keys were read and the !!
        // casts cannot fail. If only duration is missing, bit 0x400 stays set, mask0 is
        // 0xfffff400, and the reflective branch runs.
        if (mask0 == 0xfffff000.toInt()) {
            // All properties with default values were read, invoke the constructor directly
            return AudioInfo(
                audioType = audioType,
                subGroupName = subGroupName!!,
                bgSelectColor = bgSelectColor!!,
                audioDetail = audioDetail!!,
                audioIcon = audioIcon!!,
                audioName = audioName!!,
                audioTitle = audioTitle!!,
                flagString = flagString!!,
                groupId = groupId!!,
                needVip = needVip,
                duration = duration,
                remixList = remixList!!,
                checked = false,
            )
        } else {
            // Reflectively invokes the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AudioInfo> = this.constructorRef
                ?: AudioInfo::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the data class parameter order, then mask0 and a null marker,
            // matching the types given to getDeclaredConstructor. checked's bit 12 is never
            // cleared, so the false passed here is replaced by the declared default.
            return localConstructor.newInstance(
                    audioType, // 0
                    subGroupName, // 1
                    bgSelectColor, // 2
                    audioDetail, // 3
                    audioIcon, // 4
                    audioName, // 5
                    audioTitle, // 6
                    flagString, // 7
                    groupId, // 8
                    needVip, // 9
                    duration, // 10
                    remixList, // 11
                    false, // 12
                    mask0, // 13
                    null, // 14
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AudioInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written whether or not it holds its default. checked is not written, so a
        // write-then-read round trip resets it to false.
        writer.beginObject()
        writer.name("audioType")
        audioTypeAdapter.toJson(writer, value_.audioType)
        writer.name("subGroupName")
        stringAdapter.toJson(writer, value_.subGroupName)
        writer.name("bgSelectColor")
        stringAdapter.toJson(writer, value_.bgSelectColor)
        writer.name("audioDetail")
        stringAdapter.toJson(writer, value_.audioDetail)
        writer.name("audioIcon")
        stringAdapter.toJson(writer, value_.audioIcon)
        writer.name("audioName")
        stringAdapter.toJson(writer, value_.audioName)
        writer.name("audioTitle")
        stringAdapter.toJson(writer, value_.audioTitle)
        writer.name("flagString")
        stringAdapter.toJson(writer, value_.flagString)
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("needVip")
        needVipAdapter.toJson(writer, value_.needVip)
        writer.name("duration")
        durationAdapter.toJson(writer, value_.duration)
        writer.name("remixList")
        remixListAdapter.toJson(writer, value_.remixList)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AudioInfo").append(')')
    }
}

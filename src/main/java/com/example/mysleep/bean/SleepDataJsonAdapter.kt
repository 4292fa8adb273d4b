/*
 * Converts SleepData objects to and from a JSON object with eleven named properties, handing each
 * value to a Moshi adapter obtained once in the constructor. fromJson walks the object's names,
 * keeps each recognised value in a local, and clears one bit of mask0 per property seen. The final
 * mask picks either a direct call to the primary constructor or a reflective call to the
 * constructor that fills in declared defaults for properties whose bits are still set. toJson
 * always writes all eleven properties in a fixed order. The options, the adapters and the lazily
 * filled constructorRef are the only state.
 */
package com.example.mysleep.bean

import com.example.common.room.DecibelInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SleepDataJsonAdapter(moshi: Moshi) : JsonAdapter<SleepData>() {
    /**
     * Position in this list is the index selectName returns, and that same index is the bit
     * cleared in mask0 and the parameter position in the reflective constructor, so reordering or
     * inserting a name means renumbering all three together.
     */
    val options: JsonReader.Options = JsonReader.Options.of("beginTime", "endTime", "score",
            "timestampList", "decibelList", "apneaList", "riskList", "soundList", "wakeMood",
            "sleepNote", "dreamRecord")
    /**
     * This one Long adapter serves both beginTime and endTime, just as intAdapter below serves
     * both score and wakeMood.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "beginTime")
    
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "score")
    
    val listOfTimestampInfoAdapter: JsonAdapter<List<TimestampInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TimestampInfo::class.java),
            emptySet(), "timestampList")

    val listOfDecibelInfoAdapter: JsonAdapter<List<DecibelInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DecibelInfo::class.java),
            emptySet(), "decibelList")
    val listOfApneaInfoAdapter: JsonAdapter<List<ApneaInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApneaInfo::class.java),
            emptySet(), "apneaList")

    val listOfRiskInfoAdapter: JsonAdapter<List<RiskInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RiskInfo::class.java),
            emptySet(), "riskList")
    /**
     * Typed as MutableList to match the soundList parameter of SleepData, while the other lists
     * are read-only List.
     */
    val listOfSoundInfoAdapter: JsonAdapter<MutableList<SoundInfo>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, SoundInfo::class.java),
            emptySet(), "soundList")

    /**
     * Int::class.javaObjectType is used because list elements are boxed Integers, and a primitive
     * int cannot be a type argument.
     */
    val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
                    emptySet(), "sleepNote")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dreamRecord")

    // Cached constructor that takes the defaults mask, used when some properties are absent
    @Volatile
    private var constructorRef: Constructor<SleepData>? = null

    override fun fromJson(reader: JsonReader): SleepData {
        var _reader = reader
        _reader.beginObject()
        // Starting values matter only when a property is absent, and then its bit stays set, so
        // the default-filling constructor ignores them.
        var beginTime: Long? = 0L
        var endTime: Long? = 0L
        var score: Int? = 0
        var timestampList: List<TimestampInfo>? = null
        var decibelList: List<DecibelInfo>? = null
        var apneaList: List<ApneaInfo>? = null
        var riskList: List<RiskInfo>? = null
        var soundList: MutableList<SoundInfo>? = null
        var wakeMood: Int? = 0
        var sleepNote: List<Int>? = null
        var dreamRecord: String? = null
        // Each property read clears its bit, so remaining bits mark the ones left at their default
        var mask0 = -1
        // A name that appears twice is read twice and the later value wins, and clearing its bit a
        // second time changes nothing.
        while (_reader.hasNext()) {
            when (_reader.selectName(this.options)) {
                0 -> {
                    // A JSON null is rejected here and in every branch below rather than treated
                    // as absent, so only a missing name falls back to the default.
                    beginTime = this.longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("beginTime",
                            "beginTime", _reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    endTime = this.longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("endTime",
                            "endTime", _reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    score = this.intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("score",
                            "score", _reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    timestampList =
                            this.listOfTimestampInfoAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("timestampList", "timestampList", _reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    decibelList =
                            this.listOfDecibelInfoAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("decibelList", "decibelList", _reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    apneaList =
                            this.listOfApneaInfoAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("apneaList", "apneaList", _reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    riskList =
                            this.listOfRiskInfoAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("riskList", "riskList", _reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    soundList =
                            this.listOfSoundInfoAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("soundList", "soundList", _reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    wakeMood = this.intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("wakeMood",
                            "wakeMood", _reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    sleepNote =
                            this.listOfIntAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("sleepNote", "sleepNote", _reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    dreamRecord =
                            this.stringAdapter.fromJson(_reader) ?:
                            throw Util.unexpectedNull("dreamRecord", "dreamRecord", _reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                -1 -> {
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value are skipped to keep the reader on the next property.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // 0xfffff800 is -1 with its low eleven bits cleared, one per property. For example, a
        // document lacking only score leaves bit 2 set, so mask0 = 0xfffff804 and control takes
        // the reflective path.
        if (mask0 == 0xfffff800.toInt()) {
            // All properties were present, so the primary constructor can be called directly
            return SleepData(
                    beginTime = beginTime as Long,
                    endTime = endTime as Long,
                    score = score as Int,
                    timestampList = timestampList as List<TimestampInfo>,
                    decibelList = decibelList as List<DecibelInfo>,
                    apneaList = apneaList as List<ApneaInfo>,
                    riskList = riskList as List<RiskInfo>,
                    soundList = soundList as MutableList<SoundInfo>,
                    wakeMood = wakeMood as Int,
                    sleepNote = sleepNote as List<Int>,
                    dreamRecord = dreamRecord as String
            )
        } else {
            // Kotlin's synthetic default-arguments constructor takes the eleven values, then the
            // int mask and a DefaultConstructorMarker. It is looked up once and kept in the
            // volatile constructorRef, and if two threads miss the cache together, each looks it
            // up and stores an equivalent Constructor.
            val localConstructor: Constructor<SleepData> = this.constructorRef
                    ?: SleepData::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            List::class.java, List::class.java, List::class.java, List::class.java,
                            List::class.java, Int::class.javaPrimitiveType, List::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For each set bit in mask0, the constructor discards the passed argument and
            // evaluates the declared default, and the final null fills the marker parameter. With
            // mask0 = 0xfffff804, the score of 0 passed here is ignored and SleepData's own
            // default for score is used.
            return localConstructor.newInstance(
                    beginTime,
                    endTime,
                    score,
                    timestampList,
                    decibelList,
                    apneaList,
                    riskList,
                    soundList,
                    wakeMood,
                    sleepNote,
                    dreamRecord,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null SleepData throws at once, so wrap the adapter with nullSafe() to write JSON null.
     * Properties are written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: SleepData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("beginTime")
        this.longAdapter.toJson(writer, value.beginTime)
        writer.name("endTime")
        this.longAdapter.toJson(writer, value.endTime)
        writer.name("score")
        this.intAdapter.toJson(writer, value.score)
        writer.name("timestampList")
        this.listOfTimestampInfoAdapter.toJson(writer, value.timestampList)
        writer.name("decibelList")
        this.listOfDecibelInfoAdapter.toJson(writer, value.decibelList)
        writer.name("apneaList")
        this.listOfApneaInfoAdapter.toJson(writer, value.apneaList)
        writer.name("riskList")
        this.listOfRiskInfoAdapter.toJson(writer, value.riskList)
        writer.name("soundList")
        this.listOfSoundInfoAdapter.toJson(writer, value.soundList)
        writer.name("wakeMood")
        this.intAdapter.toJson(writer, value.wakeMood)
        writer.name("sleepNote")
        this.listOfIntAdapter.toJson(writer, value.sleepNote)
        writer.name("dreamRecord")
        this.stringAdapter.toJson(writer, value.dreamRecord)
        writer.endObject()
    }

    /**
     * Capacity 31 is exactly the 21 prefix characters, plus the 9 of SleepData, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SleepData").append(')')
    }
}

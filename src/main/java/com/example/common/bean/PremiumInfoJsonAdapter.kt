/*
 * Converts PremiumInfo to and from a JSON object with thirty keys, handing each value to a shared
 * per-type Moshi adapter. While reading, fromJson clears one bit of an int mask for each key it
 * meets. When every key was present, it calls the PremiumInfo constructor directly. Otherwise it
 * looks up, through reflection, a constructor that takes the mask and fills the missing fields
 * with their defaults, and caches it in constructorRef. The index of a name in options, its mask
 * bit and its constructor argument slot must all stay equal.
 */
package com.example.common.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

/**
 * Builds every delegate adapter once from the supplied Moshi, so each fromJson and toJson call
 * reuses the same instances.
 */
class PremiumInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PremiumInfo>() {

    /**
     * The position of a name here is the value selectName returns, and it is also the bit cleared
     * in mask. Appending a key keeps existing indexes stable, but only thirty of the thirty-two
     * bits are free for fields.
     */
    private val options: Options = Options.of(
        "showOdds",
        "closeAlpha",
        "allProductIds",
        "turntable",
        "gift",
        "isATest",
        "openTurntable",
        "openSubBtn",
        "cancelPayTimes",
        "openFirstAd",
        "normal1",
        "normal2",
        "normal3",
        "normal4",
        "normal5",
        "guide1",
        "guide2",
        "oldBanner",
        "newDay1",
        "newDay2",
        "sleepReport",
        "sleepReport2",
        "nature",
        "first_free_detain",
        "sleepRisk",
        "sleepRisk2",
        "unsubscribePop",
        "unsubscribePop2",
        "oldNormalUnsubscribe",
        "oldNormalUnsubscribe2",
    )

    /**
     * Each value type gets a single adapter, which serves every field of that type. The field name
     * passed here only labels the first field that uses it.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "showOdds"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType,
        emptySet(),
        "closeAlpha"
    )

    /**
     * Built from the parameterized type List<String>, so the list elements are decoded as strings
     * rather than as untyped values.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allProductIds"
    )

    /**
     * Serves all twenty-two PremiumProduct fields: turntable, gift and every key from index 10
     * through 29.
     */
    private val productAdapter: JsonAdapter<PremiumProduct> = moshi.adapter(
        PremiumProduct::class.java,
        emptySet(),
        "turntable"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isATest"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "openSubBtn"
    )

    /**
     * Cached after the first partial read. Two threads can race to fill it, and each one stores an
     * equal Constructor, so later calls skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PremiumInfo>? = null

    /**
     * Reads one JSON object. Keys may arrive in any order. A repeated key overwrites the earlier
     * value, and its bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): PremiumInfo {
        reader.beginObject()
        // Starts with all 32 bits set. A bit that is still set at the end means that field was
        // absent and should take its default.
        var mask = -1
        // The primitive-backed locals start at zero values instead of null.
        // Constructor.newInstance rejects null for a primitive parameter, and these locals are
        // passed even when absent.
        var showOdds: Long? = 0L
        var closeAlpha: Float? = 0f
        var allProductIds: List<String>? = null
        var turntable: PremiumProduct? = null
        var gift: PremiumProduct? = null
        var isATest: Boolean? = false
        var openTurntable: Boolean? = false
        var openSubBtn: Int? = 0
        var cancelPayTimes: Int? = 0
        var openFirstAd: Int? = 0
        var normal1: PremiumProduct? = null
        var normal2: PremiumProduct? = null
        var normal3: PremiumProduct? = null
        var normal4: PremiumProduct? = null
        var normal5: PremiumProduct? = null
        var guide1: PremiumProduct? = null
        var guide2: PremiumProduct? = null
        var oldBanner: PremiumProduct? = null
        var newDay1: PremiumProduct? = null
        var newDay2: PremiumProduct? = null
        var sleepReport: PremiumProduct? = null
        var sleepReport2: PremiumProduct? = null
        var nature: PremiumProduct? = null
        var firstFreeDetain: PremiumProduct? = null
        var sleepRisk: PremiumProduct? = null
        var sleepRisk2: PremiumProduct? = null
        var unsubscribe: PremiumProduct? = null
        var unsubscribe2: PremiumProduct? = null
        var oldNormalUnsubscribe: PremiumProduct? = null
        var oldNormalUnsubscribe2: PremiumProduct? = null
        // Reads key/value pairs until the object closes. Each branch consumes exactly one value,
        // which keeps the reader aligned on the next name.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A name not in options is skipped together with its whole value, so unknown
                    // keys are ignored without failing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a primitive or list field fails at once with an error naming
                    // the key. Absence is allowed, and only an explicit null is rejected.
                    showOdds = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showOdds", "showOdds", reader)
                    // 0xfffffffe is the complement of bit 0. Each following branch clears the bit
                    // equal to its index, so index 7 clears 0x80 via 0xffffff7f.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    closeAlpha = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("closeAlpha", "closeAlpha", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    allProductIds = stringListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allProductIds", "allProductIds", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    // Product fields take whatever the adapter returns with no null check, because
                    // the constructor parameter is nullable.
                    turntable = productAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    gift = productAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    isATest = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isATest", "isATest", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    openTurntable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("openTurntable", "openTurntable", reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    openSubBtn = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("openSubBtn", "openSubBtn", reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    cancelPayTimes = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cancelPayTimes", "cancelPayTimes", reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    openFirstAd = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("openFirstAd", "openFirstAd", reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    normal1 = productAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }

                11 -> {
                    normal2 = productAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }

                12 -> {
                    normal3 = productAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }

                13 -> {
                    normal4 = productAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }

                14 -> {
                    normal5 = productAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }

                15 -> {
                    guide1 = productAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }

                16 -> {
                    guide2 = productAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }

                17 -> {
                    oldBanner = productAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }

                18 -> {
                    newDay1 = productAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }

                19 -> {
                    newDay2 = productAdapter.fromJson(reader)
                    mask = mask and 0xfff7ffff.toInt()
                }

                20 -> {
                    sleepReport = productAdapter.fromJson(reader)
                    mask = mask and 0xffefffff.toInt()
                }

                21 -> {
                    sleepReport2 = productAdapter.fromJson(reader)
                    mask = mask and 0xffdfffff.toInt()
                }

                22 -> {
                    nature = productAdapter.fromJson(reader)
                    mask = mask and 0xffbfffff.toInt()
                }

                23 -> {
                    firstFreeDetain = productAdapter.fromJson(reader)
                    mask = mask and 0xff7fffff.toInt()
                }

                24 -> {
                    sleepRisk = productAdapter.fromJson(reader)
                    mask = mask and 0xfeffffff.toInt()
                }

                25 -> {
                    sleepRisk2 = productAdapter.fromJson(reader)
                    mask = mask and 0xfdffffff.toInt()
                }

                26 -> {
                    unsubscribe = productAdapter.fromJson(reader)
                    mask = mask and 0xfbffffff.toInt()
                }

                27 -> {
                    unsubscribe2 = productAdapter.fromJson(reader)
                    mask = mask and 0xf7ffffff.toInt()
                }

                28 -> {
                    oldNormalUnsubscribe = productAdapter.fromJson(reader)
                    mask = mask and 0xefffffff.toInt()
                }

                29 -> {
                    oldNormalUnsubscribe2 = productAdapter.fromJson(reader)
                    mask = mask and 0xdfffffff.toInt()
                }
            }
        }
        reader.endObject()
        // Only bits 30 and 31 remain when all thirty keys were read. For example, with only
        // showOdds and gift present, mask is 0xffffffee, so the default-filling branch runs.
        if (mask == 0xc0000000.toInt()) {
            val longValue = showOdds!!
            val floatValue = closeAlpha!!
            // Here the bit for allProductIds is cleared, which means a non-null list was stored,
            // so the cast and the !! operators cannot meet null.
            val idList = allProductIds as List<String>
            val isTestVal = isATest!!
            val openTurnVal = openTurntable!!
            val openSubVal = openSubBtn!!
            val cancelTimesVal = cancelPayTimes!!
            @Suppress("UNCHECKED_CAST")
            return PremiumInfo(
                longValue,
                floatValue,
                idList,
                turntable,
                gift,
                isTestVal,
                openTurnVal,
                openSubVal,
                cancelTimesVal,
                openFirstAd!!,
                normal1,
                normal2,
                normal3,
                normal4,
                normal5,
                guide1,
                guide2,
                oldBanner,
                newDay1,
                newDay2,
                sleepReport,
                sleepReport2,
                nature,
                firstFreeDetain,
                sleepRisk,
                sleepRisk2,
                unsubscribe,
                unsubscribe2,
                oldNormalUnsubscribe,
                oldNormalUnsubscribe2
            )
        } else {
            // At least one key was missing, so construction goes through the constructor that also
            // receives the mask.
            var constructor = constructorRef
            if (constructor == null) {
                // Thirty field types, then the int mask, then the marker type that distinguishes
                // this constructor from the primary one.
                val constructorArgs = arrayOfNulls<Class<*>>(32)
                constructorArgs[0] = Long::class.javaPrimitiveType
                constructorArgs[1] = Float::class.javaPrimitiveType
                constructorArgs[2] = List::class.java
                constructorArgs[3] = PremiumProduct::class.java
                constructorArgs[4] = PremiumProduct::class.java
                constructorArgs[5] = Boolean::class.javaPrimitiveType
                constructorArgs[6] = Boolean::class.javaPrimitiveType
                constructorArgs[7] = Int::class.javaPrimitiveType
                constructorArgs[8] = Int::class.javaPrimitiveType
                constructorArgs[9] = Int::class.javaPrimitiveType
                // Slots 10 to 29 match options indexes 10 to 29, all of which are PremiumProduct.
                for (i in 10..29) {
                    constructorArgs[i] = PremiumProduct::class.java
                }
                // Slot 30 receives mask at call time, so the constructor can tell which arguments
                // to replace with defaults.
                constructorArgs[30] = Int::class.javaPrimitiveType
                constructorArgs[31] = Util.DEFAULT_CONSTRUCTOR_MARKER
                // getDeclaredConstructor throws NoSuchMethodException if PremiumInfo has no
                // constructor with exactly these types.
                constructor = PremiumInfo::class.java.getDeclaredConstructor(*constructorArgs).also {
                    constructorRef = it
                }
            }
            // For every bit still set, the passed placeholder is ignored and the declared default
            // is used. In the showOdds-and-gift example, only those two values are kept. The final
            // null fills the marker slot.
            val args = constructor.newInstance(
                showOdds,
                closeAlpha,
                allProductIds,
                turntable,
                gift,
                isATest,
                openTurntable,
                openSubBtn,
                cancelPayTimes,
                openFirstAd,
                normal1,
                normal2,
                normal3,
                normal4,
                normal5,
                guide1,
                guide2,
                oldBanner,
                newDay1,
                newDay2,
                sleepReport,
                sleepReport2,
                nature,
                firstFreeDetain,
                sleepRisk,
                sleepRisk2,
                unsubscribe,
                unsubscribe2,
                oldNormalUnsubscribe,
                oldNormalUnsubscribe2,
                mask,
                null
            )
            return args
        }
    }

    /**
     * Writes every property under the same keys that fromJson accepts, in options order, so the
     * output can be read back by this adapter.
     */
    override fun toJson(writer: JsonWriter, value: PremiumInfo?) {
        if (value == null) {
            // Writing a null PremiumInfo is refused. Callers that need null support must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Null product fields are passed to productAdapter like any other value. Whether the
            // writer then emits null or drops the pair depends on its serializeNulls setting.
            writer.beginObject()
            writer.name("showOdds")
            longAdapter.toJson(writer, value.showOdds)
            writer.name("closeAlpha")
            floatAdapter.toJson(writer, value.closeAlpha)
            writer.name("allProductIds")
            stringListAdapter.toJson(writer, value.allProductIds)
            writer.name("turntable")
            productAdapter.toJson(writer, value.turntable)
            writer.name("gift")
            productAdapter.toJson(writer, value.gift)
            writer.name("isATest")
            booleanAdapter.toJson(writer, value.isATest)
            writer.name("openTurntable")
            booleanAdapter.toJson(writer, value.openTurntable)
            writer.name("openSubBtn")
            intAdapter.toJson(writer, value.openSubBtn)
            writer.name("cancelPayTimes")
            intAdapter.toJson(writer, value.cancelPayTimes)
            writer.name("openFirstAd")
            intAdapter.toJson(writer, value.openFirstAd)
            writer.name("normal1")
            productAdapter.toJson(writer, value.normal1)
            writer.name("normal2")
            productAdapter.toJson(writer, value.normal2)
            writer.name("normal3")
            productAdapter.toJson(writer, value.normal3)
            writer.name("normal4")
            productAdapter.toJson(writer, value.normal4)
            writer.name("normal5")
            productAdapter.toJson(writer, value.normal5)
            writer.name("guide1")
            productAdapter.toJson(writer, value.guide1)
            writer.name("guide2")
            productAdapter.toJson(writer, value.guide2)
            writer.name("oldBanner")
            productAdapter.toJson(writer, value.oldBanner)
            writer.name("newDay1")
            productAdapter.toJson(writer, value.newDay1)
            writer.name("newDay2")
            productAdapter.toJson(writer, value.newDay2)
            writer.name("sleepReport")
            productAdapter.toJson(writer, value.sleepReport)
            writer.name("sleepReport2")
            productAdapter.toJson(writer, value.sleepReport2)
            writer.name("nature")
            productAdapter.toJson(writer, value.nature)
            // The JSON key differs from the property name, matching the "first_free_detain" entry
            // used when reading.
            writer.name("first_free_detain")
            productAdapter.toJson(writer, value.firstFreeDetain)
            writer.name("sleepRisk")
            productAdapter.toJson(writer, value.sleepRisk)
            writer.name("sleepRisk2")
            productAdapter.toJson(writer, value.sleepRisk2)
            // The unsubscribe properties are written as unsubscribePop and unsubscribePop2, the
            // same names that options maps to indexes 26 and 27.
            writer.name("unsubscribePop")
            productAdapter.toJson(writer, value.unsubscribe)
            writer.name("unsubscribePop2")
            productAdapter.toJson(writer, value.unsubscribe2)
            writer.name("oldNormalUnsubscribe")
            productAdapter.toJson(writer, value.oldNormalUnsubscribe)
            writer.name("oldNormalUnsubscribe2")
            productAdapter.toJson(writer, value.oldNormalUnsubscribe2)
            writer.endObject()
            return
        }
    }

    /**
     * Returns a fixed label that only identifies the adapter in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PremiumInfo)"
    }
}

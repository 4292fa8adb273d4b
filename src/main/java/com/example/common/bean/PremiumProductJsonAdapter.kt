/*
 * Converts PremiumProduct values to and from JSON objects with Moshi. It uses one shared adapter
 * each for non-null strings, nullable strings and ints. fromJson matches each key against the
 * options table by index, stores the value in a local and clears that property's bit in mask0.
 * After the object ends, the mask decides between calling the primary constructor and calling the
 * cached default-arguments constructor. toJson writes all fourteen keys in a fixed order, and the
 * only state kept across calls is the constructor held in constructorRef.
 */
package com.example.common.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PremiumProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PremiumProduct>() {
    /**
     * The position of each name is the index selectName returns, and that index also picks the bit
     * cleared in mask0: position 0 (offer) is bit 0x1 and position 13 (over20OfferId) is bit
     * 0x2000. Reordering this list without renumbering the when branches and bits would store
     * values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offer", "offerId",
            "offerTitle", "offerDescription", "originalProductId", "productDescription", "productId",
            "productTitle", "bottomBtnTitle", "productType", "showPriceType", "subBtnTitle",
            "over20ProductId", "over20OfferId")

    /**
     * Used for every string property that must not be null; a JSON null read through it comes back
     * as null and the callers turn it into an error rather than storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "offer")

    /**
     * Shared by offerId and over20OfferId, the only two properties where a JSON null is kept as
     * null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "offerId")

    /**
     * Reads productType and showPriceType; a JSON null still arrives here as null, and the callers
     * reject it because the locals are primitive ints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "productType")

    @Volatile
    private var constructorRef: Constructor<PremiumProduct>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PremiumProduct)"

    override fun fromJson(reader: JsonReader): PremiumProduct {
        var offer: String? = null
        var offerId: String? = null
        var offerTitle: String? = null
        var offerDescription: String? = null
        var originalProductId: String? = null
        var productDescription: String? = null
        var productId: String? = null
        var productTitle: String? = null
        var bottomBtnTitle: String? = null
        // Primitive locals start at 0 only as fillers: when their key is absent their bit stays
        // set, which asks the default-arguments constructor to use the parameter's declared
        // default, if it has one, instead of this 0.
        var productType: Int = 0
        var showPriceType: Int = 0
        var subBtnTitle: String? = null
        var over20ProductId: String? = null
        var over20OfferId: String? = null
        // A cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not in the table;
            // on -1 the name is left unconsumed, which is why skipName must run before skipValue.
            // A repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a non-null property aborts the read with Moshi's
                    // JsonDataException naming the property and the reader's path, so the mask
                    // line after it is never reached.
                    offer = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("offer", "offer", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // No null check here: a JSON null is stored as null and still counts as
                    // present, clearing bit 0x2.
                    offerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    offerTitle = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("offerTitle", "offerTitle", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    offerDescription = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("offerDescription", "offerDescription", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    originalProductId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("originalProductId", "originalProductId", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    productDescription = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productDescription", "productDescription", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productId", "productId", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    productTitle = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productTitle", "productTitle", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    bottomBtnTitle = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bottomBtnTitle", "bottomBtnTitle", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // The elvis check covers only a JSON null; a number that is not a valid Int
                    // makes the int adapter itself throw.
                    productType = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("productType", "productType", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    showPriceType = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("showPriceType", "showPriceType", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    subBtnTitle = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("subBtnTitle", "subBtnTitle", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    over20ProductId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("over20ProductId", "over20ProductId", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    over20OfferId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fourteen properties use bits 0 through 13, so reading all of them leaves -1 with 0x3FFF
        // cleared, which is 0xFFFFC000 or -16384. Missing only productType leaves bit 0x200 set,
        // giving -15872, and the else branch runs. The as String casts below cannot fail, because
        // each cleared bit means its local was given a non-null value.
        return if (mask0 == -16384) {
            // Every property was present, so the primary constructor is called directly
            PremiumProduct(
                    offer = offer as String,
                    offerId = offerId,
                    offerTitle = offerTitle as String,
                    offerDescription = offerDescription as String,
                    originalProductId = originalProductId as String,
                    productDescription = productDescription as String,
                    productId = productId as String,
                    productTitle = productTitle as String,
                    bottomBtnTitle = bottomBtnTitle as String,
                    productType = productType,
                    showPriceType = showPriceType,
                    subBtnTitle = subBtnTitle as String,
                    over20ProductId = over20ProductId as String,
                    over20OfferId = over20OfferId
            )
        } else {
            // Missing properties take their defaults through the synthetic default constructor
            val localConstructor: Constructor<PremiumProduct> = this.constructorRef
                    ?: PremiumProduct::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter types given to getDeclaredConstructor: the fourteen
            // values, then mask0, whose set bits select defaults by position, then null for the
            // marker parameter. Unread locals go in as null or 0 next to their set bits.
            localConstructor.newInstance(
                    offer,
                    offerId,
                    offerTitle,
                    offerDescription,
                    originalProductId,
                    productDescription,
                    productId,
                    productTitle,
                    bottomBtnTitle,
                    productType,
                    showPriceType,
                    subBtnTitle,
                    over20ProductId,
                    over20OfferId,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes every key each time, in the same order as options, even when the values equal their
     * defaults. A null value argument throws, so callers that need to write null must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PremiumProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer")
        stringAdapter.toJson(writer, value.offer)
        writer.name("offerId")
        // offerId may be null; whether the key then appears with a JSON null or is dropped depends
        // on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.offerId)
        writer.name("offerTitle")
        stringAdapter.toJson(writer, value.offerTitle)
        writer.name("offerDescription")
        stringAdapter.toJson(writer, value.offerDescription)
        writer.name("originalProductId")
        stringAdapter.toJson(writer, value.originalProductId)
        writer.name("productDescription")
        stringAdapter.toJson(writer, value.productDescription)
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("productTitle")
        stringAdapter.toJson(writer, value.productTitle)
        writer.name("bottomBtnTitle")
        stringAdapter.toJson(writer, value.bottomBtnTitle)
        writer.name("productType")
        intAdapter.toJson(writer, value.productType)
        writer.name("showPriceType")
        intAdapter.toJson(writer, value.showPriceType)
        writer.name("subBtnTitle")
        stringAdapter.toJson(writer, value.subBtnTitle)
        writer.name("over20ProductId")
        stringAdapter.toJson(writer, value.over20ProductId)
        writer.name("over20OfferId")
        nullableStringAdapter.toJson(writer, value.over20OfferId)
        writer.endObject()
    }
}

/*
 * Converts PremiumOrderRequest to and from a JSON object with twelve string keys whose names
 * differ from the Kotlin property names. fromJson reads the keys in any order into local
 * variables, matching each key against options by index. It also records in a bit mask which of
 * the last six keys were seen. If all six appeared it calls the primary constructor directly;
 * otherwise it reflectively calls the Kotlin defaults constructor, kept in constructorCache.
 * toJson writes every property back under the same keys in a fixed order.
 */
package com.example.common.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PremiumOrderRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PremiumOrderRequest>() {

    /**
     * The position of each name here is its branch number in fromJson's when, so reordering or
     * inserting a name means renumbering those branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "priceAmountMicrosNum",
        "priceCurrencyCodeNum",
        "orderName",
        "productNo",
        "purchaseToken",
        "purchaseOrderId",
        "versionNo",
        "pkgName",
        "environmentId",
        "deviceNo",
        "gaNo",
        "adidCode"
    )

    /**
     * This one String adapter serves all twelve properties, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "amount")

    @Volatile
    private var constructorCache: Constructor<PremiumOrderRequest>? = null

    override fun fromJson(reader: JsonReader): PremiumOrderRequest {

        // Each local stays null until its key is read; a repeated key simply overwrites the
        // earlier value.
        var amount: String? = null

        var currency: String? = null

        var order: String? = null

        var product: String? = null

        var purchase: String? = null

        var purchaseOrderId: String? = null

        var version: String? = null

        var packName: String? = null

        var environment: String? = null

        var dev: String? = null

        var gaid: String? = null

        var adid: String? = null

        // All bits start set. Reading keys 6 to 11 clears bits 0x40 through 0x800, one per key, so
        // a bit still set marks a property the constructor must default. The first six properties
        // have no bit and are instead checked for null before construction.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a key not
            // listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields in
                    // the payload do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected here as unexpectedNull, which is distinct
                    // from an absent key; an absent key is reported later as missingProperty.
                    amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amount",
                        "priceAmountMicrosNum",
                        reader
                    )
                }

                1 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "priceCurrencyCodeNum", reader)

                2 -> order = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("order", "orderName", reader)

                3 -> product = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("product", "productNo", reader)

                4 -> purchase = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("purchase", "purchaseToken", reader)

                5 -> purchaseOrderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("purchaseOrderId", "purchaseOrderId", reader)

                6 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version",
                        "versionNo",
                        reader
                    )
                    // Clearing 0x40 records that versionNo was present; each later branch clears
                    // the next bit up for its own key.
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    packName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "packName",
                        "pkgName",
                        reader
                    )
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    environment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "environment",
                        "environmentId",
                        reader
                    )
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    dev = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "dev",
                        "deviceNo",
                        reader
                    )
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    gaid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "gaid",
                        "gaNo",
                        reader
                    )
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    adid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "adid",
                        "adidCode",
                        reader
                    )
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()

        // -4033 is -1 with bits 0xFC0 (0x40+0x80+0x100+0x200+0x400+0x800 = 4032) cleared, meaning
        // every optional key appeared, which is why the six !! below cannot fail. For example, if
        // only gaNo is missing, 0x400 stays set, mask becomes -3009, and the reflective branch
        // runs instead.
        return if (mask == -4033) {
            // We know all fields for the primary constructor are non-null, so invoke it directly
            PremiumOrderRequest(
                amount ?: throw Util.missingProperty("amount", "priceAmountMicrosNum", reader),
                currency ?: throw Util.missingProperty("currency", "priceCurrencyCodeNum", reader),
                order ?: throw Util.missingProperty("order", "orderName", reader),
                product ?: throw Util.missingProperty("product", "productNo", reader),
                purchase ?: throw Util.missingProperty("purchase", "purchaseToken", reader),
                purchaseOrderId ?: throw Util.missingProperty(
                    "purchaseOrderId",
                    "purchaseOrderId",
                    reader
                ),
                version!!,
                packName!!,
                environment!!,
                dev!!,
                gaid!!,
                adid!!,
            ) as PremiumOrderRequest
        } else {
            // Some properties with defaults are absent: the synthetic constructor fills them from the mask
            val localConstructor = this.constructorCache ?: PremiumOrderRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }

			// The six optional values are passed as they are, possibly null; the constructor
			// substitutes the default for each one whose mask bit is still set. The trailing null
			// fills the marker parameter. Required properties still throw missingProperty before
			// the call.
			val instance = localConstructor.newInstance(
                amount ?: throw Util.missingProperty("amount", "priceAmountMicrosNum", reader),
                currency ?: throw Util.missingProperty("currency", "priceCurrencyCodeNum", reader),
                order ?: throw Util.missingProperty("order", "orderName", reader),
                product ?: throw Util.missingProperty("product", "productNo", reader),
                purchase ?: throw Util.missingProperty("purchase", "purchaseToken", reader),
                purchaseOrderId ?: throw Util.missingProperty(
                    "purchaseOrderId",
                    "purchaseOrderId",
                    reader
                ),
                version,
                packName,
                environment,
                dev,
                gaid,
                adid,
                mask,
                null
            
			) as PremiumOrderRequest
			instance
		}
	}

    /**
     * Writes all twelve keys in the same order as options and never omits one, even when a value
     * equals its default. A null object throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PremiumOrderRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceAmountMicrosNum")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("priceCurrencyCodeNum")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("orderName")
        stringAdapter.toJson(writer, value_.order)
        writer.name("productNo")
        stringAdapter.toJson(writer, value_.product)
        writer.name("purchaseToken")
        stringAdapter.toJson(writer, value_.purchase)
        writer.name("purchaseOrderId")
        stringAdapter.toJson(writer, value_.purchaseOrderId)
        writer.name("versionNo")
        stringAdapter.toJson(writer, value_.version)
        writer.name("pkgName")
        stringAdapter.toJson(writer, value_.packName)
        writer.name("environmentId")
        stringAdapter.toJson(writer, value_.environment)
        writer.name("deviceNo")
        stringAdapter.toJson(writer, value_.dev)
        writer.name("gaNo")
        stringAdapter.toJson(writer, value_.gaid)
        writer.name("adidCode")
        stringAdapter.toJson(writer, value_.adid)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type when the adapter is printed, for example in logs.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PremiumOrderRequest)"
}

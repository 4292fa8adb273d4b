/*
 * Converts between a JSON object and PremiumUserRequest, which has sixteen string fields whose
 * JSON keys differ from the Kotlin property names: key adjustCode maps to property adjust, key
 * deviceNo to dev, and so on. fromJson records in a bitmask which keys it saw. If all sixteen
 * arrived it calls the public constructor; otherwise it uses the reflective default-argument
 * constructor held in constructorCache. toJson writes all sixteen keys in the order of options. A
 * JSON null for any field raises an error rather than being stored.
 */
package com.example.common.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonReader.Options

class PremiumUserRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PremiumUserRequest>() {

    /**
     * The order of keys here fixes the index that selectName returns, and index n pairs with bit n
     * of the mask in fromJson. Inserting or reordering a key therefore means renumbering both the
     * when branches and the bit shifts.
     */
    private val options: Options = Options.of(
        "adjustCode", "carrierSerial", "deviceNo", "deviceCode", "fbId",
        "firebaseAppinstanceType", "firstSeen", "gaNo", "labelCode", "languageType",
        "lastSeenType", "osVersionType", "platformCode", "region", "versionType",
        "pkgName"
    )

    /**
     * A single String adapter is shared by all sixteen fields in both directions.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "adjust")

    @Volatile private var constructorCache: Constructor<PremiumUserRequest>? = null

    override fun fromJson(reader: JsonReader): PremiumUserRequest {
        reader.beginObject()

        var adjustCode: String? = null
        var carrierSerial: String? = null
        var deviceNo: String? = null
        var deviceCode: String? = null
        var fbId: String? = null
        var firebaseAppinstanceType: String? = null
        var firstSeen: String? = null
        var gaNo: String? = null
        var labelCode: String? = null
        var languageType: String? = null
        var lastSeenType: String? = null
        var osVersionType: String? = null
        var platformCode: String? = null
        var region: String? = null
        var versionType: String? = null
        var pkgName: String? = null

        // The mask starts with all 32 bits set, and each key read clears its own bit. A bit still
        // set among the low sixteen means that parameter was absent and must take its default.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key is skipped together
            // with its whole value. A repeated key overwrites the earlier value, and its bit stays
            // cleared.
            when (reader.selectName(options)) {
                // Each branch rejects JSON null through Util.unexpectedNull, which gets the Kotlin
                // property name first and the JSON key second, so a null never reaches the
                // constructor.
                0 -> { adjustCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adjust", "adjustCode", reader); mask = mask and (1 shl 0).inv() }
                1 -> { carrierSerial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrier", "carrierSerial", reader); mask = mask and (1 shl 1).inv() }
                2 -> { deviceNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dev", "deviceNo", reader); mask = mask and (1 shl 2).inv() }
                3 -> { deviceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("devicetype", "deviceCode", reader); mask = mask and (1 shl 3).inv() }
                4 -> { fbId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fb", "fbId", reader); mask = mask and (1 shl 4).inv() }
                5 -> { firebaseAppinstanceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firebas", "firebaseAppinstanceType", reader); mask = mask and (1 shl 5).inv() }
                6 -> { firstSeen = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstTs", "firstSeen", reader); mask = mask and (1 shl 6).inv() }
                7 -> { gaNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gaid", "gaNo", reader); mask = mask and (1 shl 7).inv() }
                8 -> { labelCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "labelCode", reader); mask = mask and (1 shl 8).inv() }
                9 -> { languageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageName", "languageType", reader); mask = mask and (1 shl 9).inv() }
                10 -> { lastSeenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastTs", "lastSeenType", reader); mask = mask and (1 shl 10).inv() }
                11 -> { osVersionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osversion", "osVersionType", reader); mask = mask and (1 shl 11).inv() }
                12 -> { platformCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plat", "platformCode", reader); mask = mask and (1 shl 12).inv() }
                13 -> { region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader); mask = mask and (1 shl 13).inv() }
                14 -> { versionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "versionType", reader); mask = mask and (1 shl 14).inv() }
                15 -> { pkgName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkgName", "pkgName", reader); mask = mask and (1 shl 15).inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        // The reader must consume the closing brace before construction so that it is positioned
        // after this object.
        reader.endObject()

        // 当所有字段都设置了，直接构造
        if (mask == -65536) {
            // Example: when all sixteen keys are present, bits 0 to 15 are cleared, leaving
            // 0xFFFF0000, which is -65536. Only then is every local certain to hold a non-null
            // string, so the casts cannot fail.
            return PremiumUserRequest(
                adjustCode as String, carrierSerial as String, deviceNo as String, deviceCode as String, fbId as String,
                firebaseAppinstanceType as String, firstSeen as String, gaNo as String, labelCode as String,
                languageType as String, lastSeenType as String, osVersionType as String, platformCode as String,
                region as String, versionType as String, pkgName as String
            )
        }

        // 使用 DefaultConstructorMarker 处理默认参数
        val constructor = constructorCache ?: PremiumUserRequest::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
        ).also { constructorCache = it }

        // Absent fields are passed as null, and the mask tells Kotlin's synthetic default-argument
        // constructor which of them to replace with defaults. For example, if only region is
        // missing, bit 13 stays set and the mask is -65536 + 8192 = -57344. The trailing null
        // fills the DefaultConstructorMarker slot.
        return constructor.newInstance(
            adjustCode, carrierSerial, deviceNo, deviceCode, fbId,
            firebaseAppinstanceType, firstSeen, gaNo, labelCode, languageType,
            lastSeenType, osVersionType, platformCode, region, versionType,
            pkgName, mask, null
        )
    }

    /**
     * Writing a null value throws, so callers that may hold null must wrap this adapter with
     * nullSafe(). Properties are written under the same JSON keys that fromJson reads, so the
     * output can be read back.
     */
    override fun toJson(writer: JsonWriter, value: PremiumUserRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("adjustCode")
        stringAdapter.toJson(writer, value.adjust)
        writer.name("carrierSerial")
        stringAdapter.toJson(writer, value.carrier)
        writer.name("deviceNo")
        stringAdapter.toJson(writer, value.dev)
        writer.name("deviceCode")
        stringAdapter.toJson(writer, value.devicetype)
        writer.name("fbId")
        stringAdapter.toJson(writer, value.fb)
        writer.name("firebaseAppinstanceType")
        stringAdapter.toJson(writer, value.firebas)
        writer.name("firstSeen")
        stringAdapter.toJson(writer, value.firstTs)
        writer.name("gaNo")
        stringAdapter.toJson(writer, value.gaid)
        writer.name("labelCode")
        stringAdapter.toJson(writer, value.label)
        writer.name("languageType")
        stringAdapter.toJson(writer, value.languageName)
        writer.name("lastSeenType")
        stringAdapter.toJson(writer, value.lastTs)
        writer.name("osVersionType")
        stringAdapter.toJson(writer, value.osversion)
        writer.name("platformCode")
        stringAdapter.toJson(writer, value.plat)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("versionType")
        stringAdapter.toJson(writer, value.version)
        writer.name("pkgName")
        stringAdapter.toJson(writer, value.pkgName)
        writer.endObject()
    }

    /**
     * This identifies the adapter in Moshi's error and debug text.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PremiumUserRequest)"
}

/*
 * Reads and writes FcmToken as a JSON object with one boolean key, bindingSuccess. fromJson clears
 * bit 0 of a mask when the key appears and then calls the plain constructor. If the key is absent,
 * it calls the cached default-argument constructor so that the declared default applies. toJson
 * always writes the flag.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonReader.Options

class FcmTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FcmToken>() {

    private val options: Options = Options.of("bindingSuccess")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "bindingSuccess")

    @Volatile private var constructorCache: Constructor<FcmToken>? = null

    override fun fromJson(reader: JsonReader): FcmToken {
        reader.beginObject()

        // The initial false is only a placeholder for the absent case, where the constructor
        // ignores it because bit 0 is still set.
        var bindingSuccess = false
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of falling back to false.
                    bindingSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bindingSuccess", "bindingSuccess", reader)
                    mask = mask and (1 shl 0).inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        // Example: {"bindingSuccess":true} gives -1 with bit 0 cleared, which is -2, and takes the
        // direct constructor. {} leaves the mask at -1 and takes the reflective path.
        return if (mask == -2) {
            FcmToken(bindingSuccess)
        } else {
            val constructor = constructorCache ?: FcmToken::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { constructorCache = it }
            constructor.newInstance(bindingSuccess, mask, null)
        }
    }

    /**
     * A null value throws, so callers must wrap the adapter with nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value: FcmToken?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("bindingSuccess")
        booleanAdapter.toJson(writer, value.bindingSuccess)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FcmToken)"
}

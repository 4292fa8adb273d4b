/*
 * Converts StorageInfo to and from JSON with Moshi over the string fields batchNo, date and url.
 * fromJson records in a bitmask which fields arrived. It then calls the plain constructor if all
 * three did, or else a cached reflective constructor that applies the declared defaults. toJson
 * writes the three names in a fixed order.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StorageInfo>() {
    /**
     * Name order fixes the indices selectName returns: 0 for batchNo, 1 for date, 2 for url, and
     * -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "batchNo", "date", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "batchNo")

    @Volatile
    private var constructorRef: Constructor<StorageInfo>? = null

    override fun fromJson(reader: JsonReader): StorageInfo {
        var batchNo: String? = null
        var date: String? = null
        var url: String? = null

        // Starts with all bits set; reading batchNo, date or url clears bit 0, 1 or 2, and any bit
        // still set tells Kotlin's defaults constructor to use that parameter's default.
        var `mask$0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails with Moshi's unexpected-null error instead of being
                    // stored; a repeated key overwrites the earlier value.
                    batchNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchNo",
                        "batchNo", reader)
                    // Mark this parameter as present so its default is not used.
                    `mask$0` = `mask$0` and 0x1.inv()
                }
                1 -> {
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)
                    // Mark this parameter as present so its default is not used.
                    `mask$0` = `mask$0` and 0x2.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    // Mark this parameter as present so its default is not used.
                    `mask$0` = `mask$0` and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xfffffff8 means all three were read as non-null, so the !! calls hold; a missing
        // date leaves 0xfffffffa and takes the else branch.
        if (`mask$0` == 0xfffffff8.toInt()) {
            return StorageInfo(
                batchNo = batchNo!!,
                date = date!!,
                url = url!!,
            )
        } else {
            // Kotlin's defaults constructor takes the three values, then the mask and a marker
            // slot that is passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StorageInfo> = this.constructorRef ?:
                    StorageInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                batchNo,
                date,
                url,
                `mask$0`,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StorageInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("batchNo")
        stringAdapter.toJson(writer, value.batchNo)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StorageInfo").append(')')
    }
}

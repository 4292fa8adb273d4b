/*
 * Reads and writes CancelFcmRequest as a JSON object with keys dataType and deviceToken, using
 * Moshi's Int and String adapters. Both fields are required, so fromJson keeps them as nullable
 * locals and checks them after the loop, with no bitmask or default-argument constructor. toJson
 * writes both keys under the same names.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class CancelFcmRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelFcmRequest>() {

    private val options: Options = Options.of("dataType","deviceToken")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(),"dataType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deviceToken")

    override fun fromJson(reader: JsonReader): CancelFcmRequest {
        reader.beginObject()

        var dataType: Int? = null
        var deviceToken: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once. An unknown key is skipped along with
                // its value, and a repeated key keeps its last value.
                0 -> dataType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataType", "dataType", reader)
                1 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null, and missingProperty turns that into an
        // exception naming the field. For example, {"dataType":1} fails on deviceToken.
        return CancelFcmRequest(
            dataType = dataType ?: throw Util.missingProperty("dataType", "dataType", reader),
            deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader)
        )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CancelFcmRequest?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dataType")
        intAdapter.toJson(writer, value.dataType)
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value.deviceToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CancelFcmRequest)"
}

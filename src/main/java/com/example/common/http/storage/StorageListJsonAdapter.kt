/*
 * Converts StorageList to and from JSON, covering its own data list and the code, message and msg
 * fields it inherits from StorageResult. Only data is a constructor parameter, so only data has a
 * mask bit. The inherited fields are read into locals and assigned after construction, and they
 * keep the constructor's values when absent. toJson writes all four names in a fixed order.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorageListJsonAdapter(moshi: Moshi) : JsonAdapter<StorageList>() {
    /**
     * Indices are 0 for data, 1 for code, 2 for message and 3 for msg; the last three are
     * inherited properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "message",
        "msg")

    /**
     * Built from a parameterized List<StorageInfo> type, so Moshi supplies a list adapter for that
     * element type.
     */
    private val listOfStorageInfoAdapter: JsonAdapter<List<StorageInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StorageInfo::class.java),
        emptySet(), "data")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    @Volatile
    private var constructorRef: Constructor<StorageList>? = null

    override fun fromJson(reader: JsonReader): StorageList {
        var data_: List<StorageInfo>? = null
        var code: Int? = null
        var message: String? = null
        var msg: String? = null

        var `mask$0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data throws, so a list is always present once bit 0 is
                    // cleared.
                    data_ = listOfStorageInfoAdapter.fromJson(reader) ?: 
                            throw Util.unexpectedNull("data_", "data", reader)
                    // Mark this parameter as present so its default is not used.
                    `mask$0` = `mask$0` and 0x1.inv()
                }
                1 -> {
                    // Inherited fields set no mask bit because the constructor never receives
                    // them; they are applied only after the object exists.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                }
                3 -> {
                    msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means data was read, so data_!! holds. Example: {"code":200} leaves the mask
        // at -1, so the else branch builds the object with data defaulting to an empty list and
        // then sets code to 200.
        if (`mask$0` == 0xfffffffe.toInt()) {
            val result = StorageList(
                data = data_!!,
            )
            // A missing field keeps what the constructor set, which StorageResult declares as 0
            // for code and empty strings for message and msg.
            result.code = code ?: result.code
            result.message = message ?: result.message
            result.msg = msg ?: result.msg
            return result
        } else {
            // Kotlin's defaults constructor takes the list, the mask and a marker slot that is
            // passed as null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<StorageList> = this.constructorRef ?:
                    StorageList::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            val result = localConstructor.newInstance(
                data_,
                `mask$0`,
                null
            )
            result.code = code ?: result.code
            result.message = message ?: result.message
            result.msg = msg ?: result.msg
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: StorageList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfStorageInfoAdapter.toJson(writer, value.data)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("msg")
        stringAdapter.toJson(writer, value.msg)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StorageList").append(')')
    }
}

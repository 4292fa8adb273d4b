/*
 * Converts PromoteInfo to and from JSON with Moshi for the keys name, open and unitList. fromJson
 * records each key it reads by clearing that key's bit in mask0. When all three keys were seen it
 * calls the primary constructor. Otherwise it uses the default-arguments constructor cached in
 * constructorRef, so absent keys get the data class defaults of empty string, false and empty
 * list. toJson always writes all three keys.
 */
package com.example.common.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoteInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoteInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "open", "unitList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "open")

    /**
     * Built for the parameterized type List<UnitInfo>, so each element goes through whatever
     * adapter Moshi supplies for UnitInfo; a null list is rejected at the call site.
     */
    private val listOfUnitInfoAdapter: JsonAdapter<List<UnitInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UnitInfo::class.java),
            emptySet(), "unitList")

    @Volatile
    private var constructorRef: Constructor<PromoteInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PromoteInfo)"

    override fun fromJson(reader: JsonReader): PromoteInfo {
        var name: String? = null
        var open: Boolean = false
        var unitList: List<UnitInfo>? = null
        // A cleared bit marks a property that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A JSON null for the primitive flag is rejected here instead of silently
                    // becoming false.
                    open = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("open_", "open", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    unitList = listOfUnitInfoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("unitList", "unitList", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing three bits from -1 gives -8. A body such as {"name":"a"} clears only bit 0x1
        // and leaves -2, so open and unitList fall back to false and emptyList() through the else
        // branch.
        return if (mask0 == -8) {
            // Every property was present, so the primary constructor is called directly
            @Suppress("UNCHECKED_CAST")
            PromoteInfo(
                    name = name as String,
                    open = open,
                    unitList = unitList as List<UnitInfo>
            )
        } else {
            // Missing properties take their defaults through the synthetic default constructor
            val localConstructor: Constructor<PromoteInfo> = this.constructorRef
                    ?: PromoteInfo::class.java.getDeclaredConstructor(String::class.java,
                            Boolean::class.javaPrimitiveType, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Argument order matches the getDeclaredConstructor types: name, open, unitList, the
            // mask, and null for the marker parameter.
            localConstructor.newInstance(
                    name,
                    open,
                    unitList,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value throws NullPointerException. The list is written through listOfUnitInfoAdapter,
     * so each UnitInfo element is written by its own adapter.
     */
    override fun toJson(writer: JsonWriter, value: PromoteInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("open")
        booleanAdapter.toJson(writer, value.open)
        writer.name("unitList")
        listOfUnitInfoAdapter.toJson(writer, value.unitList)
        writer.endObject()
    }
}

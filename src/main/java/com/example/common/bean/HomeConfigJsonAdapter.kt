/*
 * Converts HomeConfig to and from JSON with Moshi, using one list adapter per property. fromJson
 * records in mask0 which of the two keys were read. With both present it calls the constructor
 * directly; otherwise it calls the defaults constructor, looked up reflectively once and cached in
 * constructorRef, so a missing list becomes empty. toJson always writes both keys.
 */
package com.example.common.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HomeConfigJsonAdapter(moshi: Moshi) : JsonAdapter<HomeConfig>() {
    /**
     * The position of each name is the case number in fromJson and the bit cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("articles", "groupList")

    private val articlesAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "articles",
    )

    private val groupListAdapter: JsonAdapter<List<HomeGroup>> = moshi.adapter<List<HomeGroup>>(
        Types.newParameterizedType(List::class.java, HomeGroup::class.java), emptySet(),
        "groupList",
    )

    @Volatile
    private var constructorRef: Constructor<HomeConfig>? = null

    override fun fromJson(reader: JsonReader): HomeConfig {
        var articles: List<String>? = null
        var groupList: List<HomeGroup>? = null
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys and their values are skipped.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either list throws instead of yielding an empty list.
                    articles = articlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "articles",
                        "articles",
                        reader,
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    groupList = groupListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groupList",
                        "groupList",
                        reader,
                    )
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are cleared, so both keys were read. If groupList is
        // missing, mask0 stays 0xfffffffe and the reflective branch passes the null list, which
        // the constructor replaces with emptyList().
        if (mask0 == 0xfffffffc.toInt()) {
            // All properties with default values were read, invoke the constructor directly
            return HomeConfig(
                articles = articles!!,
                groupList = groupList!!,
            )
        } else {
            // Reflectively invokes the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HomeConfig> = this.constructorRef
                ?: HomeConfig::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The arguments are the two lists, the mask and a marker, in the same order as the
            // types given to getDeclaredConstructor.
            return localConstructor.newInstance(
                    articles, // 0
                    groupList, // 1
                    mask0, // 2
                    null, // 3
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        articlesAdapter.toJson(writer, value_.articles)
        writer.name("groupList")
        groupListAdapter.toJson(writer, value_.groupList)
        writer.endObject()
    }

    /**
     * 32 is the exact length of the text built.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("HomeConfig").append(')')
    }
}

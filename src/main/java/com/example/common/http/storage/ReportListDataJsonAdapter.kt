/*
 * Converts ReportListData to and from JSON for Moshi. fromJson walks the object once, matching
 * keys through the options table and handing each value to a child adapter. It records in a bit
 * mask whether "data" arrived, and that mask chooses between plain construction and the cached
 * synthetic defaults constructor. "code", "message" and "msg" are not constructor parameters, so
 * they are assigned onto the built object afterwards. toJson writes all four keys back in a fixed
 * order.
 */
package com.example.common.http.storage

import com.example.common.room.ReportApiInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportListData>() {
  /**
   * Option indexes 0 to 3 follow this key order and are what the when branches in fromJson match
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "message", "msg")

  private val dataAdapter: JsonAdapter<List<ReportApiInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReportApiInfo::class.java), emptySet(), "data")

  private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  /**
   * Shared by both "message" and "msg", since each holds a String.
   */
  private val messageAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * Caches the reflective constructor lookup; volatile so a value stored on one thread is visible
   * to others.
   */
  @Volatile
  private var constructorRef: Constructor<ReportListData>? = null

  /**
   * Capacity 36 is the exact length of "GeneratedJsonAdapter(ReportListData)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReportListData").append(')')
  }

  override fun fromJson(reader: JsonReader): ReportListData {
    var code: Int? = null
    var message: String? = null
    var msg: String? = null
    var data: List<ReportApiInfo>? = null
    // All bits start set; bit 0 is cleared only once "data" has been read, marking it as supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // data_
          data = dataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> code = codeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("code", "code", reader)
        2 -> message = messageAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("message", "message", reader)
        3 -> msg = messageAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("msg", "msg", reader)
      }
    }
    reader.endObject()
    // Example: with "data" present, mask0 is 0xfffffffe and the constructor runs directly; with it
    // absent, the mask stays -1 and the synthetic constructor fills in the empty-list default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      @Suppress("UNCHECKED_CAST")
      ReportListData(
        data = data as List<ReportApiInfo>
      ).apply {
          // A missing key keeps the value the constructed object already holds; a key seen twice
          // keeps its last value.
          this.code = code ?: this.code
          this.message = message ?: this.message
          this.msg = msg ?: this.msg
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ReportListData> = this.constructorRef ?:
          ReportListData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      ).apply {
          this.code = code ?: this.code
          this.message = message ?: this.message
          this.msg = msg ?: this.msg
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: ReportListData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("msg")
    messageAdapter.toJson(writer, value.msg)
    writer.endObject()
  }
}

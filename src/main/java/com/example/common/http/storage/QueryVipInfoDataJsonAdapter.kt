/*
 * Reads and writes QueryVipInfoData as a JSON object with the keys "data", "code", "message" and
 * "msg". fromJson stores each known key in a local and skips every other key. It then builds the
 * object and copies code, message and msg onto it, so those three are set after construction and
 * not passed to the constructor. toJson always writes all four keys.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QueryVipInfoDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QueryVipInfoData>() {
  /**
   * selectName returns the position of a name in this list, so 0 is "data" and 3 is "msg", and the
   * when branches in fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "code", "message", "msg")

  private val nullableQueryVipInfoAdapter: JsonAdapter<QueryVipInfo?> =
      moshi.adapter(QueryVipInfo::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<QueryVipInfoData>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("QueryVipInfoData").append(')') }

  public override fun fromJson(reader: JsonReader): QueryVipInfoData? = reader.run {
    var `data`: QueryVipInfo? = null
    var `code`: Int? = null
    var `message`: String? = null
    var `msg`: String? = null
    // Bit 0 starts set and is cleared once "data" is read, even when its value is JSON null, and
    // no other key changes the mask.
    var mask0 = -1

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          `data` = nullableQueryVipInfoAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 ->
          `code` = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("code", "code", this)
        2 ->
          `message` = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("message",
              "message", this)
        3 ->
          `msg` = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("msg", "msg", this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    val result: QueryVipInfoData
    // If bit 0 is cleared, the primary constructor takes the value that was read. Otherwise the
    // defaults constructor receives mask0 with bit 0 still set and keeps data at its default. For
    // {"code":1} the mask stays -1 and data ends up null.
    if (mask0 == 0xfffffffe.toInt()) {
      result = QueryVipInfoData(
        `data` = `data`
      )
    } else {
      // The constructor found by reflection is cached in the volatile field. Two threads may both
      // look it up, and either result works.
      val localConstructor: Constructor<QueryVipInfoData> = this@QueryVipInfoDataJsonAdapter.constructorRef ?:
          QueryVipInfoData::class.java.getDeclaredConstructor(QueryVipInfo::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@QueryVipInfoDataJsonAdapter.constructorRef = it }
      result = localConstructor.newInstance(
        `data`,
        mask0,
        null
      )
    }
    // Inherited properties are assigned after construction, keeping their defaults when absent.
    result.code = `code` ?: result.code
    // A JSON null for "code", "message" or "msg" has already thrown in the loop, so a missing key
    // keeps its default here.
    result.message = `message` ?: result.message
    result.msg = `msg` ?: result.msg
    result
  }

  public override fun toJson(writer: JsonWriter, value: QueryVipInfoData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("data")
      nullableQueryVipInfoAdapter.toJson(writer, value.data)
      name("code")
      intAdapter.toJson(writer, value.code)
      name("message")
      stringAdapter.toJson(writer, value.message)
      name("msg")
      stringAdapter.toJson(writer, value.msg)
      endObject()
    }
  }
}

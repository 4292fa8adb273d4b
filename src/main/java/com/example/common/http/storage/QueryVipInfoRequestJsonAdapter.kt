/*
 * Reads and writes QueryVipInfoRequest as a JSON object with four string keys. fromJson requires
 * adjustId, deviceToken and userId and throws JsonDataException through Util.missingProperty when
 * one is missing. Only code is optional, and only code is tracked in mask0. toJson always writes
 * all four keys.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QueryVipInfoRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QueryVipInfoRequest>() {
  /**
   * Indices 0 to 3 follow the constructor parameter order, which is why "code" uses bit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adjustId", "deviceToken",
      "userId", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adjustId")

  @Volatile
  private var constructorRef: Constructor<QueryVipInfoRequest>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("QueryVipInfoRequest").append(')') }

  public override fun fromJson(reader: JsonReader): QueryVipInfoRequest? = reader.run {
    var `adjustId`: String? = null
    var `deviceToken`: String? = null
    var `userId`: String? = null
    var `code`: String? = null
    var mask0 = -1

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // Required keys set no mask bit, and their presence is checked as non-null after the
        // object ends. A JSON null for any key throws at once.
        0 ->
          `adjustId` = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("adjustId",
              "adjustId", this)
        1 ->
          `deviceToken` = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("deviceToken",
              "deviceToken", this)
        2 ->
          `userId` = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("userId", "userId",
              this)
        3 -> {
          `code` = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("code", "code", this)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Equality with 0xfffffff7 means only bit 3 was cleared, so "code" was read and the primary
    // constructor runs. The required keys are checked for null there.
    if (mask0 == 0xfffffff7.toInt()) {
      return QueryVipInfoRequest(
        `adjustId` = `adjustId` ?: throw Util.missingProperty("adjustId", "adjustId", this),
        `deviceToken` = `deviceToken` ?: throw Util.missingProperty("deviceToken", "deviceToken",
            this),
        `userId` = `userId` ?: throw Util.missingProperty("userId", "userId", this),
        `code` = `code` as String
      )
    }
    // The defaults constructor takes the four strings, the Int mask and the marker, and it is
    // cached after the first lookup.
    val localConstructor: Constructor<QueryVipInfoRequest> = this@QueryVipInfoRequestJsonAdapter.constructorRef ?:
        QueryVipInfoRequest::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@QueryVipInfoRequestJsonAdapter.constructorRef =
            it }
    // This path runs when "code" was missing. For {"adjustId":"a","deviceToken":"t","userId":"u"},
    // mask0 stays -1, code is passed as null, and the set bit 3 gives it its default.
    return localConstructor.newInstance(
      `adjustId` ?: throw Util.missingProperty("adjustId", "adjustId", this),
      `deviceToken` ?: throw Util.missingProperty("deviceToken", "deviceToken", this),
      `userId` ?: throw Util.missingProperty("userId", "userId", this),
      `code`,
      mask0,
      null
    )
  }

  /**
   * A null value throws, and all four keys are always written, including code when it holds its
   * default.
   */
  public override fun toJson(writer: JsonWriter, value: QueryVipInfoRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("adjustId")
      stringAdapter.toJson(writer, value.adjustId)
      name("deviceToken")
      stringAdapter.toJson(writer, value.deviceToken)
      name("userId")
      stringAdapter.toJson(writer, value.userId)
      name("code")
      stringAdapter.toJson(writer, value.code)
      endObject()
    }
  }
}

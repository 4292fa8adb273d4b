/*
 * Reads and writes SendFcmRequest as JSON for Moshi. fromJson collects each known key into a
 * nullable local and skips unknown keys. It clears one mask bit for each defaulted parameter it
 * sees, and checks the required parameters only after the object ends. When all four defaulted
 * strings arrived, it calls the constructor directly; otherwise it calls the synthetic defaults
 * constructor with the mask, so absent strings become empty. toJson always writes all seven keys.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendFcmRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendFcmRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "dataType", "isPeriod", "times", "otherParam", "adjustId", "deviceToken", "userId")

  private val dataTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dataType")

  private val isPeriodAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPeriod")

  /**
   * One String adapter serves all five string fields, not just "times".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "times")

  /**
   * Filled on the first read that lacks a defaulted field and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<SendFcmRequest>? = null

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(SendFcmRequest)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SendFcmRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SendFcmRequest {
    var dataType: Int? = null
    var isPeriod: Boolean? = null
    var times: String? = null
    var otherParam: String? = null
    var adjustId: String? = null
    var deviceToken: String? = null
    var userId: String? = null
    // Bits 3 to 6 track otherParam, adjustId, deviceToken and userId, matching their parameter
    // positions; bits 0 to 2 belong to the required parameters and are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any field fails at once instead of falling back to a default.
        0 -> dataType = dataTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dataType", "dataType", reader)
        1 -> isPeriod = isPeriodAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isPeriod", "isPeriod", reader)
        2 -> times = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("times", "times", reader)
        3 -> {
          otherParam = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("otherParam", "otherParam", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          adjustId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("adjustId", "adjustId", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          deviceToken = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deviceToken", "deviceToken", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          userId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("userId", "userId", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff87 has only bits 3 to 6 cleared, so it matches when every defaulted string was read.
    // Example: with userId absent, the mask is 0xffffffc7, bit 6 stays set, and the reflective
    // path supplies "" for it.
    return if (mask0 == 0xffffff87.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      SendFcmRequest(
        dataType = dataType ?: throw Util.missingProperty("dataType", "dataType", reader),
        isPeriod = isPeriod ?: throw Util.missingProperty("isPeriod", "isPeriod", reader),
        times = times ?: throw Util.missingProperty("times", "times", reader),
        otherParam = otherParam!!,
        adjustId = adjustId!!,
        deviceToken = deviceToken!!,
        userId = userId!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<SendFcmRequest> = this.constructorRef ?:
          SendFcmRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Nulls passed for unread defaulted strings are ignored because their set mask bits make the
      // constructor use the defaults; the trailing null fills the marker slot.
      localConstructor.newInstance(
          dataType ?: throw Util.missingProperty("dataType", "dataType", reader),
          isPeriod ?: throw Util.missingProperty("isPeriod", "isPeriod", reader),
          times ?: throw Util.missingProperty("times", "times", reader),
          otherParam,
          adjustId,
          deviceToken,
          userId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SendFcmRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, and default values are written like any other, so
    // every key appears in the output.
    writer.beginObject()
    writer.name("dataType")
    dataTypeAdapter.toJson(writer, value.dataType)
    writer.name("isPeriod")
    isPeriodAdapter.toJson(writer, value.isPeriod)
    writer.name("times")
    stringAdapter.toJson(writer, value.times)
    writer.name("otherParam")
    stringAdapter.toJson(writer, value.otherParam)
    writer.name("adjustId")
    stringAdapter.toJson(writer, value.adjustId)
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value.deviceToken)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.endObject()
  }
}

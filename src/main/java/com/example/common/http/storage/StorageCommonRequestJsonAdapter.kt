/*
 * Maps StorageCommonRequest to JSON with the snake_case keys "auth_id" and "batch_no". Both
 * constructor parameters have defaults, so fromJson tracks each one in a mask bit. It builds the
 * object directly only when both keys arrived, and otherwise goes through the cached synthetic
 * defaults constructor. toJson always writes both keys.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StorageCommonRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StorageCommonRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("auth_id", "batch_no")

  /**
   * A single String adapter is shared by both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authId")

  @Volatile
  private var constructorRef: Constructor<StorageCommonRequest>? = null

  /**
   * 42 is the exact length of "GeneratedJsonAdapter(StorageCommonRequest)".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StorageCommonRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): StorageCommonRequest {
    var authId: String? = null
    var batchNo: String? = null
    // Bit 0 tracks authId and bit 1 tracks batchNo; a cleared bit means the key was read.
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
          // Errors name the Kotlin property first and the JSON key second.
          authId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("authId", "auth_id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          batchNo = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("batchNo", "batch_no", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with only "auth_id" present, the mask is 0xfffffffe, which differs from 0xfffffffc,
    // so the reflective path fills batchNo with ""; an empty object leaves -1, and both fields
    // take their defaults.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are provided, evaluate the constructor directly.
      StorageCommonRequest(
        authId = authId!!,
        batchNo = batchNo!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<StorageCommonRequest> = this.constructorRef ?:
          StorageCommonRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The set bits in mask0 make the constructor ignore the null arguments for absent keys; the
      // final null fills the marker slot.
      localConstructor.newInstance(
          authId,
          batchNo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: StorageCommonRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auth_id")
    stringAdapter.toJson(writer, value.authId)
    writer.name("batch_no")
    stringAdapter.toJson(writer, value.batchNo)
    writer.endObject()
  }
}

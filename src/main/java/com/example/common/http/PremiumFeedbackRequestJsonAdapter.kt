/*
 * Converts PremiumFeedbackRequest to and from JSON, using one shared String adapter for all five
 * keys. Reading requires email and description and throws if either is missing or null. It records
 * in a bitmask which of deviceId, title and pkg arrived. When all three arrived the primary
 * constructor is used; otherwise the cached defaults-aware constructor fills the missing ones from
 * the class defaults. Writing always emits all five keys.
 */
package com.example.common.http

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PremiumFeedbackRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PremiumFeedbackRequest>() {
  /**
   * Positions 0 to 4 here are the selectName indexes switched on in fromJson; the key pkg is read
   * into the local packageName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "description", "deviceId", "title", "pkg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  @Volatile
  private var constructorCache: Constructor<PremiumFeedbackRequest>? = null

  override fun fromJson(reader: JsonReader): PremiumFeedbackRequest {
    var email: String? = null
    var description: String? = null
    var deviceId: String? = null
    var title: String? = null
    var packageName: String? = null
    // Only bits 2, 3 and 4 are ever cleared, one for each field that has a default. Required
    // fields leave the mask alone and are checked for null after the loop.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
            "email", reader)
        1 -> description = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        2 -> {
          deviceId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "deviceId", reader)
          mask = mask and -5
        }
        3 -> {
          title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask = mask and -9
        }
        4 -> {
          packageName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pkg",
              "pkg", reader)
          mask = mask and -17
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 2 to 4 cleared is -29, so all the defaulted keys were read. Example: if title
    // is the only one of them present, the mask is -9 and the constructor computes deviceId and
    // pkg.
    if (mask == -29) {
      return PremiumFeedbackRequest(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          deviceId = deviceId as String,
          title = title as String,
          pkg = packageName as String
      )
    } else {
      // The lookup matches five Strings, the Int mask and the marker parameter, and the result is
      // cached after the first miss.
      val localConstructor: Constructor<PremiumFeedbackRequest> = this.constructorCache
          ?: PremiumFeedbackRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          description ?: throw Util.missingProperty("description", "description", reader),
          deviceId,
          title,
          packageName,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PremiumFeedbackRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value_.email)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("deviceId")
    this.stringAdapter.toJson(writer, value_.deviceId)
    writer.name("title")
    this.stringAdapter.toJson(writer, value_.title)
    writer.name("pkg")
    this.stringAdapter.toJson(writer, value_.pkg)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PremiumFeedbackRequest)".toString()
}

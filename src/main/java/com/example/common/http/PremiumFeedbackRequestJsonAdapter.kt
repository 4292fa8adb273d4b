package com.example.common.http

import fg.a0_2
import fg.l_2
import fg.o_2
import fg.r_2
import gg.e_2
import java.lang.reflect.Constructor

class PremiumFeedbackRequestJsonAdapter(
  moshi: a0_2,
) : l_2<PremiumFeedbackRequest>() {
  /**
   * Option indexes 0 to 4 must match the branch numbers below, in this order.
   */
  private val options: pe.r_2 = pe.r_2.f("email", "description", "deviceId", "title", "pkg")

  private val stringAdapter: l_2<String> = moshi.c(String::class.java, emptySet(),
      "email")

  @Volatile
  private var constructorCache: Constructor<PremiumFeedbackRequest>? = null

  override fun a(reader: o_2): PremiumFeedbackRequest {
    var email: String? = null
    var description: String? = null
    var deviceId: String? = null
    var title: String? = null
    var packageName: String? = null
    // Only the three defaulted parameters (bits 2, 3, 4) are tracked; required fields never clear
    // a bit.
    var mask: Int = -1
    reader.d()
    while (reader.s()) {
      when (reader.a0(this.options)) {
        // An explicit JSON null for a required field fails here rather than becoming an empty
        // value.
        0 -> email = this.stringAdapter.a(reader) ?: throw e_2.j("email",
            "email", reader)
        1 -> description = this.stringAdapter.a(reader) ?: throw e_2.j(
            "description", "description", reader)
        2 -> {
          deviceId = this.stringAdapter.a(reader) ?: throw e_2.j("deviceId",
              "deviceId", reader)
          mask = mask and -5
        }
        3 -> {
          title = this.stringAdapter.a(reader) ?: throw e_2.j("title", "title",
              reader)
          mask = mask and -9
        }
        4 -> {
          packageName = this.stringAdapter.a(reader) ?: throw e_2.j("pkg",
              "pkg", reader)
          // After deviceId, title and pkg are all read the mask is -1 & ~28 = -29.
          mask = mask and -17
        }
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.h0()
        }
      }
    }
    reader.g()
    // -29 means every defaulted field was supplied, so no default needs computing.
    if (mask == -29) {
      return PremiumFeedbackRequest(
          email = email ?: throw e_2.e("email", "email", reader),
          description = description ?: throw e_2.e("description", "description",
              reader),
          deviceId = deviceId as String,
          title = title as String,
          pkg = packageName as String
      )
    } else {
      // Cached after the first lookup; the volatile write lets other threads reuse it, and a race
      // only repeats the reflection.
      val localConstructor: Constructor<PremiumFeedbackRequest> = this.constructorCache
          ?: PremiumFeedbackRequest::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.java, e_2.c).also { this.constructorCache = it }
      // Missing required fields still throw before the reflective call; null entries for defaulted
      // fields are replaced by their defaults.
      return localConstructor.newInstance(
          email ?: throw e_2.e("email", "email", reader),
          description ?: throw e_2.e("description", "description", reader),
          deviceId,
          title,
          packageName,
          mask,
          null
      )
    }
  }

  /**
   * The writer emits every field, including defaulted ones, so a written request always carries
   * all five keys.
   */
  override fun f(writer: r_2, value_: PremiumFeedbackRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.g("email")
    this.stringAdapter.f(writer, value_.email)
    writer.g("description")
    this.stringAdapter.f(writer, value_.description)
    writer.g("deviceId")
    this.stringAdapter.f(writer, value_.deviceId)
    writer.g("title")
    this.stringAdapter.f(writer, value_.title)
    writer.g("pkg")
    this.stringAdapter.f(writer, value_.pkg)
    writer.f()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PremiumFeedbackRequest)".toString()
}

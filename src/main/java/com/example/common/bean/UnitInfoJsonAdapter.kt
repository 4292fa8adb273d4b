package com.example.common.bean

import fg.a0_2
import fg.l_2
import fg.o_2
import fg.r_2
import gg.e_2
import java.lang.reflect.Constructor

class UnitInfoJsonAdapter(
  moshi: a0_2,
) : l_2<UnitInfo>() {
  /**
   * Option indexes 0, 1 and 2 must match the branch numbers in the read loop.
   */
  private val options: pe.r_2 = pe.r_2.f("id", "kind", "weight")

  private val stringAdapter: l_2<String> = moshi.c(String::class.java, emptySet(),
      "id")

  private val intAdapter: l_2<Int> = moshi.c(Int::class.java, emptySet(), "weight")

  @Volatile
  private var constructorCache: Constructor<UnitInfo>? = null

  override fun a(reader: o_2): UnitInfo {
    var id: String? = null
    var kind: String? = null
    // Starts at zero to match the declared default; overwritten only when "weight" is present.
    var weight: Int? = 0
    // All bits set means "use the default" for every parameter; each read key clears its bit.
    var mask: Int = -1
    reader.d()
    while (reader.s()) {
      when (reader.a0(this.options)) {
        0 -> {
          id = this.stringAdapter.a(reader) ?: throw e_2.j("id", "id",
              reader)
          // Clears bit 0 (and -2 is ...11110), marking id as supplied.
          mask = mask and -2
        }
        1 -> {
          kind = this.stringAdapter.a(reader) ?: throw e_2.j("kind", "kind",
              reader)
          mask = mask and -3
        }
        2 -> {
          weight = this.intAdapter.a(reader) ?: throw e_2.j("weight", "weight",
              reader)
          // Clears bit 2; after all three keys the mask is -1 & ~7 = -8.
          mask = mask and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.h0()
        }
      }
    }
    reader.g()
    // All three keys present, so the plain constructor can be called directly.
    if (mask == -8) {
      return UnitInfo(
          id = id as String,
          kind = kind as String,
          weight = weight!!
      )
    } else {
      // The synthetic defaults constructor takes the mask and a trailing marker, and fills every
      // parameter whose bit is still set.
      val localConstructor: Constructor<UnitInfo> = this.constructorCache
          ?: UnitInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.java, Int::class.java, e_2.c).also { this.constructorCache = it }
      return localConstructor.newInstance(id, kind, weight, mask, null)
    }
  }

  override fun f(writer: r_2, value_: UnitInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.g("id")
    this.stringAdapter.f(writer, value_.id)
    writer.g("kind")
    this.stringAdapter.f(writer, value_.kind)
    writer.g("weight")
    this.intAdapter.f(writer, value_.weight)
    writer.f()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UnitInfo)".toString()
}

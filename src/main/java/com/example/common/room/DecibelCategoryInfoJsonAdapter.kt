/*
 * Converts DecibelCategoryInfo to and from a JSON object with the keys category, count and
 * maxDecibel. One int adapter is shared by the two Int fields, and a float adapter handles
 * maxDecibel. fromJson clears one mask bit per key read. It then calls the direct constructor when
 * all three keys arrived, or a cached reflected default-argument constructor otherwise. toJson
 * writes all three keys in a fixed order.
 */
package com.example.common.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DecibelCategoryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DecibelCategoryInfo>() {
  /**
   * selectName returns a matched key's index in this order, so the when branches below depend on
   * it; -1 means an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "count", "maxDecibel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "category")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "maxDecibel")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads; a race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DecibelCategoryInfo>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DecibelCategoryInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): DecibelCategoryInfo {
    var category: Int? = 0
    var count: Int? = 0
    var maxDecibel: Float? = 0f
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          category = intAdapter.fromJson(reader)
          if (category == null) {
            throw Util.unexpectedNull("category", "category", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          count = intAdapter.fromJson(reader)
          if (count == null) {
            throw Util.unexpectedNull("count", "count", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          maxDecibel = floatAdapter.fromJson(reader)
          if (maxDecibel == null) {
            throw Util.unexpectedNull("maxDecibel", "maxDecibel", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        else -> {
			//Do nothing
        }
      }
    }
    reader.endObject()
    // Example: the input {"category":3} leaves mask0 at ~0x1, not ~0x7. The reflected constructor
    // then runs with bits 0x2 and 0x4 set, so count and maxDecibel take their defaults 0 and 0f.
    return if (mask0 == 0x7.inv()) {
      DecibelCategoryInfo(
          category = category!!,
          count = count!!,
          maxDecibel = maxDecibel!!
      )
    } else {
      val localConstructor: Constructor<DecibelCategoryInfo> = this.constructorRef ?:
          DecibelCategoryInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          category,
          count,
          maxDecibel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DecibelCategoryInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    intAdapter.toJson(writer, value.category)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("maxDecibel")
    floatAdapter.toJson(writer, value.maxDecibel)
    writer.endObject()
  }
}

/*
 * Maps DecibelInfo to and from a JSON object with seven keys; the nested categoryList goes through
 * a Moshi list adapter built from the same Moshi instance. fromJson records each key it reads as a
 * cleared bit in mask0. It then chooses between the plain constructor and a reflected
 * default-argument constructor. The id property is never read or written, so it always ends up
 * with its default.
 */
package com.example.common.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DecibelInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DecibelInfo>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("decibel", "status", "category", "timestamp", "max", "min",
      "categoryList")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "decibel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timestamp")

  /**
   * Built from the parameterized type List<DecibelCategoryInfo>, so Moshi reads each element as a
   * DecibelCategoryInfo object.
   */
  private val listAdapter: JsonAdapter<List<DecibelCategoryInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DecibelCategoryInfo::class.java), emptySet(),
      "categoryList")

  @Volatile
  private var constructorRef: Constructor<DecibelInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DecibelInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): DecibelInfo {
    var decibel: Float? = 0f
    var status: Int? = 0
    var category: Int? = 0
    var timestamp: Long? = 0L
    var max: Float? = 0f
    var min: Float? = 0f
    // Unlike the primitive fields, this starts as null. It stays null when the key is absent, and
    // mask bit 0x40 then makes the constructor use emptyList() instead.
    var categoryList: List<DecibelCategoryInfo>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          decibel = floatAdapter.fromJson(reader)
          if (decibel == null) {
            throw Util.unexpectedNull("decibel", "decibel", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          status = intAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          category = intAdapter.fromJson(reader)
          if (category == null) {
            throw Util.unexpectedNull("category", "category", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          timestamp = longAdapter.fromJson(reader)
          if (timestamp == null) {
            throw Util.unexpectedNull("timestamp", "timestamp", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          max = floatAdapter.fromJson(reader)
          if (max == null) {
            throw Util.unexpectedNull("max", "max", reader)
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          min = floatAdapter.fromJson(reader)
          if (min == null) {
            throw Util.unexpectedNull("min", "min", reader)
          }
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          categoryList = listAdapter.fromJson(reader)
          // An explicit JSON null for categoryList is rejected here rather than replaced by the
          // empty default.
          if (categoryList == null) {
            throw Util.unexpectedNull("categoryList", "categoryList", reader)
          }
          mask0 = mask0 and 0x40.inv()
        }
        else -> {
			//Do nothing
        }
      }
    }
    reader.endObject()
    // 0x7f covers the bits for the seven JSON keys. Bit 0x80 for id is never cleared, so it stays
    // set in both this comparison value and the mask passed below.
    return if (mask0 == 0x7f.inv()) {
      DecibelInfo(
          decibel = decibel!!,
          status = status!!,
          category = category!!,
          timestamp = timestamp!!,
          max = max!!,
          min = min!!,
          categoryList = categoryList!!
      )
    } else {
      // The parameter types must match the synthetic constructor exactly: the eight properties in
      // declaration order, then the int mask and the marker.
      val localConstructor: Constructor<DecibelInfo> = this.constructorRef ?:
          DecibelInfo::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, List::class.java,
              Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only decibel and status gives mask0 = ~0x3. The bits for category
      // through id stay set, so those properties take -1, 0L, 0f, 0f, emptyList() and 0L.
      localConstructor.newInstance(
          decibel,
          status,
          category,
          timestamp,
          max,
          min,
          categoryList,
          0L,
      //对应构造函数id默认值
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key except id, in the same order as options. A null value throws unless the
   * adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: DecibelInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decibel")
    floatAdapter.toJson(writer, value.decibel)
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("category")
    intAdapter.toJson(writer, value.category)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("max")
    floatAdapter.toJson(writer, value.max)
    writer.name("min")
    floatAdapter.toJson(writer, value.min)
    writer.name("categoryList")
    listAdapter.toJson(writer, value.categoryList)
    writer.endObject()
  }
}

/*
 * Converts SoundCategoryInfo to and from a JSON object with four optional properties. fromJson
 * records in mask0 which names it saw. It then builds the object through the primary constructor
 * when all four are present, or otherwise through the Kotlin default-arguments constructor, found
 * by reflection and cached in constructorRef, so missing values take the defaults declared on
 * SoundCategoryInfo. toJson writes all four properties every time.
 */
package com.example.mysleep.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SoundCategoryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SoundCategoryInfo>() {
  /**
   * Index order here fixes both the when branches and the mask bit of each property, and it
   * matches the constructor's parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("soundType", "originCategory",
      "score", "decibel")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "soundType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "originCategory")

  /**
   * floatAdapter is shared by score and decibel.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "score")

  // Cached constructor that takes the defaults mask, used when some properties are absent
  @Volatile
  private var constructorRef: Constructor<SoundCategoryInfo>? = null

  override fun fromJson(reader: JsonReader): SoundCategoryInfo {
    var _reader = reader
    var soundType: Int? = 0
    var originCategory: String? = null
    var score: Float? = 0f
    var decibel: Float? = 0f
    // Each property read clears its bit, so remaining bits mark the ones left at their default
    var mask0 = -1
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is an error in every branch, and only an absent name falls back
          // to a default.
          soundType = intAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("soundType",
              "soundType", _reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          originCategory = stringAdapter.fromJson(_reader) ?:
              throw Util.unexpectedNull("originCategory", "originCategory", _reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          score = floatAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("score", "score",
              _reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          decibel = floatAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("decibel", "decibel",
              _reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // 0xfffffff0 is -1 with its four low bits cleared. For example, {"soundType":3} clears only
    // bit 0, leaving 0xfffffffe, so the else branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // All properties were present, so the primary constructor can be called directly
      return SoundCategoryInfo(
          soundType = soundType as Int,
          originCategory = originCategory as String,
          score = score as Float,
          decibel = decibel as Float
      )
    } else {
      // The parameters are the four values, then the int mask and the DefaultConstructorMarker.
      // The lookup happens on the first incomplete object, and the result is reused after that.
      val localConstructor: Constructor<SoundCategoryInfo> = this.constructorRef
          ?: SoundCategoryInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Continuing the example, bits 1 to 3 are set, so the null passed for originCategory and the
      // 0f values passed for score and decibel are ignored, and the declared defaults are used
      // instead.
      return localConstructor.newInstance(
          soundType,
          originCategory,
          score,
          decibel,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so nullSafe() is needed to write JSON null.
   */
  override fun toJson(writer: JsonWriter, value: SoundCategoryInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("soundType")
    intAdapter.toJson(writer, value.soundType)
    writer.name("originCategory")
    stringAdapter.toJson(writer, value.originCategory)
    writer.name("score")
    floatAdapter.toJson(writer, value.score)
    writer.name("decibel")
    floatAdapter.toJson(writer, value.decibel)
    writer.endObject()
  }

  /**
   * 39 is the 21 prefix characters, plus 17 for SoundCategoryInfo, plus 1 closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SoundCategoryInfo").append(')')
    }
}

/*
 * Converts UnitInfo to and from a JSON object with keys id, kind and weight. Reading walks the
 * object's names, decodes each known value with the shared String or Int adapter, skips unknown
 * names, and tracks in a bitmask which keys appeared. If all three appeared it calls the primary
 * constructor. Otherwise it reflects on the defaults-aware constructor and passes the mask, so the
 * absent fields take their declared defaults.
 */
package com.example.common.bean

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnitInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnitInfo>() {
  /**
   * The order here fixes the selectName results 0, 1 and 2 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "kind", "weight")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "weight")

  @Volatile
  private var constructorCache: Constructor<UnitInfo>? = null

  override fun fromJson(reader: JsonReader): UnitInfo {
    var id: String? = null
    var kind: String? = null
    var weight: Int? = 0
    // All bits start set, and reading key n clears bit n, so bits still set mark fields that get
    // their default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for a present key throws rather than falling back to the default.
          id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          mask = mask and -2
        }
        1 -> {
          kind = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind",
              reader)
          mask = mask and -3
        }
        2 -> {
          weight = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weight", "weight",
              reader)
          mask = mask and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is -8, meaning every key was present. Example: reading only id
    // leaves mask -2, so kind and weight take their defaults.
    if (mask == -8) {
      return UnitInfo(
          id = id as String,
          kind = kind as String,
          weight = weight!!
      )
    } else {
      // Looked up once and then cached; a race only repeats the lookup.
      val localConstructor: Constructor<UnitInfo> = this.constructorCache
          ?: UnitInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(id, kind, weight, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UnitInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("kind")
    this.stringAdapter.toJson(writer, value_.kind)
    writer.name("weight")
    this.intAdapter.toJson(writer, value_.weight)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UnitInfo)".toString()
}

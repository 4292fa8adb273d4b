/*
 * Reads and writes UploadZipInfo as a JSON object with the single key version, using a Moshi int
 * adapter. fromJson skips unknown keys and records in a bit mask whether version appeared. If it
 * did, the plain constructor is called; otherwise a reflected Kotlin default-argument constructor
 * lets the class supply its own default. toJson always writes the version key.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadZipInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UploadZipInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<UploadZipInfo>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UploadZipInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): UploadZipInfo {
    var version: Int? = 0
    // Starts with every bit set, and reading version clears bit 0, so a final value of -2
    // (0x1.inv()) means the key was present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          version = intAdapter.fromJson(reader)
          if (version == null) {
            throw Util.unexpectedNull("version", "version", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        else -> {
			//Do nothing
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0x1.inv()) {
      UploadZipInfo(
          version = version!!
      )
    } else {
      // The constructor is looked up once and then cached. Bit 0 still set in mask0 tells it to
      // ignore the 0 passed for version and use the declared default instead.
      val localConstructor: Constructor<UploadZipInfo> = this.constructorRef ?:
          UploadZipInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          version,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: UploadZipInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}

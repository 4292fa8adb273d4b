/*
 * Reads and writes QueryVipInfo as a flat JSON object of its ten properties. fromJson stores each
 * known key in a local and clears one bit of mask0 for each key it reads. After the object ends,
 * the mask decides the path: the primary constructor runs when all ten keys were seen, and
 * otherwise a reflective call to the defaults constructor fills in a default for each key not
 * seen. toJson writes all ten keys in a fixed order, and one adapter for each value type is shared
 * by every field of that type.
 */
package com.example.common.http.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class QueryVipInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QueryVipInfo>() {
  /**
   * Position in this list is the index that selectName returns, and it must agree with both the
   * when branches and the bit each branch clears: index n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adjustId", "expirationTime",
      "unSubscribeTime", "numberOfDaysExpired", "numberOfDaysUnsubscribe", "originalOrderId",
      "productId", "subscribeStatus", "userId", "boolRefresh")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "adjustId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expirationTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "numberOfDaysExpired")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "boolRefresh")

  /**
   * Holds the constructor once it is found, so reflection runs only on the first parse that misses
   * a key. Because the field is volatile, a value stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<QueryVipInfo>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("QueryVipInfo").append(')') }

  public override fun fromJson(reader: JsonReader): QueryVipInfo? = reader.run {
    var `adjustId`: String? = null
    var `expirationTime`: Long = 0L
    var `unSubscribeTime`: Long = 0L
    var `numberOfDaysExpired`: Int = 0
    var `numberOfDaysUnsubscribe`: Int = 0
    var `originalOrderId`: String? = null
    var `productId`: String? = null
    var `subscribeStatus`: Int = 0
    var `userId`: String? = null
    var `boolRefresh`: Boolean = false
    // All bits start set, and bit n is cleared when the nth option is read. A duplicate key
    // overwrites the local and clears the same bit again.
    var mask0 = -1

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          // A JSON null for any key throws here and does not fall back to the default. Only a key
          // that is missing gets its default.
          `adjustId` = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("adjustId",
              "adjustId", this)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          `expirationTime` = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("expirationTime",
              "expirationTime", this)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          `unSubscribeTime` = longAdapter.fromJson(this) ?: throw Util.unexpectedNull("unSubscribeTime",
              "unSubscribeTime", this)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          `numberOfDaysExpired` = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("numberOfDaysExpired",
              "numberOfDaysExpired", this)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          `numberOfDaysUnsubscribe` = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("numberOfDaysUnsubscribe",
              "numberOfDaysUnsubscribe", this)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          `originalOrderId` = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("originalOrderId",
              "originalOrderId", this)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          `productId` = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("productId",
              "productId", this)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          `subscribeStatus` = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("subscribeStatus",
              "subscribeStatus", this)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          `userId` = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("userId", "userId",
              this)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          `boolRefresh` = booleanAdapter.fromJson(this) ?: throw Util.unexpectedNull("boolRefresh",
              "boolRefresh", this)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // 0xfffffc00 has exactly the low ten bits clear, so this branch runs only when all ten keys
    // were read. The String casts then hold because each string local was given a non-null value.
    if (mask0 == 0xfffffc00.toInt()) {
      @Suppress("UNCHECKED_CAST") return QueryVipInfo(
        `adjustId` = `adjustId` as String,
        `expirationTime` = `expirationTime`,
        `unSubscribeTime` = `unSubscribeTime`,
        `numberOfDaysExpired` = `numberOfDaysExpired`,
        `numberOfDaysUnsubscribe` = `numberOfDaysUnsubscribe`,
        `originalOrderId` = `originalOrderId` as String,
        `productId` = `productId` as String,
        `subscribeStatus` = `subscribeStatus`,
        `userId` = `userId` as String,
        `boolRefresh` = `boolRefresh`
      )
    }
    // The parameters are the ten properties in declaration order, followed by the Int mask and the
    // marker. This list must change whenever a property is added, removed or reordered.
    val localConstructor: Constructor<QueryVipInfo> = this@QueryVipInfoJsonAdapter.constructorRef ?:
        QueryVipInfo::class.java.getDeclaredConstructor(String::class.java,
        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@QueryVipInfoJsonAdapter.constructorRef = it }
    // Locals for unseen keys are passed as null or 0, and each set bit replaces its value with the
    // default. For input holding only "adjustId" and "userId", mask0 is 0xfffffefe, so the other
    // eight properties take their defaults.
    return localConstructor.newInstance(
      `adjustId`,
      `expirationTime`,
      `unSubscribeTime`,
      `numberOfDaysExpired`,
      `numberOfDaysUnsubscribe`,
      `originalOrderId`,
      `productId`,
      `subscribeStatus`,
      `userId`,
      `boolRefresh`,
      mask0,
      null
    )
  }

  /**
   * A null value throws, so callers that need null output must wrap this adapter with nullSafe().
   * Every property is written, including those still at their defaults.
   */
  public override fun toJson(writer: JsonWriter, value: QueryVipInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("adjustId")
      stringAdapter.toJson(writer, value.adjustId)
      name("expirationTime")
      longAdapter.toJson(writer, value.expirationTime)
      name("unSubscribeTime")
      longAdapter.toJson(writer, value.unSubscribeTime)
      name("numberOfDaysExpired")
      intAdapter.toJson(writer, value.numberOfDaysExpired)
      name("numberOfDaysUnsubscribe")
      intAdapter.toJson(writer, value.numberOfDaysUnsubscribe)
      name("originalOrderId")
      stringAdapter.toJson(writer, value.originalOrderId)
      name("productId")
      stringAdapter.toJson(writer, value.productId)
      name("subscribeStatus")
      intAdapter.toJson(writer, value.subscribeStatus)
      name("userId")
      stringAdapter.toJson(writer, value.userId)
      name("boolRefresh")
      booleanAdapter.toJson(writer, value.boolRefresh)
      endObject()
    }
  }
}

/*
 * Converts a list of DecibelCategoryInfo to JSON text and back through one Moshi adapter built for
 * List<DecibelCategoryInfo>, so Room can keep the whole list in one column.
 */
package app.report

import com.example.common.room.DecibelCategoryInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import androidx.room.TypeConverter

/**
 * Room's type converter for DecibelInfo.categoryList, which the table stores as JSON text; text
 * that does not decode reads as null.
 */
class DecibelConverters {
    /**
     * Built once per converter instance and used by both directions, so written and read text
     * share one JSON shape.
     */
    private val adapter: JsonAdapter<List<DecibelCategoryInfo>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List::class.java, DecibelCategoryInfo::class.java))

    @TypeConverter
    fun toJson(list: List<DecibelCategoryInfo>): String = adapter.toJson(list)

    @TypeConverter
    fun fromJson(text: String): List<DecibelCategoryInfo>? = try { adapter.fromJson(text) } catch (e: Exception) { null }
}

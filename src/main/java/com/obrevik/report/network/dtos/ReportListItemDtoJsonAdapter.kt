/*
 * Converts ReportListItemDto to and from a JSON object. Each field goes through a Moshi adapter
 * that is obtained once in the constructor. fromJson reads keys in any order into local variables
 * and tracks in a bit mask whether the "public" key appeared. It then builds the object either
 * directly or through a reflectively found constructor that fills in defaults. toJson writes all
 * eight keys in a fixed order, and the cached constructor is the only state kept between calls.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportListItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportListItemDto>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson, and the JSON key
   * "public" feeds the isPublic property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "categoryTitles", "createdAt", "public", "description", "status", "rating", "coordinate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val listOfReportCategoryTitleDtoAdapter: JsonAdapter<List<ReportCategoryTitleDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReportCategoryTitleDto::class.java), emptySet(), "categoryTitles")

  /**
   * One nullable string adapter serves createdAt, description, status and rating.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPublic")

  private val coordinateDtoAdapter: JsonAdapter<CoordinateDto> = moshi.adapter(CoordinateDto::class.java,
      emptySet(), "coordinate")

  /**
   * It is found on the first read that needs defaults and reused after that; concurrent first
   * calls may each look it up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ReportListItemDto>? = null

  override fun fromJson(reader: JsonReader): ReportListItemDto {
    var id: String? = null
    var categoryTitles: List<ReportCategoryTitleDto>? = null
    var createdAt: String? = null
    var isPublic: Boolean? = null
    var description: String? = null
    var status: String? = null
    var rating: String? = null
    var coordinate: CoordinateDto? = null
    // Each set bit marks a parameter whose default should be applied, and only bit 3, for
    // isPublic, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a non-null field fails at once, while an absent key fails
          // later, at construction.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          categoryTitles = listOfReportCategoryTitleDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("categoryTitles", "categoryTitles", reader)
        }
        2 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          isPublic = nullableBooleanAdapter.fromJson(reader)
          // Bit 3 is cleared even when the value is null, so "public": null yields null rather
          // than the default.
          mask0 = mask0 and 0xfffffff7.toInt() // 11110111
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          status = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          rating = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          coordinate = coordinateDtoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coordinate", "coordinate", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "public" present, mask0 is 0xfffffff7 and the plain constructor runs; without
    // it, mask0 stays -1 and the reflective path applies the isPublic default.
    return if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ReportListItemDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        categoryTitles = categoryTitles ?: throw Util.missingProperty("categoryTitles", "categoryTitles", reader),
        createdAt = createdAt,
        isPublic = isPublic,
        description = description,
        status = status,
        rating = rating,
        coordinate = coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader)
      )
    } else {
      // Reflective constructor invocation, for when we have default values to apply
      @Suppress("LocalVariableName")
      val localConstructor: Constructor<ReportListItemDto> = this.constructorRef ?:
          ReportListItemDto::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, CoordinateDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null marker fill the extra parameters of the constructor looked up
      // above, which substitutes defaults for parameters whose mask bit is set.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          categoryTitles ?: throw Util.missingProperty("categoryTitles", "categoryTitles", reader),
          createdAt,
          isPublic,
          description,
          status,
          rating,
          coordinate ?: throw Util.missingProperty("coordinate", "coordinate", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected instead of written as JSON null, so callers needing null must use
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ReportListItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("categoryTitles")
    listOfReportCategoryTitleDtoAdapter.toJson(writer, value.categoryTitles)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("public")
    nullableBooleanAdapter.toJson(writer, value.isPublic)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("rating")
    nullableStringAdapter.toJson(writer, value.rating)
    writer.name("coordinate")
    coordinateDtoAdapter.toJson(writer, value.coordinate)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the exact length of "GeneratedJsonAdapter(ReportListItemDto)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReportListItemDto").append(')') }
}

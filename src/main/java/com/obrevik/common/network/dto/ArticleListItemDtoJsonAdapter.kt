/*
 * Converts ArticleListItemDto to and from JSON with Moshi. One non-null string adapter handles
 * articleId, title and url, a nullable string adapter handles the five optional text fields, and a
 * nullable Boolean adapter handles "highlighted". fromJson holds each field in a local variable
 * while it reads keys in any order, then checks the required ones after the object closes. toJson
 * writes all nine keys in declaration order.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArticleListItemDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleListItemDto>() {
  /**
   * The positions in this table are the branch numbers in fromJson, so 0 is "articleId" and 8 is
   * "highlighted". Inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("articleId", "title", "subTitle",
      "lead", "imageUrl", "createdAt", "category", "url", "highlighted")

  /**
   * All three required string fields share this adapter, since they need the same conversion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subTitle")

  /**
   * javaObjectType requests the boxed Boolean adapter, so a JSON null comes back as null instead
   * of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isHighlighted")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ArticleListItemDto").append(')') }

  override fun fromJson(reader: JsonReader): ArticleListItemDto {
    var id: String? = null
    var title: String? = null
    var subTitle: String? = null
    var lead: String? = null
    var imageUrl: String? = null
    var createdAt: String? = null
    var category: String? = null
    var url: String? = null
    var isHighlighted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null on articleId, title or url throws at once through unexpectedNull. A null on an
      // optional key just stores null, and a later duplicate key overwrites an earlier one.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "articleId", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        2 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          lead = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          category = nullableStringAdapter.fromJson(reader)
        }
        7 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        8 -> {
          isHighlighted = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null here was never present in the object, so missingProperty
    // throws. For example, {"title":"A","url":"u"} fails on articleId.
    return ArticleListItemDto(
        id = id ?: throw Util.missingProperty("id", "articleId", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subTitle = subTitle,
        lead = lead,
        imageUrl = imageUrl,
        createdAt = createdAt,
        category = category,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        isHighlighted = isHighlighted,
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleListItemDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleId")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("lead")
    nullableStringAdapter.toJson(writer, value.lead)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("category")
    nullableStringAdapter.toJson(writer, value.category)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("highlighted")
    nullableBooleanAdapter.toJson(writer, value.isHighlighted)
    writer.endObject()
  }
}

/*
 * Reads and writes ArticleDto as JSON with Moshi, passing the nested "article" object to the
 * ArticleListItemDto adapter and "content" to a nullable string adapter. fromJson scans the
 * object's keys once against a fixed name table and builds the DTO only after the closing brace.
 * toJson always writes both keys in a fixed order.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArticleDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ArticleDto>() {
  /**
   * The position of each name here is the branch number fromJson matches on: 0 is "article" and 1
   * is "content". Reordering this table breaks parsing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("article", "content")

  private val articleListItemDtoAdapter: JsonAdapter<ArticleListItemDto> =
      moshi.adapter(ArticleListItemDto::class.java, emptySet(), "articleListItem")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "content")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ArticleDto").append(')') }

  override fun fromJson(reader: JsonReader): ArticleDto {
    var articleListItem: ArticleListItemDto? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for "article" throws at once. An absent key is caught only after the
      // loop. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          articleListItem = articleListItemDtoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("articleListItem", "article", reader)
        }
        1 -> {
          content = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ArticleDto(
        articleListItem = articleListItem ?: throw Util.missingProperty("articleListItem", "article",
            reader),
        content = content,
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("article")
    articleListItemDtoAdapter.toJson(writer, value.articleListItem)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}

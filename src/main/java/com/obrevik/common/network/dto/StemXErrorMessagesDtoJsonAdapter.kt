/*
 * Reads and writes StemXErrorMessagesDto as a JSON object with "messages" and "error" keys,
 * passing each value to an adapter taken from the given Moshi instance. fromJson walks the object
 * once and matches each name against a fixed options table, so a key that is missing leaves its
 * field null. toJson writes the two names in a fixed order and throws on a null root value.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StemXErrorMessagesDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StemXErrorMessagesDto>() {
  /**
   * The order here sets the indices that selectName returns: 0 for "messages" and 1 for "error".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messages", "error")

  private val messagesAdapter: JsonAdapter<List<StemXErrorLabelDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StemXErrorLabelDto::class.java), emptySet(), "messages")

  private val errorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "error")

  override fun fromJson(reader: JsonReader): StemXErrorMessagesDto {
    var messages: List<StemXErrorLabelDto>? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, because each match simply reassigns
      // the local variable.
      when (reader.selectName(options)) {
        0 -> messages = messagesAdapter.fromJson(reader)
        1 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StemXErrorMessagesDto(
        messages = messages,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value: StemXErrorMessagesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messages")
    messagesAdapter.toJson(writer, value.messages)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StemXErrorMessagesDto").append(')') }
}

/*
 * Converts JSON objects to and from ProductOwnerDto through Moshi's streaming reader and writer.
 * Decoding matches each name against the prebuilt options list, keeps the two string values in
 * nullable locals, and builds the DTO only after the object closes, so the fields may arrive in
 * any order. One shared string adapter serves both fields. Encoding writes ownerId, then
 * ownerName.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductOwnerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOwnerDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ownerId", "ownerName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ownerId")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProductOwnerDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductOwnerDto {
    var ownerId: String? = null
    var ownerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options (0 for ownerId, 1 for ownerName), or -1 for
      // any other name. If a name repeats, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> ownerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerId",
            "ownerId", reader)
        1 -> ownerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerName",
            "ownerName", reader)
      }
    }
    reader.endObject()
    // A name absent from the JSON leaves its local null and fails here with missingProperty. An
    // explicit JSON null has already failed above with unexpectedNull.
    return ProductOwnerDto(
        ownerId = ownerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
        ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: ProductOwnerDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ownerId")
    stringAdapter.toJson(writer, dto.ownerId)
    writer.name("ownerName")
    stringAdapter.toJson(writer, dto.ownerName)
    writer.endObject()
  }
}

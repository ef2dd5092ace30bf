/*
 * Reads and writes OptionGroupDto as a JSON object with the keys optgroup_label and options. The
 * options array goes to a Moshi list adapter, which uses whatever adapter Moshi supplies for
 * OptionDto on each element. Both fields are required: fromJson fails on an explicit null, and
 * again after the object ends if either key was absent. Unknown keys are skipped.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OptionGroupDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionGroupDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optgroup_label",
      "options")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionGroupLabel")

  /**
   * Built from a parameterized List<OptionDto> type, so Moshi resolves the element adapter for
   * every entry.
   */
  private val listOfOptionDtoAdapter: JsonAdapter<List<OptionDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionDto::class.java), emptySet(),
      "options")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OptionGroupDto").append(')') }

  override fun fromJson(reader: JsonReader): OptionGroupDto {
    var optionGroupLabel: String? = null
    var options_: List<OptionDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // this.options is the key table. It is separate from the local options_ list being filled.
      when (reader.selectName(this.options)) {
        0 -> {
          optionGroupLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "optionGroupLabel", "optgroup_label", reader)
        }
        1 -> {
          options_ = listOfOptionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
              "options", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a nested object or array whole, so an unknown structured field
          // leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only here, after endObject. A duplicate key therefore just overwrites
    // the earlier value.
    return OptionGroupDto(
        optionGroupLabel = optionGroupLabel ?: throw Util.missingProperty("optionGroupLabel",
            "optgroup_label", reader),
        options = options_ ?: throw Util.missingProperty("options_", "options", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OptionGroupDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optgroup_label")
    stringAdapter.toJson(writer, value_.optionGroupLabel)
    writer.name("options")
    listOfOptionDtoAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}

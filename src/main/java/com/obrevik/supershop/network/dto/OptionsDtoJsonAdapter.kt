/*
 * Reads and writes OptionsDto as a JSON object with the keys optgroup_choose and optgroups,
 * nesting the OptionDto and OptionGroupDto adapters obtained from Moshi. Parsing walks the object
 * once, sends each known key to its field adapter and skips the others. Both fields must be set
 * before the result is built. Writing emits the same two keys in the same order.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OptionsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optgroup_choose", "optgroups")

  /**
   * The choose entry is parsed by the adapter Moshi returns for OptionDto, so that adapter's rules
   * for name and for the disabled default apply here as well.
   */
  private val optionDtoAdapter: JsonAdapter<OptionDto> = moshi.adapter(OptionDto::class.java,
      emptySet(), "optionGroupChoose")

  private val listOfOptionGroupDtoAdapter: JsonAdapter<List<OptionGroupDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionGroupDto::class.java),
      emptySet(), "optionGroups")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OptionsDto").append(')') }

  /**
   * Example: for {"optgroups":[]} with no optgroup_choose, the loop ends with optionGroupChoose
   * still null and missingProperty throws. An empty optgroups array on its own is accepted.
   */
  override fun fromJson(reader: JsonReader): OptionsDto {
    var optionGroupChoose: OptionDto? = null
    var optionGroups: List<OptionGroupDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          optionGroupChoose = optionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "optionGroupChoose", "optgroup_choose", reader)
        }
        1 -> {
          optionGroups = listOfOptionGroupDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "optionGroups", "optgroups", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionsDto(
        optionGroupChoose = optionGroupChoose ?:
            throw Util.missingProperty("optionGroupChoose", "optgroup_choose", reader),
        optionGroups = optionGroups ?: throw Util.missingProperty("optionGroups", "optgroups",
            reader)
    )
  }

  /**
   * Null input throws instead of writing JSON null. Nested values go through the same adapters
   * used for reading.
   */
  override fun toJson(writer: JsonWriter, value_: OptionsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optgroup_choose")
    optionDtoAdapter.toJson(writer, value_.optionGroupChoose)
    writer.name("optgroups")
    listOfOptionGroupDtoAdapter.toJson(writer, value_.optionGroups)
    writer.endObject()
  }
}

/*
 * Reads and writes ProductPeriodsResponseDto with Moshi's streaming API. fromJson walks the object
 * once and routes each known name, by its index in options, to either the string adapter or the
 * List<PeriodDto> adapter. Any other name is skipped together with its value. Both fields are
 * required: a JSON null fails at once, and an absent name fails after endObject. toJson emits
 * endOfPeriod, then periods.
 */
package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductPeriodsResponseDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductPeriodsResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("endOfPeriod", "periods")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endOfPeriod")

  /**
   * Types.newParameterizedType keeps PeriodDto as the element type, so Moshi resolves a PeriodDto
   * adapter for each list entry instead of treating the list as raw.
   */
  private val listOfPeriodDtoAdapter: JsonAdapter<List<PeriodDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PeriodDto::class.java), emptySet(), "periods")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProductPeriodsResponseDto").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductPeriodsResponseDto {
    var endOfPeriod: String? = null
    var periods: List<PeriodDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> endOfPeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endOfPeriod",
            "endOfPeriod", reader)
        // If periods appears twice, the later list replaces the earlier one.
        1 -> periods = listOfPeriodDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periods", "periods",
            reader)
      }
    }
    reader.endObject()
    return ProductPeriodsResponseDto(
        endOfPeriod = endOfPeriod ?: throw Util.missingProperty("endOfPeriod", "endOfPeriod", reader),
        periods = periods ?: throw Util.missingProperty("periods", "periods", reader)
    )
  }

  override fun toJson(writer: JsonWriter, dto: ProductPeriodsResponseDto?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endOfPeriod")
    stringAdapter.toJson(writer, dto.endOfPeriod)
    writer.name("periods")
    listOfPeriodDtoAdapter.toJson(writer, dto.periods)
    writer.endObject()
  }
}

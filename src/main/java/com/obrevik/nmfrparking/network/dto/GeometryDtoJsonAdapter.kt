/*
 * Converts GeometryDto to and from a JSON object with the keys "type" and "coordinates", and both
 * keys are required and non-null. fromJson accepts the keys in any order, skips unknown keys and
 * builds the DTO only after the object closes. toJson always writes both keys.
 */
package com.obrevik.nmfrparking.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GeometryDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeometryDto>() {
  /**
   * Index 0 is "type" and index 1 is "coordinates"; these indices must match the when-branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Double::class.javaObjectType gives the boxed Double, which generic list elements require. The
   * three nested parameterized types mirror the depth of List<List<List<Double>>>.
   */
  private val listOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java,
          Types.newParameterizedType(List::class.java, Double::class.javaObjectType))), emptySet(),
          "coordinates")

  /**
   * If either key is absent the method throws missingProperty after endObject, and if either value
   * is a JSON null it throws unexpectedNull at once.
   */
  override fun fromJson(reader: JsonReader): GeometryDto {
    var type: String? = null
    var coordinates: List<List<List<Double>>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> coordinates = listOfListOfListOfDoubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("coordinates", "coordinates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This discards an unknown key together with its entire value, however deeply nested, so
          // reading resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GeometryDto(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader)
    )
  }

  /**
   * A null DTO throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: GeometryDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("coordinates")
    listOfListOfListOfDoubleAdapter.toJson(writer, value.coordinates)
    writer.endObject()
  }

  /**
   * A capacity of 33 is the exact result length: 21 characters for the prefix, 11 for the name and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("GeometryDto").append(')')
  }
}

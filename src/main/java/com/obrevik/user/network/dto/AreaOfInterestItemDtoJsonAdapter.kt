/*
 * Reads and writes AreaOfInterestItemDto as a JSON object with the keys id, icon, name and
 * selected. The constructor asks the Moshi instance once for a String adapter and a nullable
 * Boolean adapter. fromJson collects fields into locals in any key order and builds the object
 * after the closing brace. toJson writes all four keys in a fixed order.
 */
package com.obrevik.user.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Written like the moshi-kotlin-codegen adapters beside it.
class AreaOfInterestItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AreaOfInterestItemDto>() {

  /**
   * selectName returns a key's index in this list or -1, so the when branches below depend on this
   * order; reordering the list means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "icon", "name", "selected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Boolean::class.javaObjectType asks for the boxed type, so a JSON null maps to a Kotlin null
   * instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

  override fun fromJson(reader: JsonReader): AreaOfInterestItemDto {
    var id: String? = null
    var icon: String? = null
    var name: String? = null
    var selected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws here, while a key that is simply absent is caught
        // after the loop by missingProperty. A repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        3 -> selected = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // selected stays null when it is absent or null; toAreaOfInterestItem later turns that into
    // false.
    return AreaOfInterestItemDto(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      selected = selected
    )
  }

  override fun toJson(writer: JsonWriter, value_: AreaOfInterestItemDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("selected")
    nullableBooleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("AreaOfInterestItemDto").append(')')
  }
}

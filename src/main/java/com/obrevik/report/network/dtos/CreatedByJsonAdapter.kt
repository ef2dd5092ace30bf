/*
 * Converts a JSON object to CreatedBy and back, with one nullable String adapter serving all three
 * keys. fromJson starts every field at null and overwrites only the keys that are present. An
 * absent key and an explicit null therefore give the same result, and no key is ever reported
 * missing.
 */
package com.obrevik.report.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter that Moshi codegen makes for CreatedBy (@JsonClass(generateAdapter = true)): each
 * field is an optional string whose default is null, and unknown keys are skipped.
 */
class CreatedByJsonAdapter(moshi: Moshi) : JsonAdapter<CreatedBy>() {
  /**
   * The index positions match the when branches below: 0 is userEmail, 1 is userFirstName and 2 is
   * userLastName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userEmail", "userFirstName", "userLastName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userEmail")

  override fun toString(): String = "GeneratedJsonAdapter(CreatedBy)"

  override fun fromJson(reader: JsonReader): CreatedBy {
    var userEmail: String? = null
    var userFirstName: String? = null
    var userLastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is stored as null rather than rejected; if a key repeats, its last value
        // wins.
        0 -> userEmail = nullableStringAdapter.fromJson(reader)
        1 -> userFirstName = nullableStringAdapter.fromJson(reader)
        2 -> userLastName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreatedBy(userEmail = userEmail, userFirstName = userFirstName, userLastName = userLastName)
  }

  override fun toJson(writer: JsonWriter, value: CreatedBy?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its field is null; the writer's null-serialization setting
    // decides whether that null appears in the output.
    writer.beginObject()
    writer.name("userEmail")
    nullableStringAdapter.toJson(writer, value.userEmail)
    writer.name("userFirstName")
    nullableStringAdapter.toJson(writer, value.userFirstName)
    writer.name("userLastName")
    nullableStringAdapter.toJson(writer, value.userLastName)
    writer.endObject()
  }
}

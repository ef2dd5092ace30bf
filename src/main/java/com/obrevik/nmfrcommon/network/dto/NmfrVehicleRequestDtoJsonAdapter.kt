/*
 * Reads and writes NmfrVehicleRequestDto as a JSON object with five fields through Moshi. fromJson
 * looks up each key in a fixed options table by index and reads its value through one of two
 * shared adapters. It skips unknown keys and builds the DTO only after the object closes, so an
 * absent field fails there. toJson always writes all five fields in a fixed order.
 */
package com.obrevik.nmfrcommon.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NmfrVehicleRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NmfrVehicleRequestDto>() {
  /**
   * The index of each name here picks the branch in fromJson, from "name" at 0 to "isDefault" at
   * 4, so reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "vehicleType", "licensePlateNumber", "countryCode", "isDefault")

  /**
   * A single string adapter serves all four text fields; "name" is only the label Moshi gets.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefault")

  public override fun fromJson(reader: JsonReader): NmfrVehicleRequestDto {
    var name: String? = null
    var vehicleType: String? = null
    var licensePlateNumber: String? = null
    var countryCode: String? = null
    var isDefault: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any key missing from options, which routes it to the skip branch.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, naming the field, rather than leaving the
        // local unset.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> vehicleType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleType",
            "vehicleType", reader)
        2 -> licensePlateNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("licensePlateNumber", "licensePlateNumber", reader)
        3 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", reader)
        4 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
            "isDefault", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    // A key seen twice keeps its last value, and a field never seen is still null below and throws
    // missingProperty, so all five are required.
    reader.endObject()
    return NmfrVehicleRequestDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        vehicleType = vehicleType ?: throw Util.missingProperty("vehicleType", "vehicleType",
            reader),
        licensePlateNumber = licensePlateNumber ?:
            throw Util.missingProperty("licensePlateNumber", "licensePlateNumber", reader),
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
            reader),
        isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NmfrVehicleRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Field order in the output is fixed by these calls, not by the order the input had.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("vehicleType")
    stringAdapter.toJson(writer, value_.vehicleType)
    writer.name("licensePlateNumber")
    stringAdapter.toJson(writer, value_.licensePlateNumber)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("isDefault")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(NmfrVehicleRequestDto)"
}

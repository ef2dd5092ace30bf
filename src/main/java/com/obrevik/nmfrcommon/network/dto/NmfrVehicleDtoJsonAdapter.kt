/*
 * Converts NmfrVehicleDto to and from JSON for Moshi. fromJson matches keys by index against a
 * fixed name table and rejects null for the five string fields. A bitmask records whether
 * isDefault appeared, and that mask decides between the plain constructor and Kotlin's
 * default-arguments constructor, which is found by reflection and then cached. toJson writes all
 * six fields in declaration order.
 */
package com.obrevik.nmfrcommon.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NmfrVehicleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NmfrVehicleDto>() {
  /**
   * selectName returns indices into this list, so its order must match the branches of the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "vehicleType",
      "licensePlateNumber", "countryCode", "isDefault")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

  @Volatile
  private var constructorRef: Constructor<NmfrVehicleDto>? = null

  override fun fromJson(reader: JsonReader): NmfrVehicleDto {
    // Bit 5 is cleared once "isDefault" has been read
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    var vehicleType: String? = null
    var licensePlateNumber: String? = null
    var countryCode: String? = null
    var isDefault: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null throws here, while a key that is missing is only
        // caught after the loop by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("id", "id",
            reader))
        1 -> name = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("name", "name",
            reader))
        2 -> vehicleType = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("vehicleType", "vehicleType",
            reader))
        3 -> licensePlateNumber = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("licensePlateNumber", "licensePlateNumber",
            reader))
        4 -> countryCode = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("countryCode", "countryCode",
            reader))
        5 -> {
          // An explicit null is accepted and still clears the bit, so the key counts as present.
          isDefault = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if isDefault was read, mask0 is -1 with bit 5 cleared, which equals (1 shl
    // 5).inv(), so the direct constructor runs; if it was absent, mask0 stays -1 and the defaults
    // constructor gives isDefault its declared default of null.
    if (mask0 == (1 shl 5).inv()) {
      // All properties with defaults were present, call the constructor directly
      return NmfrVehicleDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          vehicleType = vehicleType ?: throw Util.missingProperty("vehicleType", "vehicleType", reader),
          licensePlateNumber = licensePlateNumber ?: throw Util.missingProperty("licensePlateNumber", "licensePlateNumber", reader),
          countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
          isDefault = isDefault
      )
    }
    // Otherwise use the synthetic defaults constructor so missing properties get their default values
    val localConstructor: Constructor<NmfrVehicleDto> = this.constructorRef
        ?: NmfrVehicleDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The last two arguments fill the synthetic constructor's mask parameter and its marker
    // parameter, which is passed as null.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        vehicleType ?: throw Util.missingProperty("vehicleType", "vehicleType", reader),
        licensePlateNumber ?: throw Util.missingProperty("licensePlateNumber", "licensePlateNumber", reader),
        countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
        isDefault,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: NmfrVehicleDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("vehicleType")
    stringAdapter.toJson(writer, value.vehicleType)
    writer.name("licensePlateNumber")
    stringAdapter.toJson(writer, value.licensePlateNumber)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("isDefault")
    nullableBooleanAdapter.toJson(writer, value.isDefault)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NmfrVehicleDto").append(')')
    }
}

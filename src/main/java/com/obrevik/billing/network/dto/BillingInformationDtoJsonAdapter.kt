/*
 * Converts BillingInformationDto objects to and from JSON with Moshi. fromJson reads each key by
 * its position in options, keeps the values in locals and records in a bitmask which optional
 * constructor parameters were seen. It then builds the DTO with the primary constructor, or with a
 * reflective defaults constructor cached in constructorRef when any optional key was absent.
 * toJson writes the same twelve keys in a fixed order through the same two delegate adapters. The
 * JSON keys "id" and "zipCode" map to the properties billingId and postalCode.
 */
package com.obrevik.billing.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingInformationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillingInformationDto>() {
  /**
   * fromJson's when branches match on the index of each name here, so inserting or reordering a
   * name shifts every later case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "countryCode", "zipCode",
      "city", "address", "firstName", "lastName", "phoneNumber", "type", "companyName", "vatNumber",
      "externalId")

  /**
   * Used for billingId and the seven optional fields, so a JSON null is accepted and kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "billingId")

  /**
   * Used for the four required fields, and fromJson treats a null result from it as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  /**
   * Filled by the first fromJson call that needs default values and reused afterwards; concurrent
   * first calls may each look it up, which only repeats the reflection work.
   */
  @Volatile
  private var constructorRef: Constructor<BillingInformationDto>? = null

  public override fun fromJson(reader: JsonReader): BillingInformationDto {
    // Bit i is cleared when the optional constructor parameter i was read from the JSON.
    var mask0 = -1
    var billingId: String? = null
    var countryCode: String? = null
    var postalCode: String? = null
    var city: String? = null
    var address: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var type: String? = null
    var companyName: String? = null
    var vatNumber: String? = null
    var externalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> billingId = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required key fails here at once, while a key that is absent
        // fails only after endObject, with missingProperty.
        1 -> countryCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countryCode", "countryCode", reader)
        2 -> postalCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("postalCode", "zipCode", reader)
        3 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        4 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        5 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // 0xffffffdf clears bit 5, which is firstName's position among the constructor
          // parameters; each later branch clears the next bit, up to bit 11 for externalId.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          companyName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          vatNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          externalId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their whole value, so the reader lands on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff01f has exactly bits 5 to 11 cleared; if, say, phoneNumber is missing, bit 7 stays
    // set, the test fails and the else branch lets the constructor supply phoneNumber's default.
    if (mask0 == 0xfffff01f.toInt()) {
      // All optional properties were present, so the primary constructor can be used.
      return BillingInformationDto(
          billingId = billingId,
          countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
              reader),
          postalCode = postalCode ?: throw Util.missingProperty("postalCode", "zipCode", reader),
          city = city ?: throw Util.missingProperty("city", "city", reader),
          address = address ?: throw Util.missingProperty("address", "address", reader),
          firstName = firstName,
          lastName = lastName,
          phoneNumber = phoneNumber,
          type = type,
          companyName = companyName,
          vatNumber = vatNumber,
          externalId = externalId
      )
    } else {
      // Some properties were missing: use the synthetic defaults constructor with the mask.
      val localConstructor: Constructor<BillingInformationDto> = this.constructorRef ?:
          BillingInformationDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the Boolean slot, which has no JSON
      // key: bit 12 of mask0 is never cleared, so the constructor uses that parameter's default
      // rather than the false passed here, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          billingId,
          countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
          postalCode ?: throw Util.missingProperty("postalCode", "zipCode", reader),
          city ?: throw Util.missingProperty("city", "city", reader),
          address ?: throw Util.missingProperty("address", "address", reader),
          firstName,
          lastName,
          phoneNumber,
          type,
          companyName,
          vatNumber,
          externalId,
          false,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BillingInformationDto?) {
    // A null DTO is rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.billingId)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("zipCode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("firstName")
    // Whether a null optional value is written at all depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("vatNumber")
    nullableStringAdapter.toJson(writer, value_.vatNumber)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value_.externalId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BillingInformationDto").append(')') }
}

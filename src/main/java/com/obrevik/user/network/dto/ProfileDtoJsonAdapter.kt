/*
 * Converts ProfileDto to and from the JSON object used by the profile calls. email, externalId,
 * firstName and lastName are required strings; the other ten keys are optional and end up null
 * when absent or null. Nested values go to adapters the Moshi instance supplies, one for
 * ProfileStatus and one for ProfileAddressDto, all fetched once in the constructor. fromJson fills
 * locals in any key order, skips unknown keys and builds the object after the closing brace.
 * toJson writes all fourteen keys in the order of options.
 */
package com.obrevik.user.network.dto

import com.obrevik.common.user.domain.model.ProfileStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Written like the moshi-kotlin-codegen adapters beside it.
class ProfileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileDto>() {

  /**
   * The position of each key in this list is the index selectName returns, matching the when
   * branches 0 to 13. Inserting a key in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "externalId", "firstName", "lastName", "avatarGuid", "birthName", "motherName", "birthDay", "nameDay", "birthPlace", "gender", "phone", "status", "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

  /**
   * Two String adapters are kept. stringAdapter serves the four required fields, whose null
   * results are rejected below, and this one serves the optional fields, whose nulls are kept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatarGuid")

  /**
   * Resolved from the Moshi instance, so constructing this adapter fails if Moshi cannot build an
   * adapter for ProfileStatus.
   */
  private val nullableProfileStatusAdapter: JsonAdapter<ProfileStatus?> = moshi.adapter(ProfileStatus::class.java, emptySet(), "status")

  /**
   * For "address":{...} this adapter reads the whole nested object. A JSON null gives a null
   * address.
   */
  private val nullableProfileAddressDtoAdapter: JsonAdapter<ProfileAddressDto?> = moshi.adapter(ProfileAddressDto::class.java, emptySet(), "address")

  override fun fromJson(reader: JsonReader): ProfileDto {
    var email: String? = null
    var externalId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatarGuid: String? = null
    var birthName: String? = null
    var motherName: String? = null
    var birthDay: String? = null
    var nameDay: String? = null
    var birthPlace: String? = null
    var gender: String? = null
    var phone: String? = null
    var status: ProfileStatus? = null
    var address: ProfileAddressDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the four required keys throws at once. For example,
        // {"email":null,...} fails here even if the remaining keys are valid.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        1 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId", "externalId", reader)
        2 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
        3 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
        4 -> avatarGuid = nullableStringAdapter.fromJson(reader)
        5 -> birthName = nullableStringAdapter.fromJson(reader)
        6 -> motherName = nullableStringAdapter.fromJson(reader)
        7 -> birthDay = nullableStringAdapter.fromJson(reader)
        8 -> nameDay = nullableStringAdapter.fromJson(reader)
        9 -> birthPlace = nullableStringAdapter.fromJson(reader)
        10 -> gender = nullableStringAdapter.fromJson(reader)
        11 -> phone = nullableStringAdapter.fromJson(reader)
        // Any exception from the ProfileStatus adapter propagates and aborts the whole profile
        // parse.
        12 -> status = nullableProfileStatusAdapter.fromJson(reader)
        13 -> address = nullableProfileAddressDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the four required fields are checked. The optional ones pass through as read, null when
    // absent, which matches their declared defaults.
    return ProfileDto(
      email = email ?: throw Util.missingProperty("email", "email", reader),
      externalId = externalId ?: throw Util.missingProperty("externalId", "externalId", reader),
      firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
      lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
      avatarGuid = avatarGuid,
      birthName = birthName,
      motherName = motherName,
      birthDay = birthDay,
      nameDay = nameDay,
      birthPlace = birthPlace,
      gender = gender,
      phone = phone,
      status = status,
      address = address
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("externalId")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    // Optional fields are written even when null, and the writer's serializeNulls setting decides
    // whether such a pair appears in the output.
    writer.name("avatarGuid")
    nullableStringAdapter.toJson(writer, value_.avatarGuid)
    writer.name("birthName")
    nullableStringAdapter.toJson(writer, value_.birthName)
    writer.name("motherName")
    nullableStringAdapter.toJson(writer, value_.motherName)
    writer.name("birthDay")
    nullableStringAdapter.toJson(writer, value_.birthDay)
    writer.name("nameDay")
    nullableStringAdapter.toJson(writer, value_.nameDay)
    writer.name("birthPlace")
    nullableStringAdapter.toJson(writer, value_.birthPlace)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("status")
    nullableProfileStatusAdapter.toJson(writer, value_.status)
    writer.name("address")
    nullableProfileAddressDtoAdapter.toJson(writer, value_.address)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("ProfileDto").append(')')
  }
}

/*
 * Converts QuestionDto to and from JSON with Moshi, handing each property to a per-type adapter
 * built once from the supplied Moshi instance. fromJson reads keys by their position in options
 * and collects values in locals. It records in mask0 which defaulted parameters appeared, and that
 * mask picks between a direct constructor call and a cached default-argument constructor. toJson
 * writes the same ten keys in the same order, so "dropDown" and "option" map to isDropdown and
 * choices in both directions.
 */
package com.obrevik.survey.network.dtos

import com.obrevik.common.network.dto.MediaAssetDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [QuestionDto].
 */
internal class QuestionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionDto>() {
  /**
   * Each name's position here is the index selectName returns in fromJson, so reordering this list
   * means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "type",
      "question",
      "isRequired",
      "dropDown",
      "questionAssets",
      "validator",
      "option",
      "contactGroup",
      "answerFormat"
  )

  /**
   * Shared by id, type and question; the last argument does not tie it to the id property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType!!,
      emptySet(), "isRequired")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(), "isDropdown")

  private val nullableListOfMediaAssetDtoAdapter: JsonAdapter<List<MediaAssetDto>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, MediaAssetDto::class.java),
      emptySet(), "questionAssets")

  private val nullableQuestionValidatorDtoAdapter: JsonAdapter<QuestionValidatorDto?> = moshi.adapter(
      QuestionValidatorDto::class.java,
      emptySet(), "validator")

  private val nullableListOfChoiceDtoAdapter: JsonAdapter<List<ChoiceDto>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
          ChoiceDto::class.java),
      emptySet(), "choices")

  private val nullableListOfContactGroupItemDtoAdapter: JsonAdapter<List<ContactGroupItemDto>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, ContactGroupItemDto::class.java),
          emptySet(), "contactGroup")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "answerFormat")

  /**
   * Caches the reflective lookup done on first use of the fallback path in fromJson; concurrent
   * first calls may each look it up before one reference is kept.
   */
  @Volatile
  private var constructorRef: Constructor<QuestionDto>? = null

  /**
   * 33 is the exact length of the built text, so the builder never grows.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("QuestionDto").append(')')
  }

  override fun fromJson(reader: JsonReader): QuestionDto {
    // Each cleared bit marks a defaulted constructor parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()

    // Locals stay null until their key is read, and a repeated key overwrites the earlier value.
    var id: String? = null
    var type: String? = null
    var question: String? = null
    var isRequired: Boolean? = null
    var isDropdown: Boolean? = null
    var questionAssets: List<MediaAssetDto>? = null
    var validator: QuestionValidatorDto? = null
    var choices: List<ChoiceDto>? = null
    var contactGroup: List<ContactGroupItemDto>? = null
    var answerFormat: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed together with their values, so extra fields from the server
          // do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails here, while an absent key is caught
          // after the loop by missingProperty.
          if (id == null) {
            throw Util.unexpectedNull("id", "id",
                reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type",
                reader)
          }
        }
        2 -> {
          question = stringAdapter.fromJson(reader)
          if (question == null) {
            throw Util.unexpectedNull("question",
                "question", reader)
          }
        }
        3 -> {
          isRequired = booleanAdapter.fromJson(reader)
          if (isRequired == null) {
            throw Util.unexpectedNull("isRequired",
                "isRequired", reader)
          }
        }
        // No mask bit is cleared for these three, so a missing key and an explicit null reach the
        // constructor the same way.
        4 -> isDropdown = nullableBooleanAdapter.fromJson(reader)
        5 -> questionAssets = nullableListOfMediaAssetDtoAdapter.fromJson(reader)
        6 -> validator = nullableQuestionValidatorDtoAdapter.fromJson(reader)
        7 -> {
          choices = nullableListOfChoiceDtoAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit "option": null
          // gives null instead of the constructor's default.
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          contactGroup = nullableListOfContactGroupItemDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          answerFormat = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // -897 is -1 with 0x80, 0x100 and 0x200 cleared (-1 - 896), meaning all three defaulted keys
    // were present; either branch throws missingProperty when a required key never appeared.
    if (mask0 == -897) {
      // All parameters with defaults were present in the JSON, so the constructor can be called directly
      @Suppress("UNCHECKED_CAST")
      return QuestionDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          question = question ?: throw Util.missingProperty("question",
              "question", reader),
          isRequired = isRequired ?: throw Util.missingProperty("isRequired",
              "isRequired", reader),
          isDropdown = isDropdown,
          questionAssets = questionAssets,
          validator = validator,
          choices = choices,
          contactGroup = contactGroup,
          answerFormat = answerFormat
      )
    } else {
      // Reflection fallback for default parameters/constructor markers
      val localConstructor: Constructor<QuestionDto> = this.constructorRef ?:
      QuestionDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, List::class.java,
          QuestionValidatorDto::class.java, List::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Example: JSON with "option" but neither "contactGroup" nor "answerFormat" leaves mask0 at
      // -129. Bits 8 and 9 stay set, so the constructor applies its declared defaults for those
      // two, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          question ?: throw Util.missingProperty("question",
              "question", reader),
          isRequired ?: throw Util.missingProperty("isRequired",
              "isRequired", reader),
          isDropdown,
          questionAssets,
          validator,
          choices,
          contactGroup,
          answerFormat,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuestionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten keys are written each time under the names in options, so the output reads back
    // through fromJson; the writer's serializeNulls setting decides whether null-valued keys
    // appear.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("isRequired")
    booleanAdapter.toJson(writer, value_.isRequired)
    writer.name("dropDown")
    nullableBooleanAdapter.toJson(writer, value_.isDropdown)
    writer.name("questionAssets")
    nullableListOfMediaAssetDtoAdapter.toJson(writer,
        value_.questionAssets)
    writer.name("validator")
    nullableQuestionValidatorDtoAdapter.toJson(writer, value_.validator)
    writer.name("option")
    nullableListOfChoiceDtoAdapter.toJson(writer, value_.choices)
    writer.name("contactGroup")
    nullableListOfContactGroupItemDtoAdapter.toJson(writer,
        value_.contactGroup)
    writer.name("answerFormat")
    nullableStringAdapter.toJson(writer, value_.answerFormat)
    writer.endObject()
  }
}

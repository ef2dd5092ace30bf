/*
 * Converts AnswerContentDto to and from JSON, where all five fields may be missing or null.
 * `fromJson` reads whichever fields are present and records each one found by clearing its bit in
 * a mask. If all five were seen, it calls the ordinary constructor. Otherwise it calls, through
 * reflection, Kotlin's default-argument constructor with the mask, so absent fields take their
 * declared defaults. That constructor is looked up once and cached in `constructorRef` for later
 * calls.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AnswerContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerContentDto>() {
  @Volatile
  private var constructorRef: Constructor<AnswerContentDto>? = null

  /**
   * The option order sets the indices that `selectName` returns, so it must match the branches of
   * the `when` in `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answerFreeText", "answerId",
      "answerIds", "answerOptions", "contactDetails")

  /**
   * One nullable string adapter serves both "answerFreeText" and "answerId".
   */
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
      "answerFreeText")

  private val nullableListOfStringAdapter =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "answerIds")

  private val nullableListOfImageAnswerOptionsDtoAdapter =
      moshi.adapter<List<ImageAnswerOptionsDto>?>(Types.newParameterizedType(List::class.java,
      ImageAnswerOptionsDto::class.java), emptySet(), "answerOptions")

  private val nullableContactAnswerDetailsDtoAdapter: JsonAdapter<ContactAnswerDetailsDto?> =
      moshi.adapter(ContactAnswerDetailsDto::class.java, emptySet(), "contactDetails")

  override fun toString(): String =
      buildString(38) {
          append("GeneratedJsonAdapter(").append("AnswerContentDto").append(')')
      }

  override fun fromJson(reader: JsonReader): AnswerContentDto {
    var answerFreeText: String? = null
    var answerId: String? = null
    var answerIds: List<String>? = null
    var answerOptions: List<ImageAnswerOptionsDto>? = null
    var contactDetails: ContactAnswerDetailsDto? = null
    // Each bit still set marks a property that was absent and takes its default value.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is accepted here and still counts as present, clearing the
          // field's bit just like a real value does.
          answerFreeText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          answerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          answerIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          answerOptions = nullableListOfImageAnswerOptionsDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          contactDetails = nullableContactAnswerDetailsDtoAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // `mask0` starts as -1 (all bits set), and clearing bits 0 to 4 leaves -32. So this test is
    // true only when all five names were read. For example, if only "answerId" appeared, `mask0`
    // is -1 with bit 1 cleared, which is -3, and the other path is taken.
    if (mask0 == -32) {
      return AnswerContentDto(
          answerFreeText = answerFreeText,
          answerId = answerId,
          answerIds = answerIds,
          answerOptions = answerOptions,
          contactDetails = contactDetails
      )
    } else {
      // Some properties were absent: use the defaults constructor with the mask.
      val localConstructor: Constructor<AnswerContentDto> = this.constructorRef
          ?: AnswerContentDto::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, List::class.java, List::class.java,
              ContactAnswerDetailsDto::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that only tells this constructor apart from
      // the ordinary one.
      return localConstructor.newInstance(
          answerFreeText,
          answerId,
          answerIds,
          answerOptions,
          contactDetails,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AnswerContentDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every field name is written, but with Moshi's default writer a null value drops its name
    // unless `serializeNulls` is on.
    writer.name("answerFreeText")
    nullableStringAdapter.toJson(writer, value_.answerFreeText)
    writer.name("answerId")
    nullableStringAdapter.toJson(writer, value_.answerId)
    writer.name("answerIds")
    nullableListOfStringAdapter.toJson(writer, value_.answerIds)
    writer.name("answerOptions")
    nullableListOfImageAnswerOptionsDtoAdapter.toJson(writer, value_.answerOptions)
    writer.name("contactDetails")
    nullableContactAnswerDetailsDtoAdapter.toJson(writer, value_.contactDetails)
    writer.endObject()
  }
}

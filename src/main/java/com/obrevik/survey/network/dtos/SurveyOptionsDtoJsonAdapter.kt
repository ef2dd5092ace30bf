/*
 * Reads and writes the three survey flags as one JSON object. The keys anonymous,
 * answerableMultipleTimes and approval map to isAnonymous, isAnswerableMultipleTimes and
 * isApprovalRequired. Both directions share one nullable Boolean adapter.
 */
package com.obrevik.survey.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [SurveyOptionsDto]. Every flag is optional; a missing key stays null, like
 * its default.
 */
internal class SurveyOptionsDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SurveyOptionsDto>() {
  /**
   * selectName returns a key's position in this list, so this order must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("anonymous",
      "answerableMultipleTimes", "approval")

  /**
   * Asking for the boxed Boolean type makes an explicit JSON null decode to null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "isAnonymous")

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("SurveyOptionsDto").append(')')
  }

  override fun fromJson(reader: JsonReader): SurveyOptionsDto {
    reader.beginObject()
    var isAnonymous: Boolean? = null
    var isAnswerableMultipleTimes: Boolean? = null
    var isApprovalRequired: Boolean? = null
    while (reader.hasNext()) {
      // Any key not listed is skipped together with its value. A key that appears twice keeps its
      // last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> isAnonymous = nullableBooleanAdapter.fromJson(reader)
        1 -> isAnswerableMultipleTimes = nullableBooleanAdapter.fromJson(reader)
        2 -> isApprovalRequired = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SurveyOptionsDto(
        isAnonymous = isAnonymous,
        isAnswerableMultipleTimes = isAnswerableMultipleTimes,
        isApprovalRequired = isApprovalRequired
    )
  }

  override fun toJson(writer: JsonWriter, value_: SurveyOptionsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All three keys are written in a fixed order. A null flag goes through the nullable adapter,
    // so whether its key shows up depends on the writer's serializeNulls setting.
    writer.name("anonymous")
    nullableBooleanAdapter.toJson(writer, value_.isAnonymous)
    writer.name("answerableMultipleTimes")
    nullableBooleanAdapter.toJson(writer, value_.isAnswerableMultipleTimes)
    writer.name("approval")
    nullableBooleanAdapter.toJson(writer, value_.isApprovalRequired)
    writer.endObject()
  }
}

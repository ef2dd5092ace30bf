/*
 * Reads and writes IAMErrorMessagesDto with Moshi. fromJson scans the object's keys once and
 * passes each one, by its index in options, either to a shared nullable String adapter or to a
 * List adapter. That List adapter uses the IAMErrorLabelDto adapter from the same Moshi instance
 * for each element. toJson writes all three keys in order. No field is required, so an empty
 * object {} gives a DTO with three nulls.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IAMErrorMessagesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IAMErrorMessagesDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("correlationId", "functionCode", "messages")
    /**
     * One adapter serves both correlationId and functionCode because both are nullable Strings.
     * The "correlationId" argument only names the property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "correlationId")
    /**
     * Each list element is parsed as an IAMErrorLabelDto, so a message without a label fails the
     * whole parse.
     */
    private val nullableListOfNullableIAMErrorLabelDtoAdapter: JsonAdapter<List<IAMErrorLabelDto>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, IAMErrorLabelDto::class.java), emptySet(), "messages")

    override fun fromJson(jsonReader: JsonReader): IAMErrorMessagesDto {
        jsonReader.beginObject()

        var correlationId: String? = null
        var functionCode: String? = null
        var messages: List<IAMErrorLabelDto>? = null
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped together with its value and does not change
                    // the result.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> correlationId = nullableStringAdapter.fromJson(jsonReader)
                1 -> functionCode = nullableStringAdapter.fromJson(jsonReader)
                2 -> messages = nullableListOfNullableIAMErrorLabelDtoAdapter.fromJson(jsonReader)
            }
        }
        jsonReader.endObject()
        return IAMErrorMessagesDto(
            correlationId = correlationId,
            functionCode = functionCode,
            messages = messages)
    }

    override fun toJson(jsonWriter: JsonWriter, value_: IAMErrorMessagesDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("correlationId")
        nullableStringAdapter.toJson(jsonWriter, value_.correlationId)
        jsonWriter.name("functionCode")
        nullableStringAdapter.toJson(jsonWriter, value_.functionCode)
        jsonWriter.name("messages")
        nullableListOfNullableIAMErrorLabelDtoAdapter.toJson(jsonWriter, value_.messages)
        jsonWriter.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("IAMErrorMessagesDto")
        append(')')
    }
}

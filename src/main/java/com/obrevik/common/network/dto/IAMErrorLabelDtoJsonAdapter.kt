/*
 * Converts between a JSON object with keys label and formProperty and IAMErrorLabelDto using
 * Moshi. fromJson walks the object's keys once and builds the DTO only after endObject, while
 * toJson writes both keys in a fixed order. label is required and must not be null; formProperty
 * may be absent or null.
 */
package com.obrevik.common.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IAMErrorLabelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<IAMErrorLabelDto>() {

    /**
     * selectName returns the position in this list, so this order fixes which key the 0 and 1
     * branches in fromJson handle.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "formProperty")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "label")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "formProperty")

    override fun fromJson(jsonReader: JsonReader): IAMErrorLabelDto {
        jsonReader.beginObject()

        var label: String? = null
        var formProperty: String? = null
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields are
                    // ignored instead of failing the parse.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                // A JSON null for label throws here, while a label key that never appears is
                // caught after the loop by missingProperty.
                0 -> label = stringAdapter.fromJson(jsonReader)
                    ?: throw Util.unexpectedNull("label", "label", jsonReader)
                1 -> formProperty = nullableStringAdapter.fromJson(jsonReader)
            }
        }
        jsonReader.endObject()
        return IAMErrorLabelDto(
            label = label ?: throw Util.missingProperty("label", "label", jsonReader),
            formProperty = formProperty)
    }

    override fun toJson(jsonWriter: JsonWriter, value_: IAMErrorLabelDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("label")
        stringAdapter.toJson(jsonWriter, value_.label)
        jsonWriter.name("formProperty")
        nullableStringAdapter.toJson(jsonWriter, value_.formProperty)
        jsonWriter.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("IAMErrorLabelDto")
        append(')')
    }
}

package com.obrevik.nmfrticket.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Adapter for ValidityInfoDto in the form Moshi's code generator writes. Non-null fields are required.
 */
class ValidityInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ValidityInfoDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("timeBased", "timeBasedData", "timeBasedValue", "quantityBased", "quantityValue", "usabilityData", "usabilityValue", "validityStartType", "validityEndType", "presaleDays", "fixType", "distanceBased", "hasEvalField")

    private val adapter0: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "timeBased")
    private val adapter1: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeBasedData")
    private val adapter2: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "timeBasedValue")
    private val adapter3: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "quantityBased")
    private val adapter4: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "quantityValue")
    private val adapter5: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "usabilityData")
    private val adapter6: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "usabilityValue")
    private val adapter7: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "validityStartType")
    private val adapter8: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "validityEndType")
    private val adapter9: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "presaleDays")
    private val adapter10: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fixType")
    private val adapter11: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "distanceBased")
    private val adapter12: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasEvalField")

    override fun toString(): String = "GeneratedJsonAdapter(ValidityInfoDto)"

    override fun fromJson(reader: JsonReader): ValidityInfoDto {
        var timeBased: Boolean? = null
        var timeBasedData: String? = null
        var timeBasedValue: Int? = null
        var quantityBased: Boolean? = null
        var quantityValue: Long? = null
        var usabilityData: String? = null
        var usabilityValue: String? = null
        var validityStartType: String? = null
        var validityEndType: String? = null
        var presaleDays: Int? = null
        var fixType: String? = null
        var distanceBased: Boolean? = null
        var hasEvalField: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeBased = adapter0.fromJson(reader) ?: throw Util.unexpectedNull("timeBased", "timeBased", reader)
                1 -> timeBasedData = adapter1.fromJson(reader) ?: throw Util.unexpectedNull("timeBasedData", "timeBasedData", reader)
                2 -> timeBasedValue = adapter2.fromJson(reader) ?: throw Util.unexpectedNull("timeBasedValue", "timeBasedValue", reader)
                3 -> quantityBased = adapter3.fromJson(reader) ?: throw Util.unexpectedNull("quantityBased", "quantityBased", reader)
                4 -> quantityValue = adapter4.fromJson(reader) ?: throw Util.unexpectedNull("quantityValue", "quantityValue", reader)
                5 -> usabilityData = adapter5.fromJson(reader) ?: throw Util.unexpectedNull("usabilityData", "usabilityData", reader)
                6 -> usabilityValue = adapter6.fromJson(reader) ?: throw Util.unexpectedNull("usabilityValue", "usabilityValue", reader)
                7 -> validityStartType = adapter7.fromJson(reader) ?: throw Util.unexpectedNull("validityStartType", "validityStartType", reader)
                8 -> validityEndType = adapter8.fromJson(reader) ?: throw Util.unexpectedNull("validityEndType", "validityEndType", reader)
                9 -> presaleDays = adapter9.fromJson(reader) ?: throw Util.unexpectedNull("presaleDays", "presaleDays", reader)
                10 -> fixType = adapter10.fromJson(reader) ?: throw Util.unexpectedNull("fixType", "fixType", reader)
                11 -> distanceBased = adapter11.fromJson(reader) ?: throw Util.unexpectedNull("distanceBased", "distanceBased", reader)
                12 -> hasEvalField = adapter12.fromJson(reader) ?: throw Util.unexpectedNull("hasEvalField", "hasEvalField", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValidityInfoDto(
            timeBased = timeBased ?: throw Util.missingProperty("timeBased", "timeBased", reader),
            timeBasedData = timeBasedData ?: throw Util.missingProperty("timeBasedData", "timeBasedData", reader),
            timeBasedValue = timeBasedValue ?: throw Util.missingProperty("timeBasedValue", "timeBasedValue", reader),
            quantityBased = quantityBased ?: throw Util.missingProperty("quantityBased", "quantityBased", reader),
            quantityValue = quantityValue ?: throw Util.missingProperty("quantityValue", "quantityValue", reader),
            usabilityData = usabilityData ?: throw Util.missingProperty("usabilityData", "usabilityData", reader),
            usabilityValue = usabilityValue ?: throw Util.missingProperty("usabilityValue", "usabilityValue", reader),
            validityStartType = validityStartType ?: throw Util.missingProperty("validityStartType", "validityStartType", reader),
            validityEndType = validityEndType ?: throw Util.missingProperty("validityEndType", "validityEndType", reader),
            presaleDays = presaleDays ?: throw Util.missingProperty("presaleDays", "presaleDays", reader),
            fixType = fixType ?: throw Util.missingProperty("fixType", "fixType", reader),
            distanceBased = distanceBased ?: throw Util.missingProperty("distanceBased", "distanceBased", reader),
            hasEvalField = hasEvalField ?: throw Util.missingProperty("hasEvalField", "hasEvalField", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidityInfoDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("timeBased")
        adapter0.toJson(writer, value_.timeBased)
        writer.name("timeBasedData")
        adapter1.toJson(writer, value_.timeBasedData)
        writer.name("timeBasedValue")
        adapter2.toJson(writer, value_.timeBasedValue)
        writer.name("quantityBased")
        adapter3.toJson(writer, value_.quantityBased)
        writer.name("quantityValue")
        adapter4.toJson(writer, value_.quantityValue)
        writer.name("usabilityData")
        adapter5.toJson(writer, value_.usabilityData)
        writer.name("usabilityValue")
        adapter6.toJson(writer, value_.usabilityValue)
        writer.name("validityStartType")
        adapter7.toJson(writer, value_.validityStartType)
        writer.name("validityEndType")
        adapter8.toJson(writer, value_.validityEndType)
        writer.name("presaleDays")
        adapter9.toJson(writer, value_.presaleDays)
        writer.name("fixType")
        adapter10.toJson(writer, value_.fixType)
        writer.name("distanceBased")
        adapter11.toJson(writer, value_.distanceBased)
        writer.name("hasEvalField")
        adapter12.toJson(writer, value_.hasEvalField)
        writer.endObject()
    }
}

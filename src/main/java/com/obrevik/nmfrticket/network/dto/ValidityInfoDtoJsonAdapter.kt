/*
 * Converts between JSON objects and ValidityInfoDto through thirteen delegate adapters, one per
 * property. fromJson collects each recognized key into a nullable local and skips unknown keys
 * together with their values. It throws when a value is JSON null, and after the object closes it
 * throws for the first property in constructor order that never appeared. toJson refuses a null
 * DTO and writes all thirteen keys in the order of options. The Boolean, Int and Long delegates
 * are requested with Kotlin's primitive classes, so Moshi's built-in primitive adapters read those
 * values.
 */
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

    /**
     * Position in this list is the branch number in fromJson: timeBased is 0 and hasEvalField is
     * 12. Inserting a name in the middle shifts every later index, so the when branches must shift
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeBased", "timeBasedData", "timeBasedValue", "quantityBased", "quantityValue", "usabilityData", "usabilityValue", "validityStartType", "validityEndType", "presaleDays", "fixType", "distanceBased", "hasEvalField")

    /**
     * Boolean::class.java is the primitive boolean class here, served by Moshi's built-in adapter.
     * It expects a JSON true or false.
     */
    private val timeBasedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "timeBased")
    private val timeBasedDataAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeBasedData")
    /**
     * The Int delegate reads through JsonReader.nextInt, which fails on a fraction such as 1.5 or
     * on a value beyond 32 bits such as 3000000000.
     */
    private val timeBasedValueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "timeBasedValue")
    private val quantityBasedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "quantityBased")
    /**
     * quantityValue alone uses a Long delegate, so it accepts counts up to 64 bits where the Int
     * fields would fail.
     */
    private val quantityValueAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "quantityValue")
    private val usabilityDataAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "usabilityData")
    private val usabilityValueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "usabilityValue")
    private val validityStartTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "validityStartType")
    private val validityEndTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "validityEndType")
    private val presaleDaysAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "presaleDays")
    private val fixTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fixType")
    private val distanceBasedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "distanceBased")
    private val hasEvalFieldAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasEvalField")

    override fun toString(): String = "GeneratedJsonAdapter(ValidityInfoDto)"

    override fun fromJson(reader: JsonReader): ValidityInfoDto {
        // These locals record which keys were seen. A slot still null after the loop means that
        // key was absent, since a JSON null throws instead of landing here.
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
        // beginObject fails unless the next token opens an object, so a JSON array or null in
        // place of the whole DTO is rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeBased = timeBasedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeBased", "timeBased", reader)
                // An explicit JSON null for any key, such as "timeBasedData": null, ends in an
                // exception from the delegate or from unexpectedNull. It is never treated as an
                // absent key.
                1 -> timeBasedData = timeBasedDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeBasedData", "timeBasedData", reader)
                2 -> timeBasedValue = timeBasedValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeBasedValue", "timeBasedValue", reader)
                3 -> quantityBased = quantityBasedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityBased", "quantityBased", reader)
                // Duplicate keys overwrite: {"quantityValue":2,"quantityValue":5} leaves 5.
                4 -> quantityValue = quantityValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityValue", "quantityValue", reader)
                5 -> usabilityData = usabilityDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usabilityData", "usabilityData", reader)
                6 -> usabilityValue = usabilityValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("usabilityValue", "usabilityValue", reader)
                7 -> validityStartType = validityStartTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validityStartType", "validityStartType", reader)
                8 -> validityEndType = validityEndTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validityEndType", "validityEndType", reader)
                9 -> presaleDays = presaleDaysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presaleDays", "presaleDays", reader)
                10 -> fixType = fixTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fixType", "fixType", reader)
                11 -> distanceBased = distanceBasedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceBased", "distanceBased", reader)
                12 -> hasEvalField = hasEvalFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasEvalField", "hasEvalField", reader)
                -1 -> {
                    // selectName left the unknown name unread, so skipName consumes it and
                    // skipValue discards its whole value, nested objects included, without failing
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject requires the reader to sit at the closing brace, which the hasNext loop has
        // reached.
        reader.endObject()
        // Checks run in argument order. {"timeBased":true} fails on timeBasedData, the first
        // absent key, even though eleven others are absent too.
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
        // Writing a null DTO is refused; wrap with nullSafe() to emit JSON null instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written on every call, in the same order as options, because no property
        // can be null.
        writer.beginObject()
        writer.name("timeBased")
        timeBasedAdapter.toJson(writer, value_.timeBased)
        writer.name("timeBasedData")
        timeBasedDataAdapter.toJson(writer, value_.timeBasedData)
        writer.name("timeBasedValue")
        timeBasedValueAdapter.toJson(writer, value_.timeBasedValue)
        writer.name("quantityBased")
        quantityBasedAdapter.toJson(writer, value_.quantityBased)
        writer.name("quantityValue")
        quantityValueAdapter.toJson(writer, value_.quantityValue)
        writer.name("usabilityData")
        usabilityDataAdapter.toJson(writer, value_.usabilityData)
        writer.name("usabilityValue")
        usabilityValueAdapter.toJson(writer, value_.usabilityValue)
        writer.name("validityStartType")
        validityStartTypeAdapter.toJson(writer, value_.validityStartType)
        writer.name("validityEndType")
        validityEndTypeAdapter.toJson(writer, value_.validityEndType)
        writer.name("presaleDays")
        presaleDaysAdapter.toJson(writer, value_.presaleDays)
        writer.name("fixType")
        fixTypeAdapter.toJson(writer, value_.fixType)
        writer.name("distanceBased")
        distanceBasedAdapter.toJson(writer, value_.distanceBased)
        writer.name("hasEvalField")
        hasEvalFieldAdapter.toJson(writer, value_.hasEvalField)
        writer.endObject()
    }
}

/*
 * Reads one form field object into FieldDto and writes it back, key for key. fromJson keeps one
 * nullable local per property and fills it when the matching key goes by. It builds the DTO only
 * after endObject, so the order of keys in the JSON does not matter. Four delegate adapters, for
 * strings, untyped values, Ints and Booleans, read and write every value; this class only
 * dispatches on each key's index.
 */
package com.obrevik.supershop.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter of [FieldDto], written by hand like the generated adapters beside it. name and
 * type are required; every other key may be absent or null. value and options stay untyped
 * (string, list or object), as the form field mapping decodes them further.
 */
class FieldDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FieldDto>() {

    /**
     * Each name's position is the index that selectName returns and the when in fromJson branches
     * on, from "name" at 0 to "error" at 21. Inserting a name shifts every index after it, so both
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "value", "label", "placeholder", "maxlength", "disabled", "readonly", "required", "min", "max", "step", "tooltip", "prefix", "suffix", "checked", "multiple", "options", "image", "visible", "valid", "error")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "string")
    /**
     * The untyped adapter reads JSON strings as String, numbers as Double, arrays as List and
     * objects as Map, so a value of 10 reaches FieldDto as 10.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "any")
    /**
     * The boxed Integer type lets a JSON null read as null instead of failing; a fractional number
     * such as 10.5 still throws JsonDataException.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "int")
    /**
     * The boxed Boolean likewise reads JSON null as null, but a string such as "true" is rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "boolean")

    override fun fromJson(reader: JsonReader): FieldDto {
        var name: String? = null
        var dtoType: String? = null
        var value: Any? = null
        var label: String? = null
        var placeholder: String? = null
        var maxLength: Int? = null
        var isDisabled: Boolean? = null
        var isReadOnly: Boolean? = null
        var isRequired: Boolean? = null
        var min: Int? = null
        var max: Int? = null
        var step: Int? = null
        var tooltip: String? = null
        var prefixText: String? = null
        var suffixText: String? = null
        var isChecked: Boolean? = null
        var isMultiple: Boolean? = null
        var options: Any? = null
        var image: String? = null
        var isVisible: Boolean? = null
        var isValid: Boolean? = null
        var errorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The this. is needed because the local options declared above shadows the field and
            // holds the untyped value, not the name table.
            when (reader.selectName(this.options)) {
                // An explicit null for name or type is read like a missing key and fails in the
                // same check after the object ends.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> dtoType = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableAnyAdapter.fromJson(reader)
                3 -> label = nullableStringAdapter.fromJson(reader)
                4 -> placeholder = nullableStringAdapter.fromJson(reader)
                5 -> maxLength = nullableIntAdapter.fromJson(reader)
                6 -> isDisabled = nullableBooleanAdapter.fromJson(reader)
                7 -> isReadOnly = nullableBooleanAdapter.fromJson(reader)
                8 -> isRequired = nullableBooleanAdapter.fromJson(reader)
                9 -> min = nullableIntAdapter.fromJson(reader)
                10 -> max = nullableIntAdapter.fromJson(reader)
                11 -> step = nullableIntAdapter.fromJson(reader)
                12 -> tooltip = nullableStringAdapter.fromJson(reader)
                13 -> prefixText = nullableStringAdapter.fromJson(reader)
                14 -> suffixText = nullableStringAdapter.fromJson(reader)
                15 -> isChecked = nullableBooleanAdapter.fromJson(reader)
                16 -> isMultiple = nullableBooleanAdapter.fromJson(reader)
                17 -> options = nullableAnyAdapter.fromJson(reader)
                18 -> image = nullableStringAdapter.fromJson(reader)
                19 -> isVisible = nullableBooleanAdapter.fromJson(reader)
                20 -> isValid = nullableBooleanAdapter.fromJson(reader)
                21 -> errorMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unknown name unread, so its name and then its whole
                    // value, including nested arrays and objects, are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // name and dtoType are the only FieldDto properties without defaults, so only they are
        // checked here; every other property passes through as read.
        return FieldDto(
            name = name ?: throw JsonDataException("Required value 'name' (JSON name 'name') missing at ${reader.path}"),
            dtoType = dtoType ?: throw JsonDataException("Required value 'dtoType' (JSON name 'type') missing at ${reader.path}"),
            value = value,
            label = label,
            placeholder = placeholder,
            maxLength = maxLength,
            isDisabled = isDisabled,
            isReadOnly = isReadOnly,
            isRequired = isRequired,
            min = min,
            max = max,
            step = step,
            tooltip = tooltip,
            prefixText = prefixText,
            suffixText = suffixText,
            isChecked = isChecked,
            isMultiple = isMultiple,
            options = options,
            image = image,
            isVisible = isVisible,
            isValid = isValid,
            errorMessage = errorMessage
        )
    }

    /**
     * Null is refused rather than written; a caller holding a nullable FieldDto goes through
     * nullSafe(), which writes JSON null itself.
     */
    override fun toJson(writer: JsonWriter, value_: FieldDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order of the options table. A null property goes out through its
        // adapter's null value, which drops the key unless the writer serializes nulls.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.dtoType)
        writer.name("value")
        // value and options are written according to their runtime class, so a Double read earlier
        // goes back out as a JSON number and a Map goes out as an object.
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.name("maxlength")
        nullableIntAdapter.toJson(writer, value_.maxLength)
        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value_.isDisabled)
        writer.name("readonly")
        nullableBooleanAdapter.toJson(writer, value_.isReadOnly)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value_.isRequired)
        writer.name("min")
        nullableIntAdapter.toJson(writer, value_.min)
        writer.name("max")
        nullableIntAdapter.toJson(writer, value_.max)
        writer.name("step")
        nullableIntAdapter.toJson(writer, value_.step)
        writer.name("tooltip")
        nullableStringAdapter.toJson(writer, value_.tooltip)
        writer.name("prefix")
        nullableStringAdapter.toJson(writer, value_.prefixText)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value_.suffixText)
        writer.name("checked")
        nullableBooleanAdapter.toJson(writer, value_.isChecked)
        writer.name("multiple")
        nullableBooleanAdapter.toJson(writer, value_.isMultiple)
        writer.name("options")
        nullableAnyAdapter.toJson(writer, value_.options)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("visible")
        nullableBooleanAdapter.toJson(writer, value_.isVisible)
        writer.name("valid")
        nullableBooleanAdapter.toJson(writer, value_.isValid)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.errorMessage)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "FieldDto" + ")"
}

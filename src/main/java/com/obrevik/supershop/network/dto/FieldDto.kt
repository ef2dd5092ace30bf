package com.obrevik.supershop.network.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One field of a server-driven form; value is a string or, for multiple fields, a list. */
@JsonClass(generateAdapter = true)
data class FieldDto(
    @Json(name = "name") val name: String,
    @Json(name = "type") val dtoType: String,
    @Json(name = "value") val value: Any? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "placeholder") val placeholder: String? = null,
    @Json(name = "maxlength") val maxLength: Int? = null,
    @Json(name = "disabled") val isDisabled: Boolean? = null,
    @Json(name = "readonly") val isReadOnly: Boolean? = null,
    @Json(name = "required") val isRequired: Boolean? = null,
    @Json(name = "min") val min: Int? = null,
    @Json(name = "max") val max: Int? = null,
    @Json(name = "step") val step: Int? = null,
    @Json(name = "tooltip") val tooltip: String? = null,
    @Json(name = "prefix") val prefixText: String? = null,
    @Json(name = "suffix") val suffixText: String? = null,
    @Json(name = "checked") val isChecked: Boolean? = null,
    @Json(name = "multiple") val isMultiple: Boolean? = null,
    @Json(name = "options") val options: Any? = null,
    @Json(name = "image") val image: String? = null,
    @Json(name = "visible") val isVisible: Boolean? = null,
    @Json(name = "valid") val isValid: Boolean? = null,
    @Json(name = "error") val errorMessage: String? = null
)

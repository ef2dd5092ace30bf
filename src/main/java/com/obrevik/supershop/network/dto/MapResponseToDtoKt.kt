package com.obrevik.supershop.network.dto

import com.obrevik.supershop.domain.model.SuperShopFormField
import com.obrevik.supershop.domain.model.SuperShopFormOptionGroup
import com.obrevik.supershop.domain.model.SuperShopFormOptions
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Converts a [FieldDto] to the domain [SuperShopFormField].
 *
 * Value normalisation:
 * - For multi-value fields `value` is decoded as a list of strings.
 * - For single-value fields `value` is taken as its text (a whole number without a fraction);
 *   a null `value` becomes `"on"` for checkboxes and `""` otherwise.
 *
 * Options parsing fallback chain:
 * 1. Try to decode `options` as [OptionsDto].
 * 2. On failure, try to decode `options` as a bare `List<OptionDto>`, wrapped in a single group.
 * 3. If both fail, the options are null.
 *
 * @receiver The raw [FieldDto] from the API response.
 * @return The mapped [SuperShopFormField].
 */
fun FieldDto.toFormField(): SuperShopFormField {
    // A null isMultiple is treated as single-value.
    val valueList = if (isMultiple == true) {
        // Multi-value fields carry a JSON array of strings.
        val adapter = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
        // This converts the already decoded value, such as a List from an untyped adapter, into
        // strings. A null value (nothing chosen) gives an empty list.
        adapter.fromJsonValue(value) ?: emptyList()
    } else {
        // A number or boolean is taken as its text; the untyped decoder gives every number as a
        // Double, so 5 reads "5", not "5.0". A null value becomes "on" for checkboxes and "" for
        // every other type.
        listOf(
            (value as? Double)?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: value?.toString()
                ?: if (dtoType == "checkbox") "on" else ""
        )
    }

    val parsedOptions: SuperShopFormOptions? = options?.let { raw ->
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val optionsAdapter = moshi.adapter(OptionsDto::class.java)
        try {
            // Any failure, including a null result hitting the !!, drops to the bare-list
            // fallback.
            optionsAdapter.fromJsonValue(raw)!!.toFormOptions()
        } catch (e: Exception) {
            // Fallback: a bare array of options without the wrapper object.
            val listType = Types.newParameterizedType(List::class.java, OptionDto::class.java)
            val listAdapter = moshi.adapter<List<OptionDto>>(listType)
            try {
                val options = listAdapter.fromJsonValue(raw)!!
                    .map { opt -> opt.toFormOption() }

                // The bare list becomes the only group.
                SuperShopFormOptions(null, listOf(SuperShopFormOptionGroup(null, options)))
            } catch (e: Exception) {
                // If neither shape decodes, only the options are dropped; the field is still
                // built.
                null
            }
        }
    }

    // The label falls back to the name. isVisible defaults to true, while the other flags default
    // to false.
    return SuperShopFormField(
        name = this.name,
        type = mapDtoTypeToModelType(dtoType, this.isMultiple == true),
        value = valueList,
        label = this.label ?: this.name,
        placeholder = this.placeholder,
        maxLength = this.maxLength,
        isDisabled = this.isDisabled ?: false,
        isReadOnly = this.isReadOnly ?: false,
        isRequired = this.isRequired ?: false,
        min = this.min,
        max = this.max,
        step = this.step,
        tooltip = this.tooltip,
        prefixText = this.prefixText,
        suffixText = this.suffixText,
        isChecked = this.isChecked ?: false,
        isMultiple = this.isMultiple ?: false,
        options = parsedOptions,
        image = this.image,
        isVisible = this.isVisible ?: true,
        isValid = this.isValid ?: false,
        errorMessage = this.errorMessage
    )
}

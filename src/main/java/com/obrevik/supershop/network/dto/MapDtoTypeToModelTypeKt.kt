package com.obrevik.supershop.network.dto

/**
 * Maps a [dtoType] string from the API onto the equivalent form field type string.
 *
 * Supported mappings:
 * - `hidden`   → `"hidden"`
 * - `number`   → `"number"`
 * - `select`   → `"select"`
 * - `tel`      → `"tel"`
 * - `date`     → `"date"`
 * - `email`    → `"email"`
 * - `radio`    → `"radio"`
 * - `password` → `"password"`
 * - `checkbox` + [isMultiple] = true  → `"checkbox"` (multi-select)
 * - `checkbox` + [isMultiple] = false → `"single_checkbox"` (single boolean)
 * - anything else → `"text"`
 *
 * @param dtoType Field type from the API response.
 * @param isMultiple Distinguishes single vs multi checkbox, which share the `"checkbox"` DTO type.
 * @return The model type string.
 */
fun mapDtoTypeToModelType(dtoType: String, isMultiple: Boolean): String {
    // Matching is exact and case-sensitive, so any unlisted or differently cased type becomes
    // "text". Only the checkbox branch depends on isMultiple.
    return when (dtoType) {
        "hidden" -> "hidden"
        "number" -> "number"
        "select" -> "select"
        "tel" -> "tel"
        "date" -> "date"
        "email" -> "email"
        "radio" -> "radio"
        "password" -> "password"
        "checkbox" -> if (isMultiple) "checkbox" else "single_checkbox"
        else -> "text"
    }
}

package com.obrevik.supershop.domain.model

/**
 * Flattens a [SuperShopFormOptions] tree into a flat list, keeping each option group's label as
 * an option whose [SuperShopFormOption.value] is "-".
 */
public fun SuperShopFormOptions?.flatten(): List<SuperShopFormOption> {
    val result = mutableListOf<SuperShopFormOption>()
    // A null receiver yields an empty list. Otherwise optionGroupChoose comes first, e.g. choose C
    // with group "A"[x, y] gives [C, A("-"), x, y].
    this?.optionGroupChoose?.let { result.add(it) }
    this?.optionGroups?.forEach { optionGroup ->
        val optionGroupLabel = optionGroup.optionGroupLabel
        // A group with a null label adds no header entry, only its options.
        if (optionGroupLabel != null) {
            result.add(
                SuperShopFormOption(
                    name = optionGroupLabel,
                    value = "-",
                ),
            )
        }

        optionGroup.options.forEach { option ->
            result.add(option)
        }
    }
    return result
}

/*
 * Describes a field's choices as an optional leading option followed by labelled groups. Equality,
 * hashing and text form each cover that pair, delegating to the group and option classes.
 */
package com.obrevik.supershop.domain.model

class SuperShopFormOptions(
    val optionGroupChoose: SuperShopFormOption?,
    val optionGroups: List<SuperShopFormOptionGroup>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperShopFormOptions) return false
        if (optionGroupChoose != other.optionGroupChoose) return false
        if (optionGroups != other.optionGroups) return false
        return true
    }

    override fun hashCode(): Int {
        // A missing leading option starts the hash at 0 before the group list's hash is mixed in.
        var result = optionGroupChoose?.hashCode() ?: 0
        result = 31 * result + optionGroups.hashCode()
        return result
    }

    override fun toString(): String {
        return "SuperShopFormOptions(optionGroupChoose=$optionGroupChoose, optionGroups=$optionGroups)"
    }
}

/*
 * Groups options under a label that may be null. Equality and hashing use the label and the
 * ordered option list, and a null label hashes as 0.
 */
package com.obrevik.supershop.domain.model

class SuperShopFormOptionGroup(val optionGroupLabel: String?, val options: List<SuperShopFormOption>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperShopFormOptionGroup) return false
        if (optionGroupLabel != other.optionGroupLabel) return false
        // List equality is element by element in order, so the same options reordered make two
        // groups unequal.
        if (options != other.options) return false
        return true
    }

    override fun hashCode(): Int {
        var result = optionGroupLabel?.hashCode() ?: 0
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        return "SuperShopFormOptionGroup(optionGroupLabel=$optionGroupLabel, options=$options)"
    }
}

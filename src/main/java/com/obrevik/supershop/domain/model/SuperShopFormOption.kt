/*
 * Holds one selectable option: a name, a submitted value and a disabled flag. Equality and hashing
 * cover all three.
 */
package com.obrevik.supershop.domain.model

class SuperShopFormOption(val name: String, val value: String, val isDisabled: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperShopFormOption) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (isDisabled != other.isDisabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (if (isDisabled) 1 else 0)
        return result
    }

    /**
     * Returns only the name, so any enclosing printout shows option names alone.
     */
    override fun toString(): String = name
}

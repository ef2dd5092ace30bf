/*
 * Holds an image string together with an animation type and a validity window, all kept as raw
 * strings that nothing here parses. Only image is public, yet equality, hashing and toString cover
 * all four fields; unlike the other models here, it is not Parcelable.
 */
package com.obrevik.nmfrticket.domain.model

class Secret(
    private val animationType: String,
    private val validFrom: String,
    private val validTo: String,
    val image: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Secret) return false

        if (animationType != other.animationType) return false
        if (validFrom != other.validFrom) return false
        if (validTo != other.validTo) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = animationType.hashCode()
        result = 31 * result + validFrom.hashCode()
        result = 31 * result + validTo.hashCode()
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        return "Secret(animationType=$animationType, validFrom=$validFrom, validTo=$validTo, image=$image)"
    }
}

/*
 * A choice that carries a file's bytes, MIME type and optional public URL. Equality and hashing
 * are written by hand because a data class compares a ByteArray by reference; here data is
 * compared by content, alongside choiceGuid, label, mimeType and publicUrl.
 */
package com.obrevik.formrenderer

import com.obrevik.common.domain.model.MediaAsset

data class FileChoice(
    override val choiceGuid: ChoiceGuid,
    override val label: String,
    override val isMandatory: Boolean = false,
    override val assets: List<MediaAsset> = emptyList(),
    val mimeType: String,
    val data: ByteArray,
    val publicUrl: String? = null
) : Choice(choiceGuid, label) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FileChoice

        if (choiceGuid != other.choiceGuid) return false
        if (label != other.label) return false
        if (mimeType != other.mimeType) return false
        if (!data.contentEquals(other.data)) return false
        if (publicUrl != other.publicUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = choiceGuid.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + mimeType.hashCode()
        // contentHashCode pairs with contentEquals in equals, so two choices with the same bytes
        // get the same hash.
        result = 31 * result + data.contentHashCode()
        result = 31 * result + (publicUrl?.hashCode() ?: 0)
        return result
    }
}

/*
 * Describes a stored media asset by id, MediaTypes kind, optional file name, optional extension
 * and deletable flag, with value equality across all five fields. Two assets with the same id but
 * different names or deletable flags are unequal. hashCode folds the fields in declaration order
 * with multiplier 31 and counts null optionals as 0, so it stays consistent with equals.
 */
package com.obrevik.common.domain.model

import com.obrevik.common.MediaTypes

class MediaAsset(
    val assetId: String,
    val mediaType: MediaTypes,
    val fileName: String?,
    val fileExtension: String?,
    val deletable: Boolean?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MediaAsset) {
            return false
        }

        if (assetId != other.assetId) {
            return false
        }
        if (mediaType != other.mediaType) {
            return false
        }
        if (fileName != other.fileName) {
            return false
        }
        if (fileExtension != other.fileExtension) {
            return false
        }
        // deletable is a nullable Boolean, so null and false count as different here.
        if (deletable != other.deletable) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = assetId.hashCode()
        result = 31 * result + mediaType.hashCode()
        result = 31 * result + (fileName?.hashCode() ?: 0)
        result = 31 * result + (fileExtension?.hashCode() ?: 0)
        result = 31 * result + (deletable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaAsset(assetId=$assetId, mediaType=$mediaType, fileName=$fileName, " +
            "fileExtension=$fileExtension, deletable=$deletable)"
    }
}

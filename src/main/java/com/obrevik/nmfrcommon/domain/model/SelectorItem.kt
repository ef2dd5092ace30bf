/*
 * A display row for a selector list, with value equality over all five fields. hashCode folds the
 * fields with 31, and Int.hashCode is the value itself: if id, title and subtitle each hashed to
 * 0, icon 5 with useAlternateTitle true gives 5 × 31 + 1 = 156.
 */
package com.obrevik.nmfrcommon.domain.model

class SelectorItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val icon: Int,
    val useAlternateTitle: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectorItem) return false
        return id == other.id &&
                title == other.title &&
                subtitle == other.subtitle &&
                icon == other.icon &&
                useAlternateTitle == other.useAlternateTitle
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + if (useAlternateTitle) 1 else 0
        return result
    }

    override fun toString(): String =
        "SelectorItem(id=$id, title=$title, subtitle=$subtitle, icon=$icon, useAlternateTitle=$useAlternateTitle)"
}

/*
 * Parcelable report category whose equality and hash cover id, icon name and titles, and whose
 * string form is its localized title.
 */
package com.obrevik.report.domain.model

import android.os.Parcelable
import com.obrevik.common.getCurrentLocale
import kotlinx.parcelize.Parcelize

@Parcelize
class ReportCategory(
    val id: String,
    val iconName: String,
    val titles: ReportCategoryTitles,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportCategory) return false

        if (id != other.id) return false
        if (iconName != other.iconName) return false
        if (titles != other.titles) return false

        return true
    }

    /**
     * Combines the same three fields equals compares, so equal categories hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + iconName.hashCode()
        result = 31 * result + titles.hashCode()
        return result
    }

    override fun toString(): String {
        // Falls back to the "en" title, then to "", so with titles {en: "Roads"} and language "de"
        // this yields "Roads".
        return titles.localizedTitleFor(getCurrentLocale().language) ?: ""
    }
}

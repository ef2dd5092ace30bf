/*
 * Pairs a list of items with a separate total count; two pages are equal only when their lists and
 * their totals are both equal.
 */
package com.obrevik.common.domain.model

class PagedList<T>(
    val list: List<T>,
    val totalCount: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // The star projection lets pages of different element types compare equal, for example two
        // empty pages with the same total.
        if (other !is PagedList<*>)
            return false

        if (list != other.list)
            return false
        if (totalCount != other.totalCount)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + totalCount
        return result
    }

    override fun toString(): String {
        return "PagedList(list=$list, totalCount=$totalCount)"
    }
}

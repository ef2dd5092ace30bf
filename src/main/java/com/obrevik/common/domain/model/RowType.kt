/*
 * Tells ordinary list rows apart from header rows in RowItem lists.
 */
package com.obrevik.common.domain.model

enum class RowType {
    LIST_ITEM,
    HEADER_ITEM,
}

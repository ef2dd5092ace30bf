/*
 * Marks a history entry as either a collection or a redemption.
 */
package com.obrevik.supershop.domain.model

enum class HistoryMethod {
    COLLECTION,
    REDEMPTION
}

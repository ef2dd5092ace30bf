/*
 * Four outcome values for a storno: in progress, finished, failed or stuck.
 */
package com.obrevik.nmfrticket.domain.model

enum class StornoStatus {
    STORNO_IN_PROGRESS,
    STORNO_FINISHED,
    FAILED,
    STUCKED,
}

/*
 * Lists the parking session states that ParkingResponse and ParkingStatusResponse report.
 */
package com.obrevik.nmfrparking.domain.model

enum class ParkingStatus {
    NEW,
    PREPARED,
    RUNNING,
    FAILED,
    STUCKED,
    STOPPED
}

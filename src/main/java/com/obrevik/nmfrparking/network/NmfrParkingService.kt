/*
 * Declares the remote operations for parking: listing and looking up parking transactions,
 * preparing, starting and stopping a parking, and finding zones by code, city, coordinates or
 * current position. Requests go in as DTO objects or plain strings and numbers, and each result
 * comes back as a DTO or a list of them.
 */
package com.obrevik.nmfrparking.network

import com.obrevik.nmfrparking.network.dto.GeoZoneInfoDto
import com.obrevik.nmfrparking.network.dto.ParkingResponseDto
import com.obrevik.nmfrparking.network.dto.ParkingStatusResponseDto
import com.obrevik.nmfrparking.network.dto.ParkingZoneDto
import com.obrevik.nmfrparking.network.dto.PrepareParkingRequestDto
import com.obrevik.nmfrparking.network.dto.PrepareParkingResponseDto
import com.obrevik.nmfrparking.network.dto.StartParkingRequestDto
import com.obrevik.nmfrparking.network.dto.StopParkingRequestDto

import io.reactivex.rxjava3.core.Single

/**
 * Every call returns its result wrapped in Single. As an interface, nothing here runs a request, so
 * transport and threading are left to the implementation.
 */
interface NmfrParkingService {
    fun getParkingsByStatus(
        parkingStatus: String,
    ): Single<List<ParkingResponseDto>>

    /**
     * Takes the same kind of transaction id as getParkingTransaction, but yields a status response
     * rather than a full parking record.
     */
    fun getParkingStatus(
        parkingTransactionId: String,
    ): Single<ParkingStatusResponseDto>

    fun getParkingTransaction(
        parkingTransactionId: String,
    ): Single<ParkingResponseDto>

    fun getZoneCodes(): Single<List<String>>

    /**
     * Start and stop answer with the same status type, so callers can read either outcome through
     * one model.
     */
    fun startParking(
        request: StartParkingRequestDto,
    ): Single<ParkingStatusResponseDto>

    fun stopParking(
        stopParkingRequest: StopParkingRequestDto,
    ): Single<ParkingStatusResponseDto>

    fun prepareParking(
        request: PrepareParkingRequestDto,
    ): Single<PrepareParkingResponseDto>

    /**
     * Coordinates arrive as separate doubles with an integer radius; this contract does not fix
     * the units of radius.
     */
    fun findParkingZone(
        latitude: Double,
        longitude: Double,
        radius: Int,
    ): Single<ParkingZoneDto>

    fun getGeoZoneInfo(
        zoneCode: String,
    ): Single<GeoZoneInfoDto>

    fun getCityParkingZone(
        cityName: String,
    ): Single<ParkingZoneDto>

    fun getCurrentParkingZone(): Single<ParkingZoneDto>
}

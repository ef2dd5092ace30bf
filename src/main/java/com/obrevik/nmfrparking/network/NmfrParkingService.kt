package com.obrevik.nmfrparking.network

import com.obrevik.nmfrparking.network.dto.GeoZoneInfoDto
import com.obrevik.nmfrparking.network.dto.ParkingResponseDto
import com.obrevik.nmfrparking.network.dto.ParkingStatusResponseDto
import com.obrevik.nmfrparking.network.dto.ParkingZoneDto
import com.obrevik.nmfrparking.network.dto.PrepareParkingRequestDto
import com.obrevik.nmfrparking.network.dto.PrepareParkingResponseDto
import com.obrevik.nmfrparking.network.dto.StartParkingRequestDto
import com.obrevik.nmfrparking.network.dto.StopParkingRequestDto

import io.reactivex.rxjava3.core.y_2

/**
 * Every call returns its result wrapped in y_2. As an interface, nothing here runs a request, so
 * transport and threading are left to the implementation.
 */
internal interface NmfrParkingService {
    fun getParkingsByStatus(
        parkingStatus: String,
    ): y_2<List<ParkingResponseDto>>

    /**
     * Takes the same transaction id as getParkingTransaction but yields only
     * ParkingStatusResponseDto, not the full ParkingResponseDto.
     */
    fun getParkingStatus(
        parkingTransactionId: String,
    ): y_2<ParkingStatusResponseDto>

    fun getParkingTransaction(
        parkingTransactionId: String,
    ): y_2<ParkingResponseDto>

    fun getZoneCodes(): y_2<List<String>>

    /**
     * startParking and stopParking both answer with ParkingStatusResponseDto.
     */
    fun startParking(
        request: StartParkingRequestDto,
    ): y_2<ParkingStatusResponseDto>

    fun stopParking(
        stopParkingRequest: StopParkingRequestDto,
    ): y_2<ParkingStatusResponseDto>

    fun prepareParking(
        request: PrepareParkingRequestDto,
    ): y_2<PrepareParkingResponseDto>

    fun findParkingZone(
        latitude: Double,
        longitude: Double,
        radius: Int,
    ): y_2<ParkingZoneDto>

    fun getGeoZoneInfo(
        zoneCode: String,
    ): y_2<GeoZoneInfoDto>

    fun getCityParkingZone(
        cityName: String,
    ): y_2<ParkingZoneDto>

    fun getCurrentParkingZone(): y_2<ParkingZoneDto>
}

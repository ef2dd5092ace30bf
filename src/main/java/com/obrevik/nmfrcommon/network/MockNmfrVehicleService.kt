/*
 * Implements the vehicle service with fixed in-memory data and makes no network calls. getVehicles
 * always emits the same five vehicles, with only the third marked as default. The delete, update
 * and add calls complete at once without changing that list, so later reads return unchanged data.
 */
package com.obrevik.nmfrcommon.network

import com.obrevik.nmfrcommon.domain.model.NmfrVehicleType
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleRequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class MockNmfrVehicleService : NmfrVehicleService {
    override fun getVehicles(): Single<List<NmfrVehicleDto>> = Single.just(
        listOf(
            NmfrVehicleDto("MockId", "Mock Motor", "MOTOR", "MOCK01", "DE", false),
            NmfrVehicleDto("MockId2", "Mock Car", "CAR", "MOCK012", "HU", false),
            NmfrVehicleDto(
                "MockId3",
                "Mock van with a very very very very long name",
                "VAN",
                "MOCK013",
                "HU",
                true
            ),
            NmfrVehicleDto("MockId4", "Mock Bus", "BUS", "MOCK014", "US", false),
            NmfrVehicleDto("MockId5", "Mock Truck", "TRUCK", "MOCK015", "GB", false)
        )
    )

    override fun deleteVehicle(vehicleId: String): Completable =
        Completable.complete()

    /**
     * The type names are the NmfrVehicleType enum constant names, in declaration order.
     */
    override fun getVehicleTypes(): Single<List<String>> =
        Single.just(NmfrVehicleType.values().map { it.name })

    override fun updateVehicle(
        vehicleId: String,
        vehicleRequestDto: NmfrVehicleRequestDto
    ): Completable =
        Completable.complete()

    override fun addVehicle(vehicleRequestDto: NmfrVehicleRequestDto): Completable =
        Completable.complete()
}

/*
 * Wires up the parking network stack by hand as a set of provider methods. Moshi and the
 * OkHttpClient feed provideRetrofit, whose Retrofit instance backs the NmfrParkingWebService proxy
 * from provideParkingWebService. provideParkingService then wraps that proxy so each call runs
 * through userService.performRequestWithToken and is composed with ErrorHandling built on the same
 * Retrofit. Callers must therefore build Retrofit first and pass that one instance to both of the
 * last two providers.
 */
package com.obrevik.nmfrparking.di

import android.content.Context
import com.obrevik.common.ErrorHandling
import com.obrevik.common.user.UserService
import com.obrevik.nmfrparking.NmfrParkingModule
import com.obrevik.nmfrparking.network.NmfrParkingService
import com.obrevik.nmfrparking.network.NmfrParkingWebService
import com.obrevik.nmfrparking.network.dto.GeoZoneInfoDto
import com.obrevik.nmfrparking.network.dto.ParkingResponseDto
import com.obrevik.nmfrparking.network.dto.ParkingStatusResponseDto
import com.obrevik.nmfrparking.network.dto.ParkingZoneDto
import com.obrevik.nmfrparking.network.dto.PrepareParkingRequestDto
import com.obrevik.nmfrparking.network.dto.PrepareParkingResponseDto
import com.obrevik.nmfrparking.network.dto.StartParkingRequestDto
import com.obrevik.nmfrparking.network.dto.StopParkingRequestDto
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class NmfrParkingModuleRetrofitDaggerModule(
    private val context: Context,
    private val userService: UserService,
    private val configuration: NmfrParkingModule.ModuleConfiguration,
    private val okHttpClient: OkHttpClient
) {

    /**
     * KotlinJsonAdapterFactory builds adapters by reflection, so Kotlin constructor defaults and
     * non-null parameter types of the DTOs are honoured when parsing.
     */
    fun provideMoshi(): Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()


    /**
     * The okHttpClient parameter shadows the constructor field and is the one used here.
     * createSynchronous makes each Single execute its HTTP call on the subscribing thread, so
     * callers choose the scheduler. Retrofit rejects a serverBaseUrl whose path does not end in
     * "/".
     */
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    /**
     * Returns the constructor-supplied client itself rather than building a new one.
     */
    fun provideOkHttpClient(): OkHttpClient = okHttpClient

    /**
     * Each override calls userService.performRequestWithToken with a lambda whose argument becomes
     * the first parameter of the matching web-service call. The resulting Single is then composed
     * with a new ErrorHandling built on this Retrofit.
     */
    fun provideParkingService(retrofit: Retrofit, decorated: NmfrParkingWebService) = object : NmfrParkingService {

        // For example, findParkingZone(59.9, 10.7, 500) forwards to getZonesByGps(it, 59.9, 10.7,
        // 500) with the coordinates and radius unchanged.
        override fun findParkingZone(latitude: Double, longitude: Double, radius: Int): Single<ParkingZoneDto>  =
            userService.performRequestWithToken { decorated.getZonesByGps(it, latitude, longitude, radius) }
                .compose(ErrorHandling<ParkingZoneDto>(retrofit))

        override fun getCurrentParkingZone(): Single<ParkingZoneDto> =
            userService.performRequestWithToken { decorated.getZones(it) }
                .compose(ErrorHandling<ParkingZoneDto>(retrofit))

        override fun getCityParkingZone(cityName: String): Single<ParkingZoneDto> =
            userService.performRequestWithToken { decorated.getZonesByCity(it, cityName) }
                .compose(ErrorHandling<ParkingZoneDto>(retrofit))

        override fun getGeoZoneInfo(zoneCode: String): Single<GeoZoneInfoDto> =
            userService.performRequestWithToken { decorated.getZone(it, zoneCode) }
                .compose(ErrorHandling<GeoZoneInfoDto>(retrofit))

        override fun getParkingsByStatus(parkingStatus: String): Single<List<ParkingResponseDto>> =
            userService.performRequestWithToken { decorated.getParkings(it, parkingStatus)  }
                .compose(ErrorHandling<List<ParkingResponseDto>>(retrofit))

        override fun getParkingTransaction(parkingTransactionId: String): Single<ParkingResponseDto> =
            userService.performRequestWithToken { decorated.getParking(it, parkingTransactionId)  }
                .compose(ErrorHandling<ParkingResponseDto>(retrofit))

        override fun startParking(request: StartParkingRequestDto): Single<ParkingStatusResponseDto> =
            userService.performRequestWithToken { decorated.startParking(it, request)  }
                .compose(ErrorHandling<ParkingStatusResponseDto>(retrofit))

        override fun prepareParking(request: PrepareParkingRequestDto): Single<PrepareParkingResponseDto> =
            userService.performRequestWithToken { decorated.prepareParking(it, request)  }
                .compose(ErrorHandling<PrepareParkingResponseDto>(retrofit))

        override fun stopParking(stopParkingRequest: StopParkingRequestDto): Single<ParkingStatusResponseDto> =
            userService.performRequestWithToken { decorated.stopParking(it, stopParkingRequest)  }
                .compose(ErrorHandling<ParkingStatusResponseDto>(retrofit))

        override fun getParkingStatus(parkingTransactionId: String): Single<ParkingStatusResponseDto> =
            userService.performRequestWithToken { decorated.getParkingStatus(it, parkingTransactionId)  }
                .compose(ErrorHandling<ParkingStatusResponseDto>(retrofit))

        // Maps to the getCities endpoint and passes its list of strings through unchanged.
        override fun getZoneCodes(): Single<List<String>> =
            userService.performRequestWithToken { decorated.getCities(it)  }
                .compose(ErrorHandling<List<String>>(retrofit))

    }

    /**
     * Retrofit builds the implementation from the interface's annotations, so its calls use this
     * instance's base URL, Moshi converter and call adapter.
     */
    fun provideParkingWebService(retrofit: Retrofit) = retrofit.create(
        NmfrParkingWebService::class.java)


}

/*
 * Builds the networking part of the vehicle graph. A Moshi instance and the injected OkHttpClient
 * feed a Retrofit instance aimed at the configured server base URL. Retrofit then creates the
 * NmfrVehicleWebService, and an NmfrVehicleService wraps each of its calls. Every wrapped call
 * goes through UserService.performRequestWithToken, which hands a token to the lambda, and then
 * through an error transformer built from the same Retrofit instance.
 */
package com.obrevik.nmfrvehicle.di

import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.ErrorHandling
import com.obrevik.common.user.UserService
import com.obrevik.nmfrcommon.network.NmfrVehicleService
import com.obrevik.nmfrcommon.network.NmfrVehicleWebService
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleDto
import com.obrevik.nmfrcommon.network.dto.NmfrVehicleRequestDto
import com.obrevik.nmfrvehicle.NmfrVehicleModule

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NmfrVehicleModuleRetrofitDaggerModule(
    private val userService: UserService,
    private val configuration: NmfrVehicleModule.ModuleConfiguration,
    private val okHttpClient: OkHttpClient
) {

    /**
     * Builds a new default Moshi each time it is requested, with no custom adapters added.
     */
    @Provides
    fun createMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    /**
     * Retrofit.Builder.baseUrl throws if serverBaseUrl is not a valid HTTP URL. The synchronous
     * RxJava3 adapter runs each call on the subscribing thread instead of scheduling it
     * asynchronously.
     */
    @Provides
    fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    /**
     * Re-exposes the client given to the constructor, so the OkHttpClient parameter of
     * createRetrofit resolves to it.
     */
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        return okHttpClient
    }

    /**
     * Methods that return data compose with ErrorHandling, while add, update and delete compose
     * with CompletableErrorHandling, to match the Single and Completable return types. Both
     * transformers receive the Retrofit instance.
     */
    @Provides
    fun provideVehicleService(retrofit: Retrofit, webService: NmfrVehicleWebService): NmfrVehicleService {
        return object : NmfrVehicleService {
            override fun getVehicleTypes(): Single<List<String>> {
                return userService
                    .performRequestWithToken { webService.getVehicleTypes(it) }
                    .compose(ErrorHandling(retrofit))
            }

            override fun getVehicles(): Single<List<NmfrVehicleDto>> {
                return userService
                    .performRequestWithToken { webService.getVehicleList(it) }
                    .compose(ErrorHandling(retrofit))
            }

            override fun addVehicle(vehicleRequestDto: NmfrVehicleRequestDto): Completable {
                return userService
                    .performRequestWithToken { webService.addVehicle(it, vehicleRequestDto) }
                    .compose(CompletableErrorHandling(retrofit))
            }

            override fun updateVehicle(vehicleId: String, vehicleRequestDto: NmfrVehicleRequestDto): Completable {
                return userService
                    .performRequestWithToken { webService.updateVehicle(it, vehicleId, vehicleRequestDto) }
                    .compose(CompletableErrorHandling(retrofit))
            }

            override fun deleteVehicle(vehicleId: String): Completable {
                return userService
                    .performRequestWithToken { webService.deleteVehicle(it, vehicleId) }
                    .compose(CompletableErrorHandling(retrofit))
            }
        }
    }

    /**
     * Retrofit generates the NmfrVehicleWebService implementation from its interface, and this
     * binding feeds provideVehicleService.
     */
    @Provides
    fun provideWebService(retrofit: Retrofit): NmfrVehicleWebService {
        return retrofit.create(NmfrVehicleWebService::class.java)
    }
}

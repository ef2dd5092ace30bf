/*
 * Wires the ticket module's network stack: a Moshi instance and the caller's OkHttpClient feed a
 * Retrofit instance, which generates the raw web service, and that service is wrapped in a
 * NmfrTicketService decorator. The calls must come in that order, since createRetrofit needs the
 * client and Moshi, createWebService needs the Retrofit, and provideTicketService needs both the
 * Retrofit and the generated service. Nothing is cached, so each provider call builds a new
 * object. In the decorator, every method fetches the token through UserService, passes it as the
 * first argument to the matching web-service method, and composes the resulting Single with
 * ErrorHandling built on the same Retrofit.
 */
package com.obrevik.nmfrticket.di

import android.content.Context
import com.obrevik.common.ErrorHandling
import com.obrevik.common.NmfrErrorHandling
import com.obrevik.common.user.UserService
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.network.NmfrTicketService
import com.obrevik.nmfrticket.network.NmfrTicketWebService
import com.obrevik.nmfrticket.network.dto.MetroLinesResponseDto
import com.obrevik.nmfrticket.network.dto.MovePurchaseToDeviceDto
import com.obrevik.nmfrticket.network.dto.MovePurchaseToDeviceResponseDto
import com.obrevik.nmfrticket.network.dto.NewTokenDto
import com.obrevik.nmfrticket.network.dto.NewTokenResponseDto
import com.obrevik.nmfrticket.network.dto.ProductCityDto
import com.obrevik.nmfrticket.network.dto.ProductDto
import com.obrevik.nmfrticket.network.dto.ProductPeriodsResponseDto
import com.obrevik.nmfrticket.network.dto.ProductPurchaseStatusResponseDto
import com.obrevik.nmfrticket.network.dto.ProductStornoPurchaseStatusResponseDto
import com.obrevik.nmfrticket.network.dto.PurchaseProductDto
import com.obrevik.nmfrticket.network.dto.PurchasedProductDto
import com.obrevik.nmfrticket.network.dto.StornoPurchaseProductDto
import com.obrevik.nmfrticket.network.dto.ValidationByUserDto
import com.obrevik.nmfrticket.network.dto.ValidationByUserResponseDto
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class NmfrTicketModuleRetrofitDaggerModule(
    private val context: Context,
    private val userService: UserService,
    private val configuration: NmfrTicketModule.ModuleConfiguration,
    private val okHttpClient: OkHttpClient
) {

    /**
     * Builds a new Moshi with no custom adapters on every call, so callers that want a single
     * shared instance must keep the result themselves.
     */
    fun provideMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    /**
     * Returns the client passed to the constructor instead of building one, so timeouts and
     * interceptors are whatever the caller set up.
     */
    fun getOkHttpClient(): OkHttpClient {
        return okHttpClient
    }

    fun createRetrofit(
        okHttpClient: OkHttpClient, moshi: Moshi
    ): Retrofit {
        // Retrofit rejects a base URL whose path does not end in "/", so a bad serverBaseUrl fails
        // here at build time. The synchronous RxJava3 adapter runs each call on the subscribing
        // thread, which leaves the choice of scheduler to subscribers.
        return Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    // Each call runs with the user's token and maps failures through the shared error handling.
    fun provideTicketService(
        retrofit: Retrofit,
        decorated: NmfrTicketWebService
    ): NmfrTicketService {
        // Example: getPurchaseStatus("42") lets performRequestWithToken run the lambda with the
        // token, calls decorated.getPurchaseStatus(token, "42"), and passes the returned Single
        // through ErrorHandling before it reaches the subscriber.
        return object : NmfrTicketService {

            override fun getPurchaseStatus(
                purchaseId: String
            ): Single<ProductPurchaseStatusResponseDto> {
                return userService.performRequestWithToken {
                    decorated.getPurchaseStatus(
                        it,
                        purchaseId
                    )
                }.compose(ErrorHandling(retrofit))
            }

            override fun getProducts(
                ownerId: String?,
                productId: String?,
                cityId: String?
            ): Single<List<ProductDto>> {
                return userService.performRequestWithToken {
                    decorated.getProduct(it, ownerId, productId, cityId)
                }.compose(ErrorHandling(retrofit))
            }

            override fun getCities(): Single<List<ProductCityDto>> {
                return userService.performRequestWithToken {
                    decorated.getCities(it)
                }.compose(ErrorHandling(retrofit))
            }

            override fun getMetroStations(): Single<List<MetroLinesResponseDto>> {
                return userService.performRequestWithToken {
                    decorated.getMetroStations(it)
                }.compose(ErrorHandling(retrofit))
            }

            override fun getStornoStatus(
                purchaseId: String
            ): Single<ProductStornoPurchaseStatusResponseDto> {
                return userService.performRequestWithToken {
                    decorated.getStornoStatus(it, purchaseId)
                }.compose(ErrorHandling(retrofit))
            }

            override fun getPeriods(productId: String): Single<ProductPeriodsResponseDto> {
                return userService.performRequestWithToken {
                    decorated.getPeriods(it, productId)
                }.compose(ErrorHandling(retrofit))
            }

            /**
             * Even requesting a new token goes through performRequestWithToken, so this call also
             * depends on the token that UserService supplies.
             */
            override fun newToken(request: NewTokenDto): Single<NewTokenResponseDto> {
                return userService.performRequestWithToken {
                    decorated.newToken(it, request)
                }.compose(ErrorHandling(retrofit))
            }

            override fun storno(
                request: StornoPurchaseProductDto
            ): Single<ProductStornoPurchaseStatusResponseDto> {
                return userService.performRequestWithToken {
                    decorated.storno(it, request)
                }.compose(ErrorHandling(retrofit))
            }

            override fun getPurchasedProducts(
                productStatus: String
            ): Single<List<PurchasedProductDto>> {
                return userService.performRequestWithToken {
                    decorated.getPurchasedProducts(it, productStatus)
                }.compose(ErrorHandling(retrofit))
            }

            /**
             * This is the only method that adds a second transformer. ErrorHandling is applied
             * first and NmfrErrorHandling second, so the second one sees the stream after the
             * first has already handled it, and swapping the two changes which one acts on an
             * error first.
             */
            override fun validationByUser(
                request: ValidationByUserDto
            ): Single<ValidationByUserResponseDto> {
                return userService.performRequestWithToken {
                    decorated.validationByUser(it, request)
                }.compose(ErrorHandling(retrofit))
                    .compose(NmfrErrorHandling(retrofit))
            }

            override fun startPurchase(
                purchaseProduct: PurchaseProductDto
            ): Single<ProductPurchaseStatusResponseDto> {
                return userService.performRequestWithToken {
                    decorated.startPurchase(it, purchaseProduct)
                }.compose(ErrorHandling(retrofit))
            }

            override fun movePurchaseToDevice(
                request: MovePurchaseToDeviceDto
            ): Single<MovePurchaseToDeviceResponseDto> {
                return userService.performRequestWithToken {
                    decorated.movePurchaseToDevice(it, request)
                }.compose(ErrorHandling(retrofit))
            }
        }
    }

    /**
     * Retrofit generates the implementation from the interface's annotations. The result is the
     * undecorated service that provideTicketService expects as decorated, where every method takes
     * the token as its first argument.
     */
    fun createWebService(retrofit: Retrofit): NmfrTicketWebService {
        return retrofit.create(NmfrTicketWebService::class.java)
    }
}

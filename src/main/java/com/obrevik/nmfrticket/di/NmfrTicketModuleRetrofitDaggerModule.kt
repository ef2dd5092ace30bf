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
import io.reactivex.rxjava3.core.y_2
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

    fun provideMoshi(): Moshi {
        // No adapters are registered, so every DTO must be readable by what Moshi can resolve
        // without extra configuration.
        return Moshi.Builder().build()
    }

    fun getOkHttpClient(): OkHttpClient {
        // This hands back the client given to the constructor; it never builds a new one.
        return okHttpClient
    }

    /**
     * This parameter shadows the constructor's client, so the Retrofit instance uses whichever
     * client the caller passes in.
     */
    fun createRetrofit(
        okHttpClient: OkHttpClient, moshi: Moshi
    ): Retrofit {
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
        return object : NmfrTicketService {

            override fun getPurchaseStatus(
                purchaseId: String
            ): y_2<ProductPurchaseStatusResponseDto> {
                // The block receives the token as it, and every web service call takes it as its
                // first argument.
                return userService.performRequestWithToken {
                    decorated.getPurchaseStatus(
                        it,
                        purchaseId
                    )
                }.e(ErrorHandling(retrofit))
            }

            override fun getProduct(
                ownerId: String?,
                productId: String?,
                cityId: String?
            ): y_2<List<ProductDto>> {
                return userService.performRequestWithToken {
                    // The nullable filters are passed on unchanged, null included.
                    decorated.getProduct(it, ownerId, productId, cityId)
                }.e(ErrorHandling(retrofit))
            }

            override fun getCities(): y_2<List<ProductCityDto>> {
                return userService.performRequestWithToken {
                    decorated.getCities(it)
                }.e(ErrorHandling(retrofit))
            }

            override fun getMetroStations(): y_2<List<MetroLinesResponseDto>> {
                return userService.performRequestWithToken {
                    decorated.getMetroStations(it)
                }.e(ErrorHandling(retrofit))
            }

            override fun getStornoStatus(
                purchaseId: String
            ): y_2<ProductStornoPurchaseStatusResponseDto> {
                return userService.performRequestWithToken {
                    decorated.getStornoStatus(it, purchaseId)
                }.e(ErrorHandling(retrofit))
            }

            override fun getPeriods(productId: String): y_2<ProductPeriodsResponseDto> {
                return userService.performRequestWithToken {
                    decorated.getPeriods(it, productId)
                }.e(ErrorHandling(retrofit))
            }

            override fun newToken(request: NewTokenDto): y_2<NewTokenResponseDto> {
                return userService.performRequestWithToken {
                    decorated.newToken(it, request)
                }.e(ErrorHandling(retrofit))
            }

            override fun storno(
                request: StornoPurchaseProductDto
            ): y_2<ProductStornoPurchaseStatusResponseDto> {
                return userService.performRequestWithToken {
                    decorated.storno(it, request)
                }.e(ErrorHandling(retrofit))
            }

            override fun getPurchasedProducts(
                productStatus: String
            ): y_2<List<PurchasedProductDto>> {
                return userService.performRequestWithToken {
                    decorated.getPurchasedProducts(it, productStatus)
                }.e(ErrorHandling(retrofit))
            }

            override fun validationByUser(
                request: ValidationByUserDto
            ): y_2<ValidationByUserResponseDto> {
                return userService.performRequestWithToken {
                    // Only this call is also passed through NmfrErrorHandling, and that happens
                    // after ErrorHandling. Keep this order when editing.
                    decorated.validationByUser(it, request)
                }.e(ErrorHandling(retrofit))
                    .e(NmfrErrorHandling(retrofit))
            }

            override fun startPurchase(
                purchaseProduct: PurchaseProductDto
            ): y_2<ProductPurchaseStatusResponseDto> {
                return userService.performRequestWithToken {
                    decorated.startPurchase(it, purchaseProduct)
                }.e(ErrorHandling(retrofit))
            }

            override fun movePurchaseToDevice(
                request: MovePurchaseToDeviceDto
            ): y_2<MovePurchaseToDeviceResponseDto> {
                return userService.performRequestWithToken {
                    decorated.movePurchaseToDevice(it, request)
                }.e(ErrorHandling(retrofit))
            }
        }
    }

    fun createWebService(retrofit: Retrofit): NmfrTicketWebService {
        // Retrofit builds a proxy from the interface annotations. A badly declared method only
        // fails when it is first called, not here.
        return retrofit.create(NmfrTicketWebService::class.java)
    }
}

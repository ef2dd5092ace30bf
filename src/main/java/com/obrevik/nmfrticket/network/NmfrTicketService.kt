/*
 * Token-free view of the ticket backend: each method matches one endpoint of NmfrTicketWebService
 * with the same parameters minus the Authorization header, and returns the same Single of DTOs.
 * getProducts corresponds to getProduct there.
 */
package com.obrevik.nmfrticket.network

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
import io.reactivex.rxjava3.core.Single

/**
 * The ticket backend as the module's interactors see it: the user's token is added by the
 * implementation (NmfrTicketModuleRetrofitDaggerModule.provideTicketService).
 */
interface NmfrTicketService {
    fun getPurchaseStatus(purchaseId: String): Single<ProductPurchaseStatusResponseDto>
    /**
     * The three filters are nullable, matching the nullable query parameters of getProduct.
     */
    fun getProducts(ownerId: String?, productId: String?, cityId: String?): Single<List<ProductDto>>
    fun getCities(): Single<List<ProductCityDto>>
    fun getMetroStations(): Single<List<MetroLinesResponseDto>>
    /**
     * Shares its result type with storno, so the answer of a storno and a later status check read
     * the same way.
     */
    fun getStornoStatus(purchaseId: String): Single<ProductStornoPurchaseStatusResponseDto>
    fun getPeriods(productId: String): Single<ProductPeriodsResponseDto>
    fun newToken(request: NewTokenDto): Single<NewTokenResponseDto>
    fun storno(request: StornoPurchaseProductDto): Single<ProductStornoPurchaseStatusResponseDto>
    fun getPurchasedProducts(productStatus: String): Single<List<PurchasedProductDto>>
    fun validationByUser(request: ValidationByUserDto): Single<ValidationByUserResponseDto>
    /**
     * Returns the same status type as getPurchaseStatus, so one mapping serves both the start of a
     * purchase and its later checks.
     */
    fun startPurchase(purchaseProduct: PurchaseProductDto): Single<ProductPurchaseStatusResponseDto>
    fun movePurchaseToDevice(request: MovePurchaseToDeviceDto): Single<MovePurchaseToDeviceResponseDto>
}

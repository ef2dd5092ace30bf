/*
 * Turns a load request into screen states by checking login, fetching products for a city and
 * grouping them into titled sections plus an HTML block of owner info links. `loadProducts` pushes
 * a (cityId, ownerIdList) pair into `productsActionable`, whose stream backs `state` and yields
 * Loading, then AuthenticationNeeded, ProductLoaded or Error. `groupProducts` builds a sorted map
 * whose string keys carry an order-number prefix where one applies, so key order sets section
 * order. The remaining methods forward to the two navigators.
 */
package com.obrevik.nmfrticket.producttypelist.presentation

import android.content.Context
import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.AppGenModuleEnvironment
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator
import com.obrevik.nmfrticket.domain.model.Product
import com.obrevik.nmfrticket.producttypelist.domain.ProductGroupOrderEnum
import com.obrevik.nmfrticket.producttypelist.domain.ProductTypeListInteractor
import com.obrevik.nmfrticket.producttypelist.domain.ordersByProductCode
import com.obrevik.nmfrticket.producttypelist.domain.shortNamesByCode
import com.obrevik.nmfrticket.utils.getViewUrl
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.SortedMap

@ScreenScope
internal class ProductTypeListPresenter(
    private val interactor: ProductTypeListInteractor,
    private val userModuleNavigator: UserModuleNavigator,
    private val navigator: NmfrTicketModuleInternalNavigator,
    private val context: Context
) : Presenter<ProductTypeListPresenter.UiModel> {

    /**
     * Computed on first use. When the package name ends with the DEV, UAT, EXT or EXT2 part,
     * `ordersByProductCode` is used as is. Otherwise its keys are renamed through
     * `shortNamesByCode`, keeping the original key when no short name exists. If two keys map to
     * the same short name, `mapKeys` keeps the later entry.
     */
    private val productIdToOrderAndGroupMap by lazy {
        val packageName = context.packageName ?: ""
        if (packageName.endsWith(AppGenModuleEnvironment.DEV.packageNamePart) ||
            packageName.endsWith(AppGenModuleEnvironment.UAT.packageNamePart) ||
            packageName.endsWith(AppGenModuleEnvironment.EXT.packageNamePart) ||
            packageName.endsWith(AppGenModuleEnvironment.EXT2.packageNamePart)
        ) {
            ordersByProductCode
        } else {
            ordersByProductCode.mapKeys { (k, _) ->
                shortNamesByCode[k] ?: k
            }
        }
    }

    /**
     * Maps each (cityId, ownerIdList) pair to a stream of UiModel values. Products are fetched
     * with the first two arguments of `getProducts` set to null and only the city id given.
     */
    private val productsActionable = Actionable<UiModel, Pair<String, List<String>>> { (cityId, ownerIdList) ->
            // Make sure that user is logged in
            interactor.getLoginState()
                .switchMap {
                    if (it !is LoginState.LoggedIn) {
                        // When the user is not logged in, the screen gets AuthenticationNeeded and
                        // no products are fetched.
                        Single.just<UiModel>(UiModel.AuthenticationNeeded).toObservable()
                    } else {
                        interactor.getProducts(null, null, cityId).map<UiModel> { products ->
                            val (productTypes, ownerDescription) = groupProducts(products, ownerIdList)
                            UiModel.ProductLoaded(productTypes, ownerDescription)
                        }.toObservable()
                    }
                }
                .onErrorReturn {
                    // A failure in either the login check or the fetch becomes one Error item,
                    // which ends that stream.
                    UiModel.Error(it)
                }
                .startWithItem(UiModel.Loading)
        }

    override val state: Observable<UiModel> by productsActionable

    private fun addProduct(
        map: SortedMap<String, UiModel.ProductType>,
        productType: String,
        productName: String,
        product: Product
    ) {
        // The map key holds the order prefix and the ProductType name holds the display title. A
        // repeated key appends to the list, and the name given at first insertion is kept.
        if (map.contains(productType)) {
            map[productType]!!.products.add(product)
        } else {
            map[productType] = UiModel.ProductType(productName, mutableListOf(product))
        }
    }

    private fun addOtherPass(map: SortedMap<String, UiModel.ProductType>, product: Product) {
        // Builds the key as "orderNum_productTagName" from OTHER_PASS, so these products sort by
        // that order number.
        ProductGroupOrderEnum.OTHER_PASS.let { otherPassGroupOrder ->
            addProduct(
                map = map,
                productType = "${otherPassGroupOrder.orderNum}_${otherPassGroupOrder.productTagName}",
                productName = otherPassGroupOrder.productTagName,
                product = product
            )
        }
    }

    private fun addOwnerInfo(
        map: MutableMap<String, MutableList<String>>,
        product: Product
    ) {
        // Only products whose facade elements give a view URL add owner info. Each owner's list
        // starts with the owner name in bold and holds each URL only once.
        product.facadeElements.getViewUrl()?.let { infoUrl ->
            if (!map.containsKey(product.ownerId)) {
                map[product.ownerId] = mutableListOf("<strong>${product.ownerName}</strong>")
            }
            if (map[product.ownerId]?.contains(infoUrl) == false) {
                map[product.ownerId]?.add(infoUrl)
            }
        }
    }

    private fun getFlatOwnerInfo(ownerIdToOwnerInfo: Map<String, List<String>>): String {
        // Joins lines within an owner with single breaks and separates owners with double breaks.
        // For example, {A: [nameA, url1], B: [nameB]} gives "nameA<br />url1<br /><br />nameB".
        // Owners appear in insertion order.
        return ownerIdToOwnerInfo.values.joinToString(separator = "<br /><br />") { infoLines ->
            infoLines.joinToString(separator = "<br />")
        }
    }

    private fun groupProducts(
        products: List<Product>,
        ownerIdList: List<String>
    ): Pair<SortedMap<String, UiModel.ProductType>, String> {
        // An empty owner list means every product is kept.
        val shouldFilterByOwnerId = ownerIdList.isNotEmpty()
        val result = sortedMapOf<String, UiModel.ProductType>()
        val ownerInfoMap = mutableMapOf<String, MutableList<String>>()
        products.forEach { product ->
            if (shouldFilterByOwnerId && !ownerIdList.contains(product.ownerId)) {
                return@forEach
            }
            // Owner info is recorded before the tag checks, so every product that passes the
            // filter can add its owner's link.
            addOwnerInfo(ownerInfoMap, product)
            // Products without related tags go under the empty key, which sorts before every other
            // key.
            if (product.relatedTags.isEmpty()) {
                if (result.contains("")) {
                    result[""]!!.products.add(product)
                } else {
                    result[""] = UiModel.ProductType("", mutableListOf(product))
                }
                return@forEach
            }

            // BKK products are ordered and grouped by their product id
            if (product.ownerName.lowercase().contains("BKK".lowercase())) {
                // Owner match is case-insensitive. A product id can match several groups, adding
                // the product to each one. An unmatched id falls back to the OTHER_PASS section.
                productIdToOrderAndGroupMap[product.productId]?.forEach { matchedGroup ->
                    val productNumber = "${matchedGroup.productGroupOrderEnum.orderNum}_${matchedGroup.productGroupOrderEnum.productTagName}"
                    val productName = matchedGroup.productGroupOrderEnum.productTagName
                    // Grouped entries are copies that carry groupName as "productGroupName_icon"
                    // and orderInGroup.
                    matchedGroup.productGroupingEnum?.let { grouping ->
                        // Grouped products
                        addProduct(
                            map = result,
                            productType = productNumber,
                            productName = productName,
                            product = product.copy(
                                groupName = "${grouping.productGroupName}_${grouping.icon}",
                                orderInGroup = grouping.orderNum
                            )
                        )
                    } ?: run {
                        // All other products from orderAndGroupMap
                        addProduct(
                            map = result,
                            productType = productNumber,
                            productName = productName,
                            product = product
                        )
                    }
                } ?: addOtherPass(result, product)
                return@forEach
            }

            // All other products
            val primaryRelatedTag = product.relatedTags[0].tag
            val relatedTagSplit = primaryRelatedTag.split('_')
            // A tag without '_' such as "Day" reuses any existing key whose title is "Day", for
            // example "2_Day", so it joins that section; otherwise the key is "Day". A tag such as
            // "3_Day" becomes key "3_Day" with title "Day", taken from the second part after
            // splitting.
            val key = if (relatedTagSplit.size == 1) {
                val existingValue = result.filterValues { it.name == relatedTagSplit[0] }.keys.firstOrNull() ?: ""
                existingValue.ifEmpty {
                    relatedTagSplit[0]
                }
            } else {
                primaryRelatedTag
            }

            addProduct(
                map = result,
                productType = key,
                productName = if (relatedTagSplit.size == 1) relatedTagSplit[0] else relatedTagSplit[1],
                product = product
            )
        }
        // The owner info string is empty when no product produced a view URL.
        return Pair(result, getFlatOwnerInfo(ownerInfoMap))
    }

    fun loadProducts(cityId: String, ownerIdList: List<String>) = productsActionable.emit(Pair(cityId, ownerIdList))

    fun onBack() = navigator.back()

    fun openUserModule() = userModuleNavigator.openLogin()

    fun openProductList(productType: String, products: ArrayList<Product>) {
        navigator.productList(productType, products)
    }

    sealed class UiModel {
        /**
         * The list is mutable so the grouping step can append to it.
         */
        data class ProductType(val name: String, val products: MutableList<Product>)
        data class ProductLoaded(val productTypes: SortedMap<String, ProductType>, val combinedOwnerInfo: String?) : UiModel()
        object Loading : UiModel()
        object AuthenticationNeeded : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
    }
}

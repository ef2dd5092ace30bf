/*
 * Defines which menu items appear under which main menu group, in what order, and which icon each
 * group uses. Each group's list is filled through menuItemHelper.addMenuItem, mostly with a module
 * type. The itemsByGroup getter then drops any group whose list stays empty and keeps the declared
 * group order, which MenuItemOrder turns into priorities.
 */
package com.obrevik.smartcity

import com.obrevik.common.domain.model.AppGenModuleType
import com.obrevik.omv.R

/**
 * Project specific order of menu items
 */
class MenuItemOrderValues(private val menuItemHelper: MenuItemHelper) {

    /**
     * A map containing drawables for main menu groups.
     */
    val groupIconMap: Map<Int, Int> = mapOf(
        //Home
        R.string.menuGroupHome to R.drawable.ic_bottom_home,
        //Social
        R.string.menuGroupSocial to R.drawable.ic_bottom_social,
        //Wallet
        R.string.menuGroupWallet to R.drawable.ic_bottom_wallet,
        //Places
        R.string.menuGroupPlaces to R.drawable.ic_bottom_places,
        //Vehicle
        R.string.menuGroupNmfr to R.drawable.ic_bottom_vehicle,
    )

    /**
     * A map containing menu groups and its items that should be displayed in the order in which they are mentioned
     */
    val itemsByGroup: Map<Int, List<Int>>
        get() {
            // Rebuilt on every read, so each access calls the helper again; the entry order here
            // is the group order.
            val itemsByGroup = mapOf(
                //Home
                R.string.menuGroupHome to addHomeItems(mutableListOf()),
                //Social
                R.string.menuGroupSocial to addSocialItems(mutableListOf()),
                //Wallet
                R.string.menuGroupWallet to addWalletItems(mutableListOf()),
                //Places
                R.string.menuGroupPlaces to addPlacesItems(mutableListOf()),
                //Vehicle
                R.string.menuGroupNmfr to addNmfrItems(mutableListOf()),
            )

            // mutableMapOf keeps insertion order, so removing an empty group moves every later
            // group up one place; with Social empty, Wallet gets group priority 20 instead of 30.
            return mutableMapOf<Int, List<Int>>().apply {
                itemsByGroup.filter{ (_, value) -> value.isNotEmpty() }.forEach { set(it.key,it.value) }
            }
        }

    /**
     * Each add function appends to the list it receives and returns that same list, so callers
     * pass a fresh list.
     */
    private fun addHomeItems(list: MutableList<Int>): MutableList<Int> {
        // Dashboard is the only item passed without a module type.
        menuItemHelper.addMenuItem(list, R.string.menuItemDashboard)
        menuItemHelper.addMenuItem(list, R.string.menuItemNews, AppGenModuleType.ARTICLE)
        menuItemHelper.addMenuItem(list, R.string.menuItemFaq, AppGenModuleType.WEB_VIEW_FAQ)
        return list
    }

    private fun addSocialItems(list: MutableList<Int>): MutableList<Int> {
        menuItemHelper.addMenuItem(list, R.string.menuItemReport, AppGenModuleType.REPORT)
        menuItemHelper.addMenuItem(list, R.string.menuItemSurvey, AppGenModuleType.SURVEY_ALL)
        menuItemHelper.addMenuItem(list, R.string.menuItemMessaging, AppGenModuleType.MESSAGING)
        return list
    }

    private fun addWalletItems(list: MutableList<Int>): MutableList<Int> {
        menuItemHelper.addMenuItem(list, R.string.menuItemWallet, AppGenModuleType.WALLET)
        menuItemHelper.addMenuItem(list, R.string.menuItemCoupon, AppGenModuleType.COUPON)
        // Favorite coupons uses the same COUPON module type as the coupon item above.
        menuItemHelper.addMenuItem(list, R.string.menuItemFavoriteCoupons, AppGenModuleType.COUPON,)
        menuItemHelper.addMenuItem(list, R.string.menuItemCouponValidator, AppGenModuleType.COUPON_VALIDATOR)
        return list
    }

    private fun addPlacesItems(list: MutableList<Int>): MutableList<Int> {
        // Places holds a single item, so if the helper adds nothing here the whole Places group is
        // dropped by the itemsByGroup filter.
        menuItemHelper.addMenuItem(list, R.string.menuItemPlaces, AppGenModuleType.PLACES)
        return list
    }


    /**
     * Vehicle group items, stored under the menuGroupNmfr title key.
     */
    private fun addNmfrItems(list: MutableList<Int>): MutableList<Int> {
        menuItemHelper.addMenuItem(list, R.string.menuItemNmfrTicket, AppGenModuleType.NMFR_TICKET)
        menuItemHelper.addMenuItem(list, R.string.menuItemNmfrParking, AppGenModuleType.NMFR_PARKING)
        menuItemHelper.addMenuItem(list, R.string.menuItemNmfrVignette, AppGenModuleType.NMFR_VIGNETTE)
        menuItemHelper.addMenuItem(list, R.string.menuItemNmfrVehicle, AppGenModuleType.NMFR_VEHICLE)
        menuItemHelper.addMenuItem(list, R.string.menuItemTraffic, AppGenModuleType.TRAFFIC)
        menuItemHelper.addMenuItem(list, R.string.menuItemCustomerService, AppGenModuleType.WEB_VIEW_CUSTOMER_SERVICE)
        return list
    }
}

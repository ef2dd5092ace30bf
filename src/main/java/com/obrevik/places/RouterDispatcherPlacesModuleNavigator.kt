package com.obrevik.places

import android.os.Bundle
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.PlacesModuleNavigator

@Keep
class RouterDispatcherPlacesModuleNavigator(
    private val router: Router
) : PlacesModuleNavigator {
    /**
     * Keeps the back stack, so back returns; the path matches the module's detail route.
     */
    override fun placeItemDetail(typeId: String, itemId: String) {
        router.dispatch("/places/$typeId/$itemId")
    }

    fun placesList(typeId: String) {
        router.dispatchResetStack("/places/$typeId")
    }

    /**
     * Unlike the places list route, this keeps the stack; placeTypeId goes under "place_menu_item_id".
     */
    override fun serviceList(placeId: String, placeTypeId: Int) {
        val data = Bundle().apply {
            putString("place_id", placeId)
            putInt("place_menu_item_id", placeTypeId)
        }
        router.dispatch("/booking/service", data)
    }
}

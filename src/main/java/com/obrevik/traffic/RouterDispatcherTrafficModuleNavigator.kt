package com.obrevik.traffic

import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.TrafficModuleNavigator

/**
 * Navigator of [TrafficModule] that works using [Router].
 *
 * @param router [Router] used to dispatch the route
 */
@Keep
class RouterDispatcherTrafficModuleNavigator(private val router: Router) : TrafficModuleNavigator {

    /**
     * This route must match the key that TrafficModule registers in getRoutes.
     */
    override fun traffic() {
        router.dispatch("/traffic")
    }
}

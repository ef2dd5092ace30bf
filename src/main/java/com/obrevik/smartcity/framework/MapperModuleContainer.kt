/*
 * Stores each added module under its tag in the shared map, then registers every route the module
 * exposes with the router, both its fragment factory and the owning module.
 */
package com.obrevik.smartcity.framework

import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.smartcity.navigation.MutableRouter

class MapperModuleContainer(
  private val modules: MutableMap<String, Module>,
  private val router: MutableRouter
) : ModuleContainer {

  override fun addModule(module: Module, tag: String) {
    // A repeated tag overwrites the earlier map entry.
    modules[tag] = module
    for ((route, fragmentFactory) in module.getRoutes()) {
      router.register(route, fragmentFactory)
      router.registerModule(route, module)
    }
  }
}

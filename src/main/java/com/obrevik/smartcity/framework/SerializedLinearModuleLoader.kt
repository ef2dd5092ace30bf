/*
 * Calls onCreate of every module in the map, one after another, on RxJava's single-thread
 * scheduler. The work is wrapped in a Completable that is created once and cached, so repeated
 * calls return the same instance.
 */
package com.obrevik.smartcity.framework

import com.obrevik.common.Module

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class SerializedLinearModuleLoader(
  private val modules: Map<String, Module>
) : ModuleLoader {

  private var started = false
  private var loadCompletable: Completable? = null

  private fun loadModules() {
    // Once set, this flag makes later subscriptions to the cached Completable finish without
    // calling onCreate again.
    if (started) {
      return
    }
    started = true
    // Iterates over a copied list of the values, in the map's own iteration order.
    for (module in modules.values.toList()) {
      module.onCreate()
    }
  }

  override fun onCreate(): Completable {
    val loadCompletable = loadCompletable
    if (loadCompletable != null) {
      return loadCompletable
    } else {
      return Completable.fromAction {
        loadModules()
      }.subscribeOn(Schedulers.single()).also {
        this.loadCompletable = it
      }
    }
  }
}

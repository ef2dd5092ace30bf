package com.obrevik.smartcity.framework

import com.obrevik.common.Module
import com.obrevik.common.MenuItem

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Provides method to merge the refresh list of all modules menu items.
 *
 * @param modules All registered modules which tagged by a distinct tag.
 */
class ModuleMenuMergerModuleMenuServer(
  private val modules: Map<String, Module>
) : ModuleMenuServer {

  /**
   * The module map is read only at subscription time, inside defer, so modules added after this
   * call are still included. Items keep map iteration order and are neither sorted nor
   * deduplicated.
   */
  override fun getMenuItems(): Observable<List<MenuItem>> {
    return Observable.defer {
      val menuItems = modules.values
        .toList()
        .map { it.moduleMenuItems }
        .flatten()

      Observable.just(menuItems)
    }.subscribeOn(Schedulers.single())
  }
}

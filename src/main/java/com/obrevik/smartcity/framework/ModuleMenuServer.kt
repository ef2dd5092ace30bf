/*
 * Supplies menu item lists as an Observable stream for subscribers.
 */
package com.obrevik.smartcity.framework

import com.obrevik.common.MenuItem

import io.reactivex.rxjava3.core.Observable

interface ModuleMenuServer {

  fun getMenuItems(): Observable<List<MenuItem>>
}

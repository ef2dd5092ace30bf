/*
 * Exposes module start-up as a Completable that callers subscribe to.
 */
package com.obrevik.smartcity.framework

import io.reactivex.rxjava3.core.Completable

interface ModuleLoader {
  fun onCreate(): Completable
}

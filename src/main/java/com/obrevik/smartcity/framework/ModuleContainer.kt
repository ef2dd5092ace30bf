/*
 * Accepts a module together with the tag it is stored under.
 */
package com.obrevik.smartcity.framework

import com.obrevik.common.Module

interface ModuleContainer {
  fun addModule(module: Module, tag: String)
}

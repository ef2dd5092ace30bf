package com.obrevik.smartcity.framework

import android.content.Context

import com.obrevik.common.Module

/**
 * Navigation drawer header server of the registered modules.
 *
 * @param modules All registered modules which tagged by a distinct tag.
 */
class ModuleMenuMergerNavigationDrawerHeaderServer(
  private val modules: Map<String, Module>,
  private val context: Context
) : NavigationDrawerHeaderServer {
}

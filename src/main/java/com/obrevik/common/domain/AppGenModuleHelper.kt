/*
 * Decides which app modules are active for the running app's package name. A module from the
 * `modules` list passes when it lists no environments, or when the package name contains one of
 * its environments' `packageNamePart`. Enabled modules also pull in their dependencies, following
 * them down the chain, while root modules are only the ones that pass directly. Both lists are
 * filled on the first query and reused after that.
 */
package com.obrevik.common.domain

import android.content.Context
import com.obrevik.common.domain.model.AppGenModuleType
import com.obrevik.common.modules

class AppGenModuleHelper(private val context: Context) {

    private val enabledModules: MutableList<AppGenModuleType> = mutableListOf()
    private val rootModules: MutableList<AppGenModuleType> = mutableListOf()

    /**
     * Walks required dependencies depth first, and the `contains` check adds each one only once.
     * For optional dependencies, if none is enabled yet, the first one listed is added and
     * expanded in turn.
     */
    private fun addDependencies(moduleType: AppGenModuleType) {
        moduleType.moduleDependencies.forEach {
            if (!enabledModules.contains(it)) {
                enabledModules.add(it)
                addDependencies(it)
            }
        }
        if (moduleType.optionalModuleDependencies.isNotEmpty()) {
            // Only modules enabled up to this point count, so the result depends on the order in
            // which modules are processed.
            val enabled = enabledModules.intersect(moduleType.optionalModuleDependencies.toSet())
            if (enabled.isEmpty()) {
                moduleType.optionalModuleDependencies[0].let {
                    enabledModules.add(it)
                    addDependencies(it)
                }
            }
        }
    }

    private fun collectEnabledModules(): List<AppGenModuleType> {
        val packageName = context.packageName
        // An empty list triggers the scan; after that the stored list is returned. If a package
        // name matches no module, the list stays empty and the scan runs again on every call.
        if (enabledModules.isEmpty()) {
            modules.forEach { module ->
                if (module.allowedEnvironments.isEmpty()
                    || module.allowedEnvironments.any { packageName.contains(it.packageNamePart) }
                ) {
                    enabledModules.add(module.appGenModuleType)
                    addDependencies(module.appGenModuleType)
                }
            }
        }
        return enabledModules
    }

    private fun collectRootModules(): List<AppGenModuleType> {
        val packageName = context.packageName
        // Unlike `enabledModules`, no dependencies are added here, so a module enabled only as a
        // dependency is not a root module.
        if (rootModules.isEmpty()) {
            modules.forEach { module ->
                if (module.allowedEnvironments.isEmpty()
                    || module.allowedEnvironments.any { packageName.contains(it.packageNamePart) }
                ) {
                    rootModules.add(module.appGenModuleType)
                }
            }
        }
        return rootModules
    }

    fun isModuleEnabled(appGenModuleType: AppGenModuleType): Boolean {
        return collectEnabledModules().contains(appGenModuleType)
    }

    fun isRootModule(appGenModuleType: AppGenModuleType): Boolean {
        return collectRootModules().contains(appGenModuleType)
    }
}

/*
 * Lazy registry of Module instances keyed by a name plus an optional tag; a null tag adds nothing
 * to the key.
 */
package com.obrevik.common

object ModuleInstanceHandler {
    private val modulesByName = mutableMapOf<String, Module>()
    private val moduleFactories = mutableMapOf<String, () -> Module>()

    fun registerFactory(moduleName: String, function: () -> Module, tag: String? = null) {
        moduleFactories[moduleName + tag.orEmpty()] = function
    }

    fun registerModule(module: Module, tag: String? = null) {
        // Lookups for a directly registered module must pass the class's simple name, because that
        // is the key used here.
        val moduleName = module.javaClass.simpleName
        modulesByName[moduleName + tag.orEmpty()] = module
    }

    /**
     * A registered instance wins; otherwise the factory runs once and its result is cached, so
     * later calls return that same object, and null comes back when neither exists.
     */
    fun getModule(moduleName: String, tag: String? = null): Module? = modulesByName[moduleName + tag.orEmpty()] ?: moduleFactories[moduleName + tag.orEmpty()]?.let { factory ->
        factory().also { modulesByName[moduleName + tag.orEmpty()] = it }
    }
}

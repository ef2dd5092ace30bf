/*
 * Loads classes by name and builds Module instances through reflection. It returns null and logs
 * instead of throwing when a class, a constructor or an instance can't be made.
 */
package com.obrevik.common.di

import com.obrevik.common.Module

import timber.log.Timber

import java.lang.reflect.Constructor

fun loadClass(name: String): Class<*>? {
    var clazz: Class<*>? = null
    try{
        clazz = Class.forName(name)
    } catch(e: Exception) {
        Timber.d("CLASS NOT FOUND - $name")
    }

    return clazz
}

fun createModule(className: String, constructorParamClassNames: List<String>, constructorParams: List<Any?>): Module? {
    val clazz = loadClass(className)

    val constructorParamClasses = constructorParamClassNames.map { loadClass(it) }

    try {

        // getConstructor finds only public constructors; the parameter names must match its
        // parameter types in order, and constructorParams must match them in count and order.
        val constructor: Constructor<*>? = clazz?.getConstructor(*constructorParamClasses.toTypedArray()) //see spread operator
        return constructor?.let { it.newInstance(*constructorParams.toTypedArray()) as Module } ?: run {
            Timber.d("MODULE NOT ADDED - $className")
            return null
        }

    } catch(e: Exception) {

        Timber.d("MODULE NOT ADDED - $className")
        return null
    }
}

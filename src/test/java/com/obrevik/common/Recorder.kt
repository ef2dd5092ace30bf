/*
 * Records each call on a proxy of interface T into the given list, while hashCode, equals and
 * toString are answered by identity and by the type's simple name.
 */
package com.obrevik.common

import java.lang.reflect.Proxy

/** Any interface whose calls are only written down, e.g. "openLogin(ann@example.com)". */
inline fun <reified T> recorder(calls: MutableList<String>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            "toString" -> T::class.java.simpleName
            else -> {
                // A method without parameters gets null args from Proxy, so it is recorded as
                // "name()".
                calls += method.name + (args?.joinToString(", ", "(", ")") ?: "()")
                null
            }
        }
    } as T

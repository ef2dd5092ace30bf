/*
 * Custom javax.inject scope annotation for bindings shared within one scoped component.
 */
package com.obrevik.common.di

@javax.inject.Scope
annotation class ScreenScope

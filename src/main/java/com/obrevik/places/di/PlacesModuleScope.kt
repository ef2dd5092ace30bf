/*
 * A custom Dagger scope annotation, retained at runtime.
 */
package com.obrevik.places.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PlacesModuleScope

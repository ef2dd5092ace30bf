/*
 * A javax.inject scope annotation, retained at run time.
 */
package com.obrevik.cardservice.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DaggerModuleScope

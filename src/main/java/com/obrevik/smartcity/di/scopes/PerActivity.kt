package com.obrevik.smartcity.di.scopes

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Scope

/**
 * Annotation for an activity scope.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity

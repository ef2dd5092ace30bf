package com.obrevik.smartcity.di.scopes

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation for an activity scope.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity

package com.obrevik.smartcity.di.qualifiers

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Marker annotation for the application context.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext

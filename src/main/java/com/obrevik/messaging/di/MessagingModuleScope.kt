package com.obrevik.messaging.di

import javax.inject.Scope

/**
 * One instance per messaging module component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MessagingModuleScope

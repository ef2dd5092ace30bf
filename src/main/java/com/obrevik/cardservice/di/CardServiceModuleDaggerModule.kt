/*
 * Holds the owning module and the user service for the Dagger graph, without declaring any
 * providers.
 */
package com.obrevik.cardservice.di

import com.obrevik.cardservice.CardServiceModule
import com.obrevik.common.user.UserService
import dagger.Module

@Module
internal class CardServiceModuleDaggerModule(val module: CardServiceModule, val userService: UserService)

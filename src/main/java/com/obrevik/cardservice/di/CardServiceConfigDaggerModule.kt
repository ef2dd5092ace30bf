/*
 * Passes the module configuration into the Dagger graph and declares no providers.
 */
package com.obrevik.cardservice.di

import com.obrevik.cardservice.CardServiceModule
import dagger.Module

@Module
internal class CardServiceConfigDaggerModule(val configuration: CardServiceModule.ModuleConfiguration)

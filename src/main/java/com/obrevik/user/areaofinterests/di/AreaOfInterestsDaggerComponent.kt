/*
 * Declares a Dagger component whose object graph is built from AreaOfInterestsDaggerModule.
 */
package com.obrevik.user.areaofinterests.di

import dagger.Component

@Component(
    modules = [AreaOfInterestsDaggerModule::class]
)
interface AreaOfInterestsDaggerComponent {}

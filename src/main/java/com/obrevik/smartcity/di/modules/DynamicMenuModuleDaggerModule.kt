/*
 * Carries the owning DynamicMenuModule and the UserService into the module's dependency graph.
 */
package com.obrevik.smartcity.di.modules

import com.obrevik.common.user.UserService

class DynamicMenuModuleDaggerModule(
    val dynamicMenuModule: DynamicMenuModule,
    val userService: UserService
)

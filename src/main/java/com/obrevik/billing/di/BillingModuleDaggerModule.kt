/*
 * Bundles what the billing module depends on, namely the user service, the module instance and the
 * billing, user and tabbed-frame navigators. They are fixed at construction so the dependency
 * graph can supply them.
 */
package com.obrevik.billing.di

import com.obrevik.billing.BillingModule
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService

class BillingModuleDaggerModule(
    val userService: UserService,
    val billingModule: BillingModule,
    val billingModuleNavigator: BillingModuleNavigator,
    val userModuleNavigator: UserModuleNavigator,
    val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
)

/*
 * Creates an ActivityComponent from an ActivityModule for activity-level injection.
 */
package com.obrevik.smartcity.di.components

import com.obrevik.smartcity.di.modules.ActivityModule

interface DynamicMenuModuleDaggerComponent {
    fun createActivityComponent(activityModule: ActivityModule): ActivityComponent
}

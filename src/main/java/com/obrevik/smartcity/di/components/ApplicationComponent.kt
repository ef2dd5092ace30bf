/*
 * Declares one entry point that injects into the Application instance.
 */
package com.obrevik.smartcity.di.components

import com.obrevik.smartcity.Application

interface ApplicationComponent {
    fun inject(application: Application)
}

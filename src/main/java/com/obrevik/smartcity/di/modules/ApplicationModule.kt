/*
 * Holds the application Context and exposes its getter under the ApplicationContext qualifier.
 */
package com.obrevik.smartcity.di.modules

import android.content.Context

import com.obrevik.smartcity.di.qualifiers.ApplicationContext

class ApplicationModule(@get:ApplicationContext val applicationContext: Context)

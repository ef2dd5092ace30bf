/*
 * Memberless class passed in when creating an ActivityComponent.
 */
package com.obrevik.smartcity.di.modules

class ActivityModule

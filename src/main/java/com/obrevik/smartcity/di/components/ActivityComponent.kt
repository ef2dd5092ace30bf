/*
 * Declares injection of MainActivity under the PerActivity scope.
 */
package com.obrevik.smartcity.di.components

import com.obrevik.smartcity.di.scopes.PerActivity
import com.obrevik.smartcity.ui.MainActivity

@PerActivity
interface ActivityComponent {
    fun inject(mainActivity: MainActivity)
}

/*
 * Declares one operation that accepts a message as any Parcelable.
 */
package com.obrevik.common.navigation

import android.os.Parcelable

interface MessagingModuleNavigator {

    fun messageDetails(message: Parcelable)
}

/*
 * Turns messaging navigation requests into Router calls using the module's route strings. Only
 * messageDetails(Parcelable) implements the navigator interface, and the other methods are extra
 * entry points.
 */
package com.obrevik.messaging

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.Keep
import com.obrevik.common.Router
import com.obrevik.common.navigation.MessagingModuleNavigator

@Keep
class RouterDispatcherMessagingModuleNavigator(
    private val router: Router
) : MessagingModuleNavigator {
    fun back() {
        router.navigateBack()
    }

    fun messageDetails(messageId: String) {
        val bundle = Bundle()
        bundle.putString("id", messageId)
        // Passes the id under the key "id", while the Parcelable overload below uses
        // "message_item" for the same route.
        router.dispatch("/user/notification_details", bundle)
    }

    fun messageList() {
        router.dispatchResetStack("/user/notifications")
    }

    fun messageListRefreshed() {
        router.dispatchBackUntil("/user/notifications")
    }

    /**
     * Hands the whole message item to the details route instead of just its id.
     */
    override fun messageDetails(messageItem: Parcelable) {
        val bundle = Bundle()
        bundle.putParcelable("message_item", messageItem)
        router.dispatch("/user/notification_details", bundle)
    }
}

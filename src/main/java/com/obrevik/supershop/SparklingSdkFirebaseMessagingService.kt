/*
 * Receives Firebase push messages and passes the string under the payload data key to the loyalty
 * SDK runtime, but only when that string decodes as Base64. Messages without that key are ignored.
 */
package com.obrevik.supershop

import android.annotation.SuppressLint
import android.util.Base64
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import com.dravitro.digitization.loyalty.LoyaltyRuntime

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class SparklingSdkFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        val dataMapAsJson = JSONObject(remoteMessage.data as Map<*, *>)
        if (!dataMapAsJson.has(PAYLOAD)) return
        val payload = dataMapAsJson.getString(PAYLOAD)

        try {
            // The decoded bytes are thrown away. The call only works as a check, because an
            // IllegalArgumentException from decode skips handlePayload.
            Base64.decode(payload.toByteArray(), Base64.NO_WRAP)
            LoyaltyRuntime.getInstance().handlePayload(payload)
        } catch (e: IllegalArgumentException) {
            // the payload was not valid Base64
            e.printStackTrace()
        }
    }

    companion object {
        private const val PAYLOAD = "payload"
    }
}

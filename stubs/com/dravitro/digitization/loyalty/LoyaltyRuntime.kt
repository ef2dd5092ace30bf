// Stand-in for the vendor's loyalty/HCE SDK runtime (not served). It holds, in the app's
// preferences, the digital cards it activated, the activation mode and feature toggle that the app
// sets, and the device registration; the vendor's provisioning server is not contacted. Only the
// members the app calls.
package com.dravitro.digitization.loyalty

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.dravitro.digitization.loyalty.hce.CardKey
import com.dravitro.digitization.loyalty.hce.CardKeyProvider
import org.json.JSONObject
import java.security.SecureRandom

class LoyaltyRuntime private constructor(private val prefs: SharedPreferences) : CardKeyProvider {

    /** The active digital card, or null before activation. */
    val hceToken: LoyaltyCard? get() = activeCard

    val activeCard: LoyaltyCard?
        get() = prefs.getString(KEY_CARD, null)?.let { LoyaltyCard.fromJson(JSONObject(it)) }

    /** The only card the stand-in holds is the active one. */
    val defaultCard: LoyaltyCard? get() = activeCard

    /** The activation mode the app set; NEVER until then. */
    fun getConfig(): LoyaltyConfig = LoyaltyConfig.valueOf(prefs.getString(KEY_CONFIG, LoyaltyConfig.NEVER.name)!!)

    fun setConfig(config: LoyaltyConfig) = prefs.edit().putString(KEY_CONFIG, config.name).apply()

    val featureToggle: FeatureToggle
        get() = FeatureToggle.valueOf(prefs.getString(KEY_TOGGLE, FeatureToggle.ENABLED.name)!!)

    fun registerDevice(notificationToken: String, listener: RegisterDeviceListener) {
        prefs.edit().putString(KEY_DEVICE, notificationToken).apply()
        listener.onSuccess()
    }

    /** Issues a card for a registered device when both halves of the code are 4 digits. */
    fun activateCard(email: String, firstCode: String, secondCode: String, listener: LoyaltyTokenListener) {
        val code = Regex("\\d{4}")
        if (!prefs.contains(KEY_DEVICE) || email.isBlank() || !code.matches(firstCode) || !code.matches(secondCode)) {
            listener.onError(TokenError("activation refused"))
            return
        }
        val random = SecureRandom()
        val number = (1..16).joinToString("") { random.nextInt(10).toString() }
        val key = ByteArray(16).also { random.nextBytes(it) }
        val card = LoyaltyCard(java.util.UUID.randomUUID().toString(), number, key)
        prefs.edit().putString(KEY_CARD, card.toJson().toString()).apply()
        listener.onSuccess(card)
    }

    override fun getKey(cardId: String): CardKey? =
        activeCard?.takeIf { it.id == cardId }?.let { CardKey(it.loyaltyNumber, it.key) }

    /** A push payload: Base64 of a JSON object whose "featureToggle" sets the toggle. */
    fun handlePayload(payload: String) {
        val json = JSONObject(String(Base64.decode(payload, Base64.NO_WRAP)))
        json.optString("featureToggle").takeIf { it.isNotEmpty() }?.let {
            prefs.edit().putString(KEY_TOGGLE, FeatureToggle.valueOf(it).name).apply()
        }
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val KEY_CARD = "card"
        private const val KEY_CONFIG = "config"
        private const val KEY_TOGGLE = "feature_toggle"
        private const val KEY_DEVICE = "device"
        private var instance: LoyaltyRuntime? = null

        @JvmStatic
        fun initialize(context: Context, partnerName: String) {
            if (instance == null) {
                instance = LoyaltyRuntime(
                    context.applicationContext.getSharedPreferences("loyalty_runtime", Context.MODE_PRIVATE)
                )
            }
        }

        @JvmStatic
        fun init(context: Context, partnerName: String) = initialize(context, partnerName)

        @JvmStatic
        fun getInstance(): LoyaltyRuntime = checkNotNull(instance) { "LoyaltyRuntime not initialized" }
    }
}

class LoyaltyCard(val id: String, val loyaltyNumber: String, internal val key: ByteArray) {
    /** The card number. */
    fun info(): String = loyaltyNumber

    internal fun toJson() = JSONObject().put("id", id).put("number", loyaltyNumber)
        .put("key", Base64.encodeToString(key, Base64.NO_WRAP))

    internal companion object {
        fun fromJson(json: JSONObject) = LoyaltyCard(
            json.getString("id"), json.getString("number"), Base64.decode(json.getString("key"), Base64.NO_WRAP)
        )
    }
}

/** When the card answers readers. */
enum class LoyaltyConfig { ON_LOCK_SCREEN, ON_UNLOCKED_SCREEN, ON_DEMAND, NEVER }

enum class FeatureToggle { ENABLED, DISABLED }

/** Result of one reader session, broadcast on link loss. */
enum class HceOutcome { CONNECTION_LOST_ERROR, ACTIVATION_MODE_ERROR, NO_CARD_ERROR, INVALID_DATA, TRANSACTION_SUCCESS }

class TokenError(val message: String)

interface LoyaltyTokenListener {
    fun onSuccess(loyaltyToken: LoyaltyCard)
    fun onError(tokenError: TokenError)
}

interface RegisterDeviceListener {
    fun onSuccess()
    fun onError()
}

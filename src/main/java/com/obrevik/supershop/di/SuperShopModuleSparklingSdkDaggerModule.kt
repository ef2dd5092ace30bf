/*
 * Sets up a loyalty token runtime and wraps it as a SparklingSdkService, turning its listener
 * callbacks into RxJava Singles and Completables. The status, activation and config operations
 * first check for NFC and return NfcNotFoundException if it is missing. Card activation works in
 * two steps. Device registration waits for a Firebase messaging token. Then activateCard runs, and
 * on success it sets NFC activation to the wallet screen level. Listener failures are reported as
 * this module's own exception objects, not as the runtime's errors.
 */
package com.obrevik.supershop.di

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.network.ActivateTokenFailedException
import com.obrevik.supershop.network.NfcActivationLevel
import com.obrevik.supershop.network.NfcNotFoundException
import com.obrevik.supershop.network.RegisterDeviceFailedException
import com.obrevik.supershop.network.SparklingSdkService
import com.obrevik.supershop.util.isNfcAvailable
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.dravitro.digitization.loyalty.LoyaltyRuntime
import com.dravitro.digitization.loyalty.LoyaltyCard
import com.dravitro.digitization.loyalty.LoyaltyConfig
import com.dravitro.digitization.loyalty.TokenError
import com.dravitro.digitization.loyalty.LoyaltyTokenListener
import com.dravitro.digitization.loyalty.RegisterDeviceListener
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import timber.log.Timber

@Module
class SuperShopModuleSparklingSdkDaggerModule(
    private val context: Context,
    private val configuration: SuperShopModule.ModuleConfiguration
) {

    @Provides
    fun provideLoyaltyTokenHelper(): LoyaltyRuntime {
        // The provider is unscoped, so initialize runs again each time LoyaltyRuntime is injected,
        // before getInstance is returned.
        LoyaltyRuntime.initialize(context, configuration.loyaltyTokenPartnerName)
        return LoyaltyRuntime.getInstance()
    }

    @Provides
    fun provideSparklingSdk(tokenHelper: LoyaltyRuntime): SparklingSdkService {
        return object : SparklingSdkService {
            override fun getSdkStatus(): Single<Optional<LoyaltyCard>> {
                // This fails without calling the runtime at all: the returned Single is already an
                // error.
                if (!context.isNfcAvailable())
                    return Single.error(NfcNotFoundException)

                // The token is read when getSdkStatus is called, not on subscribe, so a later
                // subscriber gets the value from call time. A null token becomes None.
                return tokenHelper.hceToken?.let { Single.just<Optional<LoyaltyCard>>(Some(it)) }
                    ?: Single.just(None)
            }

            override fun confirmSmsCode(email: String, smsCode: String): Completable {
                if (!context.isNfcAvailable())
                    return Completable.error(NfcNotFoundException)

                // smsCode must have at least 8 characters, or substring throws at call time,
                // outside the Rx stream. For example, "12345678" gives "1234" and "5678";
                // characters after the eighth are ignored.
                val firstPart = smsCode.substring(0, 4)
                val secondPart = smsCode.substring(4, 8)
                // The Firebase token request starts here, but registration waits until the
                // returned chain is subscribed.
                val registerDevice = registerDevice()

                // Activation starts only after registration completes. A registration error skips
                // activation and goes downstream.
                return registerDevice
                    .andThen(Completable.fromPublisher<Completable> { subscriber ->
                        try {
                            tokenHelper.activateCard(
                                email,
                                firstPart,
                                secondPart,
                                object : LoyaltyTokenListener {
                                    override fun onSuccess(loyaltyToken: LoyaltyCard) {
                                        // The returned Completable is never subscribed, but
                                        // setConfig runs during the call itself, so the level is
                                        // still applied when NFC is available.
                                        setNfcActivationLevel(NfcActivationLevel.ON_WALLET_SCREEN)
                                        subscriber.onComplete()
                                    }

                                    override fun onError(tokenError: TokenError) {
                                        // The TokenError details are dropped; subscribers only see
                                        // ActivateTokenFailedException.
                                        subscriber.onError(ActivateTokenFailedException)
                                    }
                                }
                            )
                        } catch (ex: Exception) {
                            // Exceptions thrown synchronously by activateCard are mapped to the
                            // same error as a listener failure.
                            subscriber.onError(ActivateTokenFailedException)
                        }
                    })
            }

            /**
             * Unlike the other operations, reset does not check NFC availability.
             */
            override fun reset() {
                try {
                    tokenHelper.clear()
                } catch (ex: Exception) {
                    // Exceptions from clear are logged and not rethrown to the caller.
                    Timber.e(ex)
                }
            }

            override fun setNfcActivationLevel(
                nfcActivationLevel: NfcActivationLevel
            ): Completable {
                if (!context.isNfcAvailable())
                    return Completable.error(NfcNotFoundException)

                // Maps each level to a runtime config: ON_WALLET_SCREEN to ON_UNLOCKED_SCREEN,
                // ON_LOCKED_PHONE to ON_LOCK_SCREEN, OFF to NEVER. The when covers every enum
                // value, so adding one breaks compilation here.
                tokenHelper.setConfig(
                    when (nfcActivationLevel) {
                        NfcActivationLevel.ON_WALLET_SCREEN ->
                            LoyaltyConfig.ON_UNLOCKED_SCREEN
                        NfcActivationLevel.ON_LOCKED_PHONE ->
                            LoyaltyConfig.ON_LOCK_SCREEN
                        NfcActivationLevel.OFF ->
                            LoyaltyConfig.NEVER
                    }
                )
                // setConfig has already run by this point, so subscribing does no further work and
                // does not repeat it.
                return Completable.complete()
            }

            private fun registerDevice(): Completable {
                // If the token task fails, registerDevice still runs with this initial value.
                var notificationToken = ""
                val tokenTask = FirebaseMessaging.getInstance().token
                // Both this listener and the completion listener below write the token. The
                // completion listener reads task.result again, so the final value does not depend
                // on which listener runs first.
                tokenTask.addOnSuccessListener {
                    notificationToken = it
                }

                // Registration starts on subscription, once the token request has finished. The
                // listener callbacks end the stream.
                return Completable.fromPublisher<Completable> { subscriber ->
                    tokenTask.addOnCompleteListener { task ->
                        if (task.isSuccessful) notificationToken = task.result ?: ""
                        // Runs once per subscription, each time after the token task completes,
                        // whether or not the task succeeded.
                        tokenHelper.registerDevice(
                            notificationToken,
                            object : RegisterDeviceListener {
                                override fun onSuccess() {
                                    subscriber.onComplete()
                                }

                                override fun onError() {
                                    subscriber.onError(RegisterDeviceFailedException)
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

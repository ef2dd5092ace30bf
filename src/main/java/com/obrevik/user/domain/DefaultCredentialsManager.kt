/*
 * Implements the credentials contract on the Play services Credentials API, turning each client
 * task completion into emissions on a Flowable. Nothing starts until the returned Flowable is
 * subscribed, because each publisher lambda is what issues the client call. A read or save that
 * needs user interaction comes out as ResolutionRequired, tagged RC_READ or RC_SAVE. The caller
 * resolves it and hands the activity result to handleSmartLockResult, which maps the code back to
 * LoadSuccess, SignInRequired or SaveFinished. The client and the request are built lazily once
 * and shared by every call.
 */
package com.obrevik.user.domain

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResponse
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsApi
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.obrevik.user.domain.model.LoginCredentials
import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Subscriber

class DefaultCredentialsManager(context: Context) : CredentialsManager {
    private val credentialsClient: CredentialsClient by lazy {
        val options = CredentialsOptions
            .Builder()
            .forceEnableSaveDialog()
            .build()
        Credentials.getClient(context, options)
    }
    /**
     * Asks only for password credentials whose account type is this app's package name.
     */
    private val credentialRequest: CredentialRequest by lazy {
        CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(context.packageName)
            .build()
    }

    override fun saveCredentials(loginCredentials: LoginCredentials) =
        Flowable.fromPublisher<CredentialsManager.CredentialsResponseModel> { subscriber ->
            subscribeSaveCredentials(loginCredentials, subscriber)
        }

    override fun requestCredentials() =
        Flowable.fromPublisher<CredentialsManager.CredentialsResponseModel> { subscriber ->
            subscribeRequestCredentials(subscriber)
        }

    override fun handleSmartLockResult(requestCode: Int, resultCode: Int, loginCredentials: LoginCredentials?) =
        Flowable.fromPublisher<CredentialsManager.CredentialsResponseModel> { subscriber ->
            emitSmartLockResult(requestCode, resultCode, loginCredentials, subscriber)
        }

    /**
     * Routes on the request code that the caller got from ResolutionRequired, and an unknown code
     * emits nothing. For RC_READ, RESULT_OK with non-null credentials yields LoadSuccess, but
     * RESULT_OK with null credentials falls through to SignInRequired. For RC_SAVE, every result
     * code counts as SaveFinished.
     */
    private fun emitSmartLockResult(requestCode: Int, resultCode: Int, loginCredentials: LoginCredentials?, subscriber: Subscriber<in CredentialsManager.CredentialsResponseModel>) {
        when (requestCode) {
            RC_READ -> {
                if (resultCode == Activity.RESULT_OK && loginCredentials != null) {
                    subscriber.onNext(CredentialsManager.CredentialsResponseModel.LoadSuccess(loginCredentials))
                } else if (resultCode != CredentialsApi.ACTIVITY_RESULT_OTHER_ACCOUNT && resultCode != Activity.RESULT_CANCELED) {
                    // Result code 1001 and a cancelled picker emit nothing
                    subscriber.onNext(CredentialsManager.CredentialsResponseModel.SignInRequired)
                }
            }
            RC_SAVE -> subscriber.onNext(CredentialsManager.CredentialsResponseModel.SaveFinished)
        }
    }

    private fun subscribeRequestCredentials(subscriber: Subscriber<in CredentialsManager.CredentialsResponseModel>) {
        credentialsClient
            .request(credentialRequest)
            .addOnCompleteListener { onRequestCredentialsComplete(subscriber, it) }
    }

    /**
     * A successful task gives LoadSuccess only when both the id and the password are present; if
     * either is null it gives SignInRequired.
     */
    private fun onRequestCredentialsComplete(subscriber: Subscriber<in CredentialsManager.CredentialsResponseModel>, task: Task<CredentialRequestResponse>) {
        if (task.isSuccessful) {
            val email = task.result?.credential?.id
            val password = task.result?.credential?.password
            if (email != null && password != null) {
                val credentials = LoginCredentials(email, password)
                subscriber.onNext(CredentialsManager.CredentialsResponseModel.LoadSuccess(credentials))
            } else {
                subscriber.onNext(CredentialsManager.CredentialsResponseModel.SignInRequired)
            }
            return
        }

        // A failure that is not resolvable, or a resolvable one with SIGN_IN_REQUIRED status,
        // emits nothing.
        val e = task.exception
        if (e is ResolvableApiException) {
            // Any other resolvable status goes to the caller tagged RC_READ, so its activity
            // result is later treated as a read in emitSmartLockResult.
            if (e.statusCode != CommonStatusCodes.SIGN_IN_REQUIRED) {
                subscriber.onNext(CredentialsManager.CredentialsResponseModel.ResolutionRequired(RC_READ, e))
            }
        }
    }

    /**
     * The email becomes the credential id and is paired with the password, and the outcome is
     * handled in onSaveCredentialsComplete.
     */
    private fun subscribeSaveCredentials(loginCredentials: LoginCredentials, subscriber: Subscriber<in CredentialsManager.CredentialsResponseModel>) {
        val credential = Credential.Builder(loginCredentials.email)
            .setPassword(loginCredentials.password)
            .build()
        credentialsClient
            .save(credential)
            .addOnCompleteListener { onSaveCredentialsComplete(subscriber, it) }
    }

    /**
     * Only a resolvable exception asks for a resolution, tagged RC_SAVE; success and any other
     * failure both emit SaveFinished.
     */
    private fun onSaveCredentialsComplete(subscriber: Subscriber<in CredentialsManager.CredentialsResponseModel>, task: Task<Void>) {
        when (val exception = task.exception) {
            is ResolvableApiException -> subscriber.onNext(CredentialsManager.CredentialsResponseModel.ResolutionRequired(RC_SAVE, exception))
            else -> subscriber.onNext(CredentialsManager.CredentialsResponseModel.SaveFinished)
        }
    }

    /**
     * Request codes handed out in ResolutionRequired and matched in emitSmartLockResult, so the
     * two values must stay distinct.
     */
    companion object {
        private const val RC_READ = 1
        private const val RC_SAVE = 2
    }
}

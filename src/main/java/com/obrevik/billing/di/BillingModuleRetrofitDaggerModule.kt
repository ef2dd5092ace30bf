/*
 * Builds the billing network stack and wraps it in a BillingService. createMoshi and
 * createRetrofit produce a Retrofit aimed at the configured base URL, and createBillingWebService
 * turns that into the raw web API. provideBillingService decorates the raw API: each remote call
 * runs inside userService.performRequestWithToken, whose lambda receives the authorization string,
 * and most results pass through the shared error-handling transformers. The last-used billing id
 * is kept in the local repository, not on the server.
 */
package com.obrevik.billing.di

import android.content.Context

import com.obrevik.billing.BillingModule
import com.obrevik.billing.domain.LastUsedBillingIdRepository
import com.obrevik.billing.domain.PreferenceLastUsedBillingIdRepository
import com.obrevik.billing.domain.model.BillingInformationType
import com.obrevik.billing.network.BillingService
import com.obrevik.billing.network.BillingWebService
import com.obrevik.billing.network.dto.BillingInformationDto
import com.obrevik.billing.network.dto.BillingUserInfoDto
import com.obrevik.billing.network.dto.toBillingUserInfoDto
import com.obrevik.billing.network.dto.toSearchableText
import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.ErrorHandling
import com.obrevik.common.user.UserService

import com.squareup.moshi.Moshi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.Single

import okhttp3.OkHttpClient

import com.gojuno.koptional.Optional

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class BillingModuleRetrofitDaggerModule(
    val applicationContext: Context,
    private val userService: UserService,
    private val configuration: BillingModule.ModuleConfiguration,
    val okHttpClient: OkHttpClient
) {
    /**
     * Returns an anonymous BillingService. Retrofit is needed here only to build the
     * error-handling transformers.
     */
    fun provideBillingService(
        retrofit: Retrofit,
        decorated: BillingWebService,
        lastUsedBillingIdRepository: LastUsedBillingIdRepository
    ): BillingService = object : BillingService {

        override fun setLastUsedBillingId(userId: String, billingId: String): Completable {
            return Completable.fromAction {
                storeLastUsedBillingId(lastUsedBillingIdRepository, userId, billingId)
            }
        }

        // The repository is read at call time rather than on subscription. A null result becomes
        // an empty Optional.
        override fun getLastUsedBillingId(userId: String): Single<Optional<String>> {
            val result = lastUsedBillingIdRepository.getLastUsedBillingId(userId)
            return Single.just(Optional.toOptional(result))
        }

        override fun updateBillingInformation(
            billingId: String,
            billingInformationDto: BillingInformationDto
        ): Completable {
            return userService.performRequestWithToken {
                if (billingInformationDto.typeChanged) {
                    // The entry is still stored under the other type, so remove it there first
                    val type = if (billingInformationDto.type == BillingInformationType.PERSON.toString())
                        BillingInformationType.COMPANY else BillingInformationType.PERSON

                    // andThen starts the update only after the delete completes, so a failed
                    // delete means no update is sent.
                    decorated.deleteBillingInformation(it, billingId, type.toString())
                        .andThen(updateBillingInformationRequest(it, billingInformationDto))
                } else {
                    updateBillingInformationRequest(it, billingInformationDto)
                }
            }.compose(CompletableErrorHandling(retrofit))
        }

        // Converts the single entry with toBillingUserInfoDto, the same form addBillingInformation
        // posts.
        private fun updateBillingInformationRequest(
            authorization: String,
            billingInformationDto: BillingInformationDto
        ) = decorated.updateBillingInformation(
            authorization,
            billingInformationDto.toBillingUserInfoDto()
        )

        // One response holds separate personal and company lists, which are flattened into one
        // list with each entry's type taken from the list it came from.
        override fun getBillingInformation(): Single<List<BillingInformationDto>> {
            return userService.performRequestWithToken {
                decorated.getBillingInformationList(it)
                    .map { dto -> tagBillingInformationTypes(dto) }
            }.compose(ErrorHandling(retrofit))
        }

        override fun addBillingInformation(
            billingInformationDto: BillingInformationDto
        ): Single<String> {
            // The add endpoint returns no id, so this text, computed before sending, is the key
            // used to find the created entry in a freshly fetched list.
            val savedData = billingInformationDto.toSearchableText()
            val dto = billingInformationDto.toBillingUserInfoDto()
            // toSingleDefault turns the completed add into a Single so flatMap can chain the
            // follow-up list fetch under the same authorization.
            return userService.performRequestWithToken { authorization ->
                decorated.addBillingInformation(authorization, dto)
                    .toSingleDefault("")
                    .flatMap { fetchSavedBillingId(decorated, authorization, savedData, it) }
            }.compose(ErrorHandling(retrofit))
        }

        override fun deleteBillingInformation(billingId: String, type: String): Completable {
            return userService.performRequestWithToken {
                decorated.deleteBillingInformation(it, billingId, type)
            }
        }

        private fun storeLastUsedBillingId(
            lastUsedBillingIdRepository: LastUsedBillingIdRepository,
            userId: String,
            billingId: String
        ) {
            lastUsedBillingIdRepository.saveLastUsedBillingId(userId, billingId)
        }

        // Personal entries come first, then company entries, and copy keeps every other field. For
        // example, two personal entries and one company entry yield three items, with the last
        // tagged COMPANY.
        private fun tagBillingInformationTypes(dto: BillingUserInfoDto): List<BillingInformationDto> {
            return dto.personalBillingInfo.map {
                it.copy(
                    type = BillingInformationType.PERSON.toString()
                )
            } + dto.companyBillingInfo.map {
                it.copy(
                    type = BillingInformationType.COMPANY.toString()
                )
            }
        }

        private fun fetchSavedBillingId(
            decorated: BillingWebService,
            authorization: String,
            savedData: String,
            response: String
        ): SingleSource<String> {
            return decorated.getBillingInformationList(authorization)
                .map { findSavedBillingValue(savedData, it) }
        }

        private fun findSavedBillingValue(
            savedData: String,
            dto: BillingUserInfoDto
        ): String {
            // Personal entries are searched before company entries and the first match wins, so of
            // two identical entries the earlier one's id is returned. If nothing matches, the
            // result is an empty string.
            val billingInformationDto = (dto.personalBillingInfo + dto.companyBillingInfo)
                .firstOrNull { billingInfo ->
                    billingInfo.toSearchableText() == savedData
                }
            return billingInformationDto?.billingId ?: ""
        }
    }

    /**
     * Retrofit generates the implementation from the interface's annotated methods.
     */
    fun createBillingWebService(retrofit: Retrofit): BillingWebService {
        return retrofit.create(BillingWebService::class.java)
    }

    /**
     * Binds the preference-backed repository as the LastUsedBillingIdRepository that
     * provideBillingService uses.
     */
    fun provideLastUsedBillingIdRepository(preferenceLastUsedBillingIdRepository: PreferenceLastUsedBillingIdRepository): LastUsedBillingIdRepository {
        return preferenceLastUsedBillingIdRepository
    }

    /**
     * createSynchronous runs each call on the subscribing thread, leaving threading to the
     * caller's schedulers. The lenient converter accepts JSON that strict parsing would reject.
     */
    fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        return Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            .client(okHttpClient)
            .build()
    }

    /**
     * A plain Moshi with no custom adapters, consumed by createRetrofit.
     */
    fun createMoshi(): Moshi {
        return Moshi.Builder()
            .build()!!
    }
}

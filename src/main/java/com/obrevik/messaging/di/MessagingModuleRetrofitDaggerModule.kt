/*
 * Builds the messaging network stack: a Retrofit instance on the configured base URL with Moshi
 * and RxJava 3 adapters, the generated MessagingWebService, and a MessagingService that wraps it.
 * Each wrapped call first goes through userService.performRequestWithToken, which supplies the
 * authorization value for the raw web call. The result then passes through an error-handling
 * transformer built from the same Retrofit instance. The HTTP client comes from the constructor
 * and reaches Retrofit through provideOkHttpClient.
 */
package com.obrevik.messaging.di

import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.ErrorHandling
import com.obrevik.common.user.UserService
import com.obrevik.messaging.MessagingModule
import com.obrevik.messaging.network.MessagingService
import com.obrevik.messaging.network.MessagingWebService
import com.obrevik.messaging.network.dto.MessageItemDto
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class MessagingModuleRetrofitDaggerModule(
    private val userService: UserService,
    private val configuration: MessagingModule.ModuleConfiguration,
    private val okHttpClient: OkHttpClient
) {
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // createSynchronous runs each HTTP call on the thread that subscribes, so callers choose
        // the scheduler; the client used here is the one returned by provideOkHttpClient.
        return Retrofit
            .Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideMessagingService(retrofit: Retrofit, decorated: MessagingWebService): MessagingService {
        return object : MessagingService {
            override fun getMessages(): Single<List<MessageItemDto>> {
                // Duplicates are removed before error handling is applied, so the transformer sees
                // the filtered list.
                return userService.performRequestWithToken { authorization ->
                    decorated.getMessages(authorization)
                }.map(::removeDuplicates).compose(ErrorHandling(retrofit))
            }

            /**
             * Keeps only the first item for each id.
             */
            private fun removeDuplicates(items: List<MessageItemDto>): List<MessageItemDto> {
                // HashSet.add returns false for an id already seen, so filter drops later repeats;
                // ids a, b, a, null, null give a, b, null, because null counts as one id.
                val uniqueIds = HashSet<String?>()
                return items.filter { uniqueIds.add(it.id) }
            }

            override fun getMessage(messageId: String): Single<MessageItemDto> {
                return userService.performRequestWithToken { authorization ->
                    decorated.getMessage(authorization, messageId)
                }.compose(ErrorHandling(retrofit))
            }

            /**
             * Delete and read share the token wrapper but use the Completable form of error
             * handling, since they return no body.
             */
            override fun deleteMessage(messageId: String): Completable {
                return userService.performRequestWithToken { authorization ->
                    decorated.deleteMessage(authorization, messageId)
                }.compose(CompletableErrorHandling(retrofit))
            }

            override fun readMessage(messageId: String): Completable {
                return userService.performRequestWithToken { authorization ->
                    decorated.readMessage(authorization, messageId)
                }.compose(CompletableErrorHandling(retrofit))
            }
        }
    }

    @Provides
    fun provideMessagingWebService(retrofit: Retrofit): MessagingWebService {
        return retrofit.create(MessagingWebService::class.java)
    }

    @Provides
    fun provideMoshi(): Moshi {
        return Moshi.Builder().build()
    }

    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        return okHttpClient
    }

}

/*
 * Implements DocumentService over two Retrofit clients that share one base URL. The modify client
 * is built eagerly from the given OkHttpClient and handles upload and delete. The get client is
 * built lazily, and its client adds RedirectUrlToBodyInterceptor for asset URL lookups. Each
 * public method runs its web call inside userService.performRequestWithToken, passes the supplied
 * token as the first argument, and then composes an error-handling transformer bound to the
 * Retrofit instance that issued the call. With the synchronous RxJava3 adapter, requests run on
 * whichever thread subscribes, since no scheduler is chosen here.
 */
package com.obrevik.media

import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.ErrorHandling
import com.obrevik.common.TextRequestBodyFactory
import com.obrevik.common.domain.model.Media
import com.obrevik.common.media.DocumentService
import com.obrevik.common.network.dto.MediaAssetDto
import com.obrevik.common.network.dto.MediaAssetV4UrlDto
import com.obrevik.common.user.UserService
import com.obrevik.media.network.DocumentGetWebService
import com.obrevik.media.network.DocumentModifyWebService
import com.obrevik.media.network.RedirectUrlToBodyInterceptor
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitDocumentService(
    private val baseUrl: String,
    private val userService: UserService,
    okHttpClient: OkHttpClient
) : DocumentService {
    private val retrofitModify: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .client(okHttpClient)
        .build()
    /**
     * Built only on first access, which comes from getAssetUrl. newBuilder keeps the caller's
     * client configuration and adds the interceptor to this copy only, so upload and delete
     * requests do not pass through it.
     */
    private val retrofitGet: Retrofit by lazy {
        val getClient = okHttpClient
            .newBuilder()
            .addInterceptor(RedirectUrlToBodyInterceptor)
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .client(getClient)
            .build()
    }
    private val decoratedModify by lazy {
        retrofitModify.create(DocumentModifyWebService::class.java)
    }
    private val decoratedGet by lazy {
        retrofitGet.create(DocumentGetWebService::class.java)
    }

    /**
     * The whole content array becomes the part body, from offset 0 for content.size bytes. A
     * contentType that OkHttp cannot parse makes toMediaType throw before any request starts.
     */
    override fun uploadFile(media: Media): Single<MediaAssetDto> {
        val body = media.content.toRequestBody(media.contentType.toMediaType(), 0, media.content.size)
        val part = MultipartBody.Part.createFormData("file", "file", body)
        return userService.performRequestWithToken {
            decoratedModify.uploadFile(
                it, TextRequestBodyFactory.toTextRequestBody(media.contentType), part
            )
        }
            .compose(ErrorHandling(retrofitModify))
    }

    /**
     * The error transformer gets retrofitGet, the instance that issued this call, following the
     * same pairing the other methods use.
     */
    override fun getAssetUrl(assetId: String, version: Int): Single<MediaAssetV4UrlDto> {
        return userService.performRequestWithToken {
            decoratedGet.getFileUrl(it, assetId, version)
        }
            .compose(ErrorHandling(retrofitGet))
    }

    /**
     * Completable counterpart of uploadFile's pattern, with CompletableErrorHandling bound to
     * retrofitModify.
     */
    override fun deleteFile(fileId: String): Completable = userService.performRequestWithToken {
        decoratedModify.deleteFile(it, fileId)
    }
        .compose(CompletableErrorHandling(retrofitModify))
}

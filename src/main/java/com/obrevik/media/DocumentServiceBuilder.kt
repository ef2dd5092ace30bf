package com.obrevik.media

import com.obrevik.common.media.DocumentService
import com.obrevik.common.user.UserService
import okhttp3.OkHttpClient

class DocumentServiceBuilder(
    private val serverBaseUrl: String,
    private val userService: UserService,
    private val okHttpClient: OkHttpClient
) {
    /**
     * Example: a base URL ending in "api/v1/" becomes one ending in "api/"; every matching segment
     * is removed.
     */
    fun build(): DocumentService {
        // Version path segments such as "v1/" are stripped from the base URL
        return RetrofitDocumentService(
            serverBaseUrl.replace(Regex("v[0-9]+/"), ""),
            userService,
            okHttpClient
        )
    }
}

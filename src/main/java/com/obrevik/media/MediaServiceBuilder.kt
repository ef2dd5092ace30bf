package com.obrevik.media

import com.obrevik.common.media.MediaService
import com.obrevik.common.user.UserService
import okhttp3.OkHttpClient

class MediaServiceBuilder(
    private val serverBaseUrl: String,
    private val userService: UserService,
    private val okHttpClient: OkHttpClient,
) {
    /**
     * RetrofitMediaService.getImageUrl appends "v1/media/" itself, so a base ending in "api/v1/"
     * must arrive as "api/".
     */
    fun build(): MediaService {
        // Version path segments such as "v1/" are stripped from the base URL
        return RetrofitMediaService(
            serverBaseUrl.replace(Regex("v[0-9]+/"), ""),
            userService,
            okHttpClient,
        )
    }
}

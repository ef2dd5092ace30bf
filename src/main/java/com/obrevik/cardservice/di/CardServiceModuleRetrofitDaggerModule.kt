/*
 * Provides the scoped networking chain behind CardService. Moshi feeds Retrofit's converter,
 * Retrofit generates CardWebservice, and the exposed CardService wraps each webservice call. Every
 * provider except the OkHttpClient getter is scoped, so one component shares a single Moshi,
 * Retrofit and webservice. Each CardService method gets a token through userService before calling
 * the endpoint. It then passes the Single through ErrorHandling, built from the same Retrofit.
 */
package com.obrevik.cardservice.di

import com.obrevik.cardservice.CardServiceModule
import com.obrevik.cardservice.network.CardService
import com.obrevik.cardservice.network.CardWebservice
import com.obrevik.cardservice.network.dto.CityCardCheckDto
import com.obrevik.cardservice.network.dto.Step2StopBalanceDto
import com.obrevik.common.ErrorHandling
import com.obrevik.common.user.UserService
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class CardServiceModuleRetrofitDaggerModule(
    private val configuration: CardServiceModule.ModuleConfiguration,
    @get:Provides val okHttpClient: OkHttpClient,
    private val userService: UserService
) {
    
    @Provides
    @DaggerModuleScope
    fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit = Retrofit.Builder()
            .baseUrl(configuration.serverBaseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build()
    
    @Provides
    @DaggerModuleScope
    fun createMoshi(): Moshi = Moshi.Builder().build()
    
    @Provides
    @DaggerModuleScope
    fun createWebservice(retrofit: Retrofit): CardWebservice = retrofit.create(CardWebservice::class.java)
    
    @Provides
    @DaggerModuleScope
    fun provideCardService(retrofit: Retrofit, decorated: CardWebservice): CardService = object : CardService {
        override fun checkCityCard(): Single<CityCardCheckDto> {
            // The token from userService is given to the webservice as the Authorization header
            // value.
            return userService.performRequestWithToken { token ->
                        decorated.checkCityCard(token)
                    }
                    .compose(ErrorHandling(retrofit))
        }
        
        override fun getStep2StopBalance(): Single<Step2StopBalanceDto> {
            return userService.performRequestWithToken { token ->
                        decorated.getStep2StopBalance(token)
                    }
                    .compose(ErrorHandling(retrofit))
        }
    }
}

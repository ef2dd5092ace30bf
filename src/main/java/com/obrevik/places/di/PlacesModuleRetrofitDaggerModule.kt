/*
 * Dagger module that builds the places networking stack: a Moshi instance, a Retrofit client on
 * the configured base URL, the generated PlacesWebService and a PlacesService wrapped around it.
 * Each PlacesService call runs its web service call inside userService.performRequestWithToken,
 * which supplies the authorization argument, then applies the shared error handling. All four
 * objects are scoped, so every subcomponent of one PlacesModuleScope component shares them.
 */
package com.obrevik.places.di

import com.obrevik.common.CompletableErrorHandling
import com.obrevik.common.ErrorHandling
import com.obrevik.common.network.dto.PagedListDto
import com.obrevik.common.places.PlacesModule
import com.obrevik.common.user.UserService
import com.obrevik.places.list.domain.models.Coordinates
import com.obrevik.places.list.domain.models.MapBounds
import com.obrevik.places.list.domain.models.OrderByType
import com.obrevik.places.list.domain.models.OrderDirectionType
import com.obrevik.places.network.PlacesService
import com.obrevik.places.network.PlacesWebService
import com.obrevik.places.network.dto.PlaceDetailsDto
import com.obrevik.places.network.dto.PlaceListItemDto
import com.obrevik.places.network.dto.UserRatingDto
import com.obrevik.places.network.orderByToParam
import com.obrevik.places.network.orderDirectionToParam
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The OkHttpClient passed in is both provided to the graph and injected back into createRetrofit.
 */
@Module
class PlacesModuleRetrofitDaggerModule(private val userService: UserService, @get:Provides val okHttpClient: OkHttpClient) {

	@Provides
	@PlacesModuleScope
	fun createMoshi(): Moshi {
		return Moshi.Builder().build()
	}

	@Provides
	@PlacesModuleScope
	fun createRetrofit(okHttpClient: OkHttpClient, moshi: Moshi, configuration: PlacesModule.ModuleConfiguration): Retrofit {
		return Retrofit.Builder()
			.baseUrl(configuration.serverBaseUrl)
			.addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
			.addConverterFactory(MoshiConverterFactory.create(moshi))
			.client(okHttpClient)
			.build()
	}

	@Provides
	@PlacesModuleScope
	fun createPlacesService(retrofit: Retrofit, decorated: PlacesWebService): PlacesService {
		// The decorated argument is the raw Retrofit interface; this object only adds the token
		// and the error handling.
		return object : PlacesService{
			override fun getPlaceDetails(id: String): Single<PlaceDetailsDto> =
					userService.performRequestWithToken { authorization -> decorated.getPlace(authorization, id) }
						.compose(ErrorHandling(retrofit))

			override fun getServices(type: String): Single<List<String>> =
					userService.performRequestWithToken { authorization -> decorated.getServices(authorization, type) }
						.compose(ErrorHandling(retrofit))

			/**
			 * MapBounds is flattened into four values in west, south, east, north order, and
			 * Coordinates into latitude then longitude; a null bounds or coordinates sends each of
			 * its values as null.
			 */
			override fun getPlaces(type: String, pageSize: Int?, index: Int, query: String?, mapBounds: MapBounds?, orderBy: OrderByType?, orderDirection: OrderDirectionType?, services: List<String>?, coordinates: Coordinates?): Single<PagedListDto<PlaceListItemDto>> =
					userService.performRequestWithToken { authorization -> decorated.getPlaces(authorization, type, pageSize, index, query, mapBounds?.westernLng, mapBounds?.southernLat, mapBounds?.easternLng, mapBounds?.northernLat, orderBy?.orderByToParam(), orderDirection?.orderDirectionToParam(), services, coordinates?.latitude, coordinates?.longitude)  }
						.compose(ErrorHandling(retrofit))

			/**
			 * Uses CompletableErrorHandling because a posted rating returns a Completable instead
			 * of a Single.
			 */
			override fun postRating(objectGuid: String, postRating: UserRatingDto): Completable =
                userService.performRequestWithToken { authorization -> decorated.postRating(authorization, objectGuid, postRating) }
                    .compose(CompletableErrorHandling(retrofit))
		}
	}

	@Provides
	@PlacesModuleScope
	fun createPlacesWebService(retrofit: Retrofit): PlacesWebService =
			retrofit.create(PlacesWebService::class.java)

}

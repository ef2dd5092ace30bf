/*
 * Builds the app's module set once and reports progress as a stream of UiModel values. On the
 * first refresh it registers every configured module, fetches place types when the PLACES module
 * is enabled, and adds one places module per type. Later refreshes skip all of that and emit
 * Loading then Success. The menuLoaded flag, shared between runs, selects between the two paths
 * and feeds the Success value.
 */
package com.obrevik.smartcity.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.capitalizeFirst
import com.obrevik.common.createActionable
import com.obrevik.common.domain.AppGenModuleHelper
import com.obrevik.common.domain.model.AppGenModuleType
import com.obrevik.common.emptyToNull
import com.obrevik.common.navigation.PlacesModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.places.PlacesModuleFactory
import com.obrevik.omv.R
import com.obrevik.smartcity.AppGenConfig
import com.obrevik.smartcity.MenuItemOrder
import com.obrevik.smartcity.domain.DynamicMenuItemInteractor
import com.obrevik.smartcity.domain.models.DynamicMenuItem
import com.obrevik.smartcity.framework.ModuleContainer
import com.obrevik.smartcity.moduleconfig.PlacesModuleConfiguration
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import okhttp3.OkHttpClient

class DynamicMenuPresenter(
	private val interactor: DynamicMenuItemInteractor,
	private val placesModuleFactory: PlacesModuleFactory?,
	private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
	private val moduleContainer: ModuleContainer,
	private val appGenConfig: AppGenConfig,
	private val placesModuleNavigator: PlacesModuleNavigator?,
	private val userModuleNavigator: UserModuleNavigator?,
	private val okHttpClient: OkHttpClient,
	private val menuItemOrder: MenuItemOrder,
	private val appGenModuleHelper: AppGenModuleHelper
) : Presenter<DynamicMenuPresenter.UiModel> {
	/**
	 * Set only at the end of a successful build, so after an error it stays false and the next
	 * refresh repeats the full build.
	 */
	private var menuLoaded = false

	sealed class UiModel {
		object Loading : UiModel()

		/**
		 * menuAlreadyBuilt carries menuLoaded as it stood before the run: false for the run that
		 * just added the modules, true for every later refresh.
		 */
		data class Success(val menuAlreadyBuilt: Boolean) : UiModel()

		data class Error(val throwable: Throwable) : UiModel()
	}

	private val menuListActionable = createActionable<UiModel> {
		if (menuLoaded) {
			Single.fromCallable<UiModel> { UiModel.Success(menuLoaded) }
				.toObservable()
				.startWithItem(UiModel.Loading)
		} else {
			val moduleRegistration = Single.fromCallable {
				appGenConfig.getAllModules().forEach { module ->
					moduleContainer.addModule(module, module.tag)
				}
			}

			// Without PLACES the list is empty and no places module is made; with it, an empty or
			// failed fetch becomes one fallback item, so exactly one places module is still built.
			val menuItemsSource = if (appGenModuleHelper.isModuleEnabled(AppGenModuleType.PLACES)) {
				interactor.getDynamicMenuItems()
					.map { menuItems -> if (menuItems.isEmpty()) listOf(createFallbackMenuItem()) else menuItems }
					.onErrorReturn { listOf(createFallbackMenuItem()) }
			} else {
				Single.just(emptyList<DynamicMenuItem>())
			}

			// moduleRegistration is subscribed first and does its work in its callable; the map
			// below runs only after both sources succeed, so places modules are added after the
			// configured ones.
			Singles.zip(
				moduleRegistration,
				menuItemsSource
			)
				.map<UiModel> { result ->
					result.second.forEachIndexed { index, menuItem ->
						placesModuleFactory?.run {
							// One module per type; index is the item's position, so the second
							// type gets index 1, and all share the priority found for the places
							// menu string. An empty name becomes null before capitalizeFirst. When
							// placesModuleFactory is null, nothing is added.
							getPlacesModule(
								placesModuleNavigator = placesModuleNavigator,
								okHttpClient = okHttpClient,
								userService = appGenConfig.getUserModule().userService,
								userModuleNavigator = userModuleNavigator,
								configuration = PlacesModuleConfiguration(
									typeId = menuItem.typeId,
									menuItemName = menuItem.menuName.emptyToNull()?.capitalizeFirst(),
									menuGroupAndItemPriority = menuItemOrder.findGroupAndPriority(R.string.menuItemPlaces),
									index = index
								),
								tabbedFrameModuleNavigator = tabbedFrameModuleNavigator,
								typeId = menuItem.typeId
							)
						}?.also { placesModule ->
							moduleContainer.addModule(placesModule, placesModule.tag)
						}
					}

					// Built before the flag flips, so this first build reports menuAlreadyBuilt =
					// false.
					val success = UiModel.Success(menuLoaded)
					menuLoaded = true
					success
				}
				.onErrorReturn { UiModel.Error(it) }
				.toObservable()
				.startWithItem(UiModel.Loading)
		}
	}

	override val state: Observable<UiModel> by menuListActionable

	/**
	 * Each call emits Unit into the actionable, which reruns the block above and pushes its
	 * results to state.
	 */
	fun refresh(): Actionable<UiModel, Unit> = menuListActionable.emit(Unit)

	/**
	 * The empty name turns into null through emptyToNull in the build step, so the fallback module
	 * gets no custom menu name.
	 */
	private fun createFallbackMenuItem(): DynamicMenuItem {
		return DynamicMenuItem(
			typeId = "dynamic_places_fallback",
			menuName = "", // leave empty string
			menuLabel = "dynamic_places_fallback"
		)
	}
}

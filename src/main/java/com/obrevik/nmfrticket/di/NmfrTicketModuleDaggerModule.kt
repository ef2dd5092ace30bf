/*
 * Turns objects built outside the ticket feature into Dagger bindings: the context, user service,
 * billing configuration and service, navigators and module configuration. Callers pass them once
 * through the constructor, and each getter returns the same stored instance on every request. It
 * also binds each domain repository interface to its SharedPreferences-backed implementation,
 * which Dagger builds through that class's @Inject constructor using the Context bound here.
 */
package com.obrevik.nmfrticket.di

import android.content.Context
import com.obrevik.billing.BillingModule
import com.obrevik.billing.network.BillingService
import com.obrevik.common.navigation.BillingModuleNavigator
import com.obrevik.common.navigation.NmfrTicketModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.nmfrticket.NmfrTicketModule
import com.obrevik.nmfrticket.NmfrTicketModuleInternalNavigator
import com.obrevik.nmfrticket.domain.NmfrTicketLastPurchasedRepository
import com.obrevik.nmfrticket.domain.NmfrTicketLastShownRepository
import com.obrevik.nmfrticket.domain.NmfrTicketPendingPurchaseRepository
import com.obrevik.nmfrticket.domain.NmfrTicketTokenRepository
import com.obrevik.nmfrticket.domain.NmfrTicketWidgetProductRepository
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketLastPurchasedRepository
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketLastShownRepository
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketPendingPurchaseRepository
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketTokenRepository
import com.obrevik.nmfrticket.domain.PreferenceNmfrTicketWidgetProductRepository
import dagger.Module
import dagger.Provides

/**
 * Every constructor value must be supplied when the component is created. None of the provide
 * methods carries a scope annotation, but the plain getters still return the single instance held
 * in their field.
 */
@Module
class NmfrTicketModuleDaggerModule(
	private val context: Context,
	private val userService: UserService,
	private val userModuleNavigator: UserModuleNavigator,
	private val configuration: NmfrTicketModule.ModuleConfiguration,
	private val billingConfiguration: BillingModule.ModuleConfiguration,
	private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
	private val ticketModuleNavigator: NmfrTicketModuleNavigator,
	private val billingService: BillingService,
	private val billingModuleNavigator: BillingModuleNavigator,
) {
	@Provides
	fun getBillingConfiguration(): BillingModule.ModuleConfiguration = billingConfiguration

	@Provides
	fun getBillingModuleNavigator(): BillingModuleNavigator = billingModuleNavigator

	@Provides
	fun getBillingService(): BillingService = billingService

	@Provides
	fun getContext(): Context = context

	/**
	 * Neither this method nor PreferenceNmfrTicketLastPurchasedRepository has a scope annotation,
	 * so each injection point gets a new repository object. Such objects share data only through
	 * the SharedPreferences file that each one opens.
	 */
	@Provides
	fun provideLastPurchasedRepository(preferenceNmfrTicketLastPurchasedRepository: PreferenceNmfrTicketLastPurchasedRepository): NmfrTicketLastPurchasedRepository {
		return preferenceNmfrTicketLastPurchasedRepository
	}

	@Provides
	fun getConfiguration(): NmfrTicketModule.ModuleConfiguration = configuration

	@Provides
	fun getTabbedFrameModuleNavigator(): TabbedFrameModuleNavigator = tabbedFrameModuleNavigator

	/**
	 * The navigator passed to the constructor must also implement
	 * NmfrTicketModuleInternalNavigator. Otherwise the cast throws ClassCastException whenever
	 * this binding is provided.
	 */
	@Provides
	fun getNmfrTicketModuleInternalNavigator(): NmfrTicketModuleInternalNavigator =
		ticketModuleNavigator as NmfrTicketModuleInternalNavigator

	@Provides
	fun getNmfrTicketModuleNavigator(): NmfrTicketModuleNavigator = ticketModuleNavigator

	@Provides
	fun getUserModuleNavigator(): UserModuleNavigator = userModuleNavigator

	@Provides
	fun getUserService(): UserService = userService

	/**
	 * The same unscoped pattern applies to this binding and the three below: each maps an
	 * interface to its concrete preference class, and a fresh instance is created per injection.
	 */
	@Provides
	fun provideLastShownRepository(preferenceNmfrTicketLastShownRepository: PreferenceNmfrTicketLastShownRepository): NmfrTicketLastShownRepository {
		return preferenceNmfrTicketLastShownRepository
	}

	@Provides
	fun provideTokenRepository(preferenceNmfrTicketTokenRepository: PreferenceNmfrTicketTokenRepository): NmfrTicketTokenRepository {
		return preferenceNmfrTicketTokenRepository
	}

	@Provides
	fun providePendingPurchaseRepository(preferenceNmfrTicketPendingPurchaseRepository: PreferenceNmfrTicketPendingPurchaseRepository): NmfrTicketPendingPurchaseRepository {
		return preferenceNmfrTicketPendingPurchaseRepository
	}

	@Provides
	fun provideWidgetProductRepository(preferenceNmfrTicketWidgetProductRepository: PreferenceNmfrTicketWidgetProductRepository): NmfrTicketWidgetProductRepository {
		return preferenceNmfrTicketWidgetProductRepository
	}
}

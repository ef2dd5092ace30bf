/*
 * A Dagger module that puts objects created outside the graph into it: the Android context, the
 * SuperShopModule and the two navigators, all given at construction. It also binds the card
 * repository, widget info repository and wallet item interactor interfaces to concrete classes.
 * For each interface binding, Dagger builds the concrete class and passes it in as a parameter,
 * and the method returns it typed as the interface. Consumers therefore depend only on the
 * interfaces.
 */
package com.obrevik.supershop.di

import android.content.Context
import com.obrevik.common.navigation.SuperShopModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.supershop.SuperShopModule
import com.obrevik.supershop.domain.PreferenceSuperShopCardRepository
import com.obrevik.supershop.domain.PreferenceSuperShopWidgetInfoRepository
import com.obrevik.supershop.domain.SuperShopCardRepository
import com.obrevik.supershop.domain.SuperShopWidgetInfoRepository
import com.obrevik.supershop.wallet.domain.DefaultSuperShopWalletItemInteractor
import com.obrevik.supershop.wallet.domain.SuperShopWalletItemInteractor
import dagger.Module
import dagger.Provides

@Module
class SuperShopModuleDaggerModule(
    private val context: Context,
    private val module: SuperShopModule,
    private val superShopModuleNavigator: SuperShopModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) {

    /**
     * These provide methods are unscoped but return fields, so every injection gets the same
     * constructor-held instance.
     */
    @Provides
    fun provideContext(): Context = context

    /**
     * Anything that asks for SuperShopCardRepository receives the
     * PreferenceSuperShopCardRepository that Dagger constructed and passed in here.
     */
    @Provides
    fun provideSuperShopCardRepository(
        preferenceSuperShopCardRepository: PreferenceSuperShopCardRepository
    ): SuperShopCardRepository = preferenceSuperShopCardRepository

    @Provides
    fun provideSuperShopModule(): SuperShopModule = module

    @Provides
    fun provideSuperShopModuleNavigator(): SuperShopModuleNavigator = superShopModuleNavigator

    /**
     * Wallet screens that depend on SuperShopWalletItemInteractor get
     * DefaultSuperShopWalletItemInteractor through this binding.
     */
    @Provides
    fun provideSuperShopWalletItemInteractor(
        defaultSuperShopWalletItemInteractor: DefaultSuperShopWalletItemInteractor
    ): SuperShopWalletItemInteractor = defaultSuperShopWalletItemInteractor

    @Provides
    fun provideSuperShopWidgetInfoRepository(
        preferenceSuperShopWidgetInfoRepository: PreferenceSuperShopWidgetInfoRepository
    ): SuperShopWidgetInfoRepository = preferenceSuperShopWidgetInfoRepository

    @Provides
    fun provideTabbedFrameModuleNavigator(): TabbedFrameModuleNavigator = tabbedFrameModuleNavigator
}

/*
 * Plugs messaging into the app as a Module that offers the notification list and details routes,
 * an optional menu item, and a badge count for that item. Construction builds the Dagger component
 * from the given services and configuration. onCreate then publishes the instance, injects the
 * presenter and subscribes to its state on the main thread. Each BadgeNumberLoaded state is passed
 * to the badge service under the menu item's text id.
 */
package com.obrevik.messaging

import androidx.annotation.Keep
import com.obrevik.common.MenuItem
import com.obrevik.common.Module
import com.obrevik.common.ScreenFragment
import com.obrevik.common.domain.BadgeService
import com.obrevik.common.navigation.MessagingModuleNavigator
import com.obrevik.common.navigation.UserModuleNavigator
import com.obrevik.common.user.UserService
import com.obrevik.messaging.badge.presentation.MessageBadgePresenter
import com.obrevik.messaging.details.ui.MessageDetailsFragment
import com.obrevik.messaging.di.DaggerMessagingModuleDaggerComponent
import com.obrevik.messaging.di.MessagingConfigDaggerModule
import com.obrevik.messaging.di.MessagingModuleDaggerComponent
import com.obrevik.messaging.di.MessagingModuleDaggerModule
import com.obrevik.messaging.di.MessagingModuleRetrofitDaggerModule
import com.obrevik.messaging.list.ui.MessageListFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import okhttp3.OkHttpClient

@Keep
class MessagingModule(
    userService: UserService,
    private val badgeService: BadgeService,
    okHttpClient: OkHttpClient,
    private val configuration: ModuleConfiguration,
    messagingModuleNavigator: MessagingModuleNavigator?,
    userModuleNavigator: UserModuleNavigator
) : Module {

    companion object {
        /**
         * Stays null until onCreate runs, and after that holds the module that ran onCreate most
         * recently.
         */
        private var instance: MessagingModule? = null
        fun getInstance() = instance
    }

    /**
     * Supplied by the host app, and it feeds the Dagger modules, the menu list and the badge
     * updates.
     */
    interface ModuleConfiguration {
        val serverBaseUrl: String
        val menuItem: MenuItem?
    }

    /**
     * Uses the runtime class's simple name, which is "MessagingModule" because this class is
     * final.
     */
    override val tag = this::class.java.simpleName

    /**
     * Holds the badge subscription made in onCreate, which finalize disposes.
     */
    private var disposable: Disposable? = null

    /**
     * Empty when no menu item is configured, and otherwise holds that single item.
     */
    override val moduleMenuItems: List<MenuItem>
        get() = listOfNotNull(configuration.menuItem)

    /**
     * Each lambda builds a new fragment every time it is called.
     */
    override fun getRoutes(): Map<String, () -> ScreenFragment> = mapOf(
        "/user/notifications" to { MessageListFragment() },
        "/user/notification_details" to { MessageDetailsFragment() }
    )

    override fun onCreate() {
        // Set before injection, so getInstance returns this module from here on.
        instance = this
        // Must come before the subscription below, because messageBadgePresenter is lateinit and
        // throws if it is read before injection.
        component.inject(this)

        // Badge updates are rendered on the main thread, whichever thread the presenter emits on.
        disposable = messageBadgePresenter.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { renderBadgeNumber(it) }
    }

    @Inject
    lateinit var messageBadgePresenter: MessageBadgePresenter

    /**
     * Built during construction, before onCreate. The !! makes the constructor throw if
     * messagingModuleNavigator is null.
     */
    internal val component: MessagingModuleDaggerComponent =
        DaggerMessagingModuleDaggerComponent.builder()
            .setMessagingConfigDaggerModule(
                MessagingConfigDaggerModule(
                    configuration = configuration
                )
            )
            .setMessagingModuleDaggerModule(
                MessagingModuleDaggerModule(
                    messagingModule = this,
                    userService = userService,
                    badgeService = badgeService,
                    messagingModuleNavigator = messagingModuleNavigator!!,
                    userModuleNavigator = userModuleNavigator
                )
            )
            .setMessagingModuleRetrofitDaggerModule(
                MessagingModuleRetrofitDaggerModule(
                    userService = userService,
                    configuration = configuration,
                    okHttpClient = okHttpClient
                )
            )
            .build()

    /**
     * Only BadgeNumberLoaded changes the badge, and any other state is ignored.
     */
    private fun renderBadgeNumber(model: MessageBadgePresenter.UiModel) {
        when (model) {
            is MessageBadgePresenter.UiModel.BadgeNumberLoaded -> {
                // With no menu item the count is dropped. With an item whose text id is T, a badge
                // number of 3 becomes setBadgeCount(T, 3).
                configuration.menuItem?.let {
                    badgeService.setBadgeCount(it.textId, model.badgeNumber)
                }
            }
        }
    }

    /**
     * Called by the garbage collector, if at all, to end the badge subscription.
     */
    protected fun finalize() {
        disposable?.dispose()
    }
}

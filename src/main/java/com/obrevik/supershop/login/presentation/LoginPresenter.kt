/*
 * Drives the login screen as one merged stream of UiModel states. One actionable loads the login
 * form. The other submits the entered values; on status 200 with a body, it saves the card and
 * widget info before reporting success. Each run emits Loading first, then maps the response
 * status to a screen state. Failures become Error items through onErrorReturn instead of error
 * signals.
 */
package com.obrevik.supershop.login.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.SuperShopModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.supershop.R
import com.obrevik.supershop.domain.model.SuperShopCard
import com.obrevik.supershop.domain.model.SuperShopFormField
import com.obrevik.supershop.domain.model.SuperShopResponseWrapper
import com.obrevik.supershop.domain.model.SuperShopWidgetInfo
import com.obrevik.supershop.login.domain.LoginInteractor
import io.reactivex.rxjava3.core.Observable

@ScreenScope
class LoginPresenter(
    private val interactor: LoginInteractor,
    private val navigator: SuperShopModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator
) : Presenter<LoginPresenter.UiModel> {

    sealed class UiModel {
        object Loading : UiModel()
        data class SuccessInitForm(val fields: List<SuperShopFormField>) : UiModel()
        data class InvalidForm(val fields: List<SuperShopFormField>) : UiModel()
        object SuccessLogin : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
        object ErrorUnknownStatus : UiModel()
    }

    // Maps the response status code to a screen state.
    private fun SuperShopResponseWrapper<*>.toUiModel(): UiModel {
        // Example: 201 with a form gives SuccessInitForm(form), while 201 without a form gives
        // ErrorUnknownStatus. 502 with a form gives InvalidForm, so the fields can be shown again.
        // Status 200 gives SuccessLogin whatever the body holds.
        return when (meta.status) {
            200 -> UiModel.SuccessLogin
            201 -> if (response?.form != null) UiModel.SuccessInitForm(response?.form!!)
            else UiModel.ErrorUnknownStatus
            502 -> if (response?.form != null) UiModel.InvalidForm(response!!.form!!)
            else UiModel.ErrorUnknownStatus
            else -> UiModel.ErrorUnknownStatus
        }
    }


    /**
     * startWithItem puts Loading before the result, and onErrorReturn turns a failed request into
     * Error.
     */
    private val loginFormActionable = createActionable<UiModel> {
        interactor.getLoginForm()
            .map { it.toUiModel() }
            .onErrorReturn { UiModel.Error(it) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    private val loginActionable = PublishActionable<UiModel, Map<String, String>> { values ->
        interactor.login(values)
            .map { result ->
                if (result.meta.status == 200 && result.response != null) {
                    // values["cardnumber"] is null when the key is absent, and that null is stored
                    // in both the card and the widget info.
                    val superShopCard = SuperShopCard(
                        values["cardnumber"],
                        result.response!!.balance
                    )
                    // These saves run inside map. If one throws, the exception reaches
                    // onErrorReturn and the screen gets Error instead of SuccessLogin.
                    interactor.saveCard(superShopCard)
                    val widgetInfo = SuperShopWidgetInfo(
                        result.response!!.nameOnCard,
                        values["cardnumber"]
                    )
                    interactor.saveWidgetInfo(widgetInfo)
                    UiModel.SuccessLogin
                } else {
                    // This branch handles any status other than 200, and also 200 with a null
                    // response. The second case still maps to SuccessLogin, but nothing is saved.
                    result.toUiModel()
                }

            }
            .onErrorReturn { UiModel.Error(it) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    private val getLoginFormObservable: Observable<UiModel> by loginFormActionable

    private val loginObservable: Observable<UiModel> by loginActionable

    /**
     * Items from form loading and from login interleave in emission order on the single state
     * stream.
     */
    override val state: Observable<UiModel> = Observable.merge(
        listOf(
            getLoginFormObservable,
            loginObservable
        )
    )

    fun getLoginFormActionable(): Actionable<UiModel, Unit> {
        return loginFormActionable.emit(Unit)
    }

    fun goToDetails() {
        navigator.detailsReplace()
    }

    fun login(values: Map<String, String>): PublishActionable<UiModel, Map<String, String>> {
        return loginActionable.send(values)
    }

    fun openTabbedFrame() {
        // Navigates to the tabbed frame, choosing the group by the menuGroupHome string resource
        // id.
        tabbedFrameModuleNavigator.tabbedFrameByGroupTextId(R.string.menuGroupHome)
    }

}

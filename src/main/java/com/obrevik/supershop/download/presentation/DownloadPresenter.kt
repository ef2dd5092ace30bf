package com.obrevik.supershop.download.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.supershop.R
import com.obrevik.supershop.download.domain.DownloadInteractor

import com.dravitro.digitization.loyalty.LoyaltyCard

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some

@ScreenScope
class DownloadPresenter(
    private val interactor: DownloadInteractor,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
) : Presenter<DownloadPresenter.UiModel> {

    sealed class UiModel {
        object Loading : UiModel()
        data class Error(private val throwable: Throwable) : UiModel()
        object SuccessHceCardDownloaded : UiModel()

    }

    /**
     * Loading is emitted first. Success follows once the card fetch has ended and a fetched card
     * is stored. Errors from activation or from downloadHceCard become an Error item, so the state
     * stream does not terminate.
     */
    private val actionable: Actionable<UiModel, Pair<String, String>> = Actionable { (email, smsCode) ->
        interactor.activateToken(email, smsCode)
            .andThen(Single.defer { interactor.fetchHceCardInfo() })
            .map(::downloadHceCard)
            .onErrorReturn { UiModel.Error(it) }
            .toObservable().startWithItem(UiModel.Loading)
    }

    private fun downloadHceCard(cardInfo: Optional<LoyaltyCard>): UiModel {
        onHceCardInfo(cardInfo)
        return UiModel.SuccessHceCardDownloaded
    }

    /**
     * The state stream is delegated to actionable, so each activate call pushes new items here.
     */
    override val state: Observable<UiModel> by actionable

    fun clear() {
        interactor.clear()
    }

    fun activate(email: String, smsCode: String) = actionable.emit(email to smsCode)

    private fun onHceCardInfo(cardInfo: Optional<LoyaltyCard>) {
        // The repository is updated only for a Some result; any other result leaves it unchanged.
        if (cardInfo is Some) {
            interactor.updateHceCard(cardInfo.value.loyaltyNumber)
        }
    }

    fun showMessage() {
        tabbedFrameModuleNavigator.showMessage(R.string.download_message)
    }
}

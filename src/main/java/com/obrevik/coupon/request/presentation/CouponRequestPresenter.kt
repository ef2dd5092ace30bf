/*
 * Drives the coupon request, purchase and terms and conditions screens by turning user actions
 * into streams of UiModel states. Each public trigger pushes a value into one of four actionables.
 * Each actionable runs one interactor call and emits Loading first, then a success or an error
 * model. The four output streams are merged into state, so one subscriber sees events from every
 * flow. The navigation methods call the navigators directly and add nothing to state.
 */
package com.obrevik.coupon.request.presentation

import com.obrevik.common.Actionable
import com.obrevik.common.Presenter
import com.obrevik.common.PublishActionable
import com.obrevik.common.createActionable
import com.obrevik.common.di.ScreenScope
import com.obrevik.common.domain.model.Article
import com.obrevik.common.domain.model.SurveyType
import com.obrevik.common.navigation.CouponModuleNavigator
import com.obrevik.common.navigation.SurveyModuleNavigator
import com.obrevik.common.navigation.TabbedFrameModuleNavigator
import com.obrevik.coupon.R
import com.obrevik.coupon.domain.model.Coupon
import com.obrevik.coupon.domain.model.CouponRequest
import com.obrevik.coupon.request.domain.CouponRequestInteractor
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@ScreenScope
class CouponRequestPresenter @Inject constructor(
    private val interactor: CouponRequestInteractor,
    private val navigator: CouponModuleNavigator,
    private val tabbedFrameModuleNavigator: TabbedFrameModuleNavigator,
    private val surveyModuleNavigator: SurveyModuleNavigator?
) : Presenter<CouponRequestPresenter.UiModel> {

    /**
     * Failures arrive as Error or ErrorPurchase values instead of stream errors. ErrorPurchase
     * keeps purchase failures apart from request and article failures.
     */
    sealed class UiModel {
        object Loading : UiModel()
        object Success : UiModel()
        object SuccessPurchase : UiModel()
        object ArticleNotFound : UiModel()
        data class Error(val throwable: Throwable) : UiModel()
        data class ErrorPurchase(val throwable: Throwable) : UiModel()
        data class TCArticleLoaded(val article: Article) : UiModel()
    }

    private val requestCouponActionable: PublishActionable<UiModel, Pair<CouponRequest, Boolean>> =
        PublishActionable { (couponRequest, hasAttachments) ->
            (if (hasAttachments)
                interactor.requestCouponWithAttachments(couponRequest)
            else
                interactor.requestCoupon(couponRequest))
                .toSingleDefault(UiModel.Success as UiModel)
                .onErrorReturn { UiModel.Error(it) }
                .toObservable()
                .startWithItem(UiModel.Loading)
        }

    private val getTCArticleActionable: Actionable<UiModel, String> =
        Actionable { termsAndConditionsGuid ->
            interactor.getTermsAndConditionsArticle(termsAndConditionsGuid)
                .map<UiModel> { UiModel.TCArticleLoaded(it) }
                .onErrorReturn { UiModel.Error(it) }
                .toObservable()
                .startWithItem(UiModel.Loading)
        }

    private val purchaseCouponActionable: PublishActionable<UiModel, Coupon> =
        PublishActionable { coupon ->
            interactor.purchaseCoupon(
                coupon.id,
                coupon.couponCodeType.toString(),
                coupon.priceConfig?.purchaseType ?: "Step2StopPoint"
            )
                .toSingleDefault(UiModel.SuccessPurchase as UiModel)
                .onErrorReturn { UiModel.ErrorPurchase(it) }
                .toObservable()
                .startWithItem(UiModel.Loading)
        }

    private val defaultTCArticleActionable: Actionable<UiModel, Unit> = createActionable {
        interactor.getAppTermsAndConditions()
            .map {
                // A present article becomes TCArticleLoaded and an empty Optional becomes
                // ArticleNotFound, so a missing app article does not show up as Error.
                if (it.toNullable() != null) UiModel.TCArticleLoaded(
                    it.toNullable()!!
                ) else UiModel.ArticleNotFound
            }
            .onErrorReturn { UiModel.Error(it) }
            .toObservable()
            .startWithItem(UiModel.Loading)
    }

    /**
     * Each of these properties gets its output stream from the matching actionable through Kotlin
     * property delegation.
     */
    private val requestCouponObservable: Observable<UiModel> by requestCouponActionable

    private val getTCArticleObservable: Observable<UiModel> by getTCArticleActionable

    private val purchaseCouponObservable: Observable<UiModel> by purchaseCouponActionable

    private val defaultTCArticleObservable: Observable<UiModel> by defaultTCArticleActionable

    /**
     * Because the streams are merged, a Loading does not say which flow it came from. For example,
     * a purchase and a terms load running at the same time each put a Loading into this one
     * stream.
     */
    override val state: Observable<UiModel> = Observable.merge(
        requestCouponObservable,
        getTCArticleObservable,
        purchaseCouponObservable,
        defaultTCArticleObservable
    )

    /**
     * Terms loads go through emit on Actionable, while requests and purchases go through send on
     * PublishActionable.
     */
    fun loadTcArticle(termsAndConditionsGuid: String): Actionable<UiModel, String> =
        getTCArticleActionable.emit(termsAndConditionsGuid)

    fun loadDefaultTcArticle(): Actionable<UiModel, Unit> = defaultTCArticleActionable.emit(Unit)

    fun showRequestCouponCompleted(coupon: Coupon) =
        navigator.requestCouponCompleted(coupon)

    fun navigateToRequestCoupon(coupon: Coupon) =
        navigator.requestCoupon(coupon)

    fun purchaseCoupon(coupon: Coupon): PublishActionable<UiModel, Coupon> =
        purchaseCouponActionable
            .send(coupon)

    fun onPurchaseSuccess() =
        navigator.step2StopSuccessfulPurchase()

    /**
     * The true flag sends the request to requestCouponWithAttachments, while submitCouponRequest
     * below passes false and uses the id-only call.
     */
    fun submitCouponRequestWithAttachments(couponRequest: CouponRequest): PublishActionable<UiModel, Pair<CouponRequest, Boolean>> =
        requestCouponActionable.send(Pair(couponRequest, true))

    fun submitCouponRequest(couponRequest: CouponRequest): PublishActionable<UiModel, Pair<CouponRequest, Boolean>> =
        requestCouponActionable.send(Pair(couponRequest, false))

    fun openSurvey(coupon: Coupon) =
        coupon.surveyGuid?.let {
            surveyModuleNavigator?.surveyStart(SurveyType.ALL.toString(), it, coupon.id, coupon.displayCount)
        }

    fun showUnsuccessfulPurchase(coupon: Coupon) {
        navigator.step2StopUnsuccessfulPurchase(coupon.id, coupon.displayCount)
    }

    fun showTermsAndConditions() {
        navigator.showTCOnly(null, false)
    }

    fun showCouponDetails(coupon: Coupon) =
        navigator.couponDetails(
            couponId = coupon.id,
            displayCount = coupon.displayCount,
            isReplaced = true
        )

}

/*
 * Implements the coupon request operations by forwarding each call to CouponService or
 * ContentService and adapting the result. Every returned stream is subscribed on the Rx io
 * scheduler, so the network work runs off the subscriber's thread and the presenter only composes
 * the streams. Article DTOs are converted to domain Articles. The coupon terms article also has
 * its links made absolute against its own list item URL.
 */
package com.obrevik.coupon.request.domain

import com.obrevik.common.domain.model.Article
import com.obrevik.common.domain.model.ContentGroupLabel
import com.obrevik.common.makeHrefsAbsolute
import com.obrevik.common.network.dto.ArticleDto
import com.obrevik.common.network.dto.toArticle as articleDtoToArticle
import com.obrevik.contentservice.network.ContentService
import com.obrevik.coupon.domain.model.CouponRequest
import com.obrevik.coupon.network.CouponService
import com.obrevik.coupon.network.dto.PurchaseCouponRequestDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

class DefaultCouponRequestInteractor @Inject constructor(
    private val couponService: CouponService,
    private val contentService: ContentService,
) : CouponRequestInteractor {

    override fun requestCoupon(couponRequest: CouponRequest): Completable {
        // Only the coupon id is sent on this path; any documents held by the request are not
        // passed on.
        return couponService.requestCouponWithoutAttachment(couponRequest.couponId)
            .subscribeOn(Schedulers.io())
    }

    override fun requestCouponWithAttachments(couponRequest: CouponRequest): Completable {
        // The five document slots are passed by position, so their order has to match the
        // parameter order of CouponService.requestCoupon.
        return couponService.requestCoupon(
            couponRequest.couponId,
            couponRequest.document1,
            couponRequest.document2,
            couponRequest.document3,
            couponRequest.document4,
            couponRequest.document5
        ).subscribeOn(Schedulers.io())
    }

    override fun getTermsAndConditionsArticle(termsAndConditionsGuid: String): Single<Article> {
        return couponService.getTermsAndConditionsArticle(termsAndConditionsGuid)
            .map(::toArticle)
            .subscribeOn(Schedulers.io())
    }

    override fun getAppTermsAndConditions(): Single<Optional<Article>> {
        // The group key is the enum constant's name in lower case, so APP_TERMS_AND_CONDITIONS is
        // sent as app_terms_and_conditions.
        return contentService.getArticlesByGroup(ContentGroupLabel.APP_TERMS_AND_CONDITIONS.name.lowercase())
            .map(::toOptionalArticle)
            .subscribeOn(Schedulers.io())
    }

    override fun purchaseCoupon(couponId: String, couponType: String, purchaseType: String): Completable {
        // Wraps the three strings into one request DTO in the same order they arrive: id, type,
        // then purchase type.
        return couponService.purchaseCoupon(
            PurchaseCouponRequestDto(
                couponId,
                couponType,
                purchaseType
            )
        )
            .subscribeOn(Schedulers.io())
    }

    /**
     * A null from toNullable() becomes None. Unlike toArticle, links in the content are not
     * made absolute here.
     */
    private fun toOptionalArticle(optionalDto: Optional<ArticleDto>): Optional<Article> {
        return (
            optionalDto.toNullable()?.articleDtoToArticle()
        ).toOptional()
    }

    private fun toArticle(articleDto: ArticleDto): Article {
        // Converts first, then copies the result with its content replaced by a version whose
        // hrefs are resolved against the DTO's list item URL.
        return articleDto.articleDtoToArticle()
            .copy(content = articleDto.content.makeHrefsAbsolute(articleDto.articleListItem.url))
    }

}

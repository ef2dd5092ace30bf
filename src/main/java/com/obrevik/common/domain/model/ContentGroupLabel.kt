/*
 * Labels that name groups of content, such as articles, terms, policies and FAQ.
 */
package com.obrevik.common.domain.model

enum class ContentGroupLabel {
    ARTICLE,
    COUPON_TERMS_AND_CONDITIONS,
    APP_TERMS_AND_CONDITIONS,
    ACCOUNT_DELETION_INFORMATION,
    FAQ,
    DATA_PROCESSING_POLICY,
}

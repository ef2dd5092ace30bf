/*
 * The two states a content item's status can take: draft or published.
 */
package com.obrevik.contentservice.domain.model

enum class ContentStatus {
    DRAFT,
    PUBLISHED
}

package com.obrevik.contentservice.network

import com.obrevik.common.network.dto.ArticleDto

import io.reactivex.rxjava3.core.Single

import com.gojuno.koptional.Optional

/**
 * Unlike ContentWebService, callers pass no Authorization header or status filter here.
 */
interface ContentService {

    /**
     * 콘텐츠 목록 요청을 담당하는 메소드
     */
    fun getArticlesByGroup(groupLabel: String) : Single<Optional<ArticleDto>>

    /**
     * 전체 콘텐츠 요청을 담당하는 메소드
     */
    fun getContent(contentId: String): Single<ArticleDto>
}

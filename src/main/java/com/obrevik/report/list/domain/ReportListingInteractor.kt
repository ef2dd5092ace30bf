/*
 * Domain contract for the report list: one-shot fetches of the public and own report lists, plus a
 * stream of login states.
 */
package com.obrevik.report.list.domain

import com.obrevik.common.user.domain.model.LoginState
import com.obrevik.report.domain.model.ReportListItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ReportListingInteractor {

    val publicReports: Single<List<ReportListItem>>

    val ownReports: Single<List<ReportListItem>>

    val loginState: Observable<LoginState>

}

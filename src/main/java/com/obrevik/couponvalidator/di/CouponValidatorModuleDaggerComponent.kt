/*
 * Declares the Dagger component that combines the configuration, core, Retrofit and repository
 * modules into one graph. It exposes the code reader, voucher statistics and voucher list
 * components, which draw on these bindings.
 */
package com.obrevik.couponvalidator.di

import com.obrevik.couponvalidator.list.di.VoucherListDaggerComponent
import com.obrevik.couponvalidator.reader.di.CodeReaderDaggerComponent
import com.obrevik.couponvalidator.stats.di.VoucherStatsDaggerComponent
import dagger.Component

@Component(
    modules = [
        CouponValidatorConfigDaggerModule::class,
        CouponValidatorModuleDaggerModule::class,
        CouponValidatorModuleRetrofitDaggerModule::class,
        CouponValidatorModuleRepositoryDaggerModule::class
    ]
)
/**
 * Bindings marked with this scope in the listed modules are kept as one instance per component
 * instance.
 */
@CouponValidatorModuleScope
interface CouponValidatorModuleDaggerComponent {
    fun codeReaderComponent(): CodeReaderDaggerComponent
    fun voucherStatsComponent(): VoucherStatsDaggerComponent
    fun voucherListComponent(): VoucherListDaggerComponent
}

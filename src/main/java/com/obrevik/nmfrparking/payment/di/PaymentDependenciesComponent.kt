package com.obrevik.nmfrparking.payment.di

/**
 * What PaymentDaggerComponent takes from its parent graph; its bindings come through the module.
 */
interface PaymentDependenciesComponent

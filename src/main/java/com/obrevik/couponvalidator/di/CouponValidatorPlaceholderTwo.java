/*
 * Declares an empty final class that defines no members or state.
 */
package com.obrevik.couponvalidator.di;

public final class CouponValidatorPlaceholderTwo {}

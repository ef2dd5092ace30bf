/*
 * Declares an empty final class with no declared members at all.
 */
package com.obrevik.couponvalidator.di;

public final class CouponValidatorPlaceholderFour {}

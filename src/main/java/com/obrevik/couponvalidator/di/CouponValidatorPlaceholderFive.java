/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.obrevik.couponvalidator.di;

public final class CouponValidatorPlaceholderFive {}

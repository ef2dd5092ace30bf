/*
 * Declares an empty final class; it holds no state or behavior.
 */
package com.obrevik.couponvalidator.di;

public final class CouponValidatorPlaceholderOne {}

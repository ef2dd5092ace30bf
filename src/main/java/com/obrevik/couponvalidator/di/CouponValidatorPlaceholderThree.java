/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.obrevik.couponvalidator.di;

public final class CouponValidatorPlaceholderThree {}

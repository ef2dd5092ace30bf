/*
 * An empty final class: no fields, methods or declared constructors.
 */
package com.obrevik.coupon.di;

public final class CouponDiHolderOne {
}

/*
 * Declares an empty final class with no fields or methods.
 */
package com.obrevik.billing.di;

public final class BillingDiPlaceholderI {
}

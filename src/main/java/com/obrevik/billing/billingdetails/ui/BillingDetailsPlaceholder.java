/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.obrevik.billing.billingdetails.ui;

public final class BillingDetailsPlaceholder {
}

/*
 * Distinguishes billing profiles kept for a person from those for a company.
 */
package com.obrevik.billing.domain.model

enum class BillingInformationType {
    PERSON, COMPANY
}

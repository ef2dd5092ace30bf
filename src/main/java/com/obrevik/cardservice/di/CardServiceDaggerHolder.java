/*
 * Declares an empty final class with no fields or methods.
 */
package com.obrevik.cardservice.di;

public final class CardServiceDaggerHolder {
}

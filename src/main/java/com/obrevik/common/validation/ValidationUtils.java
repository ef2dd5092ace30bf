/*
 * Declares an empty final class with no fields or methods.
 */
package com.obrevik.common.validation;

public final class ValidationUtils {}

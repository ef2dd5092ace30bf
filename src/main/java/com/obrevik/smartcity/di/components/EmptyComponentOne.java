/*
 * A final class whose body declares no members at all.
 */
package com.obrevik.smartcity.di.components;

public final class EmptyComponentOne {}

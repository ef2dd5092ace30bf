/*
 * Declares an empty final class with no fields or methods.
 */
package com.obrevik.traffic.di;

public final class TrafficDaggerAnchor {
}

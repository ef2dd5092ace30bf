/*
 * Declares an empty final class without members or behaviour.
 */
package com.obrevik.traffic.di;

public final class TrafficDaggerMarker {
}

/*
 * Sets a TrafficMapFragment's configuration field by direct assignment, which requires that field
 * to be non-private.
 */
package com.obrevik.traffic.map.ui;

import com.obrevik.traffic.TrafficModule;

public final class TrafficMapFragment_MembersInjector {
  public static void injectConfiguration(TrafficMapFragment instance,
      TrafficModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }
}

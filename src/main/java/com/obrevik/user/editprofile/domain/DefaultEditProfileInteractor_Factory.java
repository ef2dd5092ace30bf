/*
 * Builds a DefaultEditProfileInteractor from a MutableUserService and a ContentService, which
 * get() takes from the stored providers and hands to newInstance in constructor order.
 */
package com.obrevik.user.editprofile.domain;

import com.obrevik.contentservice.network.ContentService;
import com.obrevik.user.MutableUserService;

import javax.inject.Provider;

public final class DefaultEditProfileInteractor_Factory implements Provider<DefaultEditProfileInteractor> {
  private Provider<MutableUserService> serviceProvider;

  private Provider<ContentService> contentServiceProvider;

  public DefaultEditProfileInteractor_Factory(Provider<MutableUserService> serviceProvider,
      Provider<ContentService> contentServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public DefaultEditProfileInteractor get() {
    return newInstance(serviceProvider.get(), contentServiceProvider.get());
  }

  public static DefaultEditProfileInteractor newInstance(MutableUserService service,
      ContentService contentService) {
    // A new interactor is constructed on every call, holding whichever service instances the
    // providers returned for that call.
    return new DefaultEditProfileInteractor(service, contentService);
  }
}

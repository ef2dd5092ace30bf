/*
 * Supplies an EditProfileInteractor by fetching a MutableUserService and a ContentService from
 * their providers and passing both to the module's provideEditProfileInteractor method. The module
 * chooses the concrete interactor, and a null result from it is rejected before it reaches a
 * caller.
 */
package com.obrevik.user.editprofile.di;

import com.obrevik.contentservice.network.ContentService;
import com.obrevik.user.MutableUserService;
import com.obrevik.user.editprofile.domain.EditProfileInteractor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileDaggerModule_ProvideEditProfileInteractorFactory implements Provider<EditProfileInteractor> {
  private EditProfileDaggerModule module;

  private Provider<MutableUserService> serviceProvider;

  private Provider<ContentService> contentServiceProvider;

  public EditProfileDaggerModule_ProvideEditProfileInteractorFactory(EditProfileDaggerModule module,
      Provider<MutableUserService> serviceProvider,
      Provider<ContentService> contentServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public EditProfileInteractor get() {
    // The service is fetched before the content service because arguments are evaluated left to
    // right; both are requested again on each call.
    return provideEditProfileInteractor(module, serviceProvider.get(), contentServiceProvider.get());
  }

  public static EditProfileInteractor provideEditProfileInteractor(
      EditProfileDaggerModule instance,
      MutableUserService service,
      ContentService contentService) {
    // The module's return value is checked for null and turned into a NullPointerException, so a
    // module that returns null fails here rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideEditProfileInteractor(service, contentService));
  }
}

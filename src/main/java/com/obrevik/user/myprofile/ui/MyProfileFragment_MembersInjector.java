/*
 * Sets five fields of a MyProfileFragment, each through its own static method: a helper, the user
 * module configuration, an OkHttpClient, the presenter and the UserModule. The methods are
 * independent, so they may run in any order, and each overwrites its field. A null fragment throws
 * NullPointerException.
 */
package com.obrevik.user.myprofile.ui;

import com.obrevik.common.domain.AppGenModuleHelper;
import com.obrevik.user.UserModule;
import com.obrevik.user.myprofile.presentation.MyProfilePresenter;

import okhttp3.OkHttpClient;

public final class MyProfileFragment_MembersInjector {
  public static void injectHelper(MyProfileFragment instance, AppGenModuleHelper helper) {
    instance.appGenModuleHelper = helper;
  }

  public static void injectConfiguration(MyProfileFragment instance,
      UserModule.ModuleConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectClient(MyProfileFragment instance, OkHttpClient client) {
    instance.okHttpClient = client;
  }

  public static void injectPresenter(MyProfileFragment instance, MyProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectModule(MyProfileFragment instance, UserModule module) {
    instance.userModule = module;
  }
}

package com.obrevik.user;

public final class UserModule_MembersInjector {
  /**
   * Assigns the field directly, so injectedUserService must stay non-private for this to compile.
   */
  public static void injectService(UserModule instance, MutableUserService service) {
    instance.injectedUserService = service;
  }
}

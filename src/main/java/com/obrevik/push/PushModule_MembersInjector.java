/*
 * Writes the given TokenService straight into the PushModule's tokenService field, replacing any
 * earlier value.
 */
package com.obrevik.push;

import com.obrevik.push.registration.domain.TokenService;

public final class PushModule_MembersInjector {
  public static void injectTokenService(PushModule instance, TokenService tokenService) {
    instance.tokenService = tokenService;
  }
}

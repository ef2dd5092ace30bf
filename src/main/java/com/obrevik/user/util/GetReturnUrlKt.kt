/*
 * Builds the relative authorize-callback path for an implicit token grant, choosing the client id
 * from isMobileClient.
 */
package com.obrevik.user.util

import java.net.URLEncoder

fun buildCallbackUrl(
  redirectUrl: String,
  partnerId: String,
  isMobileClient: Boolean,
  guestId: String? = null,
): String {
  val redirectClient =
    if (isMobileClient) "mobile_client"
    else "mobile_admin_client"

  // Every "api/" occurrence is removed, not just a suffix.
  val redirect = redirectUrl.replace("api/", "")
  val redirectUrlEncoded = URLEncoder.encode(redirect, "utf-8")
  // The inner redirectUrl is encoded first, so inside redirect_uri it ends up encoded twice.
  val redirectUriEncoded = URLEncoder.encode("$redirect#/auth?redirectUrl=$redirectUrlEncoded", "utf-8")
  val callbackUrl =
    "/authentication/connect/authorize/callback?" +
        "response_type=token" +
        "&scope=api" +
        "&grant_type=implicit" +
        "&client_id=$redirectClient" +
        "&redirect_uri=$redirectUriEncoded" +
        "&cancelUrl=$redirectUrlEncoded" +
        "&partnerId=$partnerId" +
        "${if (guestId == null) "" else "&guestId=$guestId"}"

  return callbackUrl
}

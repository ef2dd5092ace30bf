package com.obrevik.supershop.network

/**
 * Passed to SparklingSdkService.setNfcActivationLevel. OFF affects only this application.
 */
enum class NfcActivationLevel {
  /**
   * NFC will be activated when the user is at the wallet screen
   */
  ON_WALLET_SCREEN,

  /**
   * NFC will be activated also when the user has locked his phone.
   */
  ON_LOCKED_PHONE,

  /**
   * Disables NFC completely for this application
   */
  OFF
}

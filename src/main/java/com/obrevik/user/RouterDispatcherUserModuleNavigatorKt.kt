package com.obrevik.user

/** Email form field */
internal const val ARGUMENT_EMAIL_FORM_VALUE = "argument_email_form_value"
/**
 * These keys must match the ones the receiving screens read back from their arguments.
 */
internal const val ARGUMENT_PASSWORD_FORM_VALUE = "password"
internal const val ARGUMENT_FROM_SETTINGS = "from_settings"
/** After token refresh failure */
internal const val SHOW_LOGGED_OUT_MESSAGE  = "show_logged_out_message"

/*
 * An empty final class with no fields or methods.
 */
package com.obrevik.user.login.ui;

public final class LoginUiMarker {
}

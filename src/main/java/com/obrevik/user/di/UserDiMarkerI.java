package com.obrevik.user.di;

/**
 * Empty and final: it holds no state and cannot be subclassed.
 */
public final class UserDiMarkerI {
}

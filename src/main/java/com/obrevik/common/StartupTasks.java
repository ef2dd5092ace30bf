/*
 * Offers a static prepare() whose body is empty, so calling it does nothing.
 */
package com.obrevik.common;

public final class StartupTasks {
    public static void prepare() {
    }
}

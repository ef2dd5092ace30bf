/*
 * Holds no members, and because it is final it cannot be extended.
 */
package com.obrevik.nmfrticket.productlist.ui;

public final class ProductListUiHelper {
}

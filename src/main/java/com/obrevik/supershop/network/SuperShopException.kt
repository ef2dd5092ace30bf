package com.obrevik.supershop.network

/** An error answer of the SuperShop API; each status has its own subtype. */
open class SuperShopException : Exception()

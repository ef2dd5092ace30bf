/*
 * Generic marker interface with no members, parameterized by an element type.
 */
package com.obrevik.common

interface SearchResultItem<T>

/*
 * Declares callbacks for moving an item between positions and for clearing.
 */
package com.obrevik.dashboard.edit.ui.adapter

interface ItemTouchHelperAdapter {

    fun onItemMove(sourcePosition: Int, targetPosition: Int): Boolean

    fun onItemClear()
}

/*
 * Pure list transformations for the dashboard editor. Each one returns a new list of
 * DashboardItemHolder and leaves the input list unchanged. A DEFAULT holder is added as its own
 * entry, while shortcuts are merged into the first SHORTCUT holder. The add functions return a
 * flag telling whether anything changed, together with the resulting list.
 */
package com.obrevik.dashboard.util

import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemType
import com.obrevik.dashboard.edit.ui.adapter.DashboardItemHolder

/**
 * Any type other than DEFAULT is treated as a group of shortcuts, and its items are merged.
 */
fun addItemToList(itemToAdd: DashboardItemHolder, list: List<DashboardItemHolder>): Pair<Boolean, List<DashboardItemHolder>> {
    return if (itemToAdd.type == DashboardItemType.DEFAULT) {
        addDefaultItem(itemToAdd, list)
    } else {
        addShortcutItems(itemToAdd.itemList, list)
    }
}

fun addDefaultItem(itemToAdd: DashboardItemHolder, list: List<DashboardItemHolder>): Pair<Boolean, List<DashboardItemHolder>> {
    // Only the first item of each holder is compared, so itemToAdd and every holder in the list
    // must have a non-empty itemList, or indexing throws. For example, if a holder whose first
    // itemId is 5 already exists, adding another item with itemId 5 returns false and the same
    // list.
    val item = itemToAdd.itemList[0]
    val isValidItem = list.none { itemHolder ->
        itemHolder.itemList[0].itemId == item.itemId
    }

    return if (isValidItem) {
        val newList = list.toMutableList()
        newList.add(itemToAdd)
        true to newList
    } else {
        false to list
    }
}

fun addSingleItem(itemToAdd: DashboardItem, list: List<DashboardItemHolder>): Pair<Boolean, List<DashboardItemHolder>> {
    return addShortcutItems(listOf(itemToAdd), list)
}

fun addShortcutItems(itemsToAdd: List<DashboardItem>, list: List<DashboardItemHolder>): Pair<Boolean, List<DashboardItemHolder>> {
    var didAddItem = false

    val newList: MutableList<DashboardItemHolder> = list.toMutableList()
    val shortcutIndex =
        list.indexOfFirst { dashboardHolder -> dashboardHolder.type == DashboardItemType.SHORTCUT }

    // With no SHORTCUT holder present, a new one is appended at the end and the result is always
    // true, even when itemsToAdd is empty.
    if (shortcutIndex == -1) {
        newList.add(DashboardItemHolder(DashboardItemType.SHORTCUT, itemsToAdd))
        didAddItem = true
    } else {
        val existingItemList = newList[shortcutIndex].itemList.toMutableList()

        // Duplicates are found by equality, not by itemId, and repeats within itemsToAdd are
        // skipped too. For example, merging [B, C] into [A, B] gives [A, B, C] and returns true.
        itemsToAdd.forEach { item ->
            if (!existingItemList.contains(item)) {
                existingItemList.add(item)
                didAddItem = true
            }
        }

        // The holder is replaced by a new instance instead of being changed in place.
        newList[shortcutIndex] = DashboardItemHolder(DashboardItemType.SHORTCUT, existingItemList)
    }

    return didAddItem to newList
}

/**
 * Removes by itemId from every SHORTCUT holder and keeps their order. A holder that ends up empty
 * stays in the list.
 */
fun removeItemFromList(
    itemToRemove: DashboardItem,
    list: List<DashboardItemHolder>,
): List<DashboardItemHolder> {
    val newList = arrayListOf<DashboardItemHolder>()

    list.forEach { dashboardHolder ->
        val holder = if (dashboardHolder.type == DashboardItemType.SHORTCUT) {
            DashboardItemHolder(
                DashboardItemType.SHORTCUT,
                itemList = dashboardHolder.itemList.filter { listItem ->
                    listItem.itemId != itemToRemove.itemId
                }
            )
        } else {
            // DEFAULT holders are kept even when their item has the same itemId.
            dashboardHolder
        }

        newList.add(holder)
    }

    return newList
}

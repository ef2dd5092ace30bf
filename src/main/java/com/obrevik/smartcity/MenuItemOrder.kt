/*
 * Assigns sort priorities to menu entries from the ordered groups in MenuItemOrderValues. All
 * group lists are joined in map order, so an item's priority is its 1-based position across every
 * group, and each group's priority is ten times its 1-based position among the groups.
 */
package com.obrevik.smartcity

import com.obrevik.common.MenuGroup
import com.obrevik.common.MenuGroupAndItemPriority

class MenuItemOrder(private val menuItemOrderValues: MenuItemOrderValues) {

    private val priorityStep: Int = 10

    /**
     * Lazy, so itemsByGroup is read here only on first use; for example, if Home holds three
     * items, Social's first item lands at index 3 and gets priority 4.
     */
    private val menuItemList: List<Int> by lazy {
        val itemList: MutableList<Int> = mutableListOf()
        menuItemOrderValues.itemsByGroup.values.forEach {
            itemList.addAll(it)
        }
        itemList
    }

    private val menuItemToGroupMap: Map<Int, Int> by lazy {
        val result: MutableMap<Int, Int> = mutableMapOf()
        menuItemOrderValues.itemsByGroup.forEach { menuGroupToItemsEntry ->
            menuGroupToItemsEntry.value.forEach { menuItemId ->
                result[menuItemId] = menuGroupToItemsEntry.key
            }
        }
        result
    }

    private val menuGroupMap: Map<Int, MenuGroup> by lazy {
        val result: MutableMap<Int, MenuGroup> = mutableMapOf()
        menuItemOrderValues.itemsByGroup.keys.forEachIndexed { index, groupNameId ->
            val priority = priorityStep * (index + 1)
            // Throws if a group key has no entry in groupIconMap.
            result[groupNameId] = MenuGroup(priority, groupNameId, menuItemOrderValues.groupIconMap[groupNameId]!!)
        }
        result
    }

    fun findGroupAndPriority(menuItemNameResId: Int): MenuGroupAndItemPriority? {
        val priority: Int = 1 + menuItemList.indexOf(menuItemNameResId)
        if (priority == 0) {
            return null
        }
        return MenuGroupAndItemPriority(menuItemNameResId, priority, menuItemToGroupMap[menuItemNameResId]?.let { menuGroupNameResId ->
            menuGroupMap[menuGroupNameResId]
        })
    }
}

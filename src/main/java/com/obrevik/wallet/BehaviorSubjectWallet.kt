/*
 * Keeps wallet items and item types in mutable sets and republishes each set through a
 * BehaviorSubject after changes, so subscribers get the latest set on subscribe, starting from
 * empty. Modules register refresh callbacks by tag, and refreshItems empties the items and runs
 * every callback so they can add items again.
 */
package com.obrevik.wallet

import androidx.annotation.Keep
import com.obrevik.common.Wallet
import com.obrevik.common.WalletItem
import com.obrevik.common.WalletItemType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.reflect.KClass

@Keep
class BehaviorSubjectWallet : Wallet {

  private val itemSet = mutableSetOf<WalletItem>()
  private val itemSetSubject = BehaviorSubject.createDefault<Set<WalletItem>>(setOf())

  private val itemTypeSet = mutableSetOf<WalletItemType>()
  private val itemTypeSetSubject = BehaviorSubject.createDefault<Set<WalletItemType>>(setOf())

  private val refreshLambdas = mutableMapOf<String, () -> Unit>()

  override fun addAllItems(itemList: List<WalletItem>) {
    itemSet.addAll(itemList)
    itemSetSubject.onNext(itemSet)
  }

  override fun addItem(item: WalletItem) {
    itemSet.add(item)
    itemSetSubject.onNext(itemSet)
  }

  override fun addItemAndRemoveAllOthersByType(item: WalletItem) {
    // Matches exact runtime class, so subclasses of the item's class are kept.
    itemSet.removeAll { it::class == item::class }
    itemSet.add(item)
    itemSetSubject.onNext(itemSet)
  }

  override fun addItemType(itemType: WalletItemType) {
    // Item types are unique by itemTypeName; a duplicate name is ignored without emitting.
    val exists = itemTypeSet.any { it.itemTypeName == itemType.itemTypeName }
    if (!exists) {
      itemTypeSet.add(itemType)
      itemTypeSetSubject.onNext(itemTypeSet)
    }
  }

  override fun addRefreshLambda(moduleTag: String, refreshLambda: () -> Unit) {
    // A later lambda under the same tag replaces the earlier one.
    refreshLambdas[moduleTag] = refreshLambda
  }

  override fun getItemTypes(): Observable<Set<WalletItemType>> {
    return itemTypeSetSubject
  }

  override fun getItems(): Observable<Set<WalletItem>> {
    return itemSetSubject
  }

  override fun refreshItems() {
    // Callbacks are copied first so the loop runs over a snapshot even if one registers another.
    val subscriberList = refreshLambdas.values.toList()
    itemSet.clear()
    itemSetSubject
      .also { subjectItemSet ->
        subscriberList
          .forEach { subscriber ->
            subscriber()
          }
      }
  }

  override fun removeAllItemsByClass(kClass: KClass<out WalletItem>) {
    itemSet.removeAll { it::class == kClass }
    itemSetSubject.onNext(itemSet)
  }

  override fun removeItem(item: WalletItem) {
    itemSet.remove(item)
    itemSetSubject.onNext(itemSet)
  }

  override fun removeItemType(itemType: WalletItemType) {
    val removed = itemTypeSet.removeAll { it.itemTypeName == itemType.itemTypeName }
    if (removed) itemTypeSetSubject.onNext(itemTypeSet)
  }

}

/*
 * Drives the dashboard editing screen, with a list of selected items and a list of available
 * items, each in its own RecyclerView. The presenter's state stream is subscribed in onCreate and
 * passed to render, which fills both adapters. onViewCreated builds the menu and adapters, and
 * onResume asks for a load only while the selected list is empty. Adapter callbacks move item
 * holders between the two lists through the addItemToList and addSingleItem helpers, and an
 * ItemTouchHelper reorders the selected list. Edits and resets set hasChanges, and the back press
 * then flattens the selected holders and saves them through the presenter.
 */
package com.obrevik.dashboard.edit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.obrevik.common.BackPressHandler
import com.obrevik.common.DashboardItem
import com.obrevik.common.DashboardItemType
import com.obrevik.common.OnStartDragListener
import com.obrevik.common.ScreenFragment
import com.obrevik.common.subscribeWithLifecycle
import com.obrevik.common.hide
import com.obrevik.common.show
import com.obrevik.common.translateError
import com.obrevik.dashboard.DashboardModule
import com.obrevik.dashboard.R
import com.obrevik.dashboard.databinding.FragmentEditDashboardBinding
import com.obrevik.dashboard.edit.presentation.EditDashboardPresenter
import com.obrevik.dashboard.edit.presentation.EditDashboardPresenter.UiModel
import com.obrevik.dashboard.edit.ui.adapter.AvailableItemAdapter
import com.obrevik.dashboard.edit.ui.adapter.DashboardItemHolder
import com.obrevik.dashboard.edit.ui.adapter.ReorderHelperCallback
import com.obrevik.dashboard.edit.ui.adapter.SelectedItemAdapter
import com.obrevik.dashboard.util.addItemToList as addItemHolder
import com.obrevik.dashboard.util.addSingleItem as addShortcutItem

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.ArrayList

import javax.inject.Inject

internal class EditDashboardFragment : ScreenFragment(), OnStartDragListener, BackPressHandler {

    @Inject
    lateinit var presenter: EditDashboardPresenter

    private var selectedItemAdapter: SelectedItemAdapter? = null
    private var availableItemAdapter: AvailableItemAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Set by every move, by the selected adapter's change callback and by a reset. It is read only
     * in handleBackPress to decide whether to save.
     */
    private var hasChanges = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditDashboardBinding =
        FragmentEditDashboardBinding::inflate
    override val binding: FragmentEditDashboardBinding
        get() = viewBinding as FragmentEditDashboardBinding

    /**
     * Injection counts as done once the lateinit presenter has been assigned.
     */
    override fun isInjected() = this::presenter.isInitialized

    override fun inject() {
        DashboardModule.getInstance().component.editDashboard().inject(this)
    }

    override fun isModuleEnabled(): Boolean {
        return DashboardModule.isInitialized()
    }

    override fun createAppBarLayout(parent: ViewGroup): AppBarLayout {
        return inflateAppBarLayout(R.layout.dashboard_app_bar_edit, parent) {
            findViewById<MaterialToolbar>(R.id.toolbar).title = ""
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When isReady is false, nothing is subscribed, and the other lifecycle methods return
        // early in the same way.
        if (!isReady()) {
            return
        }
        // The subscription starts before any view exists, so render may run while the adapters are
        // still null. That is why it updates them through safe calls.
        lifecycle.subscribeWithLifecycle {
            presenter.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { render(it) }
        }
    }

    private fun setupMenu() {
        // The provider is tied to viewLifecycleOwner at RESUMED, so the menu shows only while the
        // fragment is resumed and is removed with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.reset_dashboard -> {
                        presenter.loadDashboardItems(resetToDefault = true)
                        // A reset counts as a change, so leaving the screen saves the default list
                        // even when nothing else was edited.
                        hasChanges = true
                        true
                    }

                    else -> false
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.edit_dashboard, menu)
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isReady()) {
            return
        }
        setupMenu()
        initAdapters()
    }

    override fun onResume() {
        super.onResume()
        if (!isReady()) {
            return
        }
        // Loads only when no selected rows are laid out, so a resume with items already on screen
        // keeps the user's unsaved arrangement instead of reloading it.
        if (binding.selectedItemsHolder.childCount == 0) {
            presenter.loadDashboardItems()
        }
    }

    override fun onStartDrag(holder: RecyclerView.ViewHolder?) {
        // A null holder is ignored, and a drag can only start after initAdapters has created the
        // helper.
        holder?.let { itemTouchHelper?.startDrag(it) }
    }

    override fun onDestroyView() {
        // Adapters and helper references are cleared before super, so they do not hold on to the
        // destroyed views.
        binding.selectedItemsHolder.adapter = null
        binding.availableItemsHolder.adapter = null
        itemTouchHelper = null
        selectedItemAdapter = null
        availableItemAdapter = null
        viewBinding = null
        super.onDestroyView()
    }

    override fun handleBackPress(): Boolean {
        // Back is always consumed by returning true, and navigation happens whether or not
        // anything was saved.
        if (hasChanges) {
            saveChanges()
            showSnackbar(R.string.edit_dashboard_saved)
        }
        presenter.navigateBack()
        return true
    }

    private fun disableParentItemTouchHelper() {
        // Attaching to null detaches the helper. The selected adapter calls this through a
        // callback to pause list reordering.
        itemTouchHelper?.attachToRecyclerView(null)
    }

    private fun enableParentItemTouchHelper() {
        itemTouchHelper?.attachToRecyclerView(binding.selectedItemsHolder)
    }

    /**
     * Example: [A default, S1 shortcut, B default, S2 shortcut] gives shortcutGroupIndex 1. The
     * holders [A],[S1],[B],[S2] become [A],[B] once the shortcuts are removed, and inserting at 1
     * gives [A],[S1,S2],[B]. The index is always valid because the removal only drops entries at
     * or after it.
     */
    private fun getAdapterItems(items: List<DashboardItem>): ArrayList<DashboardItemHolder> {
        val shortcutGroupIndex = items.indexOfFirst { it.type == DashboardItemType.SHORTCUT }
        val holders = items.map { DashboardItemHolder(it.type, listOf(it)) }
        // All shortcuts share one holder, placed where the first shortcut was
        return if (shortcutGroupIndex != -1) {
            val shortcutsHolder = DashboardItemHolder(
                DashboardItemType.SHORTCUT,
                items.filter { dashboardItem -> dashboardItem.type == DashboardItemType.SHORTCUT })

            holders.toMutableList().apply {
                removeAll { holder -> holder.type == DashboardItemType.SHORTCUT }
            }.also { holders ->
                holders.add(shortcutGroupIndex, shortcutsHolder)
            }.let {
                ArrayList(it)
            }
        } else {
            ArrayList(holders)
        }
    }

    private fun initAdapters() {
        binding.selectedItemsHolder.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@EditDashboardFragment.context)
            selectedItemAdapter = SelectedItemAdapter(
                requireContext(),
                this@EditDashboardFragment,
                this@EditDashboardFragment,
                {
                    // Any change the selected adapter reports, such as a reorder, marks the screen
                    // as changed.
                    hasChanges = true
                },
                ::moveSelectedItemToAvailableItems,
                ::moveSelectedShortcutItemToAvailableItems,
                ::enableParentItemTouchHelper,
                ::disableParentItemTouchHelper,
            )
            adapter = selectedItemAdapter
            // The touch helper works on the selected adapter and is attached at once. The enable
            // and disable callbacks later re-attach or detach it.
            itemTouchHelper = ItemTouchHelper(ReorderHelperCallback(selectedItemAdapter!!))
            enableParentItemTouchHelper()
        }

        binding.availableItemsHolder.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(this@EditDashboardFragment.context)
            availableItemAdapter = AvailableItemAdapter(
                context = requireContext(),
                removeItemCallBack = ::moveAvailableItemToSelectedItems,
                removeShortcutItemCallBack = ::moveAvailableShortcutItemToAvailableItems
            )
            adapter = availableItemAdapter
        }
    }

    private fun moveSelectedItemToAvailableItems(itemHolder: DashboardItemHolder) {
        availableItemAdapter?.let { adapter ->
            val (success, newAvailableItems) = addItemHolder(itemHolder, adapter.items)
            if (success) {
                adapter.items = ArrayList(newAvailableItems)
            }
            hasChanges = true
            binding.availableItemsHolder.show()
        }
    }

    private fun moveSelectedShortcutItemToAvailableItems(item: DashboardItem) {
        availableItemAdapter?.let { adapter ->
            val (success, newAvailableItems) = addShortcutItem(item, adapter.items)
            if (success) {
                adapter.items = ArrayList(newAvailableItems)
            }
            hasChanges = true
            binding.availableItemsHolder.show()
        }
    }

    private fun moveAvailableItemToSelectedItems(itemHolder: DashboardItemHolder) {
        selectedItemAdapter?.let { adapter ->
            val (success, newSelectedItems) = addItemHolder(itemHolder, adapter.items)
            if (success) {
                adapter.items = ArrayList(newSelectedItems)
            }
            hasChanges = true
            // The available list is hidden only when its adapter currently holds no items. A
            // missing adapter counts as empty.
            if ((availableItemAdapter?.items?.size ?: 0) == 0) {
                binding.availableItemsHolder.hide()
            }
        }
    }

    private fun moveAvailableShortcutItemToAvailableItems(item: DashboardItem) {
        // Adds one shortcut from the available list to the selected list, then applies the same
        // empty check as the holder move.
        selectedItemAdapter?.let { adapter ->
            val (success, newSelectedItems) = addShortcutItem(item, adapter.items)
            if (success) {
                adapter.items = ArrayList(newSelectedItems)
            }
            hasChanges = true
            if ((availableItemAdapter?.items?.size ?: 0) == 0) {
                binding.availableItemsHolder.hide()
            }
        }
    }

    private fun render(model: UiModel) {
        // Loading shows progress and Error shows the translated throwable. Other models fall
        // through and change nothing.
        when (model) {
            UiModel.Loading -> showLoading()
            is UiModel.DashboardItemsLoaded -> {
                selectedItemAdapter?.let { adapter ->
                    adapter.items = getAdapterItems(model.selectedDashboardItems)
                }
                availableItemAdapter?.let { adapter ->
                    adapter.items = getAdapterItems(model.availableDashboardItems)
                }
                // The available list is hidden when empty but never shown again here, since the
                // move methods show it when items come back.
                if (model.availableDashboardItems.isEmpty()) {
                    binding.availableItemsHolder.hide()
                }
                hideLoading()
            }

            is UiModel.Error -> {
                hideLoading()
                showMessage(requireContext().translateError(model.throwable))
            }

            else -> {}
        }
    }

    private fun saveChanges() {
        // Flattens the holders in order. A DEFAULT holder contributes only its first item, and any
        // other holder contributes all its items. Example: [A],[S1,S2],[B] is saved as A, S1, S2,
        // B.
        selectedItemAdapter?.let { adapter ->
            val selectedItems = mutableListOf<DashboardItem>()
            adapter.items.forEach { holder ->
                if (holder.type == DashboardItemType.DEFAULT) {
                    selectedItems.add(holder.itemList[0])
                } else {
                    holder.itemList.forEach { item ->
                        selectedItems.add(item)
                    }
                }
            }
            presenter.saveDashboardItems(selectedItems)
        }
    }
}

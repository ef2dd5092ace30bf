/*
 * Drives the fragment back stack of one attached activity. Each navigation method first pops some
 * entries, then replaces the fragment in R.id.container with a holder's fragment. The holder's url
 * names both the back stack entry and the fragment tag, and that url is also pushed to the
 * navigation-url stream and to analytics. An activity must be set through attachActivity or
 * setActivity first; until then every navigation method does nothing. Entries whose names contain
 * "/tabbed_frame" are treated as tab frames, and the integer after the last slash of a url is
 * matched against the groups in menuItemOrderValues.itemsByGroup.
 */
package com.obrevik.smartcity.navigation

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.obrevik.common.Analytics
import com.obrevik.omv.R
import com.obrevik.smartcity.MenuItemOrderValues

import timber.log.Timber

import io.reactivex.rxjava3.subjects.PublishSubject

class Navigator(
    private val analytics: Analytics?,
    private val menuItemOrderValues: MenuItemOrderValues
) {

    private var activity: AppCompatActivity? = null
    /**
     * Subscribers get only the urls shown after they subscribe; earlier ones are not replayed.
     */
    private val mutableNavigationUrl = PublishSubject.create<String>()
    private var inputMethodManager: InputMethodManager? = null

    /**
     * Kept as a single instance, so the same listener object is registered on each activity passed
     * to attachActivity.
     */
    private val backStackListener: FragmentManager.OnBackStackChangedListener =
        FragmentManager.OnBackStackChangedListener { onBackStackChanged() }
    fun setInputMethodManager(inputMethodManager: InputMethodManager?) {

        this.inputMethodManager = inputMethodManager
    }

    fun getNavigationUrl() = mutableNavigationUrl.share()

    private fun onBackStackChanged() {

    }

    fun clearBackStack() {
        try {
            // A null name with the inclusive flag pops every entry; any exception is logged rather
            // than rethrown.
            activity?.supportFragmentManager?.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun onNavigate(appContext: Context, newStackUrl: String) {

    }

    fun attachActivity(appCompatActivity: AppCompatActivity) {
        this.activity = appCompatActivity
        appCompatActivity.supportFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    /**
     * Unlike attachActivity, this registers no back stack listener, and a null value detaches the
     * activity.
     */
    fun setActivity(activity: AppCompatActivity?) {
        this.activity = activity
    }

    /**
     * Goes back to the topmost tabbed frame on the stack, which stays, and shows the message there.
     * With none on the stack, [openTabbedFrame] is given the top screen's url to open one.
     */
    fun showMessage(textId: Int, openTabbedFrame: (String) -> Unit) {
        val currentActivity = activity ?: return
        val fragmentManager = currentActivity.supportFragmentManager
        // Entry names ordered from the top of the stack down; unnamed entries appear as null.
        val urls = (fragmentManager.backStackEntryCount - 1 downTo 0).map { fragmentManager.getBackStackEntryAt(it).name }
        // Flags 0 keep the matched tabbed entry on top; with an empty stack or an unnamed top
        // entry, the callback gets an empty string.
        urls.firstOrNull { it?.contains("/tabbed_frame") == true }
            ?.let { fragmentManager.popBackStack(it, 0) }
            ?: openTabbedFrame(urls.firstOrNull().orEmpty())
        // The toast is shown whether the stack was popped or a tabbed frame was requested.
        Toast.makeText(currentActivity, textId, Toast.LENGTH_LONG).show()
    }

    fun isBackStackEmpty(): Boolean {
        // Counts the fragments the manager currently holds, not back stack entries, so a fragment
        // shown without a back stack entry still makes this false.
        val entryCount = activity?.supportFragmentManager?.fragments?.size ?: 0
        return entryCount == 0
    }

    fun navigateUntil(fragmentHolder: ScreenFragmentHolder<*>, untilFragmentUrl: String) {
        val currentActivity = activity ?: return
        try {
            onNavigate(currentActivity.applicationContext, untilFragmentUrl)
            val count = currentActivity.supportFragmentManager.backStackEntryCount
            val entries = mutableListOf<String>()
            // Walks from the top of the stack down, so entries[0] is the current screen.
            for (i in count - 1 downTo 0) {
                val entry = currentActivity.supportFragmentManager.getBackStackEntryAt(i)
                // An unnamed entry throws here; the catch logs it, the pops are skipped, and the
                // new fragment is still shown.
                entries.add(entry.name!!)
            }

            // For example, with the stack [/tabbed_frame/3, /a/5, /a/7] from bottom to top and
            // untilFragmentUrl "/a/5", both "/a/5" and "/a/7" are popped before the holder is
            // pushed.
            if (entries.contains(untilFragmentUrl)) {
                currentActivity.supportFragmentManager.popBackStack(untilFragmentUrl, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } else {
                // The topmost tab frame; if there is none, nothing is popped.
                val tabbedUrl = entries.firstOrNull { it.contains("/tabbed_frame") }
                if (tabbedUrl != null) {
                    currentActivity.supportFragmentManager.popBackStack(
                        tabbedUrl,
                        popFlagsBetween(tabbedUrl, untilFragmentUrl)
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Hides the keyboard for the focused window before showing; this is skipped while no
        // InputMethodManager is set.
        inputMethodManager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

        showFragment(fragmentHolder, addToBackStack = true)
    }

    fun navigateToTabGroup(fragmentHolder: ScreenFragmentHolder<*>, tabGroupUrl: String) {
        val currentActivity = activity ?: return
        try {
            onNavigate(currentActivity.applicationContext, tabGroupUrl)
            val count = currentActivity.supportFragmentManager.backStackEntryCount

            // The group id is the integer after the last slash, so "…/4" gives 4; a non-integer
            // throws, and the catch leaves the stack as it was.
            val groupId = tabGroupUrl.substring(tabGroupUrl.lastIndexOf("/") + 1).toInt()
            val itemIds = menuItemOrderValues.itemsByGroup[groupId] ?: emptyList()
            for (i in count - 1 downTo 0) {
                val entry = currentActivity.supportFragmentManager.getBackStackEntryAt(i)
                val entryName = entry.name ?: ""
                // The longer suffix must be removed first, because removing "/tabbed_frame" first
                // would leave "_by_item_id" behind. For example "/tabbed_frame/12" becomes 12, and
                // names that do not reduce to an integer are skipped.
                val entryId = entryName
                    .replace("/tabbed_frame_by_item_id", "")
                    .replace("/tabbed_frame", "")
                    .replace("/", "")
                    .toIntOrNull() ?: continue

                // Each match pops itself and everything above it. popBackStack is queued, so this
                // loop keeps reading the stack as it was before any of these pops.
                if (itemIds.contains(entryId) || groupId == entryId) {
                    currentActivity.supportFragmentManager.popBackStack(
                        entryName,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }

                // Stops after the group's own entry, so entries below it are left alone even when
                // they belong to the group.
                if (groupId == entryId) {
                    break;
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        inputMethodManager?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

        showFragment(fragmentHolder, addToBackStack = true)
    }

    // Returns the pop flags: inclusive when both urls belong to the same menu group.
    private fun popFlagsBetween(firstUrl: String, secondUrl: String): Int {
        try {
            // Both ids come from the text after the last slash; a non-integer throws and falls
            // through to the inclusive default below.
            val secondId = secondUrl.substring(secondUrl.lastIndexOf("/") + 1).toInt()
            val firstId = firstUrl.substring(firstUrl.lastIndexOf("/") + 1).toInt()

            val secondGroup =
                menuItemOrderValues.itemsByGroup.entries.firstOrNull { it.value.contains(secondId) }
            // Only the first url may match a group by its key. For example, with {4: [10, 11]},
            // "…/4" and "…/11" both resolve to group 4, giving the inclusive flag. "…/4" with
            // "…/20" resolves to group 4 against null, giving 0, and the tabbed entry stays. When
            // neither id is found, both sides are null, which also gives the inclusive flag.
            val firstGroup = menuItemOrderValues.itemsByGroup.entries.firstOrNull { firstId in it.value || it.key == firstId }
            return if (firstGroup == secondGroup) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
        } catch (e: Exception) {
            Timber.e(e)
        }
        return FragmentManager.POP_BACK_STACK_INCLUSIVE
    }

    fun popAndShow(fragmentHolder: ScreenFragmentHolder<*>) {
        activity?.run {
            try {
                // The pop is queued ahead of the replace transaction from showFragment, so it runs
                // first.
                supportFragmentManager.popBackStack()
            } catch (e: Exception) {
                Timber.e(e)
            }
            showFragment(fragmentHolder, true)
        }
    }

    fun popCountAndShow(fragmentHolder: ScreenFragmentHolder<*>, popCount: Int) {
        activity?.let { currentActivity ->

            var popAttemptCount = if (popCount >= 1) popCount else 1

            var popSucceeded = false
            try {

                // The post-decrement runs the loop exactly the starting count of times; popCount 3
                // gives 3 pops, and 0 or less gives 1. Popping an empty stack returns false rather
                // than throwing, so only an exception finishes the activity.
                while (popAttemptCount--> 0) {
                    currentActivity.supportFragmentManager.popBackStackImmediate();
                }

                popSucceeded = true
            } catch (e: Exception) {
                Timber.e(e)
            }
            if (popSucceeded) {
                showFragment(fragmentHolder, true)
            } else {
                finishActivity()
            }
        }
    }

    fun resetAndShow(fragmentHolder: ScreenFragmentHolder<*>) {
        activity?.run {
            try {
                // Clears every entry before pushing the new fragment, which ends up as the only
                // entry.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            } catch (e: Exception) {
                Timber.e(e)
            }
            showFragment(fragmentHolder, true)
        }
    }

    fun navigateTo(fragmentHolder: ScreenFragmentHolder<*>) {
        showFragment(fragmentHolder, addToBackStack = true)
    }

    fun popRepeatedEntries() {
        activity?.let { currentActivity ->

            val count = currentActivity.supportFragmentManager.backStackEntryCount
            if (count == 0) {
                return
            }
            val topEntry = currentActivity.supportFragmentManager.getBackStackEntryAt(count - 1)

            var toBePopped = 0
            // Counts the run of entries at the top that share the top entry's name; from bottom to
            // top, [a, b, b, b] gives 3 pops, leaving [a].
            for (i in currentActivity.supportFragmentManager.backStackEntryCount - 1 downTo 0) {
                val entry = currentActivity.supportFragmentManager.getBackStackEntryAt(i)
                if (entry.name != topEntry.name) {
                    break
                } else {
                    toBePopped++
                }
            }

            for (i in 0 until toBePopped) {
                popOrFinish()
            }
        }
    }

    private fun popOrFinish() {
        activity?.let { currentActivity ->
            val popped = try {
                // The immediate pop returns false when nothing was popped, for example on an empty
                // stack, and that closes the activity.
                currentActivity.supportFragmentManager.popBackStackImmediate()
            } catch (e: Exception) {
                Timber.e(e)
                false
            }
            if (popped) {
                publishTopFragmentTag()
            } else {
                finishActivity()
            }
        }
    }

    private fun finishActivity() = activity?.run {
        finish()
    }

    private fun showFragment(
        fragmentHolder: ScreenFragmentHolder<*>,
        addToBackStack: Boolean
    ) {
        // Every caller passes addToBackStack true. The entry name set here is what the other
        // methods match by url.
        activity?.let { currentActivity ->
            val transition = currentActivity.supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    fragmentHolder.fragment,
                    fragmentHolder.url
                )
            if (addToBackStack) {
                transition.addToBackStack(fragmentHolder.url)
            }
            // commit is asynchronous, so the url is published and reported before the transaction
            // has actually run.
            transition.commit()
            mutableNavigationUrl.onNext(fragmentHolder.url)
            analytics?.setScreenName(
                fragmentHolder.url,
                fragmentHolder.fragment.javaClass.name
            )
        }
    }

    private fun publishTopFragmentTag() {
        val activ = activity
        val lastEntry =
            activ?.supportFragmentManager?.fragments?.firstOrNull { it.isVisible }
        if (lastEntry != null) {
            val tag = lastEntry.tag!!
            mutableNavigationUrl.onNext(tag)
            analytics?.setScreenName(
                tag,
                lastEntry.javaClass.name
            )
        } else {
            activ?.finish()
        }
    }
}

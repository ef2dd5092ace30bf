/*
 * Delivers FEPModel emissions to fragments on the main thread and keeps final results that no
 * fragment took. observeFragment registers the fragment, replaces any subscription under the same
 * key and feeds each emission to handleModel. handleModel offers the emission to registered
 * fragments, newest first. Once one takes it, that key's subscription and status are dropped.
 */
package com.obrevik.common.fep

import androidx.fragment.app.Fragment
import com.obrevik.common.fep.model.FEPError
import com.obrevik.common.fep.model.FEPLoading
import com.obrevik.common.fep.model.FEPModel
import com.obrevik.common.fep.model.FEPStatus
import com.obrevik.common.fep.model.FEPSuccess
import com.obrevik.common.fep.model.FEPSuccessSilent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.obrevik.common.AndroidSchedulersSchedulerProvider as SchedulerProvider

object ForcedExecutionProcedureProvider {
    /**
     * Newest registration first, with no duplicates.
     */
    private val fragments = mutableListOf<Fragment>()
    private val disposables = mutableMapOf<String, Disposable>()
    /**
     * Loading stores an unfinished status; finished ones appear only when no fragment was
     * registered.
     */
    private val statuses = mutableMapOf<String, FEPStatus>()

    private fun disposeSubscription(key: String) {
        disposables.remove(key)?.dispose()
        statuses.remove(key)
    }

    private fun handleModel(
        model: FEPModel,
        fragment: Fragment,
        extraId: String?,
        replaceSameFragment: Boolean
    ) {
        val name = fragment.javaClass.simpleName
        val key = buildKey(name, extraId)
        if (model is FEPLoading)
            statuses[key] = FEPStatus(false, model, extraId)

        var handled = false
        for (item in fragments) {
            // A fragment of the same class counts as handling any final model without being asked,
            // unless replaceSameFragment is set. Otherwise any FEPFragment whose handleModel
            // returns true takes it, and the first match stops the loop.
            if ((item.javaClass.simpleName == name
                        && !replaceSameFragment
                        && (model is FEPSuccess
                        || model is FEPSuccessSilent
                        || model is FEPError)) || item is FEPFragment && item.handleModel(
                    model,
                    extraId
                )
            ) {
                handled = true
                break
            }
        }
        // Any handled model, loading included, ends the subscription. If fragments exist but none
        // took a final model, that model is not stored.
        if (handled) disposeSubscription(key)
        // No fragment is listening: keep the final result until it is queried
        else if (fragments.isEmpty() && (model is FEPSuccess || model is FEPSuccessSilent || model is FEPError))
            statuses[key] = FEPStatus(true, model, extraId)
    }

    /**
     * For example ("ListFragment", "7") gives "ListFragment_7", and a null extraId gives
     * "ListFragment".
     */
    private fun buildKey(fragmentName: String, extraId: String?) =
        extraId?.let { "${fragmentName}_${it}" } ?: fragmentName


    fun registerFragment(fragment: Fragment) {
        if (!fragments.contains(fragment)) fragments.add(0, fragment)
    }

    fun getStatusKeys() = statuses.keys.toList()

    /**
     * A finished status is removed together with its subscription unless checkOnly is true, while
     * an unfinished one stays. The status that was read is returned either way.
     */
    fun getStatus(
        fragmentName: String, checkOnly: Boolean = false, extraId: String? = null
    ): FEPStatus? {
        val key = buildKey(fragmentName, extraId)
        val fepstatus = statuses[key]
        return fepstatus?.run {
            if (isFinished && !checkOnly) {
                statuses.remove(key)
                disposeSubscription(key)
            }
            fepstatus
        }
    }

    fun unregisterFragment(fragment: Fragment) {
        fragments.remove(fragment)
    }

    fun observeFragment(
        observable: Observable<FEPModel>,
        fragment: Fragment,
        extraId: String? = null,
        replaceSameFragment: Boolean = false
    ) {
        val name = fragment.javaClass.simpleName
        val key = buildKey(name, extraId)
        registerFragment(fragment)
        if (disposables.containsKey(key)) disposeSubscription(key)
        disposables[key] = observable.observeOn(SchedulerProvider.mainThread())
            .subscribe {
                handleModel(
                    it, fragment, extraId, replaceSameFragment
                )
            }
    }
}

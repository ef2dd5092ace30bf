/*
 * Builds its fragment lazily through the factory and copies the string arguments into the
 * fragment's arguments bundle. Only a weak reference is kept, so the same instance is returned
 * while something else holds it, and a fresh one is built after it is collected.
 */
package com.obrevik.smartcity.navigation

import android.os.Bundle
import com.obrevik.common.ScreenFragment
import java.lang.ref.WeakReference

class ScreenFragmentHolder<F: ScreenFragment> (
    val url: String,
    private val arguments: Map<String, String>,
    private val factory: () -> F
) {
    val fragment: F
        get() {
            var fragment = this.fragmentRef?.get()
            if (fragment == null) {
                fragment = factory()
                // Keeps any arguments the factory already set, and given keys overwrite matching
                // ones.
                val args = fragment.arguments ?: Bundle()
                for (entry in arguments) {
                    args.putString(entry.key, entry.value)
                }
                fragment.arguments = args

                this.fragmentRef = WeakReference(fragment)
            }
            return fragment
        }

    private var fragmentRef: WeakReference<F>? = null
}

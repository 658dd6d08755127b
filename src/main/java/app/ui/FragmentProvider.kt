/*
 * Returns the same captured Fragment instance on every call, as a Function0.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentProvider

(private val fragment : Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}

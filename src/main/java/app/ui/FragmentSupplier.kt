/*
 * Function object that returns the fragment it was built with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment) : () -> Fragment? {

    override fun invoke(): Fragment? {
        return fragment
    }
}

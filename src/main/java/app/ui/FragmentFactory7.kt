/*
 * Builds a SendMoneyMenu fragment whose arguments are the given bundle, which may be null.
 */
package app.ui

import android.os.Bundle

class FragmentFactory7 {
    fun createFragment(bundle: Bundle?): SendMoneyMenu {
        return SendMoneyMenu().apply { arguments = bundle }
    }
}

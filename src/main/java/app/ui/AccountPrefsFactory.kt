/*
 * Static factory that builds an AccountPrefs from a hex string.
 */
package app.ui

import kotlin.jvm.JvmStatic

class AccountPrefsFactory {
    companion object {
        @JvmStatic
        fun wrap(hex: String): AccountPrefs = AccountPrefs(hex)
    }
}

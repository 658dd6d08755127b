/*
 * Exposes JVM-static wrappers that read and set a per-menu seen flag kept in MenuFlags.
 */
package app.ui

import app.ui.MenuType.MENU

class MenuBridge {
    companion object {
        const val NO_VALUE = 0x0

        @JvmStatic
        fun isMenuEnabled(menu: MENU): Boolean {
            return MenuFlags.isSeen(menu)
        }

        @JvmStatic
        fun updateMenu(menu: MENU) {
            MenuFlags.markSeen(menu)
        }
    }
}

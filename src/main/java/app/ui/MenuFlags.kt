/*
 * Tracks, per account, whether the icon layer was closed in each of five menu tabs, using a
 * HomeMenuSettings entry keyed by account id inside the AccountPrefs loaded for the saved auth
 * token. isSeen only reads and returns false when unsure; markSeen sets one flag and saves the
 * whole prefs object.
 */
package app.ui

import app.ui.MenuType.MENU

object MenuFlags {
    @JvmStatic
    fun isSeen(menu: MenuType.MENU): Boolean {
        val token = AuthFlowManager.getInstance().getSavedToken()
        val prefs = AccountPrefs.forAccount(token)
        val accountId = prefs.accountId
        // An account with no entry yet counts as not seen for every tab.
        if (!prefs.entries.containsKey(accountId)) return false
        val settings = prefs.entries[accountId]!!
        return when (menu) {
            MENU.COUPON -> settings.closedMyIconLayerInCouponTab
            MENU.POINT -> settings.closedMyIconLayerInPointTab
            MENU.LIFE -> settings.closedMyIconLayerInLifeTab
            MENU.PAYMENT -> settings.closedMyIconLayerInPaymentTab
            MENU.FINANCE -> settings.closedMyIconLayerInFinanceTab
            else -> false
        }
    }

    @JvmStatic
    fun markSeen(menu: MenuType.MENU) {
        val token = AuthFlowManager.getInstance().getSavedToken()

        val prefs = AccountPrefs.forAccount(token)
        val accountId = prefs.accountId

        // A fresh HomeMenuSettings is used when the account has no entry, and it is stored only if
        // the menu maps to a tab.
        val settings = (if (prefs.entries.containsKey(accountId)) prefs.entries[accountId] else HomeMenuSettings())!!
        when (menu) {
            MENU.COUPON -> {
                settings.closedMyIconLayerInCouponTab = true
            }
            MENU.POINT -> {
                settings.closedMyIconLayerInPointTab = true
            }
            MENU.LIFE -> {
                settings.closedMyIconLayerInLifeTab = true
            }
            MENU.PAYMENT -> {
                settings.closedMyIconLayerInPaymentTab = true
            }
            MENU.FINANCE -> {
                settings.closedMyIconLayerInFinanceTab = true
            }
            else -> return
        }
        // Putting the entry back is what attaches a newly created settings object before save
        // persists it.
        prefs.entries[accountId] = settings
        AccountPrefs.save(prefs)
    }
}

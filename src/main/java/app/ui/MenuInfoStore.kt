/*
 * Reads and writes the home menu info for whichever account the saved access token currently maps
 * to. Each get or set resolves the account afresh, so a token change points both at another
 * account's entry.
 */
package app.ui

import com.google.gson.GsonBuilder
import com.milevo.payapp.model.home.PaycoHomeMenuInfo
import com.milevo.payapp.toast.logger.Log2

object MenuInfoStore {
    @JvmStatic
    var menuInfo: PaycoHomeMenuInfo?
        get() {
            val currentAccessToken = AuthFlowManager.getInstance().getSavedToken()
            val accountPrefs = AccountPrefs.forAccount(currentAccessToken)
            return accountPrefs.getHomeMenuInfo()
        }
        set(value) {
            val currentAccessToken = AuthFlowManager.getInstance().getSavedToken()
            val accountPrefs = AccountPrefs.forAccount(currentAccessToken)
            // Stores the menu info as JSON in the current account's settings entry
            val homeMenuSettings = if (accountPrefs.entries.containsKey(accountPrefs.accountId)) {
                accountPrefs.entries[accountPrefs.accountId]
            } else {
                HomeMenuSettings()
            }
            // Gson turns a null value into the JSON text null, so clearing still writes an entry.
            val menuInfoJson = GsonBuilder().create().toJson(value)
            homeMenuSettings!!.paycoHomeMenuInfoRaw = menuInfoJson
            accountPrefs.entries.put(accountPrefs.accountId, homeMenuSettings)
            AccountPrefs.save(accountPrefs)
            // Logging happens only after the save, through a separate pretty-printing Gson
            // instance.
            val prettyJson = GsonBuilder().setPrettyPrinting().create().toJson(value)
            Log2.d.print("", "" + prettyJson)
        }

}

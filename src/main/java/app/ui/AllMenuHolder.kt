/*
 * Keeps a menu list as saved text and reads it back as menu items. updateMenus stores the given
 * text, then hands its separate list argument to the registered listener. loadMenus parses the
 * stored text and returns an empty list instead of failing.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.Type

class AllMenuHolder : BaseDialog(PaycoApplication.instance) {
    var listener: ListReceiver? = null

    companion object {
        const val menuUrl = ""
        const val menuPath = ""
        const val logTag2 = ""

        @JvmField
        var instance: AllMenuHolder? = null

        @JvmStatic
        fun getInstance(): AllMenuHolder? = instance

        fun updateMenus(
            wj: AllMenuHolder,
            s: String,
            list: List<PaycoMainAllMenu?>
        ) {
            // Written before the listener is notified, so a listener that calls loadMenus gets the
            // new text.
            wj.putValue(menuPath, s)
            wj.listener?.onMenusUpdated(list)
        }
    }

    override fun getPrefsName(): String {
        return menuUrl
    }

    fun loadMenus(): List<PaycoMainAllMenu?> {
        val savedJson = getStringOr(menuPath, "")
        Log2.d.print(logTag2, "" + savedJson)
        // With nothing saved, the empty list is returned before any parsing.
        if (savedJson.length == 0) return ArrayList()
        val type: Type
        try {
            type = object : TypeToken<ArrayList<PaycoMainAllMenu?>?>() {}.getType()!!
        } catch (e: Exception) {
            return ArrayList()
        }
        try {
            // A null parse result makes !! throw. The catch turns that, like malformed text, into
            // the empty list below.
            return JsonUtils3.fromJson12(savedJson, type)!! as List<PaycoMainAllMenu?>
        } catch (e: Exception) {
        }
        return ArrayList()
    }
}

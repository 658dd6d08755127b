/*
 * Handles a tap on a menu row by reading the row's menu entry from the view holder and passing it
 * to the adapter's listener, which opens its URL and sends its event name. onClick and dispatch
 * both go through the same opcode router.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu

class MenuClickListener(val menu : AllMenuViewHolder, val navigator : PaycoMainAllMenuAdapter) : View.OnClickListener {
    private fun onClickImpl(i: Int, vararg os: Any?): Any? {
        // Routes the call to the branch selected by the opcode.
        when (i % (0x586c8949 xor DispatchSeed.value())) {
            7872 -> {
                var view = os[0] as View?
                var nav = navigator
                var mn: PaycoMainAllMenu? = menu.allMenu

                // Nothing happens when the holder has no entry, and a null URL or event name is
                // passed on as an empty string.
                if (mn != null) {
                    if (mn.hasImageUrl()) {
                        nav.listener.openUrl(mn.url ?: "")
                    }
                    if (mn.hasTitle()) {
                        nav.listener.sendGaEvent(mn.gaEventName ?: "")
                    }
                }
                return null
            }

        }
        return null
    }

    override fun onClick(p0: View?) {
        onClickImpl(153432, p0)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return onClickImpl(i, *os)
    }

}

/*
 * Switches the optional info section of a ReserveRegistItemOptionalInfoView between visible and
 * gone each time it is invoked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistItemOptionalInfoView
import kotlin.jvm.functions.Function0
import kotlin.Unit

class ToggleVisibilityAction(
    @JvmField val view: ReserveRegistItemOptionalInfoView
) : Function0<Unit> {
    override fun invoke() {
        val vis = view.binding.optionalView
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        if (vis.visibility == View.VISIBLE) vis.visibility = View.GONE
        else vis.visibility = View.VISIBLE
    }

    // Routes a numeric method id to the matching handler.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586C8949 xor DispatchSeed.getValue())) {
            6662 -> invoke()
            else -> null
        }
    }
}

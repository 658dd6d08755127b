/*
 * Supplies a view lookup as a no-argument function: invoking it runs the private dispatcher, which
 * finds the box TextView inside the held key-value container view.
 */
package app.ui

import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DetailKeyValueContainerView
import kotlin.jvm.internal.Lambda

class BoxTextViewProvider(val view: PaycoPointHistoryListV2DetailKeyValueContainerView) : Lambda<Any?>(0), Function0<Any?> {
    private fun findBoxTextView(i: Int, vararg p: Any?): Any? {
        // the case is picked from the call code modulo a runtime dispatch key
        when (i % (0x586c8949 xor DispatchKey.value())) {
            6662 -> return view.findViewById<TextView>(ResourceIds6.id.box_textview)
            else -> return null
        }
    }

    override fun invoke(): Any? {
        // Only a residue of 6662 yields the TextView; any other residue makes invoke return null.
        return findBoxTextView(977062)
    }

    fun dispatch(i: Int, vararg p: Any?): Any? { return findBoxTextView(i, *p) }
}

/*
 * Supplies the benefit TextView from inside the held view, running a new findViewById lookup on
 * every invoke.
 */
package app.ui

import app.AppResources5
import android.view.View
import android.widget.TextView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BenefitTextViewProvider(@JvmField val view: View) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return view.findViewById<TextView>(AppResources5.id.benefit_textview)
    }

    // Routes a call code to the matching member.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Remainder 6662 runs the lookup, and any other remainder returns null.
        return when(code % (0x586c8949 xor DispatchKey.get())) {
            6662 -> {
                invoke()
            }
            else -> null
        }
    }
}

/*
 * When invoked, looks up the TextView with id date_textview inside the captured view and returns
 * it.
 */
package app.ui

import app.AppResources5
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Lambda

class DateTextViewFinder(@JvmField val view: View) : Lambda<TextView?>(0), Function0<TextView?> {

    private fun dispatch(i: Int, vararg args: Any?): Any? {
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
            // findViewById yields null when no descendant has this id, so callers receive a
            // nullable TextView.
            6662 -> return view.findViewById<TextView>(AppResources5.id.date_textview)
        }
        return null
    }

    override fun invoke(): TextView? = dispatch(1207532) as TextView?

    fun dispatch2(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}

/*
 * Looks up the child TextView with id R.id.text inside the given view when invoked. It returns
 * null if none is found.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.TextView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class TextViewFinder(
    val view: View,
) : Lambda<TextView?>(0), Function0<TextView?> {
    override fun invoke(): TextView? = view.findViewById<TextView>(R.id.text)
}

/*
 * Looks up the main_textview child of the given PaycoPointHistoryListV2DetailView. invoke passes a
 * fixed code to findMainTextView, which calls findViewById only when the reduced code leaves 6662;
 * otherwise it returns null.
 */
package app.ui

import app.AppResources5
import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DetailView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MainTextViewLambda(private val view: PaycoPointHistoryListV2DetailView) : Lambda<TextView?>(0),
    Function0<TextView?> {
    override fun invoke(): TextView? { return findMainTextView(746592) as TextView? }

    // Routes an encoded selector to the matching handler.
    private fun findMainTextView(code: Int, vararg args: Any?): Any? {
        when (code % (0x586C8949 xor MersenneRandom.nextInt())) {
            // The id is resolved in the view's own hierarchy.
            6662 -> return view.findViewById<TextView>(AppResources5.id.main_textview)
        }
        return null
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return findMainTextView(code, *args)
    }
}

/*
 * Looks up the key text view inside a key-value history detail view each time it is invoked.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DetailKeyValueView
import kotlin.jvm.functions.Function0

internal class KeyTextViewProvider(
        private val keyView: PaycoPointHistoryListV2DetailKeyValueView
) : Function0<TextView?> {

    /**
     * Returns null when the view has no child with that id.
     */
    override fun invoke(): TextView? {
        return keyView.findViewById<TextView>(R.id.key_textview)
    }
}

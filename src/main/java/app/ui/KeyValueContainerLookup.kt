/*
 * Each time it is invoked, looks up the key_value_container LinearLayout inside the given detail
 * view.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.LinearLayout
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DetailKeyValueContainerView

class KeyValueContainerLookup(
    private val view: PaycoPointHistoryListV2DetailKeyValueContainerView
) : Function0<LinearLayout> {
    override fun invoke(): LinearLayout =
            view.findViewById(R.id.key_value_container)
}

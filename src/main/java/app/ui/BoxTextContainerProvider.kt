/*
 * Each call looks up and returns the LinearLayout with id box_text_container inside the key-value
 * container view given at construction.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.LinearLayout
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DetailKeyValueContainerView

class BoxTextContainerProvider(private val view: PaycoPointHistoryListV2DetailKeyValueContainerView) : () -> Any? {
    override fun invoke(): LinearLayout {
        return view.findViewById(R.id.box_text_container);
    }
}

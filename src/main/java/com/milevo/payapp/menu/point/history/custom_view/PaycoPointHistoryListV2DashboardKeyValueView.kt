/*
 * Shows one dashboard row with a key label and a value label, inflating its own layout in init and
 * filling it through setViewWithData. The child views are looked up lazily, so each lookup runs
 * only after init has inflated the layout into this view.
 */
package com.milevo.payapp.menu.point.history.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppResources5
import app.ui.StringUtils2

class PaycoPointHistoryListV2DashboardKeyValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    private val containerView by lazy { findViewById<View>(AppResources5.id.container_view) }
    private val keyTextView by lazy { findViewById<TextView>(AppResources5.id.key_tv) }
    private val valueTextView by lazy { findViewById<TextView>(AppResources5.id.value_tv) }

    init {
        inflate(context, AppResources5.layout.point_history_list_v2_dashboard_key_value_view, this)
    }

    fun setViewWithData(key: String, value: String, valueColor: String, isTopItem: Boolean) {
        // When isTopItem is true, container_view is set to GONE, so it takes up no space;
        // otherwise it is made visible again, so a reused row never keeps an earlier state.
        if (isTopItem) {
            containerView.visibility = View.GONE
        } else {
            containerView.visibility = View.VISIBLE
        }
        keyTextView.text = key
        valueTextView.text = value
        // The colour changes only when valueColor is non-empty; otherwise the value keeps its
        // current colour, which may be one set by an earlier call. Color.parseColor accepts
        // strings such as "#FF0000" and throws IllegalArgumentException on a malformed one.
        if (!StringUtils2.isEmpty(valueColor)) {
            valueTextView.setTextColor(Color.parseColor(valueColor))
        }
    }
}

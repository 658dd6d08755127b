/*
 * Fills a detail section with an optional caution line, a vertical list of key/value rows and an
 * optional boxed note. The layout is inflated into this view in init, and the child views are
 * found lazily on first use. Each setViewWithData call rebuilds the rows from the given list and
 * shows or hides the caution and box text independently.
 */
package com.milevo.payapp.menu.point.history.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.AppResources5
import app.ui.KeyValue2

class PaycoPointHistoryListV2DetailKeyValueContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {
    private val cautionTextView by lazy { findViewById<TextView>(AppResources5.id.point_detail_description) }
    private val kvContainer by lazy { findViewById<LinearLayout>(AppResources5.id.key_value_container) }
    private val boxContainer by lazy { findViewById<LinearLayout>(AppResources5.id.box_container) }
    private val boxTextView by lazy { findViewById<TextView>(AppResources5.id.box_tv) }

    init {
        inflate(context, AppResources5.layout.point_history_list_v2_detail_key_value_container_view, this)
    }

    fun setViewWithData(
        cautionText: String?,
        kvList: List<KeyValue2>,
        boxText: String?,
    ) {
        // Clearing first stops repeated calls from stacking rows: two calls with three entries
        // each leave three rows, not six.
        kvContainer.removeAllViews()
        // Only null hides the caution; an empty string keeps it visible with blank text.
        if (cautionText == null) {
            cautionTextView.visibility = View.GONE
        } else {
            cautionTextView.visibility = View.VISIBLE
            cautionTextView.text = cautionText
        }
        // One new row view is created and added for each entry, in list order; an empty list
        // leaves the container empty.
        kvList.forEach {
            val kvView = PaycoPointHistoryListV2DetailKeyValueView(context)
            val key = it.key
            val value = it.value
            kvView.setViewWithData(key, value)
            kvContainer.addView(kvView)
        }
        // The box follows the same rule as the caution: only null hides it.
        if (boxText == null) {
            boxContainer.visibility = View.GONE
        } else {
            boxContainer.visibility = View.VISIBLE
            boxTextView.text = boxText
        }
    }
}

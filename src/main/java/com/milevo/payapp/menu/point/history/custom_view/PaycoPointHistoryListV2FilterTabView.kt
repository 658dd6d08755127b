/*
 * Tab item for a filter bar that inflates its own layout into itself, shows a caller-supplied
 * title, and switches the title between two palette colors as the selection changes.
 */
package com.milevo.payapp.menu.point.history.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.milevo.payapp.R

class PaycoPointHistoryListV2FilterTabView : RelativeLayout {

    /**
     * Looked up lazily on first use, which only works once the constructor has inflated the layout
     * into this view.
     */
    private val titleView by lazy { findViewById<TextView>(R.id.payco_point_filter_title_tv) }
    private val iconView by lazy { findViewById<ImageView>(R.id.payco_point_filter_tag_iv) }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here, so the layout is inflated exactly once, whichever overload
     * created the view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        View.inflate(context, R.layout.payco_point_history_list_filter_tab_item_v2, this)
    }

    override fun setSelected(selected: Boolean) {
        // Only the title color changes: black1 when selected, black6 otherwise.
        if (selected) {
            titleView.setTextColor(context.resources.getColor(R.color.black1))
        } else {
            titleView.setTextColor(context.resources.getColor(R.color.black6))
        }
    }

    fun setViewWithData(strTitle: String) {
        titleView.text = strTitle
    }
}

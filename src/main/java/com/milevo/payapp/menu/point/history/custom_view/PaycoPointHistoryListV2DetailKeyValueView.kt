/*
 * Renders one key/value row: setViewWithData shows the key as given and the value after
 * StringUtils2.normalize.
 */
package com.milevo.payapp.menu.point.history.custom_view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.StringUtils2
import com.milevo.payapp.R

/**
 * 포인트 이력 리스트 상세 보기 시 사용되는 키/밸류 형태의 텍스트 뷰
 **/
class PaycoPointHistoryListV2DetailKeyValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs) {
    /**
     * 키값 텍스트뷰
     */
    private val keyText by lazy { findViewById<TextView>(R.id.keyText) }

    /**
     * 밸류값 텍스트뷰
     */
    private val valueText by lazy { findViewById<TextView>(R.id.valueText) }

    fun setViewWithData(key: String, value: String) {
        keyText.text = key
        valueText.text = StringUtils2.normalize(value)
    }

    init {
        // Inflation runs at construction, so the lazy findViewById lookups in setViewWithData find
        // keyText and valueText as children of this view.
        inflate(context, R.layout.point_history_list_v2_detail_key_value_view, this)
    }
}

/*
 * Builds a header view that inflates its layout into itself, sets a click handler on the header
 * area, and fills a container with one chip per filter item. Each chip is colored by filter type,
 * shows the item's name, carries its code as the tag, and gets its own click listener holding this
 * view and that item. Reading onOfflineListener before it is assigned throws, since it is
 * lateinit.
 */
package com.milevo.payapp.menu.store.v2.onlineoffline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.CharShifter
import app.ui.FilterChipBinding
import app.ui.FilterOptions
import app.ui.ItemListener
import app.ui.KeySeed
import app.ui.OnOfflineHeaderClickListener
import app.ui.OnOfflineHeaderFilterBinding
import app.ui.OnOfflineItemClickListener
import com.milevo.payapp.R
import app.ui.StringCursor

/**
 * 온/오프라인 헤더 필터 뷰
 */
class OnOfflineHeaderFilterView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context) {

    private val binding = OnOfflineHeaderFilterBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var onOfflineListener: ItemListener

    init {
        // The listener receives this view itself rather than a callback.
        binding.headerView.setOnClickListener(OnOfflineHeaderClickListener(this))
    }

    companion object {
        @JvmField
        val TAG: String = run {
            val base = (KeySeed.get() xor 0x6dcd).toShort()
            val offset = (KeySeed.get() xor 0x2307).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            // Each code from the cursor is converted to a value, shifted by base plus its position
            // minus offset, and converted back.
            while (cursor.hasNext()) {
                val code = cursor.next()
                val shifter = CharShifter.forCode(code)
                codes[index] = shifter.fromValue(base + index + shifter.toValue(code) - offset)
                index++
            }
            // index counts the codes written, so the string takes only those.
            String(codes, 0, index)
        }
    }

    /**
     * 필터 버튼 (카테고리, 브랜드) 을 쌓음
     */
    fun populateFilters( list:  List<FilterOptions.Item>, type:  FilterType) {
        // Chips are only appended, so calling this again adds to the existing chips instead of
        // replacing them.
        list.forEach {
            // attachToRoot is false because the chip is added explicitly below.
            val chipBinding = FilterChipBinding.inflate(LayoutInflater.from(context), binding.filterContainer, false)
            chipBinding.chip.apply {
                // CATEGORY gets the blue color, and every other type gets the red one.
                setChipBackgroundColorResource(
                    if (type == FilterType.CATEGORY) R.color.payco_blue_light else R.color.payco_red_light
                )
                text = it.name
                tag = it.code
                setOnClickListener(OnOfflineItemClickListener(this@OnOfflineHeaderFilterView, it))   // 각 버튼마다 이벤트 전파 등록
            }
            binding.filterContainer.addView(chipBinding.chip)
        }
    }


}

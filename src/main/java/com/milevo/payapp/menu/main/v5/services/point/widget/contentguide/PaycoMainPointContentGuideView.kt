/*
 * Shows point banners in a RecyclerView that pages horizontally inside a ConstraintLayout, with a
 * page indicator. The init block sets up two layout managers, the banner adapter and a
 * PagerSnapHelper. It picks the layout manager based on whether accessibility is on, and builds a
 * DecimalFormat from a decoded pattern. Assigning contentGuideList later fills the adapter and
 * indicator, then jumps to a position near the middle of the range so the user can page in both
 * directions.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.contentguide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import app.ui.AccessibilityUtils
import app.ui.ContentGuideBinding
import app.ui.EventListener
import app.ui.GlyphCodec
import app.ui.PointBannerAdapter
import app.ui.PointGuideLayoutManager
import app.ui.PointGuideScrollListener
import app.ui.PrimarySeed
import app.ui.SecondarySeed
import app.ui.StringCursor
import app.ui.StringDecryptor
import app.ui.setVisible
import java.text.DecimalFormat

/**
 * 포인트 컨텐츠 가이드 View
 */
class PaycoMainPointContentGuideView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    companion object {
        // Decoded at class load from an encoded literal
        private val TAG: String = run {
            val key = (PrimarySeed.value() xor 0x459).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            // Each code from the cursor is decoded, shifted by the seed-derived key plus its own
            // index, and re-encoded. Index counts the filled slots, so the String is built only
            // from those entries.
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.of(code)
                codes[index] = codec.encode(codec.decode(code) + key + index)
                index++
            }
            String(codes, 0, index)
        }

        // 베너 높이
        private const val BANNER_HEIGHT_DP = 120f

        private const val MAX_INT_VALUE = Int.MAX_VALUE
        private const val HALF_MAX = (MAX_INT_VALUE / 2)
    }

    val binding: ContentGuideBinding = ContentGuideBinding.inflate(LayoutInflater.from(context), this, true)

    var contentGuideList: List<PointCollectionBanner>? = null
        set(list) {
            field = list
            // A null or empty list is still stored but returns here, so the indicator, placeholder
            // and adapter keep whatever state they had before.
            if (list.isNullOrEmpty()) return

            // Indicator
            list.size.let { count ->
                with(binding) {
                    indicator.setTotalCount(count)
                    // The indicator appears only when there is more than one banner.
                    indicator.setVisible(count > 1)
                    placeholderView.setVisible(false)
                }

                with(bannerAdapter) {
                    banners = list as MutableList<PointCollectionBanner>
                    notifyDataSetChanged()
                }
                // 중간 위치로 이동
                val centerPosition = HALF_MAX - (HALF_MAX % count)
                with(binding.recyclerView) {
                    // The safe call skips the jump when no layout manager is set, though init
                    // always assigns one.
                    layoutManager?.scrollToPosition(centerPosition)
                }
            }
        }

    private var LayoutLimitLayoutManager: LinearLayoutManager

    private val horizontalLayoutManager: LinearLayoutManager

    private lateinit var bannerAdapter: PointBannerAdapter

    private val snapHelper: PagerSnapHelper

    private val decimalFormat: DecimalFormat

    private var eventListener: EventListener? = null

    var currentPage: Int = 0
        private set

    init {
        LayoutLimitLayoutManager = PointGuideLayoutManager(this, context)
        horizontalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        snapHelper = PagerSnapHelper()

        // Adapter
        bannerAdapter = PointBannerAdapter(context) { code, link: String ->
        }

        with(binding.recyclerView) {
            adapter = bannerAdapter
            clipToOutline = true
            // Accessibility 대응
            if (AccessibilityUtils.isAccessibilityEnabled(context)) {
                this.addOnScrollListener(PointGuideScrollListener(this@PaycoMainPointContentGuideView))
            }
            val layoutManager =
                if (AccessibilityUtils.isAccessibilityEnabled(context)) horizontalLayoutManager
                else LayoutLimitLayoutManager
            this.layoutManager = layoutManager
        }

        // Runs after the adapter and layout manager are set, so each fling settles on a single
        // banner.
        snapHelper.attachToRecyclerView(binding.recyclerView)

        val formatKey = (SecondarySeed.value() xor 0xffffc9f4.toInt()).toShort()
        val formatSeed = SecondarySeed.value()
        // The pattern is decoded once here, using a key and a mask both derived from
        // SecondarySeed.
        decimalFormat = DecimalFormat(
            StringDecryptor.decode("", formatKey, (formatSeed xor 0x50ac).inv().toShort())
        )
    }

    /**
     * EventListener를 설정한다.
     */
    fun setEventListener(eventListener: EventListener) {
        this.eventListener = eventListener
    }
}

/*
 * Hosts a point-mall section: it inflates a layout, shows a header's title and subtitle in two
 * text views and fills a horizontal banner list below them. The header accessors,
 * setEventListener, refresh and the list setup all go through dispatch, which picks a branch from
 * the remainder of the given code against a value from MersenneRandom. Setting the header or
 * pointMallContentList calls refresh, which rewrites both texts and replaces the adapter's
 * banners. The adapter is lateinit and is only created by the list-setup step run from init, so a
 * refresh before that step throws.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.pointmall

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionHeader
import app.ui.ApkCertLoader
import app.ui.BannerClickHandler4
import app.ui.EventListener
import app.ui.MersenneRandom
import app.ui.PointCollectionBannerAdapter
import app.ui.PointMallViewBinding
import app.ui.SecureSeed
import app.ui.SpacingItemDecoration
import app.ui.StringUtils2
import app.ui.ViewSnapHelper
import app.ui.PointMallClickListener

class PaycoMainPointMallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val TAG: String = SecureSeed.randomInt().let { seed ->
            ApkCertLoader.decodeString("", (23695.inv() and seed or (seed.inv() and 0x5c8f)).toShort())
        }

        const val VISIBLE_COUNT: Int = 8

        @JvmStatic
        fun refresh(view: PaycoMainPointMallView) {
            view.dispatch(764228, view)
        }

    }

    /**
     * Backing store for header, read and written only inside dispatch.
     */
    private var currentHeader: PointCollectionHeader? = null

    var header: PointCollectionHeader?
        get() = dispatch(570138) as PointCollectionHeader?
        set(value: PointCollectionHeader?) {
            dispatch(72811, value)
        }

    var eventListener: EventListener? = null

    fun setEventListener(listener: EventListener?) {
        // Unlike assigning eventListener directly, this goes through dispatch.
        dispatch(266890, listener)
    }

    private val binding: PointMallViewBinding

    private val snapHelper: ViewSnapHelper = ViewSnapHelper()

    /**
     * Assigning this directly does not refresh the view; only the pointMallContentList setter
     * does.
     */
    var contentList: List<PointCollectionBanner> = emptyList()

    var pointMallContentList: List<PointCollectionBanner>
        get() = contentList
        set(value) {
            // Stored before refresh so the redraw reads the new list.
            contentList = value
            refresh(this)
        }

    private lateinit var adapter: PointCollectionBannerAdapter

    /**
     * Order matters: binding must exist before initRecyclerView touches rvBanner, and the adapter
     * must exist before any refresh.
     */
    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = PointMallViewBinding.inflate(layoutInflater, this, true)
        initRecyclerView()
        binding.btnMore.setOnClickListener(PointMallClickListener(this))
    }

    private fun initRecyclerView() {
        dispatch(291159)
    }

    // Runs the header and listener accessors, the content refresh and the list setup by operation code.
    fun dispatch(i: Int, vararg vs: Any?): Any? {
        // A remainder that matches no branch runs nothing and returns null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt()) ) {
            28 -> return this.currentHeader
            30 -> { this.eventListener = (vs[0]) as EventListener? }
            31 -> { this.currentHeader = (vs[0]) as PointCollectionHeader?; refresh(this) }
            38 -> { (vs[0] as PaycoMainPointMallView).let {
                    val headerContent = it.header

                    // A null header leaves both texts as they were, while a null title or subtitle
                    // alone clears only its own text view.
                    if (headerContent != null) {
                        val title = headerContent.title
                        if (title != null) {
                            it.binding.tvReward.text = StringUtils2.toDisplayText(title)
                        } else {
                            it.binding.tvReward.text = ""
                        }

                        val subtitle = headerContent.subtitle
                        if (subtitle != null){
                            it.binding.tvDesc.text = StringUtils2.toDisplayText(subtitle)
                        } else {
                            it.binding.tvDesc.text = ""
                        }
                    }

                    val adapter = it.adapter

                    val pointMallContentList = it.pointMallContentList

                    // The adapter gets its own mutable copy, and the whole data set is then
                    // redrawn.
                    adapter.banners = pointMallContentList.toMutableList()
                    adapter.notifyDataSetChanged()

                    return null
                }
            }
            39 -> {
                snapHelper.attachToRecyclerView(binding.rvBanner)
                adapter = PointCollectionBannerAdapter(context, BannerClickHandler4(this))
                with(binding.rvBanner) {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // The qualified this is needed because inside with(rvBanner) a bare adapter
                    // would name the RecyclerView's own property.
                    adapter = this@PaycoMainPointMallView.adapter
                    addItemDecoration(SpacingItemDecoration())
                }
            }
        }

        return null
    }
}

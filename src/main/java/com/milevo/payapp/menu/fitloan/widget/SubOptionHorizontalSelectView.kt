/*
 * A sub-option input that lists selectable items in a grid of at most four columns and forwards
 * each chosen item's label to a registered EventSink3 under this option's key. setupInfo does the
 * setup: it hides the view when there are no option names, builds the grid, marks the last item
 * selected and reports it, then attaches a SelectableItemAdapter. Taps come back through the
 * adapter's listener, and name lookups come through selectOption; both paths end in
 * onItemSelected. setOnSubOptionSelectedListener has to be called before setupInfo, because the
 * preselection is reported during setupInfo and is dropped if no listener is set yet.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.Dispatchable5
import app.DensityUtil
import app.ui.EventSink3
import app.ui.GridSpacingDecoration3
import app.ui.PointSelectionListener
import app.ui.SelectableItemAdapter
import app.ui.SubOptionHorizontalSelectBinding
import app.ui.SubOptionInput
import com.milevo.payapp.menu.fitloan.model.SelectableLoanOptionSubInfo

/**
 * 가로 선형 Layout
 */
class SubOptionHorizontalSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SubOptionInput,
    PointSelectionListener {
    private var adapter: SelectableItemAdapter? = null
    private var listener: EventSink3? = null
    private var key: String? = null
    private val binding = SubOptionHorizontalSelectBinding.inflate(LayoutInflater.from(context), this, true)
    private val maxColumns = 4
    private var subInfo: SelectableLoanOptionSubInfo? = null

    /**
     * 초기 정보 설정
     *
     * @param info 선택 상품 정보
     */
    override fun setupInfo(info: SelectableLoanOptionSubInfo) {
        // With no option names the view is hidden and key and adapter stay null, so getKey returns
        // "" and hasSelection returns false.
        if (info.getOptionNames().isNullOrEmpty()) {
            visibility = GONE
            return
        }
        this.subInfo = info
        this.key = info.key
        binding.titleTextView.text = info.title
        // The column count is the smaller of the item count and maxColumns: 3 items give 3
        // columns, and 6 items give 4 columns spread over two rows.
        val size = when {
            info.selectList.size <= maxColumns -> info.selectList.size
            else -> maxColumns
        }
        binding.recyclerView.layoutManager = GridLayoutManager(context, size)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration3(MAX_SPACING.toFloat(), false))
        val items = info.getSelectableItems()
        // The last item is flagged before the adapter receives the list, so it is drawn as
        // selected. The matching event reaches only a listener that is already registered.
        if (!items.isNullOrEmpty()) {
            val item = items.last()
            item.isSelected = true
            onItemSelected(item)
        }
        adapter = SelectableItemAdapter().apply {
            // This view becomes the adapter's click target, so a tap in the grid also ends in
            // onItemSelected.
            listener = this@SubOptionHorizontalSelectView
            if (!items.isNullOrEmpty()) {
                this.items = items
                notifyDataSetChanged()
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * 상단 여백 설정
     *
     * @param topMarginDp 여백
     */
    override fun setTopMargin(topMarginDp: Float) {
        binding.topMarginView.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.height = DensityUtil.roundPx(topMarginDp)
            layoutParams = params
            visibility = VISIBLE
        }
    }

    /**
     * 준비 완료 여부
     *
     * @return true: 준비 됨 / false: 준비 안 됨
     */
    override fun isReady(): Boolean {
        return false
    }

    /**
     * 선택됨 여부
     *
     * @return true: 선택됨 / false: 선택 안됨
     */
    override fun hasSelection(): Boolean {
        // The answer comes from the adapter's own state, so it is false before setupInfo runs or
        // when the view was hidden.
        return adapter?.hasSelection ?: false
    }

    /**
     * 키
     *
     * @return 키
     */
    override fun getKey(): String {
        return key ?: ""
    }

    /**
     * 리스너 등록
     *
     * @param listener 리스너
     */
    override fun setOnSubOptionSelectedListener(listener: EventSink3) {
        this.listener = listener
    }

    /**
     * 옵션 선택하기
     *
     * @param option 선택 옵션
     *
     * @return 선택 성공 여부
     */
    override fun selectOption(option: Any?): Boolean {
        // Non-String options are ignored. A match found by name is only reported to the listener;
        // this method does not set isSelected on it.
        if (option is String) {
            val rawItems: Dispatchable5? =
                adapter?.findItemByName(option)
            if (rawItems != null) {
                onItemSelected(rawItems)
                return true
            }
        }
        return false
    }

    /**
     * 항목 선택 시 처리
     *
     * @param item 항목
     */
    override fun onItemSelected(item: Dispatchable5) {
        // Nothing is sent while key is null, which is the case until setupInfo runs with option
        // names present.
        key?.let { key -> listener?.onEvent(key, item.getLabel()) }
    }

    companion object {
        private const val MAX_SPACING = 8
    }
}

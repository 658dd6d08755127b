/*
 * A tappable sub-option field that shows a title and a hint until a value is chosen, then shows
 * the chosen label instead. setupInfo stores the info and key and hands clicks on the whole view
 * to SubOptionSelectorClickListener. Whoever opens the chooser can store it in bottomSheet. Every
 * selection, from the chooser or from selectOption, goes through onItemSelected, which closes the
 * sheet, updates the text and notifies the listener. The only selection state is the text in
 * selectedTextView.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.AppResources5
import app.ui.DialogType2
import app.ui.Dispatchable5
import app.DensityUtil
import app.ui.EventSink3
import app.ui.PointSelectionListener
import app.ui.SubOptionDatePickerBinding
import app.ui.SubOptionInput
import app.ui.SubOptionSelectorClickListener
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.fitloan.model.SelectableLoanOptionSubInfo

class SubOptionSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SubOptionInput,
    PointSelectionListener {
    val binding = SubOptionDatePickerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Public so the click handler side can assign the open sheet; onItemSelected dismisses it when
     * it is non-null.
     */
    var bottomSheet: DialogType2? = null
    private var subInfo: SelectableLoanOptionSubInfo? = null
    private var listener: EventSink3? = null
    private var key: String? = null

    /**
     * 선택값으로 설정
     *
     * @param option 선택값
     *
     * @return 선택 성공 여부
     */
    override fun selectOption(option: Any?): Boolean {
        if (option is String) {
            // Labels are compared for exact equality and the first match wins among duplicates.
            // Before setupInfo, subInfo is null and the result is false.
            val rawItems: Iterable<Dispatchable5>? = subInfo?.getOptionItems()
            rawItems?.firstOrNull { it.getLabel() == option }?.let {
                onItemSelected(it)
                return true
            } ?: return false
        }
        return false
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
     * 초기 정보 설정
     *
     * @param info 초기 정보
     */
    override fun setupInfo(info: SelectableLoanOptionSubInfo) {
        this.subInfo = info
        this.key = info.key
        binding.titleTextView.text = info.title
        // The string resource is formatted with the title as its argument.
        binding.hintTextView.text = PaycoApplication.instance.getString(
            AppResources5.string.fit_loan_selector_bottom_sheet_hint,
            info.title
        )
        // Each call replaces the view's click listener with one bound to the newest info.
        this.setOnClickListener(SubOptionSelectorClickListener(this@SubOptionSelectorView, info))
    }

    /**
     * 옵션 선택 시 처리
     *
     * @param item 선택한 옵션
     */
    override fun onItemSelected(item: Dispatchable5) {
        // The sheet is dismissed even when key is null, but the text swap and the event happen
        // only once a key is set.
        bottomSheet?.dismiss()
        key?.let { key ->
            binding.hintTextView.visibility = INVISIBLE
            binding.selectedTextView.visibility = VISIBLE
            binding.selectedTextView.text = item.getLabel()
            listener?.onEvent(key, item.getLabel())
        }
    }

    /**
     * 선택되었는지 여부
     *
     * @return true: 선택 됨 / false: 선택 안됨
     */
    override fun hasSelection(): Boolean {
        // Selection is read back from the shown label, so a blank label counts as no selection.
        return binding.selectedTextView.text.isNullOrBlank().not()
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
     * 준비 상태 여부
     *
     * @return true: 준비 됨 / false: 준비 안 됨
     */
    override fun isReady(): Boolean {
        return false
    }
}

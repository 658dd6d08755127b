/*
 * Shows one terms item with a title, detail text, an optional full-text link and a tappable
 * checkbox, and keeps a checked flag in step with the checkbox image. bindTerms should run first:
 * it stores the terms and listener that the getters, the link and setChecked read, and it wires
 * the click handlers. Every state change goes through setChecked, which swaps the drawable,
 * announces the title plus a suffix for accessibility and, when asked, reports the new value to
 * the listener.
 */
package com.milevo.payapp.widget.common.terms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.AccessibilityHelper4
import app.ui.ApiResult5
import app.ui.BooleanCallback2
import app.ui.CheckboxTermsBinding
import app.ui.MersenneRandom
import app.ui.ResourceIds6
import app.ui.SeedGenerator
import app.ui.ShiftStrategy
import app.ui.StringCursor
import app.ui.StringUtils2

class CheckboxTermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: CheckboxTermsBinding =
        CheckboxTermsBinding.inflate(LayoutInflater.from(context), this, true)

    private var terms: ApiResult5? = null
    private var listener: BooleanCallback2? = null

    private var isChecked: Boolean = false

    init {
        // The view starts checked; bindTerms clears the flag without notifying the listener only
        // when the terms are not checked by default.
        isChecked = true
    }

    /**
     * Before bindTerms these fall back: isOptional reads true, code reads null and isAgreed reads
     * false.
     */
    val isOptional: Boolean get() = terms?.isOptional() ?: true
    val code: String? get() = terms?.getCode()
    val isAgreed: Boolean get() = terms?.isAgreed() ?: false

    fun bindTerms(
        terms: ApiResult5,
        isJapanese: Boolean = true,
        required: Boolean = false,
        listener: BooleanCallback2? = null
    ) {
        this.terms = terms
        this.listener = listener

        // 약관 제목
        binding.title.text = if (isJapanese) StringUtils2.convert(terms.getTitle()) else terms.getTitle()

        // 필수/선택 처리
        if (required) {
            // A required item shows only the badge and hides the detail text and its container,
            // and the other branch does the reverse.
            binding.requiredBadge.visibility = View.VISIBLE
            binding.detailText.visibility = View.GONE
            binding.detailContainer.visibility = View.GONE
        } else {
            binding.requiredBadge.visibility = View.GONE
            binding.detailText.visibility = View.VISIBLE
            binding.detailContainer.visibility = View.VISIBLE
        }

        // 상세 설명
        binding.detailText.text = if (isJapanese) StringUtils2.convert(terms.getDetail()) else terms.getDetail()

        // 요약 텍스트
        binding.summaryText.text = if (isJapanese) StringUtils2.convert(terms.getDetail()) else terms.getDetail()

        // 체크박스 클릭 시 토글
        binding.checkboxButton.setOnClickListener {
            // Each tap flips the current flag and notifies the listener, so a checked item becomes
            // unchecked and the listener receives false.
            setChecked(!isChecked, true)
        }

        // 전문 보기 링크 (링크가 없으면 숨김)
        if (terms.getLinkUrl().isNullOrBlank()) {
            binding.termsLink.visibility = View.GONE
        } else {
            binding.termsLink.visibility = View.VISIBLE
            binding.termsLink.setOnClickListener {
                // The link tap reports true through the same callback that checkbox changes use.
                listener?.onVisibilityChanged(true)
            }
        }

        // 기본 선택 항목이 아니면 체크 해제
        if (!terms.isCheckedByDefault()) {
            // Passing false keeps binding from firing the listener.
            setChecked(false, false)
        }
    }

    fun setChecked(isChecked: Boolean, emitChangedValue: Boolean = true) {
        this.isChecked = isChecked

        // The listener is told before the image and the announcement change.
        if (emitChangedValue) {
            listener?.onVisibilityChanged(isChecked)
        }

        if (isChecked) {
            binding.checkbox.setImageResource(ResourceIds6.drawable.checkbox_on_v5)
            AccessibilityHelper4.announceText(context, "${binding.title.text}${checkedAnnouncementSuffix()}")
        } else {
            binding.checkbox.setImageResource(ResourceIds6.drawable.checkbox_off_v5)
            AccessibilityHelper4.announceText(context, "${binding.title.text}${uncheckedAnnouncementSuffix()}")
        }
    }

    // 체크 상태 안내 문구의 뒷부분을 복원한다
    private fun checkedAnnouncementSuffix(): String {
        // Walks the code points of the literal, shifts each one by a key derived from the seed
        // plus its position, and builds the result only from the entries it wrote.
        val key = (SeedGenerator.seed() xor 0x1ac7).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val shift = ShiftStrategy.forCodePoint(codePoint)
            codes[index] = shift.encode(shift.decode(codePoint) - (key + key + key + index))
            index++
        }
        return String(codes, 0, index)
    }

    // 체크 해제 상태 안내 문구의 뒷부분을 복원한다
    private fun uncheckedAnnouncementSuffix(): String {
        // Works like the checked variant, but uses a different seed source and adds the key-based
        // offset instead of subtracting it.
        val key = (MersenneRandom.seed() xor 0x1090).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val shift = ShiftStrategy.forCodePoint(codePoint)
            codes[index] = shift.encode(shift.decode(codePoint) + (key + key + index))
            index++
        }
        return String(codes, 0, index)
    }

    companion object {
        const val DEFAULT_LINES = 8
    }
}

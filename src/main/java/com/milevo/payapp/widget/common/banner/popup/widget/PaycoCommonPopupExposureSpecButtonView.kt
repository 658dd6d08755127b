/*
 * Shows one popup button labelled from a PaycoDialogExposureSpec. The layout is inflated into this
 * frame at construction. setPaycoDialogExposureSpec stores the spec and copies its mButtonText
 * into the button's text view.
 */
package com.milevo.payapp.widget.common.banner.popup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.StringDecoder as DualKeyStringCodec
import app.ui.PaycoPopupExposureSpecBinding
import app.ui.SecondaryKeySeed
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec

/**
 * [PaycoDialogExposureSpec] 에서 정의된 버튼 중, 하나의 버튼을 구현한 View 입니다.
 *
 * [PaycoDialogExposureSpec] 객체가 설정되면 그 버튼 텍스트로 화면을 갱신합니다.
 */
class PaycoCommonPopupExposureSpecButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private val tagText: String = DualKeyStringCodec.decode(
            "",
            (SecondaryKeySeed.value() xor 1830).toShort(),
            (SecondaryKeySeed.value() xor 0x7700).toShort()
        )
    }

    private var exposureSpec: PaycoDialogExposureSpec? = null

    private val binding: PaycoPopupExposureSpecBinding =
        PaycoPopupExposureSpecBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passing null clears the stored spec but leaves the last label on screen, because the text
     * view is only written when a spec is present.
     */
    fun setPaycoDialogExposureSpec(value: PaycoDialogExposureSpec?) {
        exposureSpec = value
        // Copying the mutable property into a local val lets the null check smart-cast it for the
        // next line.
        val spec = exposureSpec
        if (spec != null) {
            binding.buttonTextView.text = spec.mButtonText
        }
    }
}

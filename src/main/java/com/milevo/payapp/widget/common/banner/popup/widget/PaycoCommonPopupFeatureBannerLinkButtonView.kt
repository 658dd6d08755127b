/*
 * Shows a feature banner's title as the text of a link button. Assigning linkButton stores the
 * banner and runs refreshTitle at once. Attaching the view to a window runs it again. refreshTitle
 * passes the title through StringUtils2.formatText before displaying it.
 */
package com.milevo.payapp.widget.common.banner.popup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.PaycoFeatureBannerLinkBinding
import app.ui.SecondaryKeySeed
import app.ui.StringUtils2
import app.ui.TextCipher
import com.ixdatro.payco.entity.banner.FeatureBanner

/**
 * payco FeatureBanner 의 Link 버튼의 GUI 를 구성하는 View클래스 입니다.
 *
 * 설정된 feature banner 의 제목을 버튼의 텍스트로 표시합니다.
 *
 * @see FeatureBanner
 */
class PaycoCommonPopupFeatureBannerLinkButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private val tagText: String = TextCipher.decode("", (SecondaryKeySeed.value() xor 15807).toShort())

        private fun refreshTitle(view: PaycoCommonPopupFeatureBannerLinkButtonView) {
            // Returns without touching the text when no banner is set or the banner has no title,
            // so any earlier title stays visible.
            val banner = view.linkButton ?: return
            val title = banner.mTitle ?: return
            view.binding.titleTextView.text = StringUtils2.formatText(title)
        }
    }

    /**
     * The initial null goes straight to the backing field without calling the setter. refreshTitle
     * therefore never runs before binding, declared below, is initialised.
     */
    var linkButton: FeatureBanner? = null
        set(value) {
            field = value
            refreshTitle(this)
        }

    private val binding: PaycoFeatureBannerLinkBinding =
        PaycoFeatureBannerLinkBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reapplies the current banner title each time the view is attached, after the superclass
     * finishes its own attach handling.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refreshTitle(this)
    }
}

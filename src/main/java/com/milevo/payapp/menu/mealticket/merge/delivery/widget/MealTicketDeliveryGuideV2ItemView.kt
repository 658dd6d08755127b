/*
 * Inflates a guide row layout into itself. setText puts a decoded prefix in front of the given
 * text, passes the whole string through StringUtils2.toStyledText and shows it in guideText.
 */
package com.milevo.payapp.menu.mealticket.merge.delivery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.DeliveryGuideItemBinding
import app.ui.SeedProviderH
import app.ui.StringDecoderM
import app.ui.StringUtils2

class MealTicketDeliveryGuideV2ItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {
    private var binding: DeliveryGuideItemBinding?

    init {
        // 뷰 바인딩 사용
        binding = DeliveryGuideItemBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    /**
     * The prefix key is SeedProviderH.seed() XOR 0x5c77 narrowed to a Short, and it is computed
     * again on each call.
     */
    fun setText(text: String) {
        // 인코딩된 접두 문구를 붙여 표시
        binding!!.guideText.text = StringUtils2.toStyledText(
            StringDecoderM.decode("", (SeedProviderH.seed() xor 0x5c77).toShort()) + text
        )
    }
}

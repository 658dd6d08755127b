/*
 * Shows one text banner and hides itself when there is none. Assigning textBanner sets this view's
 * visibility from whether the banner is null. It then renders the banner's mText as HTML into the
 * bound text view, or clears the text when mText is empty.
 */
package com.milevo.payapp.menu.main.v5.services.finance.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.milevo.payapp.model.common.banner.TextBanner

import app.ui.AlarmBinding
import app.ui.AnimationUtil
import app.ui.SeedProvider
import app.ui.StringDecoder
import app.ui.StringUtils2

class PaycoMainFinanceProductMallAlarmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /***
     * View Binding instance for layout inflated.
     */
    private val binding = AlarmBinding.inflate(LayoutInflater.from(context), this, true)

    /***
     * Text Banner instance for layout.
     */
    var textBanner: TextBanner? = null
        set(value) {
            field = value
            AnimationUtil.setVisible(this, field != null)
            // For a null banner the previous text is left in place and only the visibility
            // changes.
            field?.let {
                binding.text.text = if(!TextUtils.isEmpty(it.mText)) StringUtils2.fromHtml(it.mText) else ""
            }
        }

    companion object {
        @JvmField
        val emptyText : String = StringDecoder.decodeText("", StringDecoder.mix(SeedProvider.seed(), -11264).toShort())
    }
}

/*
 * Builds a bottom sheet dialog's content as a LinearLayout that inflates its binding into itself,
 * forwards taps on the binding's text view to a caller-supplied callback, and sets that view's
 * text from a string resource passed through display().
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.offerwall

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.OfferwallHowToUseBinding
import com.milevo.payapp.R
import app.ui.SeedSource
import app.ui.StringDecoder
import app.ui.display

class PridabexOfferwallHowToUseBottomSheetDialogContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    onClickEarnedPointHistory: () -> Unit,
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: OfferwallHowToUseBinding = OfferwallHowToUseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Each tap on the text view calls the constructor's callback.
        binding.textView.setOnClickListener {
            onClickEarnedPointHistory()
        }
        binding.textView.text = context.getString(R.string.payco_main_point_offerwall_pridabex_bottom_sheet_dialog_content_list_2).display()
    }

    companion object {
        @JvmStatic
        fun handleClick(action: () -> Unit, view: View) {
            // The view argument is not read.
            action()
        }

        // Decoded at class load with keys derived from the runtime seed
        @JvmField
        val EMPTY: String = run {
            // Two consecutive SeedSource values are taken in order; the first feeds the first key,
            // the second feeds the second.
            val seed = SeedSource.next()
            val seed2 = SeedSource.next()
            StringDecoder.decode(
                "",
                (27142 and seed or (seed.inv() and 0x6a06.inv())).toShort(),
                ((seed2 or -21883) and (seed2.inv() or 21882)).toShort(),
            )
        }
    }

}

/*
 * Wraps a popular benefit view and a popular product view. The wrapper shows itself only while a
 * model is set and passes that model on to the product view. The event listener given to the
 * wrapper is forwarded to both child views.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProduct

import app.ui.ByteUtils
import app.ui.MersenneRandom
import app.ui.PopularBenefitBinding
import app.ui.ThemeProductListener

class FinanceHomePopularBenefitView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = PopularBenefitBinding.inflate(LayoutInflater.from(context), this, true)

    // ---------------------------------------------------------
    // Event listener / Binding
    // ---------------------------------------------------------
    var eventListener: ThemeProductListener? = null
        set(value) {
            // The same listener, including null, is passed to both children, so both of them
            // always report to one target.
            field = value

            binding.popularBenefitView.setEventListener(value)
            binding.popularProductView.setEventListener(value)
        }

    companion object {
        @JvmField
        val tag: String = ByteUtils.decodeText("", (MersenneRandom.seed() xor 0x7701).toShort())
    }

    var popularBenefitProduct: PopularBenefitProduct? = null
        set(value) {
            field = value

            // A non-null model makes this view visible and is handed to the product view, whose
            // setter builds the tabs. Null hides this view and leaves the child's model as it was.
            value?.let {
                visibility = View.VISIBLE

                binding.popularProductView.popularBenefitProduct = it
            } ?: run {
                visibility = View.GONE
            }
        }

    init {
        // The empty handler drops category selections. Because a listener is now set, the child's
        // onTabSelected still reaches the call and clears firstBind after the first selection.
        binding.popularProductView.setCategorySelectedListener { category, firstSelectedCategory ->
        }
    }
}

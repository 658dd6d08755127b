/*
 * Shows a single title in an inflated item layout and keeps the view's content description in step
 * with it. Setting title runs refreshTitle, which converts the raw string with
 * StringUtils2.toDisplayText, displays it and reads the displayed text back for accessibility.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.ui.CouponCollectionDbViralItemBinding
import app.ui.StringUtils2

class CouponCollectionDbViralItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: CouponCollectionDbViralItemBinding =
        CouponCollectionDbViralItemBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String? = null
        set(value) {
            field = value
            refreshTitle()
        }

    private fun refreshTitle() {
        // A null title returns early, leaving the old text and description in place.
        val title = this.title ?: return

        binding.titleView.setText(StringUtils2.toDisplayText(title))
        // Reading back from titleView makes the description match the converted text the view
        // actually shows.
        setContentDescription(binding.titleView.getText().toString())
    }

    companion object {
        const val TAG = ""
    }
}

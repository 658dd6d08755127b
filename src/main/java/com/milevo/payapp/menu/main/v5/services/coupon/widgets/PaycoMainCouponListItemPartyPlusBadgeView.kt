/*
 * Shows a party-plus badge whose text is set by setPartyPlusValue. The value is stored first and
 * then pushed into the inflated layout by updateView. updateView runs again in onAttachedToWindow,
 * so a value set before the view is attached is still applied.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.CouponListItemPartyPlusBadgeBinding

class PaycoMainCouponListItemPartyPlusBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot true adds the layout's views as children of this LinearLayout.
     */
    private val binding = CouponListItemPartyPlusBadgeBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val TAG = ""
    }

    // 뱃지에 표시할 값 (편집 모드에서는 미리보기용 값)
    private var partyPlusValue: String = if (isInEditMode) "" else ""

    /**
     * 파티플러스 뱃지 컨텐츠를 세팅하는 함수
     */
    fun setPartyPlusValue(value: String) {
        partyPlusValue = value
        updateView()
    }

    fun getPartyPlusValue(): String {
        return partyPlusValue
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateView()
    }

    /**
     * setPartyPlusValue에서 설정된 string에 따른 Visibility 처리와
     * 컨텐츠를 세팅하는 함수
     */
    private fun updateView() {
        // Empty text hides the badge as GONE, so it takes no space in the row; any other text
        // makes it VISIBLE and is written into partyPlusText.
        if (partyPlusValue.isEmpty())
            setVisibility(View.GONE)
        else {
            setVisibility(View.VISIBLE)
            binding.partyPlusText.text = partyPlusValue
        }
    }

}

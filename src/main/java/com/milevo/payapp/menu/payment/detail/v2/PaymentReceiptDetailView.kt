/*
 * Renders one receipt box. The layout is inflated in init, and then setViewWithData appends a
 * spacer and a name/amount row for each box item to the list container. It shows the memo area
 * only when the box text is not blank. The icon and divider are changed separately through
 * showIconView and setVisibilityDivider.
 */
package com.milevo.payapp.menu.payment.detail.v2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.BoxItemResponse
import app.ui.BoxListResponse
import app.DensityUtil
import com.milevo.payapp.R
import app.ui.isBlankText
import app.ui.normalizeText

class PaymentReceiptDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access, which comes after init has inflated the layout, so these ids are
     * present.
     */
    private val memoContainer by lazy { findViewById<LinearLayout>(R.id.payment_receipt_memo_container) }
    private val listContainer by lazy { findViewById<LinearLayout>(R.id.payment_receipt_list_container) }
    private val memoText by lazy { findViewById<TextView>(R.id.payment_receipt_view_text) }

    private val dividerLayout by lazy { findViewById<RelativeLayout>(R.id.payment_receipt_divider_layout) }

    private val iconImage by lazy { findViewById<ImageView>(R.id.payment_receipt_item_icon_image) }

    private val dividerView by lazy { findViewById<View>(R.id.payment_receipt_nokey_line) }

    companion object {
        private const val VISIBILITY_GONE = View.GONE
    }

    init {
        inflate(context, R.layout.payment_receipt_detail_view, this)
    }

    /**
     * Rows are added to whatever the list container already holds, so calling this twice adds the
     * items a second time.
     */
    fun setViewWithData(boxListEntity: BoxListResponse) {

        boxListEntity.boxItems.forEach {
            addViewWithData(it)
        }

        // Blank box text hides the whole memo container rather than leaving an empty text view.
        if(boxListEntity.boxText.isBlankText()) {
            memoContainerView().visibility = VISIBILITY_GONE
        } else {
            memoContainerView().visibility = View.VISIBLE
            memoText.text = boxListEntity.boxText.normalizeText()
        }
    }

    private fun addViewWithData(boxItemEntity: BoxItemResponse) {
        listContainerView().let {
            // 3dp spacer placed above each item row
            val space = Space(context)
            // Full width, and 3dp converted to pixels for the current screen density.
            space.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(3.0f))
            val itemView = PaymentReceiptNameAmountView(context)
            itemView.setTextStyles(
                    leftOneLineTextStyle = R.style.PaycoCompat_TextAppearance_V2_Caption1,
                    leftOneLineColor = R.color.payco_black_dark,
                    rightOneLineTextStyle = R.style.PaycoCompat_TextAppearance_V2_Caption1,
                    rightOneLineColor = R.color.payco_black_dark
            )
            itemView.setViewWithData(boxItemEntity.key, boxItemEntity.value)
            // Each item's own flag sets its visa mark, so rows in one box can differ.
            itemView.visaImage.visibility = if(boxItemEntity.isShowVisaYn()) View.VISIBLE else View.GONE
            // The spacer goes in before its row, so the first row also gets a gap above it.
            it.addView(space)
            it.addView(itemView)
        }

    }

    private fun memoContainerView() = memoContainer

    private fun listContainerView() = listContainer

    /**
     * Showing the icon hides the line.
     */
    fun showIconView() {
        iconImage.visibility = View.VISIBLE
        dividerView.visibility = View.GONE
    }

    /**
     * Expects a View visibility constant, such as View.GONE, and applies it to the divider layout
     * only.
     */
    fun setVisibilityDivider(visibility: Int){
        dividerLayout.visibility = visibility
    }


}

/*
 * Renders a receipt amount block from a PaymentMethodPair: a main title and amount with an
 * optional list of payment-method rows, and an optional discount section that shows a
 * struck-through amount with its own rows. The constructor inflates the layout into this view, and
 * each child field is looked up lazily by id on first access, so the fields only resolve once
 * inflation has run. setViewWithData picks which PaymentMethodInfo2 feeds each section, then fills
 * both sections with the same row-building steps. It can be called again on the same view, because
 * each filled container is cleared before rows are added.
 */
package com.milevo.payapp.menu.payment.detail.v2

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.DensityUtil
import app.ui.PaymentMethodInfo2
import app.ui.PaymentMethodPair
import app.ui.ResourceIds

class PaymentReceiptAmountInfoView : ConstraintLayout {
    /**
     * Each lazy lookup runs findViewById once and caches the result, so the fields must not be
     * read before the layout is inflated in the constructor.
     */
    val labelView: TextView by lazy { findViewById(ResourceIds.id.payment_receipt_amount_info_view_label_view) }
    val amountView: TextView by lazy { findViewById(ResourceIds.id.payment_receipt_amount_info_view_amount_view) }
    private val topSpacer: Space by lazy { findViewById(ResourceIds.id.payment_receipt_amount_info_view_top_spacer) }
    private val itemContainer: LinearLayout by lazy { findViewById(ResourceIds.id.payment_receipt_amount_info_view_item_container) }
    private val listSpacer: Space by lazy { findViewById(ResourceIds.id.payment_receipt_amount_info_view_list_spacer) }
    val discountContainer: ConstraintLayout by lazy { findViewById(ResourceIds.id.payment_receipt_amount_info_view_discount_container) }
    private val discountLabelView: TextView by lazy { findViewById(ResourceIds.id.payment_receipt_amount_info_view_discount_label_view) }
    private val originalAmountView: TextView by lazy { findViewById(ResourceIds.id.payment_receipt_amount_info_view_original_amount_view) }
    private val discountLabelSpacer: Space by lazy { findViewById(ResourceIds.id.payment_receipt_amount_info_view_discount_label_spacer) }
    private val discountItemContainer: LinearLayout by lazy { findViewById(ResourceIds.id.payment_receipt_amount_info_view_discount_item_container) }
    private val discountSpacer: Space by lazy { findViewById(ResourceIds.id.payment_receipt_amount_info_view_discount_spacer) }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Inflating with this as the root attaches the layout's children directly to this view,
        // which is where the lazy lookups above search.
        ConstraintLayout.inflate(context, ResourceIds.layout.payment_receipt_amount_info_view, this)
    }

    /**
     * When cancel is non-null, cancel fills the main section and payment fills the discount
     * section; otherwise payment fills the main section and the discount section is hidden. For
     * example, cancel null and payment with two methods gives payment's title and amount, two
     * rows, and no discount block.
     */
    fun setViewWithData(data: PaymentMethodPair) {
        val cancelInfo: PaymentMethodInfo2
        val discountInfo: PaymentMethodInfo2?
        if (data.cancel != null) {
            cancelInfo = data.cancel
            discountInfo = data.payment
        } else {
            cancelInfo = data.payment
            discountInfo = null
        }
        labelView.text = cancelInfo.title
        amountView.text = cancelInfo.amount
        // A null or empty list hides the rows and the spacer above them and sets the spacer below
        // to roundPx(15f); a non-empty list shows them and uses roundPx(18f) instead.
        if (cancelInfo.paymentMethodList == null || cancelInfo.paymentMethodList.size <= 0) {
            topSpacer.visibility = View.GONE
            itemContainer.visibility = View.GONE
            val spacerParams = listSpacer.layoutParams
            spacerParams.height = DensityUtil.roundPx(15f)
            listSpacer.layoutParams = spacerParams
        } else {
            topSpacer.visibility = View.VISIBLE
            itemContainer.visibility = View.VISIBLE
            // Clearing first keeps rows from an earlier call from piling up when the view is bound
            // again.
            itemContainer.removeAllViews()
            val spacerParams = listSpacer.layoutParams
            spacerParams.height = DensityUtil.roundPx(18f)
            listSpacer.layoutParams = spacerParams
            // Each method adds a name/amount row followed by a roundPx(3f) Space, so a list of two
            // methods adds four children, ending with a spacer.
            for (paymentMethod in cancelInfo.paymentMethodList) {
                with(PaymentReceiptNameAmountView(getContext())) {
                    setVisibilityDepth(0)
                    setTextStyles(
                        ResourceIds.style.PaycoCompat_TextAppearance_V2_Caption1_Bold, ResourceIds.color.payco_black_dark,
                        ResourceIds.style.PaycoCompat_TextAppearance_V2_Caption1, ResourceIds.color.payco_black_dark
                    )
                    setViewWithData(paymentMethod.name, paymentMethod.amount)
                    itemContainer.addView(this)
                }

                val spacer = Space(getContext())
                spacer.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.roundPx(3f))
                itemContainer.addView(spacer)
            }
        }

        if (discountInfo == null) {
            discountContainer.visibility = View.GONE
        } else {
            discountContainer.visibility = View.VISIBLE

            discountLabelView.text = discountInfo.title
            originalAmountView.text = discountInfo.amount
            // sets the strike-through flag
            originalAmountView.setPaintFlags(originalAmountView.getPaintFlags() + Paint.STRIKE_THRU_TEXT_FLAG - (originalAmountView
                .getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG))

            // Mirrors the main-section list handling, using the discount spacers with the same 15
            // and 18 heights.
            if (discountInfo.paymentMethodList == null || discountInfo.paymentMethodList.size <= 0) {
                discountLabelSpacer.visibility = View.GONE
                discountItemContainer.visibility = View.GONE
                val spacerParams = discountSpacer.layoutParams
                spacerParams.height = DensityUtil.roundPx(15f)
                discountSpacer.layoutParams = spacerParams
            } else {
                discountLabelSpacer.visibility = View.VISIBLE
                discountItemContainer.visibility = View.VISIBLE
                // Cleared for the same reason as the main container, since this view may be bound
                // more than once.
                discountItemContainer.removeAllViews()
                val spacerParams = discountSpacer.layoutParams
                spacerParams.height = DensityUtil.roundPx(18f)
                discountSpacer.layoutParams = spacerParams
                for (paymentMethod in discountInfo.paymentMethodList) {
                    with(PaymentReceiptNameAmountView(getContext())) {
                        setVisibilityDepth(0)
                        setTextStyles(
                            ResourceIds.style.PaycoCompat_TextAppearance_V2_Caption1_Bold, ResourceIds.color.payco_black_dark,
                            ResourceIds.style.PaycoCompat_TextAppearance_V2_Caption1, ResourceIds.color.payco_black_dark
                        )
                        setViewWithData(paymentMethod.name, paymentMethod.amount)
                        discountItemContainer.addView(this)
                    }

                    val spacer = Space(getContext())
                    spacer.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.roundPx(3f))
                    discountItemContainer.addView(spacer)
                }
            }
        }
    }
}

/*
 * Shows one of two action buttons (purchase decision or cancel) on a payment receipt, with a list
 * of dot-prefixed texts beneath it. setViewWithData stores the listener in decisionData, then
 * picks a branch: a status equal to decisionStatus() gives the decision button, a non-null dws
 * gives the cancel button, and otherwise only the dot texts change and the button is hidden. Each
 * shown button gets a click listener built from this view and paymentId. Divider visibility is set
 * separately through setVisibilityDivider.
 */
package com.milevo.payapp.menu.payment.detail.v2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.CancelDecisionClickListener
import app.ui.ListItemData
import app.ui.OrderClickListener2
import com.milevo.payapp.R
import app.ui.ReceiptCancelClickListener
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.StringCursor
import app.ui.StringUtils2
import com.milevo.payapp.widget.DotTextListView

class PaymentReceiptCancelDecisionView(context: Context,attrs: AttributeSet?,defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Child lookups are deferred until first use, which comes after init has inflated the layout
     * into this view.
     */
    private val buttonContainer by lazy { findViewById<FrameLayout>(R.id.purchase_decision_container) }
    private val buttonText by lazy { findViewById<TextView>(R.id.tv_purchase_decision) }
    private val dotTextList by lazy { findViewById<DotTextListView>(R.id.purchase_decision_dot_text_list) }
    private val divider by lazy { findViewById<View>(R.id.divider) }

    /**
     * Exposed as a plain Java field; every setViewWithData call overwrites it, with null included.
     */
    @JvmField
    var decisionData:OrderClickListener2? = null

    /**
     * Runs before any secondary constructor body, so children exist before any lookup.
     */
    init {
        inflate(context, R.layout.payment_receipt_cancel_decision_view, this)
    }

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * Passes no dot texts and no dws, so a status that does not match leaves the view unchanged.
     */
    fun setViewWithData(status:String, paymentId:String, listener:OrderClickListener2?) {
        setViewWithData(status, paymentId, listener, null)
    }

    @JvmOverloads
    fun setViewWithData(status:String, paymentId:String, listener:OrderClickListener2?, dotExtraTexts:List<String>?, dws:ListItemData? = null) {
        decisionData = listener

        // The decision branch ignores dotExtraTexts and dws and always shows one fixed dot text.
        if(StringUtils2.isSameText(decisionStatus(), status)){
            buttonContainer.visibility =  View.VISIBLE
            buttonContainer.background = resources.getDrawable(R.drawable.selector_payment_detail_decision_button)
            buttonText.setTextColor(resources.getColor(R.color.payco_white))
            buttonText.text = resources.getString(R.string.payment_detail_purchase_decision_button_label)

            val arrayList = arrayListOf<String>(resources.getString(R.string.payment_detail_purchase_decision_dot_text_0))
            updateDotTexts(arrayList)

            buttonContainer.setOnClickListener(CancelDecisionClickListener(this, paymentId))
        }else{
            dws?.let{
                buttonContainer.visibility =  View.VISIBLE
                buttonContainer.background = resources.getDrawable(R.drawable.selector_payment_detail_cancel_button)
                buttonText.setTextColor(resources.getColor(R.color.payco_black))
                buttonText.text = resources.getString(R.string.payment_detail_purchase_cancel_button_label)

                // A null dotExtraTexts yields an empty list, which clears any dot texts shown
                // earlier.
                val strings = ArrayList<String>()
                dotExtraTexts?.forEach {
                    strings.add(it)
                }
                updateDotTexts(strings)

                buttonContainer.setOnClickListener(ReceiptCancelClickListener(this,paymentId,it))
            }?: run{
                // When both dws and dotExtraTexts are null, the button and dot texts keep their
                // earlier state.
                dotExtraTexts?.let { dTexts ->
                    buttonContainer.visibility =  View.GONE

                    val strings = ArrayList<String>()
                    dTexts.forEach {
                        strings.add(it)
                    }
                    updateDotTexts(strings)
                }
            }
        }
    }

    // Builds the status value for which the purchase decision button is shown
    private fun decisionStatus(): String {
        // Both offsets come from SeedProviderT.seed(), so the result depends on what it returns at
        // call time.
        val first = (SeedProviderT.seed() xor 0xffffb900.toInt()).toShort()
        val seed = SeedProviderT.seed()
        val second = (((-20547).inv() and seed) or (seed.inv() and 0x5042.inv())).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            // Each code point is shifted by both offsets plus its index, and its own ShiftStrategy
            // reads and writes the value.
            chars[index] = strategy.write(strategy.read(codePoint) + first + index + second)
            index++
        }
        return String(chars, 0, index)
    }

    private fun updateDotTexts(strings:List<String>){
        // Clearing first makes repeated calls replace the list instead of appending to it.
        dotTextList.removeAllViews()
        dotTextList.addItems(strings)
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, not a flag.
     */
    fun setVisibilityDivider(isVisible:Int) {
        divider.visibility = isVisible
    }
}

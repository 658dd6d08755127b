/*
 * Binds one CreditState to a credit-summary row whose child views come from a layout inflated when
 * the view is constructed. setViewWithData fills the title, count and amount texts and darkens
 * some of them when a change value is zero. For card-type states it also fills a graph label and,
 * when there is short-term loan data, a loan section; for other types it hides the card section.
 * Each call sets the visibility of these sections again and replaces the click listener, so the
 * same row can be bound to a new state.
 */
package com.milevo.payapp.menu.creditinfo.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.AmountFormatter
import app.ui.ByteUtils2
import app.ui.ByteUtils4
import app.ui.CreditInfoClickListener3
import app.ui.CreditTypes
import app.ui.KeyTable
import com.milevo.payapp.R
import app.ui.SeedGenerator
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringUtils2
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.model.creditinfo.home.CardCreditStateLabel
import com.milevo.payapp.model.creditinfo.home.CreditState

class CreditStateItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Each reference is looked up with findViewById on first access; init has already inflated the
     * layout into this view, so the lookups find their children.
     */
    val contentLayout by lazy { findViewById<ConstraintLayout>(R.id.contentLayout) }
    val titleView by lazy { findViewById<TextView>(R.id.titleView) }
    val amountView by lazy { findViewById<TextView>(R.id.amountView) }
    val changeAmountView by lazy { findViewById<TextView>(R.id.changeAmountView) }
    val usageLabelView by lazy { findViewById<TextView>(R.id.usageLabelView) }
    val loanAmountView by lazy { findViewById<TextView>(R.id.loanAmountView) }
    val cardLayout by lazy { findViewById<ConstraintLayout>(R.id.cardLayout) }
    private val graphLabelView by lazy { findViewById<CreditStateGraphLabelView>(R.id.graphLabelView) }
    val loanLayout by lazy { findViewById<ConstraintLayout>(R.id.loanLayout) }
    private val loanUsageView by lazy { findViewById<TextView>(R.id.loanUsageView) }
    val loanDetailView by lazy { findViewById<TextView>(R.id.loanDetailView) }
    val loanChangeView by lazy { findViewById<TextView>(R.id.loanChangeView) }

    init {
        // Passing this as the root attaches the inflated views as children of this LinearLayout.
        inflate(context, R.layout.credit_info_inner_state_item_view, this)
    }

    fun setViewWithData(creditState: CreditState, creditReportSeq: Long) {
        titleView.text = creditState.code
        amountView.text = StringUtils2.toDisplayText(creditState.ownCountText)
        changeAmountView.text = StringUtils2.toDisplayText(creditState.countLabel)
        // A zero changed amount switches the change text to the dark color.
        if (creditState.mCreditStateDetail.mChangedAmount == 0L) {
            changeAmountView.setTextColor(resources.getColor(R.color.payco_black_dark))
        }
        usageLabelView.text = creditState.amountLabel
        loanAmountView.text = StringUtils2.toDisplayText(creditState.changedAmountText)
        // A zero changed count switches the loan amount text to the medium color.
        if (creditState.mCreditStateDetail.mChangedCount == 0) {
            loanAmountView.setTextColor(resources.getColor(R.color.payco_black_medium))
        }

        // Only card-type states show the card section; every other type takes the else branch and
        // hides it.
        if (creditState.stateType == CreditTypes.CREDIT_TYPE.CARD) {
            // A zero total trade amount hides the whole card section, including the nested loan
            // part, so nothing below is filled.
            if (creditState.mCreditStateDetail.mTotalTradeAmount == 0L) {
                cardLayout.visibility = View.GONE
            } else {
                cardLayout.visibility = View.VISIBLE

                /* This is for card */
                val creditStateLabel = CardCreditStateLabel(
                    creditState.tradeAmountText, creditState.limitRateLabel, "",
                    AmountFormatter.formatObject(creditState.mCreditStateDetail.mUseLimitAmount) + ByteUtils4.decodeText("", (SeedGenerator.generateSeed() xor 0x7f02).inv().toShort()),
                    AmountFormatter.formatObject(creditState.mCreditStateDetail.mTotalLimitAmount) + ByteUtils2.decodeWithShift("", (SeedProviderT.seedValue() xor 0xffff9bdd.toInt()).toShort()),
                    creditState.limitUsageRatio
                )
                // The label is assigned before refresh so the graph is redrawn with the new
                // values.
                graphLabelView.creditStateLabel = creditStateLabel
                CreditStateGraphLabelView.refresh(graphLabelView)

                /* This is for loan */
                if (creditState.mCreditStateDetail.mShortTermLoanAmt == 0L && creditState.mCreditStateDetail.mChangedShortTermLoanAmt == 0L) {
                    loanLayout.visibility = View.GONE
                } else {
                    loanLayout.visibility = View.VISIBLE
                    loanUsageView.text = PaycoApplication.instance.getString(R.string.card_credit_state_use_loan_amount_label, creditState.mCreditStateDetail.getUseLoanAmount())

                    // Suffix appended after the formatted short-term loan amount
                    val suffixSeed = (KeyTable.getIntValue() xor 0x65f2).toShort()
                    // Both seed and step come from the same KeyTable value, each XORed with its
                    // own constant and cut to a short.
                    val suffixStep = (KeyTable.getIntValue() xor 0x6150).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixCursor = StringCursor("")
                    var suffixLength = 0
                    // Each character is turned into a code by its ShiftStrategy, added to a
                    // ShortTable entry XORed with twice the seed plus index times step, and turned
                    // back through the same strategy. The table index wraps with the modulo, so
                    // index 5 on a 4-entry table reads entry 1.
                    while (suffixCursor.hasNext()) {
                        val ch = suffixCursor.next()
                        val shift = ShiftStrategy.forChar(ch)
                        val tableValue = ShortTable.values[suffixLength % ShortTable.values.size]
                        suffixCodes[suffixLength] = shift.fromCode((tableValue.toInt() xor (suffixSeed + suffixSeed + suffixLength * suffixStep)) + shift.toCode(ch))
                        suffixLength++
                    }

                    // suffixLength counts the codes written, so the String covers exactly the
                    // filled part of suffixCodes.
                    loanDetailView.text = StringUtils2.toDisplayText(AmountFormatter.formatObject(creditState.mCreditStateDetail.mShortTermLoanAmt) + String(suffixCodes, 0, suffixLength))
                    loanChangeView.text = StringUtils2.toDisplayText(creditState.changedShortTermText)
                    // A zero short-term change switches that text to the dark color.
                    if (creditState.mCreditStateDetail.mChangedShortTermLoanAmt == 0L) {
                        loanChangeView.setTextColor(resources.getColor(R.color.payco_black_dark))
                    }
                }
            }
        } else {
            cardLayout.visibility = View.GONE
        }

        // A new listener carrying this state is set on every bind and replaces the one from the
        // previous bind.
        contentLayout.setOnClickListener(CreditInfoClickListener3(creditState))
    }
}

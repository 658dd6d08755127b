/*
 * Builds the account picker for point auto-charge by stacking a header adapter, optional account
 * rows and a footer adapter into one ConcatAdapter on the inflated recycler view. Both listeners
 * must be set before setAccountSelectData runs, because their current values are copied into the
 * adapters at that moment. The preselected row is the payment method whose easyPaymentPgSeq equals
 * the one in the settings.
 */
package com.milevo.payapp.menu.common.autocharge.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.ConcatAdapter
import app.ui.AccountItemSelectedListener
import app.ui.AccountListAdapter
import app.ui.AccountRegisterClickListener
import app.ui.AutoChargeArgs
import app.ui.AutoChargeSettings
import app.ui.InquiryListAdapter
import app.ui.PaymentMethodDetail
import app.ui.PointAutoChargeAccountSelectDialogBinding
import app.ui.PointItemAdapter

class PointAutoChargeAccountSelectDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: PointAutoChargeAccountSelectDialogBinding =
        PointAutoChargeAccountSelectDialogBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var onAccountRegisterClickListener: AccountRegisterClickListener? = null

    @JvmField
    var onItemSelectedListener: AccountItemSelectedListener? = null

    fun setOnAccountRegisterClickListener(listener: AccountRegisterClickListener) {
        onAccountRegisterClickListener = listener
    }

    fun setOnItemSelectedListener(listener: AccountItemSelectedListener) {
        onItemSelectedListener = listener
    }

    /**
     * Each call builds new adapters and replaces the recycler view's adapter. Reassigning a
     * listener afterwards does not reach adapters already built.
     */
    fun setAccountSelectData(args: AutoChargeArgs) {
        val headerAdapter = PointItemAdapter()
        val footerAdapter = InquiryListAdapter().apply {
            onInquiryRegisterClick = onAccountRegisterClickListener
        }

        // Account rows are only shown when there are payment methods
        val payments = args.paymentMethods
        // A null or empty list leaves only the header and footer, so the footer's register action
        // stays reachable.
        if (payments.isNullOrEmpty()) {
            val concatAdapter = ConcatAdapter(headerAdapter, footerAdapter)
            binding.recyclerView.adapter = concatAdapter
        } else {
            val settings = args.settings
            val selectedId = findMatchingAccountId(payments, settings)
            val itemListAdapter = AccountListAdapter().apply {
                // Receives the matched easyPaymentPgSeq, or null when the settings are null or
                // nothing matches.
                selectedPosition = selectedId
                // The whole args object is handed to the rows as their action handler.
                actionHandler = args
                items = payments
                clickHandler = onItemSelectedListener
            }

            val concatAdapter = ConcatAdapter(headerAdapter, itemListAdapter, footerAdapter)
            binding.recyclerView.adapter = concatAdapter
        }
    }

    private fun findMatchingAccountId(
        paymentMethods: List<PaymentMethodDetail>?,
        autoSettings: AutoChargeSettings?
    ): Int? {
        // Returns the first match in list order. For example, methods with seq 3 and 7 and
        // settings with seq 7 yield 7. The null check on settings is made on each element.
        paymentMethods?.forEach { method ->
            if (autoSettings != null && method.easyPaymentPgSeq == autoSettings.easyPaymentPgSeq) {
                return method.easyPaymentPgSeq
            }
        }
        return null
    }
}

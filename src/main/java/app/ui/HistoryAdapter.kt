/*
 * Binds a nullable list of PaymentDisplayInfo entries into inflated HistoryItemBinding rows,
 * showing or hiding optional sections according to whether their data is present. A null list
 * gives zero rows, and the detail button hands the holder's adapter and the entry to a click
 * listener.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class HistoryAdapter(val context: Context, val callback: MealTicketHistoryCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing this list does not refresh any rows by itself.
     */
    var items: MutableList<PaymentDisplayInfo?>? = null
    override fun getItemCount(): Int {
        return if (items != null) {
            items!!.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders always come from onCreateViewHolder, so the cast holds; a null list or a null
        // entry makes the !! throw.
        val viewHolder = holder as HistoryViewHolder
        val paymentDisplayInfo = items!![position]
        val binding = viewHolder.binding
        val adapter = viewHolder.historyAdapter
        // Rows are recycled, so each section sets its visibility in both branches and a reused row
        // never keeps the previous entry's state.
        if (StringUtils2.isEmpty(paymentDisplayInfo!!.waitingCaution)) {
            binding!!.waitingCautionLayout!!.visibility = View.GONE
        } else {
            binding!!.waitingCautionLayout!!.visibility = View.VISIBLE
            binding.waitingCautionText!!.text = paymentDisplayInfo.waitingCaution
        }
        binding.displayNameText!!.text = paymentDisplayInfo.displayName
        binding.tradeAmountText!!.text = paymentDisplayInfo.displayTradeAmt
        binding.tradeAmountText!!.setTextColor(Color.parseColor(paymentDisplayInfo.displayTradeAmtColor))
        binding.descriptionText!!.text = paymentDisplayInfo.displayDescription
        if (StringUtils2.isEmpty(paymentDisplayInfo.cancelReason)) {
            binding.cancelReasonText!!.visibility = View.GONE
        } else {
            binding.cancelReasonText!!.visibility = View.VISIBLE
            binding.cancelReasonText!!.text = paymentDisplayInfo.cancelReason
        }
        val actionData = paymentDisplayInfo.displayData
        // Only the first displayData string is shown; a null or empty list hides the text.
        if (actionData != null && actionData.size > 0) {
            binding.displayDataText!!.text = actionData[0]
            binding.displayDataText!!.visibility = View.VISIBLE
        } else {
            binding.displayDataText!!.visibility = View.GONE
        }
        val requestKey = paymentDisplayInfo.requestKey
        // A null or zero requestKey hides the button; otherwise the early return skips the hide
        // below.
        if (requestKey != null && requestKey != 0) {
            binding.detailButton!!.visibility = View.VISIBLE
            binding.detailButton!!.setOnClickListener(ItemClickListener24(adapter, paymentDisplayInfo))
            return
        }
        binding.detailButton!!.visibility = View.GONE
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HistoryViewHolder(this, HistoryItemBinding.inflate(LayoutInflater.from(context), viewGroup, false))
    }
}

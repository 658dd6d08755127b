/*
 * Shows payment methods in a RecyclerView, inflating each row from ItemPaymentMethodBinding and
 * filling it in bindItem. The owner sets items, selectedPosition and the two handlers, and
 * bindItem reads them on every bind. The row whose easyPaymentPgSeq equals selectedPosition is
 * shown bold, with its auto-charge limit area visible and clicks turned off. Every other row gets
 * a ChargeClickListener.
 */
package app.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.PaycoApplication

class ItemListAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount reports this list's size, so rows only change after the adapter is notified.
     */
    @JvmField
    var items: List<PaymentMethodDetail> = emptyList()
    /**
     * Compared with each item's easyPaymentPgSeq, not with a row index; null leaves every row
     * unselected.
     */
    @JvmField
    var selectedPosition: Int? = null
    @JvmField
    var actionHandler: AutoChargeArgs? = null
    @JvmField
    var clickHandler: ActionCallback14? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AttachmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates AttachmentViewHolder.
        bindItem(holder as AttachmentViewHolder, position)
    }

    override fun getItemCount(): Int = items.size

    fun bindItem(holder: AttachmentViewHolder, position: Int) {
        val binding = holder.binding
        val bindingAdapterPosition = holder.bindingAdapterPosition
        // A holder with no adapter position is left as it was.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return

        val data = items[position]
        // The handlers are read once here, so each row's listener keeps the handlers that were set
        // when that row was bound.
        val lActionHandler = actionHandler
        val lselectedPosition = selectedPosition
        val lclickHandler = clickHandler

        binding.tvPaymentMethodName.text = data.paymentMethodName

        val lcurrentPosition = data.easyPaymentPgSeq

        // 결제수단을 선택하지 않았거나 선택된 결제수단이 아닌 경우
        if (lselectedPosition == null || lselectedPosition != lcurrentPosition){
            binding.tvPaymentMethodName.setTypeface(null, Typeface.NORMAL)
            binding.layoutAutoChargLimtAmt.visibility = View.GONE
            holder.itemView.isEnabled = true
            holder.itemView.setOnClickListener(ChargeClickListener(holder, data, lActionHandler, lclickHandler))
        }else{
            binding.tvPaymentMethodName.setTypeface(null, Typeface.BOLD)
            binding.layoutAutoChargLimtAmt.visibility = View.VISIBLE
            // Disabling the row and removing its listener means a tap on the already selected
            // method does nothing.
            holder.itemView.isEnabled = false
            holder.itemView.setOnClickListener(null)
        }

        // When paymentMethodView is present, its image URLs replace the item's own. In both cases
        // the event image loads only for a non-blank URL.
        val detail = data.paymentMethodView
        if (detail == null){
            ImageLoader2.getInstance().loadImage(PaycoApplication.instance, binding.ivPaymentMethodImage, data.biImageUrl)

            // 이벤트 프로모션 이미지 로딩
            data.eventImageUrl?.takeIf { it.isNotBlank() }?.let { url ->
                ImageLoader2.getInstance().loadImage(PaycoApplication.instance, binding.ivEventImage, url)
            }
        }else{
            ImageLoader2.getInstance().loadImage(PaycoApplication.instance, binding.ivPaymentMethodImage, detail.biImageUrl)

            // 이벤트 프로모션 이미지 로딩
            detail.eventImageUrl?.takeIf { it.isNotBlank() }?.let { url ->
                ImageLoader2.getInstance().loadImage(PaycoApplication.instance, binding.ivEventImage, url)
            }
        }
    }

}
